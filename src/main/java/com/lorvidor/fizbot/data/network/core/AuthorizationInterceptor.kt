/*
 * Adds an Authorization header carrying a Bearer token to every outgoing OkHttp request, reading
 * the token from preferences on each call so a newly stored token is used by the next request;
 * with no token, the header becomes "Bearer " alone.
 */
package com.lorvidor.fizbot.data.network.core

import android.content.Context
import com.lorvidor.fizbot.helpers.UtilPreferences
import okhttp3.Interceptor
import okhttp3.Response

class AuthorizationInterceptor(val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val preferences = UtilPreferences(context)
        val original = chain.request()
        val requestBuilder = original.newBuilder()
                .addHeader("Authorization", "Bearer " + (preferences.apiToken ?: ""))
        val request = requestBuilder.build()
        return chain.proceed(request)
    }

}
