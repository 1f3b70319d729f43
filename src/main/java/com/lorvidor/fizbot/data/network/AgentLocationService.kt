/*
 * Reads, creates, updates and deletes the user's expertise areas through GraphQL operations issued
 * by BaseService. Each method builds its operation and hands it to graphqlQuery or graphqlMutation
 * with an anonymous callback. The outcome reaches the caller through the completion lambda. Only
 * the fetch returns data; the three mutations report success or failure without reading the
 * server's response.
 */
package com.lorvidor.fizbot.data.network

import android.content.Context
import com.lorvidor.fizbot.data.model.core.BaseResponse
import com.lorvidor.fizbot.data.model.core.DataResponse
import com.lorvidor.fizbot.data.model.location.GeoLocation
import com.lorvidor.fizbot.data.model.location.InputGeoLocation
import com.lorvidor.fizbot.data.network.core.BaseService
import com.lorvidor.fizbot.shared.interfaces.GraphqlResponseInterface
import mutations.location.AddUserExpertiseAreaMutation
import mutations.location.DeleteUserExpertiseAreaMutation
import mutations.location.UpdateUserExpertiseAreaMutation
import queries.location.UserExpertiseAreasQuery

class AgentLocationService(val context: Context) : BaseService(context) {

    /**
     * Maps each returned area fragment to a GeoLocation; if the area list or its data is null, the
     * success response carries null rather than an empty list.
     */
    fun getLocations(completion: (DataResponse<List<GeoLocation>>) -> Unit) {
        val query = UserExpertiseAreasQuery.builder().build()
        graphqlQuery(query, object : GraphqlResponseInterface<UserExpertiseAreasQuery.Data> {
            override fun onSuccess(response: UserExpertiseAreasQuery.Data) {
                val geoLocations = response.user_expertise_areas()
                    ?.data()?.map { GeoLocation(it.fragments().fragmentUserExpertiseArea()) }
                completion(getSuccessResponseData(geoLocations))
            }

            // On failure the completion receives an error response with no list.
            override fun onError() {
                completion(getErrorResponseData())
            }
        })
    }

    fun deleteLocation(location: GeoLocation, completion: (BaseResponse) -> Unit) {
        // The location's id is converted to a string before it is sent as the mutation argument.
        val mutation = DeleteUserExpertiseAreaMutation.builder().id(location.id.toString()).build()
        graphqlMutation(mutation, object :
            GraphqlResponseInterface<DeleteUserExpertiseAreaMutation.Data> {
            override fun onSuccess(response: DeleteUserExpertiseAreaMutation.Data) {
                completion(getSuccessResponse())
            }

            override fun onError() {
                completion(getErrorResponse())
            }
        })
    }

    fun createLocation(inputGeoLocation: InputGeoLocation, completion: (BaseResponse) -> Unit) {
        val mutation = AddUserExpertiseAreaMutation
            .builder()
            .lat(inputGeoLocation.latitude)
            .lng(inputGeoLocation.longitude)
            .radius(inputGeoLocation.range)
            .categories(inputGeoLocation.categories)
            .contactTypes(inputGeoLocation.contactTypes)
            .build()

        // The response body is ignored, so any successful call is reported as created.
        graphqlMutation(mutation, object : GraphqlResponseInterface<AddUserExpertiseAreaMutation.Data> {
            override fun onSuccess(response: AddUserExpertiseAreaMutation.Data) {
                completion(getSuccessResponse())
            }

            override fun onError() {
                completion(getErrorResponse())
            }
        })
    }

    fun updateLocation(inputGeoLocation: InputGeoLocation, completion: (BaseResponse) -> Unit) {
        // Sends the same fields as create, plus locationId, which tells the server which existing
        // area to change.
        val mutation = UpdateUserExpertiseAreaMutation
            .builder()
            .id(inputGeoLocation.locationId)
            .lat(inputGeoLocation.latitude)
            .lng(inputGeoLocation.longitude)
            .radius(inputGeoLocation.range)
            .categories(inputGeoLocation.categories)
            .contactTypes(inputGeoLocation.contactTypes)
            .build()

        graphqlMutation(mutation, object : GraphqlResponseInterface<UpdateUserExpertiseAreaMutation.Data> {
            override fun onSuccess(response: UpdateUserExpertiseAreaMutation.Data) {
                completion(getSuccessResponse())
            }

            override fun onError() {
                completion(getErrorResponse())
            }
        })
    }
}
