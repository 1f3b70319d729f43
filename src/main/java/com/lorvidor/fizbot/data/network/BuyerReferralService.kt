/*
 * Fetches pages of buyer demands from a GraphQL API and adds or removes the user's follow and
 * not-interested actions on a single demand. getBuyerReferrals builds a query with paging,
 * newest-first order and no trashed rows. getBuyerDemandsScope then adds the scope flags for the
 * chosen page type and builds the query before it is sent. Every method reports through its
 * completion lambda from inside the GraphQL callback. The three action methods differ only in
 * mutation type and action, and all of them are keyed by the referral's buyerDemandId.
 */
package com.lorvidor.fizbot.data.network

import android.content.Context

import com.lorvidor.fizbot.data.model.buyerReferral.BuyerReferral
import com.lorvidor.fizbot.data.model.core.BaseResponse
import com.lorvidor.fizbot.data.model.core.DataResponse
import com.lorvidor.fizbot.data.network.core.BaseService
import com.lorvidor.fizbot.shared.enums.BuyerReferralPageType
import com.lorvidor.fizbot.shared.interfaces.GraphqlResponseInterface

import mutations.userAction.AddUserActionMutation
import mutations.userAction.DeleteUserActionMutation

import queries.buyer.BuyerDemandsQuery

import type.BuyerDemandColumn
import type.QueryBuyerDemandsOrderByOrderByClause
import type.SortOrder
import type.Trashed
import type.UserActionAction
import type.UserActionableType

/**
 * Keeps the Context as a public property as well as passing it to BaseService.
 */
class BuyerReferralService(val context: Context) : BaseService(context) {

    /**
     * Loads one page of up to 25 buyer demands for the given page type and passes the mapped
     * referrals and a page number to completion. page is parsed with toInt, so a non-numeric
     * string throws NumberFormatException before any request is made.
     */
    fun getBuyerReferrals(
        buyerReferralPageType: BuyerReferralPageType,
        endPoint: String,
        page: String,
        completion: (DataResponse<List<BuyerReferral>>, Int) -> Unit
    ) {
        // The builder is left unbuilt so that getBuyerDemandsScope can add the flags that depend
        // on buyerReferralPageType before build is called. scopeIsOwner(false), CREATED_AT
        // descending and Trashed.WITHOUT apply to all three page types.
        val query =
            BuyerDemandsQuery.builder()
                .page(page.toInt())
                .first(25)
                .scopeIsOwner(false)
                .orderBy(
                    listOf(
                        QueryBuyerDemandsOrderByOrderByClause.builder()
                            .column(BuyerDemandColumn.CREATED_AT)
                            .order(SortOrder.DESC)
                            .build()
                    )
                )
                .trashed(Trashed.WITHOUT)

        graphqlQuery(
            getBuyerDemandsScope(query, buyerReferralPageType),
            object : GraphqlResponseInterface<BuyerDemandsQuery.Data> {
                override fun onSuccess(response: BuyerDemandsQuery.Data) {
                    // Each demand's buyer fragment is wrapped in a BuyerReferral. Entries with an
                    // empty buyerFirstName are then dropped, so a page can hold fewer than 25
                    // items. If buyer_demands or its data is null, items is null rather than an
                    // empty list.
                    var items =
                        response.buyer_demands()?.data()?.map { BuyerReferral(it.buyer()?.fragments()?.fragmentBuyer()) }
                            ?.filter { it.buyerFirstName.isNotEmpty() }

                    // Stays 1 when the response has no paginatorInfo. Otherwise it takes lastPage,
                    // which the caller receives as the second completion argument. For example, 60
                    // demands at 25 per page give lastPage 3.
                    var currentPage = 1
                    response.buyer_demands()?.paginatorInfo()?.let {
                        currentPage = it.lastPage()
                    }
                    completion(
                        getSuccessResponseData(items),
                        currentPage
                    )
                }

                override fun onError() {
                    // -1 in place of a page number goes with the error response and marks the
                    // failure case for the caller.
                    completion(getErrorResponseData(), -1)
                }
            }
        )
    }

    /**
     * Sends AddUserActionMutation with action NOT_INTERESTED for the referral's buyerDemandId. The
     * ExpertArea and OfficeBuyers scopes set scopeExcludeNotInterested(true), and that flag is
     * what these marked demands are filtered by on later loads.
     */
    fun createNotInterestredBuyer(buyer: BuyerReferral, completion: (BaseResponse) -> Unit) {
        val mutation = AddUserActionMutation.builder()
            .actionable_id(buyer.buyerDemandId.toString())
            .actionableType(UserActionableType.BUYER_DEMAND)
            .action(UserActionAction.NOT_INTERESTED)
            .build()

        graphqlMutation(
            mutation!!,
            object : GraphqlResponseInterface<AddUserActionMutation.Data> {
                override fun onSuccess(response: AddUserActionMutation.Data) {
                    // The mutation's returned data is not inspected: any successful callback maps
                    // to a plain success response.
                    completion(getSuccessResponse())
                }

                override fun onError() {
                    completion(getErrorResponse())
                }
            }
        )
    }

    /**
     * Same shape as createNotInterestredBuyer but with action FOLLOW, which is the action
     * unFollowBuyerDemand deletes. The FavouriteBuyers scope requests followed demands through
     * scopeIsFollowed(true).
     */
    fun createInterestredBuyer(buyer: BuyerReferral, completion: (BaseResponse) -> Unit) {
        val mutation = AddUserActionMutation.builder()
            .actionable_id(buyer.buyerDemandId.toString())
            .actionableType(UserActionableType.BUYER_DEMAND)
            .action(UserActionAction.FOLLOW)
            .build()

        graphqlMutation(
            mutation!!,
            object : GraphqlResponseInterface<AddUserActionMutation.Data> {
                override fun onSuccess(response: AddUserActionMutation.Data) {
                    completion(getSuccessResponse())
                }

                override fun onError() {
                    completion(getErrorResponse())
                }
            }
        )
    }

    /**
     * Reverses createInterestredBuyer by sending DeleteUserActionMutation with the same actionable
     * id, type BUYER_DEMAND and action FOLLOW that createInterestredBuyer adds.
     */
    fun unFollowBuyerDemand(buyer: BuyerReferral, completion: (BaseResponse) -> Unit) {
        val mutation = DeleteUserActionMutation.builder()
            .actionable_id(buyer.buyerDemandId.toString())
            .actionableType(UserActionableType.BUYER_DEMAND)
            .action(UserActionAction.FOLLOW)
            .build()

        graphqlMutation(
            mutation!!,
            object : GraphqlResponseInterface<DeleteUserActionMutation.Data> {
                override fun onSuccess(response: DeleteUserActionMutation.Data) {
                    completion(getSuccessResponse())
                }

                override fun onError() {
                    completion(getErrorResponse())
                }
            }
        )
    }

    /**
     * Sets all six scope flags explicitly for each page type, then builds the query. ExpertArea
     * stays within the expertise area and excludes followed and not-interested demands.
     * OfficeBuyers takes office and fresh demands, with the same exclusions. FavouriteBuyers takes
     * only followed demands and has no exclusions. The when is used as a return value and has no
     * else branch, so a new BuyerReferralPageType value needs its own branch here before the code
     * compiles.
     */
    private fun getBuyerDemandsScope(
        query: BuyerDemandsQuery.Builder,
        buyerReferralPageType: BuyerReferralPageType
    ): BuyerDemandsQuery {
        return when (buyerReferralPageType) {
            BuyerReferralPageType.ExpertArea -> {
                query
                    .scopeFromOffice(false)
                    .scopeWithInExpertiseArea(true)
                    .scopeIsFollowed(false)
                    .scopeExcludeFollowed(true)
                    .scopeFresh(false)
                    .scopeExcludeNotInterested(true)
                    .build()
            }
            BuyerReferralPageType.OfficeBuyers -> {
                query.scopeFromOffice(true)
                    .scopeWithInExpertiseArea(false)
                    .scopeIsFollowed(false)
                    .scopeExcludeFollowed(true)
                    .scopeFresh(true)
                    .scopeExcludeNotInterested(true)
                    .build()
            }
            BuyerReferralPageType.FavouriteBuyers -> {
                query.scopeFromOffice(false)
                    .scopeWithInExpertiseArea(false)
                    .scopeIsFollowed(true)
                    .scopeExcludeFollowed(false)
                    .scopeFresh(false)
                    .scopeExcludeNotInterested(false)
                    .build()
            }
        }
    }
}
