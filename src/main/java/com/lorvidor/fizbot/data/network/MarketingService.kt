package com.lorvidor.fizbot.data.network

import android.content.Context

import com.lorvidor.fizbot.data.model.core.DataResponse
import com.lorvidor.fizbot.data.network.core.BaseService

/**
 * Every method completes synchronously with an error response and makes no request, so callers
 * always take their error path.
 */
class MarketingService(val context: Context) : BaseService(context) {

    fun getInstagramCaptions(buyerId: String, completion: (DataResponse<String>) -> Unit) {
        completion(getErrorResponseData())
    }

    fun createPost(
        buyerId: String,
        selectedThemeColor: String,
        completion: (DataResponse<String>) -> Unit
    ) {
        completion(getErrorResponseData())
    }

    fun checkConversion(processUrl: String, completion: (DataResponse<String>) -> Unit) {
        completion(getErrorResponseData())
    }

}
