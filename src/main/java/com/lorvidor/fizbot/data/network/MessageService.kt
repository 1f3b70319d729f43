/*
 * Reads the user's notifications in two views and marks them as read. getMessages fetches
 * notifications grouped into Message items. getDetailMessages fetches the notifications for one
 * route, optionally narrowed to a routable id, newest first. readMessages sends
 * UpdateNotificationMutation for the same route and id pair. Both reads pass a Pagination built
 * from the paginator's currentPage and lastPage, or null when the request fails.
 */
package com.lorvidor.fizbot.data.network

import android.content.Context

import com.lorvidor.fizbot.data.model.core.BaseResponse
import com.lorvidor.fizbot.data.model.core.DataResponse
import com.lorvidor.fizbot.data.model.core.Pagination
import com.lorvidor.fizbot.data.model.message.Message
import com.lorvidor.fizbot.data.model.message.MessageDetail
import com.lorvidor.fizbot.data.network.core.BaseService
import com.lorvidor.fizbot.shared.interfaces.GraphqlResponseInterface

import mutations.notification.UpdateNotificationMutation

import queries.notification.NotificationsGroupedQuery
import queries.notification.NotificationsQuery

import type.NotificationColumn
import type.NotificationInput
import type.NotificationRouteType
import type.QueryNotificationsOrderByOrderByClause
import type.QueryNotificationsWhereWhereConditions
import type.SQLOperator
import type.SortOrder

class MessageService(val context: Context) : BaseService(context) {

    /**
     * first is the page size and page is the page number; both are sent to
     * NotificationsGroupedQuery unchanged.
     */
    fun getMessages(
        first: Int,
        page: Int,
        completion: (DataResponse<List<Message>>, Pagination?) -> Unit
    ) {
        graphqlQuery(
            NotificationsGroupedQuery.builder().first(first).page(page).build(),
            object : GraphqlResponseInterface<NotificationsGroupedQuery.Data> {
                override fun onSuccess(response: NotificationsGroupedQuery.Data) {
                    completion(
                        getSuccessResponseData(
                            response.notifications_grouped()?.data()?.map {
                                // A null grouped entry still yields a Message, built from a null
                                // fragment. If notifications_grouped or its data is null, the data
                                // passed on is null rather than an empty list.
                                Message(
                                    it?.fragments()?.notificationGroupedFragment()
                                )
                            }
                        ),
                        Pagination(
                            response.notifications_grouped()?.paginatorInfo()?.currentPage() ?: 0,
                            response.notifications_grouped()?.paginatorInfo()?.lastPage() ?: 0
                        )
                    )
                }

                override fun onError() {
                    // Pagination is null on this path and built on the success path, which lets
                    // the caller tell a failed request from an empty page.
                    completion(getErrorResponseData(), null)
                }

            }
        )
    }

    /**
     * route is matched by equality on ROUTE. routeId adds a ROUTABLE_ID match only when it is
     * non-empty and not the string "0". For route "BuyerPage" and routeId "42", both conditions
     * are sent; with routeId "" only the route condition is sent. routeId is converted with toInt,
     * so a non-numeric value throws NumberFormatException.
     */
    fun getDetailMessages(
        first: Int,
        page: Int,
        route: String,
        routeId: String,
        completion: (DataResponse<MessageDetail>, Pagination?) -> Unit
    ) {
        var whereConditionList = mutableListOf<QueryNotificationsWhereWhereConditions>()
        whereConditionList.add(
            QueryNotificationsWhereWhereConditions.builder()
                .column(NotificationColumn.ROUTE)
                .operator(SQLOperator.EQ)
                .value(route)
                .build()
        )

        if (routeId.isNotEmpty() && routeId != "0") {
            whereConditionList.add(
                QueryNotificationsWhereWhereConditions.builder()
                    .column(NotificationColumn.ROUTABLE_ID)
                    .operator(SQLOperator.EQ)
                    .value(routeId.toInt())
                    .build()
            )
        }

        // The list is wrapped in one condition through aND, so a notification must meet every
        // entry to match.
        val conditions =
            QueryNotificationsWhereWhereConditions.builder().aND(whereConditionList)
                .build()

        graphqlQuery(
            NotificationsQuery.builder()
                .first(first)
                .page(page)
                .conditions(conditions)
                .orderBy(
                    listOf(
                        QueryNotificationsOrderByOrderByClause
                            .builder()
                            .column(NotificationColumn.NOTIFIED_AT)
                            .order(SortOrder.DESC)
                            .build()
                    )
                )
                .build(),
            object : GraphqlResponseInterface<NotificationsQuery.Data> {
                override fun onSuccess(response: NotificationsQuery.Data) {
                    // A missing notifications list becomes an empty list, so MessageDetail is
                    // built even when the server returns no data.
                    completion(
                        getSuccessResponseData(
                            MessageDetail(
                                response.notifications()?.data()?.map {
                                    it.fragments().notificationGroupedFragment()
                                } ?: emptyList()
                            ),
                        ),
                        Pagination(
                            response.notifications()?.paginatorInfo()?.currentPage() ?: 0,
                            response.notifications()?.paginatorInfo()?.lastPage() ?: 0
                        )
                    )
                }

                override fun onError() {
                    completion(getErrorResponseData(), null)
                }

            }
        )
    }

    /**
     * An empty routeId is skipped; any other routeId is parsed, so a non-numeric string throws
     * NumberFormatException.
     */
    fun readMessages(
        route: String,
        routeId: String,
        completion: (BaseResponse) -> Unit
    ) {
        val notificationInput = NotificationInput.builder()
        // A route outside the four listed strings leaves the route unset on the input, and the
        // mutation is sent anyway.
        when (route) {
            "ListingPage" -> notificationInput.route(NotificationRouteType.LISTING_PAGE)
            "ExpertAreaNewListings" -> notificationInput.route(NotificationRouteType.EXPERTAREA_NEW_LISTINGS)
            "BuyerPage" -> notificationInput.route(NotificationRouteType.BUYER_PAGE)
            "ExpertAreaExpiredListings" -> notificationInput.route(NotificationRouteType.EXPERTAREA_EXPIRED_LISTINGS)
        }

        // The zero test here compares the parsed number rather than the string, so a routeId such
        // as "00" is also skipped.
        if (routeId.isNotEmpty() && routeId.toInt() != 0) {
            notificationInput.routable_id(routeId.toInt())
        }

        // Each call sends exactly one NotificationInput, wrapped in a list.
        graphqlMutation(
            UpdateNotificationMutation.builder()
                .notifications(arrayListOf(notificationInput.build())).build()!!,
            object : GraphqlResponseInterface<UpdateNotificationMutation.Data> {
                override fun onSuccess(response: UpdateNotificationMutation.Data) {
                    completion(getSuccessResponse())
                }

                override fun onError() {
                    completion(getErrorResponse())
                }

            }
        )
    }

}
