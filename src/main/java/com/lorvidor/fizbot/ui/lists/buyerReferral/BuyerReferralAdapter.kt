/*
 * Backs a swipeable list of buyer referral cards on RecyclerSwipeAdapter. setVariables must run
 * before the first bind, since it installs a vertical layout manager and supplies the swipe
 * options and the lateinit page type that onBindViewHolder passes to each BuyerReferralViewHolder
 * along with the inherited mItemManger and the row position. Rows arrive through addItems, are
 * reset by clearData and leave through removeItem, which then calls onRemoveAction.
 */
package com.lorvidor.fizbot.ui.lists.buyerReferral

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.buyerReferral.BuyerReferral
import com.lorvidor.fizbot.shared.enums.BuyerReferralPageType
import com.lorvidor.fizbot.shared.enums.SwipeOptionsType

class BuyerReferralAdapter(val context: Context, val onRemoveAction: () -> Unit) : RecyclerSwipeAdapter<BuyerReferralViewHolder>() {

    var list: ArrayList<BuyerReferral> = arrayListOf()
    private var swipeOptions: ArrayList<SwipeOptionsType> = arrayListOf()

    private lateinit var buyerReferralPageType: BuyerReferralPageType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuyerReferralViewHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.layout_buyer_referral_card, parent, false)
        // The holder receives this adapter so it can reach the adapter's methods.
        return BuyerReferralViewHolder(v, this)
    }

    override fun onBindViewHolder(holder: BuyerReferralViewHolder, position: Int) {
        holder.bindItems(list[position], mItemManger, context, swipeOptions, buyerReferralPageType, position)
    }

    /**
     * Every row reports the same swipe_view id as its swipe layout.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.swipe_view
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun clearData(){
        list = arrayListOf()
        notifyDataSetChanged()
    }

    fun addItems(items:List<BuyerReferral>) {
        list.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Rows after the removed one are rebound so the position handed to bindItems matches again;
     * removing index 1 of 5 notifies a range from 1 with count 4.
     */
    fun removeItem(position: Int){
        list.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, list.size)
        onRemoveAction()
    }

    lateinit var linearLayoutManager: LinearLayoutManager

    fun setVariables(recyclerView: RecyclerView, swipeOptions: ArrayList<SwipeOptionsType>, buyerReferralPageType: BuyerReferralPageType) {
        linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()
        this.swipeOptions = swipeOptions
        this.buyerReferralPageType = buyerReferralPageType
    }

}
