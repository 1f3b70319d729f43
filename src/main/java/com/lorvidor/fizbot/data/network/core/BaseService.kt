/*
 * Gives service classes a shared base for building success, exists and error results, looking up
 * localized strings, and running GraphQL queries and mutations. Each call is logged to Logcat,
 * sent asynchronously through the Apollo client held by this instance's own GraphQLNetwork, and
 * reduced to onSuccess with the data or onError. Failures and data-less responses are also
 * reported to Firebase Analytics as events, along with the operation's variables and the signed-in
 * user's profile fields from preferences. Because each BaseService creates its own GraphQLNetwork,
 * the cached client is per service instance.
 */
package com.lorvidor.fizbot.data.network.core

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.core.BaseResponse
import com.lorvidor.fizbot.data.model.core.DataResponse
import com.lorvidor.fizbot.helpers.UtilPreferences
import com.lorvidor.fizbot.helpers.utils.queryDocumentShort
import com.lorvidor.fizbot.helpers.utils.LanguageHelper
import com.lorvidor.fizbot.shared.interfaces.GraphqlResponseInterface

open class BaseService(private val context: Context) {


    fun getSuccessResponse(message: String = ""): BaseResponse = BaseResponse.successResponse(message)

    fun getExistsResponse(message: String = ""): BaseResponse = BaseResponse.existsResponse(message)

    /**
     * Produces the same result as getExistsResponse; no data is attached.
     */
    fun getExistsResponseData(message: String = ""): BaseResponse = BaseResponse.existsResponse(message)

    /**
     * The default message is looked up through LanguageHelper on each call that omits it, so it
     * follows the current language.
     */
    fun getErrorResponse(message: String = getLanguage(R.string.shared_unexpected_error)): BaseResponse = BaseResponse.errorResponse(message)


    // ------------------------------------------------------------------------ DataResponse --------------------------------------------------------------------------------------
    fun <T> getSuccessResponseData(message: String = "", data: T): DataResponse<T> = DataResponse.successResponse(message, data)

    /**
     * Overload for callers with nothing to say: the message is empty and data may be null.
     */
    fun <T> getSuccessResponseData(data: T?): DataResponse<T> = DataResponse.successResponse("", data)


    fun <T> getErrorResponseData(message: String = getLanguage(R.string.shared_unexpected_error)): DataResponse<T> = DataResponse.errorResponse(message)


    fun getLang(keyId: Int): String {
        return LanguageHelper.get(keyId)
    }

    fun getLanguage(keyId: Int): String {
        return LanguageHelper.get(keyId)
    }

    /**
     * Property initializers and the init block run in declaration order, so context is available
     * to all three here.
     */
    private val bugLogger: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    private var graphQLNetwork: GraphQLNetwork
    var utilPreferences: UtilPreferences = UtilPreferences(context)

    init {
        graphQLNetwork = GraphQLNetwork(context)
    }

    private fun getApolloClient(): ApolloClient {
        return graphQLNetwork.getApolloClient()
    }

    /*
    *  GrapQl query  functions
    *
    * */


    fun <D : Operation.Data, T, V : Operation.Variables> graphqlQuery(query: Query<D, T, V>, result: GraphqlResponseInterface<T>) {
        // Pretty-printing Gson is only used to make the logged variables readable.
        val gb = GsonBuilder()

        val gson: Gson =
            gb.setPrettyPrinting().create()

            Log.d( "Fizbot", "[${query.name().name()}] QUERY -----> \n${query.queryDocument().queryDocumentShort()}")
            Log.d( "Fizbot", "[${query.name().name()}] VERIABLES -> \n${gson.toJson(query.variables())}")

        getApolloClient().query(query).enqueue(object : ApolloCall.Callback<T>() {
            override fun onResponse(response: Response<T>) {
                Log.d("Fizbot", "[${query.name().name()}] RESPONSE ->\n${GsonBuilder().setPrettyPrinting().create().toJson(response)}")
                // Outcome rules: errors with no data, or no data at all, count as failure; any
                // non-null data counts as success even when errors are also present, and those
                // errors are not passed on. The errorLine label tells the two failure branches
                // apart in analytics.
                if (response.errors != null && response.data == null) {
                    onUnExpectedErrorLoggingQuery(ApolloException(""), query, "data null line 1")
                    result.onError()
                } else if (response.data == null) {
                    onUnExpectedErrorLoggingQuery(ApolloException(""), query, "data null line 2")
                    result.onError()
                } else {
                    result.onSuccess(response.data!!)
                }
            }

            // Reached for transport or parsing failures; the real exception is logged before
            // onError.
            override fun onFailure(e: ApolloException) {
                onUnExpectedErrorLoggingQuery(e, query, "onFailure")
                result.onError()
            }
        })
    }

    /**
     * Same flow as graphqlQuery but sent through mutate, with analytics events tagged as
     * mutations.
     */
    fun <D : Operation.Data, T, V : Operation.Variables> graphqlMutation(mutation: Mutation<D, T, V>, result: GraphqlResponseInterface<T>) {
        val gb = GsonBuilder()
            val gson: Gson =
                 gb.setPrettyPrinting().create()

            Log.d( "Fizbot", "[${mutation.name().name()}] MUTATION -----> \n${mutation.queryDocument().queryDocumentShort()}")
            Log.d( "Fizbot", "[${mutation.name().name()}] VERIABLES -> \n${gson.toJson(mutation.variables())}")


        getApolloClient().mutate(mutation).enqueue(object : ApolloCall.Callback<T>() {
            override fun onResponse(response: Response<T>) {
                Log.d("Fizbot", "[${mutation.name().name()}] RESPONSE ->\n${GsonBuilder().setPrettyPrinting().create().toJson(response)}")
                if (response.errors != null && response.data == null) {
                    onUnExpectedErrorLoggingMutation(ApolloException(""), mutation, "data null line 1")
                    result.onError()
                } else if (response.data == null) {
                    onUnExpectedErrorLoggingMutation(ApolloException(""), mutation, "data null line 2")
                    result.onError()
                } else {
                    result.onSuccess(response.data!!)
                }
            }

            override fun onFailure(e: ApolloException) {
                onUnExpectedErrorLoggingMutation(e, mutation, "onFailure")
                result.onError()
            }
        })
    }


    /*
    *  Logging unExpected Error Queries or Mutations to google firebase
    *
    * */

    private fun <D : Operation.Data, T, V : Operation.Variables> onUnExpectedErrorLoggingQuery(e: ApolloException?, query: Query<D, T, V>, errorLine: String?) {
        // Any exception while building or sending the event is swallowed so reporting can never
        // break the caller's error path.
        try {

            val bundle = Bundle()
            // Variables are serialized to JSON so they fit in a single Bundle string.
            val valueMap = Gson().toJson(query.variables().valueMap()) ?: ""
            val message = e?.message ?: "null message"

            bundle.putString("errorMessage", message)
            bundle.putString("errorLine", errorLine)
            bundle.putString("userId", utilPreferences.id.toString())
            // Missing profile fields get placeholder text, e.g. a null first name and last name
            // "Doe" give "null firstName Doe".
            bundle.putString("userName", "${utilPreferences.firstName ?: "null firstName"} ${utilPreferences.lastName ?: "null lastName"}")
            bundle.putString("userOffice", utilPreferences.officeName ?: "null office")

            bundle.putString("queryName", query.name().name())
            bundle.putString("variables", valueMap)


            bugLogger.logEvent("unExpectedErrorQuery", bundle)

        } catch (e: Throwable) {
        }
    }

    /**
     * Mirrors onUnExpectedErrorLoggingQuery, but the exception is non-null and the event uses
     * mutationName and unExpectedErrorMutation.
     */
    private fun <D : Operation.Data, T, V : Operation.Variables> onUnExpectedErrorLoggingMutation(e: ApolloException, mutation: Mutation<D, T, V>, errorLine: String?) {
        try {

            val bundle = Bundle()
            val valueMap = Gson().toJson(mutation.variables().valueMap()) ?: ""
            val message = e.message ?: "null message"

            bundle.putString("errorMessage", message)
            bundle.putString("errorLine", errorLine)
            bundle.putString("userId", utilPreferences.id.toString())
            bundle.putString("userName", "${utilPreferences.firstName ?: "null firstName"} ${utilPreferences.lastName ?: "null lastName"}")
            bundle.putString("userOffice", utilPreferences.officeName ?: "null office")

            bundle.putString("mutationName", mutation.name().name())
            bundle.putString("variables", valueMap)


            bugLogger.logEvent("unExpectedErrorMutation", bundle)

        } catch (e: Throwable) {
        }
    }

}
