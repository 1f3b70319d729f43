/*
 * Holds the views of one analytics row and fills them from an Analytics item. It shows the
 * description, a metadata line of tenure, category and formatted price per area, the location, a
 * month date and a document icon. Each bind also replaces the row's swipe listener, so that
 * opening this row closes any other open row through the shared manager.
 */
package com.lorvidor.fizbot.ui.lists.analytics

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.analytics.Analytics
import com.lorvidor.fizbot.helpers.utils.DateHelper
import com.lorvidor.fizbot.helpers.utils.PriceHelper

class AnalyticsViewHolder(view: View): RecyclerView.ViewHolder(view) {

    val swipeLayout: SwipeLayout = view.findViewById(R.id.swipe_view)
    val removeContainer : LinearLayout = view.findViewById(R.id.remove_container)

    private val descriptionText : TextView = view.findViewById(R.id.descriptionText)
    private val metasText : TextView = view.findViewById(R.id.metasText)
    private val locationText : TextView = view.findViewById(R.id.locationText)
    private val dateText : TextView = view.findViewById(R.id.dateText)
    private val documentIcon : ImageView = view.findViewById(R.id.document_icon)

    val llRowItemAnalysis : LinearLayout = view.findViewById(R.id.llRowItemAnalysis)

    /**
     * The listener added by the last bind, kept so the next bind can remove it.
     */
    private var swipeListener : SwipeLayout.SwipeListener? = null


    @SuppressLint("SetTextI18n")
    fun bindItems(item : Analytics, itemManager: SwipeItemRecyclerMangerImpl){
        descriptionText.text = item.description
        // The unit handed to PriceHelper is the currency symbol and area symbol joined by " / ",
        // such as "$ / m²".
        val priceResult = PriceHelper.formatPrice(item.avg_suggested_m2_price.toString(), item.priceCurrencySymbol + " / " + item.areaSymbol)
        metasText.text = item.tenure  + "  |  " + item.category  + "  |  " + priceResult
        locationText.text = item.location
        dateText.text = DateHelper.getMonthDate(item.createdAt)


        // Both branches set visibility because holders are recycled, and setting only VISIBLE
        // would leave the icon showing for later items with no documents. GONE also removes the
        // icon's space.
        if(item.documents.count() >= 1){
            documentIcon.visibility = View.VISIBLE
        }else{
            documentIcon.visibility = View.GONE
        }



        // A holder is bound many times, so the previous listener is removed before a new one is
        // added. This keeps one listener per row and points it at the current itemManager.
        swipeListener?.let { swipeLayout.removeSwipeListener(it) }
        val listener = object : SwipeLayout.SwipeListener{
            override fun onClose(layout: SwipeLayout?) {

            }

            override fun onStartOpen(layout: SwipeLayout?) {
                // As soon as this row starts opening, the manager closes every other open row, so
                // at most one stays open.
                itemManager.closeAllExcept(layout)
            }

            override fun onOpen(layout: SwipeLayout?) {

            }

            override fun onHandRelease(layout: SwipeLayout?, xvel: Float, yvel: Float) {

            }

            override fun onStartClose(layout: SwipeLayout?) {

            }

            override fun onUpdate(layout: SwipeLayout?, leftOffset: Int, topOffset: Int) {

            }


        }
        swipeListener = listener
        swipeLayout.addSwipeListener(listener)



    }


}
