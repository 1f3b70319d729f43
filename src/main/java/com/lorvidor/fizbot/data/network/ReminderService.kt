/*
 * Loads and creates listing reminders through GraphQL, using the query, mutation and response
 * helpers inherited from BaseService. The paged loader combines a listing-type filter with a
 * cutoff at local midnight at the start of yesterday, asks for reminders in ascending remind_at
 * order, groups them by day into CallBack objects and converts those to AgentData. As in the note
 * loader, the caller's Pagination is updated in place from the server's paginator info. The two
 * add methods each send one mutation tying a listing id to a remind_at string and report only
 * success or failure.
 */
package com.lorvidor.fizbot.data.network

import android.content.Context
import com.lorvidor.fizbot.data.model.agentData.AgentData
import com.lorvidor.fizbot.data.model.callBack.CallBack
import com.lorvidor.fizbot.data.model.core.BaseResponse
import com.lorvidor.fizbot.data.model.core.DataResponse
import com.lorvidor.fizbot.data.model.listing.Listing
import com.lorvidor.fizbot.data.model.pagination.Pagination
import com.lorvidor.fizbot.data.network.core.BaseService
import com.lorvidor.fizbot.shared.interfaces.GraphqlResponseInterface
import fragment.FragmentUserReminder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import mutations.reminder.AddListingCallBackMutation
import mutations.reminder.AddListingViewBackMutation
import queries.reminder.ListMyRemindersQuery
import type.QueryUserRemindersOrderByOrderByClause
import type.QueryUserRemindersWhereWhereConditions
import type.SQLOperator
import type.SortOrder
import type.UserReminderColumn

class ReminderService(val context: Context) : BaseService(context) {

    /**
     * Loads one page of up to 50 listing reminders, ordered by remind_at ascending, starting from
     * yesterday, then groups them by day. If currentPage is null, no request is sent and
     * completion is called with an error response.
     */
    fun getCallBackReminders(
        pagination: Pagination,
        completion: (DataResponse<List<AgentData>>) -> Unit
    ) {
        // A null page would leave the query builder without a page number, so the call fails with
        // an error response before building anything.
        if (pagination.currentPage == null) {
            completion(getErrorResponseData())
            return
        }
        pagination.currentPage?.let {
            // Ascending remind_at order puts the earliest reminders first, so the day groups also
            // come out in chronological order.
            val orderByClause = QueryUserRemindersOrderByOrderByClause.builder()
                .column(UserReminderColumn.REMIND_AT)
                .order(SortOrder.ASC)
                .build()

            // Collects the filters that are combined with AND further down.
            val restrictions: MutableList<QueryUserRemindersWhereWhereConditions> = mutableListOf()
            restrictions.add(
                QueryUserRemindersWhereWhereConditions.builder()
                    .column(UserReminderColumn.REMINDABLE_TYPE)
                    .operator(SQLOperator.EQ)
                    .value("App\\Listing")
                    .build()
            )

            // Uses the device's default time zone; for example, at 14:35:20 today this becomes
            // 00:00:00 yesterday, and subtracting a day this way also crosses month and year
            // boundaries.
            val startOfLastDay = Calendar.getInstance()
            startOfLastDay.add(Calendar.DAY_OF_YEAR, -1)
            startOfLastDay[Calendar.HOUR_OF_DAY] = 0
            startOfLastDay[Calendar.MINUTE] = 0
            startOfLastDay[Calendar.SECOND] = 0
            // Locale.US keeps ASCII digits whatever the device locale is; milliseconds are still
            // set on the Calendar but this pattern drops them.
            val input = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            restrictions.add(
                QueryUserRemindersWhereWhereConditions.builder()
                    .column(UserReminderColumn.REMIND_AT)
                    .operator(SQLOperator.GTE)
                    .value(input.format(startOfLastDay.time))
                    .build()
            )

            // A reminder must match both filters: the listing remindable type and a remind_at at
            // or after the cutoff.
            val conditions = QueryUserRemindersWhereWhereConditions.builder()
                .aND(restrictions)
                .build()

            val query = ListMyRemindersQuery.builder()
                .first(50)
                .page(pagination.currentPage!!)
                .orderBy(listOf(orderByClause))
                .conditions(conditions)
                .build()
            graphqlQuery(query, object : GraphqlResponseInterface<ListMyRemindersQuery.Data> {
                override fun onSuccess(data: ListMyRemindersQuery.Data) {
                    // Missing items or fragments stay as null entries and end up under a null key
                    // when grouped.
                    val userCallBacks: List<FragmentUserReminder?>? =
                        data.user_reminders()?.data()?.map {
                            it?.fragments()?.fragmentUserReminder()
                        }
                    // Writes the server's current and last page back into the caller's Pagination
                    // for the next request.
                    data.user_reminders()?.paginatorInfo()?.let { paginator ->
                        pagination.currentPage = paginator.currentPage()
                        pagination.lastPage = paginator.lastPage()
                    }
                    // The key is the first 10 characters of remind_at, so a yyyy-MM-dd HH:mm:ss
                    // value groups by its date part.
                    val groupedNotes = userCallBacks?.groupBy {
                        it?.remind_at()?.toString()?.substring(0, 10) // Y-m-d
                    }
                    // One CallBack is made per day group; missing data gives an empty list that is
                    // still reported as success.
                    val reminderList: List<CallBack> =
                        groupedNotes?.map { CallBack(it) } ?: listOf()
                    val agentDataList: List<AgentData> =
                        AgentData.createAgentDataListModelByCallBack(reminderList)
                    completion(getSuccessResponseData(agentDataList))
                }

                override fun onError() {
                    completion(getErrorResponseData())
                }
            })
        }
    }

    fun addListingViewBack(
        listing: Listing,
        reminder: String,
        completion: (BaseResponse) -> Unit
    ) {
        // A listing with a null id sends an empty string as listing_id; the reminder string is
        // passed through unchanged, with no format check here.
        val query = AddListingViewBackMutation.builder()
            .listing_id(listing.id?.toString() ?: "")
            .remind_at(reminder)
            .build()
        graphqlMutation(query, object : GraphqlResponseInterface<AddListingViewBackMutation.Data> {
            override fun onSuccess(data: AddListingViewBackMutation.Data) {
                completion(getSuccessResponse())
            }

            override fun onError() {
                completion(getErrorResponse())
            }
        })
    }

    fun addListingCallBack(
        listing: Listing,
        reminder: String,
        completion: (BaseResponse) -> Unit
    ) {
        // Same request shape as the view-back mutation, with the same empty-string fallback for a
        // null listing id.
        val query = AddListingCallBackMutation.builder()
            .listing_id(listing.id?.toString() ?: "")
            .remind_at(reminder)
            .build()
        graphqlMutation(query, object : GraphqlResponseInterface<AddListingCallBackMutation.Data> {
            override fun onSuccess(data: AddListingCallBackMutation.Data) {
                completion(getSuccessResponse())
            }

            override fun onError() {
                completion(getErrorResponse())
            }
        })
    }
}
