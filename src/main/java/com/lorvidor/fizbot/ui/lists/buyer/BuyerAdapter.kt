/*
 * Backs a swipeable buyer list. It keeps the buyers in a mutable list and binds each row through
 * the view holder, passing along the swipe item manager. On the select-buyer page, tapping a row
 * posts a sticky event carrying that buyer. setVariables has to run before rows are bound, because
 * it sets the page type that decides click handling and attaches a vertical layout manager.
 * Removing a row also triggers the onRemoveAction callback.
 */
package com.lorvidor.fizbot.ui.lists.buyer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.buyer.Buyer
import com.lorvidor.fizbot.events.SelectBuyerEvent
import com.lorvidor.fizbot.shared.enums.BuyerListPageType
import org.greenrobot.eventbus.EventBus

class BuyerAdapter(val context: Context,
                   val onRemoveAction: () -> Unit): RecyclerSwipeAdapter<BuyerViewHolder>() {

  private var buyerListPageType: BuyerListPageType? = null
  lateinit var linearLayoutManager: LinearLayoutManager
  var list = ArrayList<Buyer>()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuyerViewHolder {
    val view = LayoutInflater.from(parent?.context).inflate(R.layout.layout_item_buyer, parent, false)
    return BuyerViewHolder(view, this)

  }

  override fun onBindViewHolder(holder: BuyerViewHolder, position: Int) {
    val item = list[position]

    holder.let {
      // The holder receives the swipe adapter's item manager along with the page type and the
      // position, so it can manage the row's swipe layout.
      it.bindItems(item, context, mItemManger, buyerListPageType, position)

      // A row click listener is only set here on the select-buyer page. On other page types this
      // adapter sets none.
      if (buyerListPageType == BuyerListPageType.SelectBuyer) {
        holder.itemView.setOnClickListener {
          EventBus.getDefault().postSticky(SelectBuyerEvent(list[position]))
        }
      }
    }
  }

  override fun getItemCount(): Int {
    return list.count()
  }

  /**
   * Every row uses the same swipe layout id, whatever its position.
   */
  override fun getSwipeLayoutResourceId(position: Int): Int {
    return R.id.swipe_view
  }

  fun clearData(){
    // A fresh list is assigned instead of clearing the old one, so anything still holding the
    // previous list keeps its contents.
    list = ArrayList()
    notifyDataSetChanged()
  }

  fun addItems(items: List<Buyer>){
    list.addAll(items)
    notifyDataSetChanged()
  }

  fun removeItem(position: Int) {
    list.removeAt(position)
    notifyItemRemoved(position)
    // Rows after the removed one shift up by one index, so they are rebound and their click
    // handlers pick up the new positions. For example, removing index 2 rebinds the rows from
    // index 2 onward.
    notifyItemRangeChanged(position, list.size)
    onRemoveAction()
  }

  fun setVariables(recyclerView: RecyclerView, buyerListPageType: BuyerListPageType?) {
    this.linearLayoutManager = LinearLayoutManager(context)
    this.buyerListPageType = buyerListPageType

    linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
    recyclerView.let {
      it.layoutManager = linearLayoutManager
      it.itemAnimator = DefaultItemAnimator()
    }
  }
}
