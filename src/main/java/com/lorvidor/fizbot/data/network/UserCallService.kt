/*
 * Reads and writes user call records over GraphQL, reporting every result through a completion
 * lambda built from the BaseService response helpers. getUserCalls fetches one page of calls and
 * writes the server's current and last page back into the Pagination it was given. It then groups
 * the calls into UserCall models by the start of their started_at string and converts them into
 * AgentData. getListingCalls fetches up to 50 calls for one listing, while updateUserCall and
 * addListingCall send mutations that score or create a call.
 */
package com.lorvidor.fizbot.data.network

import android.content.Context
import com.lorvidor.fizbot.data.model.agentData.AgentData
import com.lorvidor.fizbot.data.model.call.ListingCall
import com.lorvidor.fizbot.data.model.core.BaseResponse
import com.lorvidor.fizbot.data.model.core.DataResponse
import com.lorvidor.fizbot.data.model.listing.Listing
import com.lorvidor.fizbot.data.model.pagination.Pagination
import com.lorvidor.fizbot.data.model.userCall.UserCall
import com.lorvidor.fizbot.data.network.core.BaseService
import com.lorvidor.fizbot.shared.interfaces.GraphqlResponseInterface
import mutations.userCall.AddUserToListingCallMutation
import mutations.userCall.UpdateUserCallMutation
import queries.call.UserCallsQuery
import type.QueryUserCallsOrderByOrderByClause
import type.QueryUserCallsWhereWhereConditions
import type.SQLOperator
import type.SortOrder
import type.UserCallColumn
import type.UserCallScore
import type.UserCallStatus

class UserCallService(val context: Context) : BaseService(context) {
    /**
     * If pagination.currentPage is null, no request is sent and completion is called with an
     * error response.
     */
    fun getUserCalls(pagination: Pagination, completion: (DataResponse<List<AgentData>>) -> Unit) {
        if (pagination.currentPage == null) {
            completion(getErrorResponseData())
            return
        }
        // Each request asks for at most 50 calls, newest created_at first, on the page the
        // caller's Pagination names, restricted to calls whose caller_type equals the value
        // App\User.
        pagination.currentPage?.let {
            val order = QueryUserCallsOrderByOrderByClause
                .builder()
                .column(UserCallColumn.CREATED_AT)
                .order(SortOrder.DESC)
                .build()

            val conditions = QueryUserCallsWhereWhereConditions
                .builder()
                .column(UserCallColumn.CALLER_TYPE)
                .operator(SQLOperator.EQ)
                .value("App\\User")
                .build()

            val userCallsQuery =
                UserCallsQuery.builder()
                    .first(50)
                    .page(pagination.currentPage!!)
                    .orderBy(listOf(order))
                    .conditions(conditions)
                    .build()

            graphqlQuery(userCallsQuery, object : GraphqlResponseInterface<UserCallsQuery.Data> {
                override fun onSuccess(response: UserCallsQuery.Data) {
                    val userFragmentCallList = response.user_calls()?.data()?.map {
                        it?.fragments()?.fragmentUserCallList()
                    }

                    // These assignments mutate the caller's Pagination object, so after a success
                    // it holds the server's page numbers; a missing paginatorInfo leaves both
                    // fields unchanged.
                    response.user_calls()?.paginatorInfo()
                        ?.let { pagination.currentPage = it.currentPage() }
                    response.user_calls()?.paginatorInfo()?.let { pagination.lastPage = it.lastPage() }
                    // The key is the first ten characters of started_at's string form, so calls
                    // sharing that prefix share a group; a null fragment or started_at goes under
                    // a null key. groupBy keeps keys in first-appearance order, so the groups
                    // follow the response's created_at descending order.
                    val groupedCalls = userFragmentCallList?.groupBy { fragmentList ->
                        fragmentList?.started_at()?.toString()?.substring(0, 10)
                    }

                    // If the response lacks user_calls or data, an empty list is passed on as a
                    // success rather than an error.
                    val userCalls = groupedCalls?.entries?.map { entry -> UserCall(entry) }
                        ?: listOf<UserCall>()
                    val listAgentData = AgentData.createAgentDataListModelByUserCall(userCalls)

                    completion(getSuccessResponseData(listAgentData))
                }

                override fun onError() {
                    completion(getErrorResponseData())
                }
            })
        }

    }

    fun getListingCalls(listing: Listing, completion: (DataResponse<List<ListingCall>>) -> Unit) {
        val whereAllClauses = mutableListOf<QueryUserCallsWhereWhereConditions>()
        whereAllClauses.add(
            QueryUserCallsWhereWhereConditions.builder()
                .column(UserCallColumn.CALLER_TYPE)
                .operator(SQLOperator.EQ)
                .value("App\\User")
                .build()
        )
        whereAllClauses.add(
            QueryUserCallsWhereWhereConditions.builder()
                .column(UserCallColumn.CALLEE_ID)
                .operator(SQLOperator.EQ)
                .value(listing.id)
                .build()
        )
        // Both conditions are nested under a single AND, so a call must have caller_type App\User
        // and a callee_id equal to the listing's id.
        val where = QueryUserCallsWhereWhereConditions.builder().aND(whereAllClauses).build()

        // Only the first page of 50 is fetched and no order is set, so a listing with more calls
        // yields a partial list.
        val request = mutations.userCall.UserCallsQuery.builder()
            .first(50)
            .page(1)
            .conditions(where).build()
        graphqlQuery(request, object : GraphqlResponseInterface<mutations.userCall.UserCallsQuery.Data> {
            override fun onSuccess(response: mutations.userCall.UserCallsQuery.Data) {
                // Each item becomes a ListingCall even when its fragment is null, and a response
                // without user_calls or data passes null to the success response.
                val listingCalls = response.user_calls()?.data()?.map { callData ->
                    val fragmentCall = callData?.fragments()?.fragmentUserCall()
                    ListingCall((fragmentCall))
                }
                completion(getSuccessResponseData(listingCalls))

            }

            override fun onError() {
                completion(getErrorResponseData())
            }

        })
    }

    fun updateUserCall(
        callID: Int,
        score: UserCallScore,
        completion: (BaseResponse) -> Unit
    ) {

        // The id is sent as a string, and score is the only field set on the call.
        val userCallSetScoreMutation =
            UpdateUserCallMutation.builder().id(callID.toString()).score(score).build()

        graphqlMutation(userCallSetScoreMutation, object :
                GraphqlResponseInterface<UpdateUserCallMutation.Data> {
            override fun onSuccess(response: UpdateUserCallMutation.Data) {
                completion(getSuccessResponse())
            }

            override fun onError() {
                completion(getErrorResponse())
            }
        })

    }

    fun addListingCall(
        listing: Listing,
        status: String,
        startDate: String,
        endDate: String,
        completion: (DataResponse<String>) -> Unit
    ) {
        // Only the status "1" counts as connected; any other value, such as "0", is recorded as
        // UNKNOWN.
        val statusCall = if (status == "1") UserCallStatus.CONNECTED else UserCallStatus.UNKNOWN

        // A listing without an id sends an empty listing_id instead of stopping the request.
        val createAddListingCallMutation =
            AddUserToListingCallMutation.builder().status(statusCall)
                .listing_id(listing.id?.toString() ?: "")
                .started_at(startDate)
                .ended_at(endDate)
                .build()

        graphqlMutation(createAddListingCallMutation, object :
                GraphqlResponseInterface<AddUserToListingCallMutation.Data> {
            override fun onSuccess(response: AddUserToListingCallMutation.Data) {
                val addedCallID = response.addUserToListingCall()?.id()
                // A success whose payload has no id, or an empty one, is reported as an error, so
                // a success response always carries a non-empty call id.
                if (addedCallID.isNullOrEmpty()) {
                    completion(getErrorResponseData())
                    return
                }
                completion(getSuccessResponseData(addedCallID))
            }

            override fun onError() {
                completion(getErrorResponseData())
            }
        })

    }
}
