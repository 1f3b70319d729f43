/*
 * Sits as an Apollo application interceptor that passes each GraphQL call through and handles two
 * cases on the way back. A response whose errors include the message "Unauthenticated." triggers a
 * token refresh through UserService, followed by a single re-run of the same request with the
 * cache bypassed. A network failure while the device has no internet opens the network-error
 * guiding page. The wrapping callback keeps per-call flags that ensure the caller gets exactly one
 * retry and does not see the first completion signal of the discarded attempt.
 */
package com.lorvidor.fizbot.data.network.core

import android.content.Context
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import com.lorvidor.fizbot.data.network.UserService
import com.lorvidor.fizbot.helpers.network.NetworkUtils
import com.lorvidor.fizbot.helpers.ui.GuidingHelper
import com.lorvidor.fizbot.shared.enums.GuidingType
import timber.log.Timber
import java.util.concurrent.Executor

class ApolloNetworkInterceptor(val context: Context) : ApolloInterceptor {

    /**
     * Set by dispose; once true, onResponse stops forwarding anything to the caller.
     */
    @Volatile
    private var disposed: Boolean = false

    /**
     * Every call gets its own anonymous callback, so the retried and skipCompletion flags are per
     * request and not shared across calls.
     */
    override fun interceptAsync(request: ApolloInterceptor.InterceptorRequest, chain: ApolloInterceptorChain, dispatcher: Executor, callBack: ApolloInterceptor.CallBack) {
        chain.proceedAsync(request, dispatcher, object : ApolloInterceptor.CallBack {

            // Guards the retry so a second "Unauthenticated." response, on the re-run request that
            // reuses this same callback, is forwarded instead of refreshing again.
            @Volatile
            private var retried: Boolean = false

            // Set while a retry is pending so the original chain's onCompleted is swallowed and
            // the caller only sees completion from the retried or fallback path.
            @Volatile
            private var skipCompletion: Boolean = false

            override fun onFetch(sourceType: ApolloInterceptor.FetchSourceType?) {
                callBack.onFetch(sourceType)
            }

            override fun onResponse(response: ApolloInterceptor.InterceptorResponse) {
                if (disposed) return
                val errors = response.parsedResponse.get().errors
                // Matches on the exact message text; a response with a null errors list or no such
                // entry takes the plain forwarding branch.
                val unAuthenticatedError = errors?.firstOrNull { (it as? Error)?.message == "Unauthenticated." }
                if (unAuthenticatedError != null && !retried) {
                    retried = true
                    skipCompletion = true
                    if (Timber.treeCount() > 0) Timber.wtf("unAuthenticatedError not null ")
                    // Refresh the token, then retry the request bypassing the cache
                    UserService(context).refreshToken() {
                        // If the refresh fails, the original unauthenticated response is delivered
                        // as-is and completion is signalled here, since the chain's own
                        // onCompleted was suppressed.
                        if (it.status) {
                            // Passing this callback sends the retried response back through this
                            // callback, which passes it on without another refresh, with
                            // fetchFromCache off so it is not served from the cache.
                            chain.proceedAsync(request.toBuilder().fetchFromCache(false).build(), dispatcher, this)
                        } else {
                            callBack.onResponse(response)
                            callBack.onCompleted()
                        }
                    }
                } else {
                    callBack.onResponse(response)
                }

            }

            // The guiding page opens only for transport-level failures when no connection is
            // available; the exception is forwarded to the caller in every case.
            override fun onFailure(e: ApolloException) {
                if (e is ApolloNetworkException) {
                    if (!NetworkUtils.isInternetAvailable()) {
                        GuidingHelper(context).openGuidingPage(GuidingType.NetworkError)
                    }
                }
                callBack.onFailure(e)
            }

            // Consumes the suppression once, so the next onCompleted, from the retried chain,
            // reaches the caller.
            override fun onCompleted() {
                if (skipCompletion) {
                    skipCompletion = false
                    return
                }
                callBack.onCompleted()
            }

        })
    }

    override fun dispose() {
        disposed = true
    }
}
