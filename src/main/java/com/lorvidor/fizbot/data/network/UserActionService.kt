/*
 * Sends GraphQL mutations that add or remove a user's NOT_INTERESTED and FOLLOW actions on a
 * listing. Each public method uses a status string to pick an add mutation or a delete mutation.
 * It builds that mutation with the listing id as a string and passes it to the inherited
 * graphqlMutation with an anonymous callback. Neither callback reads the returned data. The
 * caller's completion receives only the generic response from getSuccessResponse or
 * getErrorResponse, so no server payload reaches it.
 */
package com.lorvidor.fizbot.data.network

import android.content.Context
import com.lorvidor.fizbot.data.model.core.BaseResponse
import com.lorvidor.fizbot.data.network.core.BaseService
import com.lorvidor.fizbot.shared.interfaces.GraphqlResponseInterface
import mutations.userAction.AddUserActionMutation
import mutations.userAction.DeleteUserActionMutation
import type.UserActionAction
import type.UserActionableType

/**
 * Holds no state of its own; the context is passed up to BaseService, which supplies
 * graphqlMutation and the response helpers.
 */
class UserActionService(val context: Context) : BaseService(context) {

    fun updateNotInterestedListing(
        listingId: Int?,
        listingType: String?,
        status: String,
        completion: (BaseResponse) -> Unit
    ) {
        // Exact, case-sensitive match: only "archive" adds the NOT_INTERESTED action, and every
        // other value, including an empty string, removes it.
        if (status.equals("archive")) {
            val mutation =
                AddUserActionMutation
                    .builder()
                    .action(UserActionAction.NOT_INTERESTED)
                    .actionableType(UserActionableType.LISTING)
                    .actionable_id(listingId.toString())
                    .build()

            graphqlMutation(mutation, object :
                    GraphqlResponseInterface<AddUserActionMutation.Data> {
                override fun onSuccess(response: AddUserActionMutation.Data) {
                    completion(getSuccessResponse())
                }

                override fun onError() {
                    completion(getErrorResponse())
                }
            })
        } else {
            // The delete mutation carries the same action, actionable type and id fields as the
            // add branch; only the mutation class differs.
            val mutation =
                DeleteUserActionMutation
                    .builder()
                    .action(UserActionAction.NOT_INTERESTED)
                    .actionableType(UserActionableType.LISTING)
                    .actionable_id(listingId.toString())
                    .build()

            graphqlMutation(mutation, object :
                    GraphqlResponseInterface<DeleteUserActionMutation.Data> {
                override fun onSuccess(response: DeleteUserActionMutation.Data) {
                    completion(getSuccessResponse())
                }

                override fun onError() {
                    completion(getErrorResponse())
                }
            })
        }
    }

    fun updateFollowListingStatus(
        listingId: Int,
        listingType: String,
        status: String,
        completion: (BaseResponse) -> Unit
    ) {
        // Only the exact string "follow" adds the FOLLOW action; any other status, such as
        // "unfollow" or an empty string, sends the delete mutation instead.
        if (status.equals("follow")) {
            val mutation =
                AddUserActionMutation
                    .builder()
                    .action(UserActionAction.FOLLOW)
                    .actionableType(UserActionableType.LISTING)
                    .actionable_id(listingId.toString())
                    .build()

            graphqlMutation(mutation, object :
                    GraphqlResponseInterface<AddUserActionMutation.Data> {
                override fun onSuccess(response: AddUserActionMutation.Data) {
                    completion(getSuccessResponse())
                }

                override fun onError() {
                    completion(getErrorResponse())
                }
            })
        } else {
            val mutation =
                DeleteUserActionMutation
                    .builder()
                    .action(UserActionAction.FOLLOW)
                    .actionableType(UserActionableType.LISTING)
                    .actionable_id(listingId.toString())
                    .build()

            graphqlMutation(mutation, object :
                    GraphqlResponseInterface<DeleteUserActionMutation.Data> {
                override fun onSuccess(response: DeleteUserActionMutation.Data) {
                    completion(getSuccessResponse())
                }

                override fun onError() {
                    completion(getErrorResponse())
                }
            })
        }
    }

}
