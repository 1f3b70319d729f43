/*
 * Produces an Instagram post for a buyer in steps. Captions are fetched by buyer id, and
 * createPost starts a post for a buyer and theme color and returns its process_url.
 * checkConversion looks up that process_url and reports the finished url once one exists. Each
 * call reports a single DataResponse<String> through its completion.
 */
package com.lorvidor.fizbot.data.network

import android.content.Context

import com.lorvidor.fizbot.data.model.core.DataResponse
import com.lorvidor.fizbot.data.network.core.BaseService
import com.lorvidor.fizbot.shared.interfaces.GraphqlResponseInterface
import mutations.marketing.CreateBuyerInstagramPostMutation
import queries.marketing.BuyerInstagramCaptionsQuery
import queries.marketing.InstagramPostQuery

class MarketingService(val context: Context) : BaseService(context) {

    fun getInstagramCaptions(buyerId: String, completion: (DataResponse<String>) -> Unit) {
        graphqlQuery(BuyerInstagramCaptionsQuery.builder().buyer_id(buyerId).build(), object : GraphqlResponseInterface<BuyerInstagramCaptionsQuery.Data> {
            override fun onSuccess(response: BuyerInstagramCaptionsQuery.Data) {
                completion(getSuccessResponseData(response.buyer_instagram_captions()))
            }

            override fun onError() {
                completion(getErrorResponseData())
            }
        })
    }

    fun createPost(
        buyerId: String,
        selectedThemeColor: String,
        completion: (DataResponse<String>) -> Unit
    ) {
        graphqlMutation(CreateBuyerInstagramPostMutation.builder().buyer_id(buyerId).color(selectedThemeColor).build(), object : GraphqlResponseInterface<CreateBuyerInstagramPostMutation.Data> {
            override fun onSuccess(response: CreateBuyerInstagramPostMutation.Data) {
                // If createBuyerInstagramPost is null, a success response is still produced, with
                // null as its data. Check the value before passing it to checkConversion.
                completion(getSuccessResponseData(response.createBuyerInstagramPost()?.process_url()))
            }

            override fun onError() {
                completion(getErrorResponseData())
            }
        })
    }

    fun checkConversion(processUrl: String, completion: (DataResponse<String>) -> Unit) {
        graphqlQuery(InstagramPostQuery.builder().process_url(processUrl).build(), object : GraphqlResponseInterface<InstagramPostQuery.Data> {
            override fun onSuccess(response: InstagramPostQuery.Data) {
                val url = response.instagram_post()?.url()
                // A null or empty url is reported as an error. This means a post whose url is not
                // yet available reaches the caller the same way as a failed request.
                completion(if (url.isNullOrEmpty()) getErrorResponseData() else getSuccessResponseData(url))
            }

            override fun onError() {
                completion(getErrorResponseData())
            }
        })
    }

}
