/*
 * Shows messages in a RecyclerView and loads them from MessageService in pages of 25.
 * onViewCreated builds the adapter and the service, adds a scroll listener that asks for the next
 * page, and then starts a fresh load. getMessages first calls messageServiceLoad. For a fresh
 * load, that call clears the list, resets pagination, bumps requestGeneration and shows a skeleton
 * placeholder; for a paged load it only hides the skeleton. Replies are handled on the UI thread,
 * passed to the MessageLoadInterface listener and, on success, handed to setMessages, which also
 * switches the empty view. Tapping a message opens the detail activity and clears its unread count
 * in the list.
 */
package com.lorvidor.fizbot.ui.fragments.main.tab_messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.core.Pagination
import com.lorvidor.fizbot.data.model.message.Message
import com.lorvidor.fizbot.data.network.MessageService
import com.lorvidor.fizbot.shared.enums.EmptyViewPageType
import com.lorvidor.fizbot.shared.interfaces.MessageLoadInterface
import com.lorvidor.fizbot.ui.activities.message.ActivityMessageDetail
import com.lorvidor.fizbot.ui.components.LayoutEmptyView
import com.lorvidor.fizbot.ui.core.BaseFragment
import com.lorvidor.fizbot.ui.lists.message.MessageAdapter

class MainTabMessagesFragment : BaseFragment() {

    /**
     * Keeps the first inflated view, so later onCreateView calls return that same view instead of
     * inflating again.
     */
    private var fragmentView: View? = null
    var messageService:MessageService? = null
    var adapterMessage:MessageAdapter? = null
    /**
     * The next request asks for page currentPage + 1, so Pagination(0, 0) makes a fresh load fetch
     * page 1.
     */
    var pagination= Pagination(0, 0)
    /**
     * Stops the scroll listener from starting a second page request while one is pending; a reply
     * or a fresh load clears it.
     */
    var isLoadingPagination = false
    /**
     * Each request captures this value, and each fresh load increments it.
     */
    private var requestGeneration = 0
    private var skeleton: SkeletonScreen? = null
    private var interfaceMessage:MessageLoadInterface? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.fragment_main_tab_messages, container, false)
        }

        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            val layoutManager = LinearLayoutManager(it, LinearLayoutManager.VERTICAL, false)
            // The layout manager is passed into the adapter because the scroll listener later
            // reads the last visible position through adapterMessage.layoutManager.
            adapterMessage = MessageAdapter(it,layoutManager) { message -> onMessageClick(message) }
            requireView().findViewById<RecyclerView>(R.id.recyclerMessages)?.setLayoutManager(layoutManager)
            messageService = MessageService(it)
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerMessages)?.adapter = adapterMessage
        requireView().findViewById<RecyclerView>(R.id.recyclerMessages)?.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView:RecyclerView,dx:Int,dy:Int){
                super.onScrolled(recyclerView, dx, dy)
                // Until a reply sets pagination, both fields are still 0, so no page request
                // starts before the first load returns.
                if(pagination.currentPage == pagination.lastPage){
                    return
                }
                val messageListSize = adapterMessage?.list?.size?:0
                // A list shorter than one page of 25 never asks for more.
                if(messageListSize < 25){
                    return
                }
                // load the next page once the last visible item is within 15 of the end
                val lastVisibleItem = adapterMessage?.layoutManager?.findLastVisibleItemPosition() ?: 0
                // With 25 items, the threshold is 25 - 15 = 10, so the next page is requested once
                // item index 10 is visible.
                if(!isLoadingPagination && lastVisibleItem >= ((adapterMessage?.list?.size ?: 0) - 15)){
                    isLoadingPagination = true
                    getMessages(true)
                }
            }
        })
        getMessages(false)
    }
    fun setMessageLoadInterface(interfaceLoadMessage: MessageLoadInterface){
        this.interfaceMessage = interfaceLoadMessage
    }
    fun getMessages(isPagination: Boolean){
        // Must run before the generation is captured, because a fresh load increments
        // requestGeneration here; replies to requests made earlier then fail the check.
        messageServiceLoad(isLoad = false,isPagination = isPagination)
        val generation = requestGeneration
        messageService?.getMessages(25,pagination.currentPage + 1){ dataResponse, paginatorData->
            activity?.runOnUiThread{
                // A reply to a request made before the last fresh load is dropped.
                if (generation != requestGeneration) return@runOnUiThread
                isLoadingPagination = false
                messageServiceLoad(true,false)
                // The listener is called even when status is false, and receives an empty list
                // when data is null.
                interfaceMessage?.onMessagesLoad(dataResponse.data ?: listOf())
                if(dataResponse.status){
                    // The view may be gone by the time the reply arrives, and setMessages uses
                    // requireView.
                    if(view != null){
                        setMessages(dataResponse.data ?: listOf())
                    }
                    // If the reply carries no paging data, the previous pagination is kept.
                    if(paginatorData != null){
                        pagination = paginatorData
                    }
                }
            }
        }
    }
    private fun onMessageClick(message: Message){
        // A missing route becomes "" and a missing routeId becomes "0".
        putExtra("route",message.route?:"")
        putExtra("routeId",(message.routeId ?: 0).toString())
        changePage(ActivityMessageDetail::class.java)
        readDataRefresh(message)
    }
    private fun readDataRefresh(message: Message){
        val list = adapterMessage?.list ?: return
        // Matches on id rather than on the same object, and does nothing if the message is no
        // longer in the list.
        val dataIndex = list.firstOrNull { m -> m.id == message.id } ?: return
        dataIndex.unReadMessage = 0
        val updateIndex = list.indexOf(dataIndex)
        adapterMessage?.notifyItemChanged(updateIndex)

    }
    fun setMessages(list: List<Message>){
        adapterMessage?.setMessageList(list.toCollection(ArrayList()))
        // The empty view follows the adapter's list size, and falls back to the reply's count only
        // when there is no adapter.
        loadEmptyView(adapterMessage?.list?.size ?: list.count())
    }
    fun messageServiceLoad(isLoad:Boolean,isPagination: Boolean){

        // Only a fresh request (isLoad false, isPagination false) with the recycler present resets
        // state; replies and page requests fall to the else branch.
        if(!isLoad && requireView().findViewById<RecyclerView?>(R.id.recyclerMessages)?.context != null && !isPagination){
            adapterMessage?.clearMessages()
            pagination = Pagination(0, 0)
            requestGeneration++
            isLoadingPagination = false
            // The skeleton covers the recycler until hide is called from the reply path.
            skeleton = Skeleton.bind(
                requireView().findViewById<RecyclerView?>(R.id.recyclerMessages)
            ).adapter(adapterMessage)
                .load(R.layout.layout_message_card_skeleton)
                .color(R.color.light_gray)
                .show()
        }
        else{
            skeleton?.hide()
        }
    }
    fun loadEmptyView(messageCount: Int){
        // A count of 0 shows the empty view set to the Messages page and hides the recycler; any
        // other count does the reverse.
        if(messageCount == 0){
            requireView().findViewById<LayoutEmptyView>(R.id.emptyViewMessages)?.setPage(EmptyViewPageType.Messages)
            requireView().findViewById<LayoutEmptyView>(R.id.emptyViewMessages)?.visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.recyclerMessages)?.visibility = View.GONE
        }
        else{
            requireView().findViewById<LayoutEmptyView>(R.id.emptyViewMessages)?.visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.recyclerMessages)?.visibility = View.VISIBLE
        }
    }


}
