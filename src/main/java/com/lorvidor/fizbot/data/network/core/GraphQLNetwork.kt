/*
 * Builds the Apollo client on first request and caches it for this instance. The client goes
 * through an OkHttp client that attaches the bearer token and uses two-minute connect, write and
 * read timeouts. ApolloNetworkInterceptor sits on top to handle token refresh and offline
 * guidance.
 */
package com.lorvidor.fizbot.data.network.core

import android.content.Context
import com.apollographql.apollo.ApolloClient
import com.lorvidor.fizbot.helpers.utils.StaticVariables
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class GraphQLNetwork(val context: Context) {

    private var instance: ApolloClient? = null

    fun getApolloClient(): ApolloClient {
        // Later calls on the same GraphQLNetwork return the cached client, so the interceptors and
        // timeouts are fixed at first use.
        instance?.let {
            return it
        }

        val okHttpClient = OkHttpClient.Builder()
                .addInterceptor(AuthorizationInterceptor(context))
                .connectTimeout(2, TimeUnit.MINUTES).writeTimeout(2, TimeUnit.MINUTES).readTimeout(2, TimeUnit.MINUTES)
                .build()


        instance = ApolloClient.builder().serverUrl(StaticVariables.graphQLURL)
                .addApplicationInterceptor(ApolloNetworkInterceptor(context))
                .okHttpClient(okHttpClient)
                .build()

        return instance!!

    }


}
