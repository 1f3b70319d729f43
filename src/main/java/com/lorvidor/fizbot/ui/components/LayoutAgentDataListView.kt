/*
 * Shows a paged, vertically scrolling list of AgentData whose source depends on
 * agentDataListViewType: callback reminders, calls and notes each come from their own service.
 * load() must run once, after agentDataListViewType is set. It builds the adapter and services,
 * covers the list with a skeleton, fetches the first page and adds a scroll listener that fetches
 * more near the end. Each response is handled on the host Activity's UI thread, where it either
 * appends items, swaps in the empty view when nothing was ever listed, or shows an error alert.
 */
package com.lorvidor.fizbot.ui.components

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.agentData.AgentData
import com.lorvidor.fizbot.data.model.core.DataResponse
import com.lorvidor.fizbot.data.model.pagination.Pagination
import com.lorvidor.fizbot.data.network.NoteService
import com.lorvidor.fizbot.data.network.ReminderService
import com.lorvidor.fizbot.data.network.UserCallService
import com.lorvidor.fizbot.helpers.ui.AlertViewHelper
import com.lorvidor.fizbot.shared.enums.AgentDataListViewType
import com.lorvidor.fizbot.shared.enums.AlertViewType
import com.lorvidor.fizbot.shared.enums.EmptyViewPageType
import com.lorvidor.fizbot.ui.lists.agentData.AgentDataAdapter

class LayoutAgentDataListView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * Passed to the service on every request; fetchData advances currentPage before each call and
     * stops once it passes lastPage.
     */
    var pagination: Pagination = Pagination()

    /**
     * Set true when a request starts and false only when getData appends a result, so the scroll
     * listener does not stack requests; it stays true after an error or once the empty view is
     * shown.
     */
    var isLoadingPagination: Boolean = false
    /**
     * Last visible position from the most recent scroll, used to keep the reader near the same row
     * after new items are appended.
     */
    var lastPosition = 0

    /**
     * Must be assigned before load(), which reads it to build the adapter and to pick the service.
     */
    lateinit var agentDataListViewType: AgentDataListViewType

    private var adapter: AgentDataAdapter? = null
    private var reminderService: ReminderService? = null
    private var userCallService: UserCallService? = null
    private var noteService: NoteService? = null
    private var skeleton: SkeletonScreen? = null

    var linearLayoutManager: LinearLayoutManager? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.component_agent_data_list_view, this)
    }

    fun load() {
        // A non-null adapter means load() already ran, so repeat calls add no second listener or
        // request.
        if (adapter != null) {
            return
        }

        context?.let {
            adapter = AgentDataAdapter(ArrayList<AgentData>(), agentDataListViewType, it)

            findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(it, LinearLayoutManager.VERTICAL, false)
            findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

            reminderService = ReminderService(it)
            userCallService = UserCallService(it)
            noteService = NoteService(it)
        }

        // Shows placeholder rows in place of the real adapter until getData's callback calls
        // hide().
        skeleton = Skeleton.bind(findViewById<RecyclerView>(R.id.recyclerView))
            .adapter(adapter)
            .load(R.layout.layout_listing_card_agent_data_skeleton)
            .color(R.color.light_gray)
            .show()

        // Replaces the manager set above; this instance is the one the scroll listener and getData
        // query for visible positions.
        linearLayoutManager = LinearLayoutManager(getContext())
        linearLayoutManager?.orientation = LinearLayoutManager.VERTICAL

        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.recyclerView).itemAnimator = DefaultItemAnimator()

        getData()

        findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // With no items the threshold below is -10, so any scroll asks again; with 30
                // items, reaching position 20 triggers a fetch.
                lastPosition = linearLayoutManager?.findLastVisibleItemPosition() ?: 0

                // Request the next page once the last visible item is within 10 of the end
                if (isLoadingPagination == false && lastPosition >= (adapter?.list?.size ?: 0) - 10)
                    getData()
            }
        })
    }

    fun getData() {
        fetchData { data ->
            (this@LayoutAgentDataListView.context as? Activity)?.runOnUiThread {
                // An empty result counts as empty only while nothing is listed or the adapter is
                // missing; an empty page after earlier ones falls through and appends nothing.
                if (data.isEmpty() && adapter?.list?.isEmpty() ?: true) {
                    loadEmptyView()
                } else {
                    isLoadingPagination = false

                    adapter?.addItems(data.toMutableList())

                    if (pagination.currentPage != null) {
                        // Visible span in rows: first 20 and last 29 give 9, so the list scrolls
                        // to lastPosition - 3. This is skipped while currentPage is null.
                        val pages = ((linearLayoutManager?.findLastVisibleItemPosition() ?: 0) - (linearLayoutManager?.findFirstVisibleItemPosition() ?: 0))
                        findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(lastPosition - pages / 3)
                    }
                }

                skeleton?.hide()
            }
        }
    }

    private fun fetchData(completion: (List<AgentData>) -> Unit) {
        // Past the last page no request is made and completion is never called, so
        // isLoadingPagination keeps its current value.
        if (pagination.currentPage != null && pagination.lastPage != null && pagination.currentPage!! > pagination.lastPage!!) {
            return
        }

        isLoadingPagination = true

        // A null page stays null here, so the page number only advances once one has been set.
        pagination.currentPage = pagination.currentPage?.plus(1)

        when (agentDataListViewType) {
            AgentDataListViewType.CallBackReminder -> {
                reminderService?.getCallBackReminders(pagination) { response: DataResponse<List<AgentData>> ->
                    (this@LayoutAgentDataListView.context as? Activity)?.runOnUiThread {
                        if (response.status) {
                            completion(response.data ?: emptyList())
                        } else {
                            showError(response.message)
                        }
                    }
                }
            }
            AgentDataListViewType.Calls -> {
                userCallService?.getUserCalls(pagination) { response: DataResponse<List<AgentData>> ->
                    (this@LayoutAgentDataListView.context as? Activity)?.runOnUiThread {
                        if (response.status) {
                            completion(response.data ?: emptyList())
                        } else {
                            showError(response.message)
                        }
                    }
                }
            }
            AgentDataListViewType.Notes -> {
                noteService?.getUserNotes(pagination) { response: DataResponse<List<AgentData>> ->
                    (this@LayoutAgentDataListView.context as? Activity)?.runOnUiThread {
                        if (response.status) {
                            completion(response.data ?: emptyList())
                        } else {
                            showError(response.message)
                        }
                    }
                }
            }
            AgentDataListViewType.BuyerHistory -> TODO()
            else -> {}
        }
    }

    /**
     * The alert's positive button finishes the host Activity, closing the screen that holds this
     * list.
     */
    internal fun showError(msg: String) {
        AlertViewHelper(context).apply {
            addPositiveButton {
                (this@LayoutAgentDataListView.context as? Activity)?.finish()
            }

        }.showAlert(msg, AlertViewType.Error)
    }

    /**
     * Hides the list and shows the empty view with the page type matching agentDataListViewType.
     */
    internal fun loadEmptyView() {
        findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
        findViewById<LayoutEmptyView>(R.id.emptyView).visibility = View.VISIBLE

        when (agentDataListViewType) {
            AgentDataListViewType.CallBackReminder -> findViewById<LayoutEmptyView>(R.id.emptyView).setPage(EmptyViewPageType.CallBackReminder)
            AgentDataListViewType.Notes -> findViewById<LayoutEmptyView>(R.id.emptyView).setPage(EmptyViewPageType.Notes)
            AgentDataListViewType.Calls -> findViewById<LayoutEmptyView>(R.id.emptyView).setPage(EmptyViewPageType.Calls)
            AgentDataListViewType.BuyerHistory -> findViewById<LayoutEmptyView>(R.id.emptyView).setPage(EmptyViewPageType.BuyerHistory)
            else -> {}
        }
    }
}
