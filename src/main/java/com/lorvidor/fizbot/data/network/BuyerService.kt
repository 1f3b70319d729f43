/*
 * Wraps the buyer GraphQL queries and mutations behind callback methods. Each public method builds
 * a generated query or mutation through its builder and hands it to graphqlQuery or
 * graphqlMutation from BaseService. It then turns the GraphqlResponseInterface success or error
 * callback into a DataResponse or BaseResponse for the caller's completion lambda. Paged reads
 * also pass a last-page number, and list reads take their where-conditions from the saved
 * BuyerFilter through two private helpers. The demand-location methods send the whole location
 * list for a demand each time, rebuilt from the caller's list, rather than a single change.
 */
package com.lorvidor.fizbot.data.network

import android.content.Context
import com.lorvidor.fizbot.data.model.buyer.Buyer
import com.lorvidor.fizbot.data.model.buyer.BuyerGeoLocation
import com.lorvidor.fizbot.data.model.buyer.BuyerHistory
import com.lorvidor.fizbot.data.model.buyer.CreateBuyer
import com.lorvidor.fizbot.data.model.core.BaseResponse
import com.lorvidor.fizbot.data.model.core.DataResponse
import com.lorvidor.fizbot.data.model.listing.Listing
import com.lorvidor.fizbot.data.network.core.BaseService
import com.lorvidor.fizbot.helpers.filter.BuyerFilter
import com.lorvidor.fizbot.helpers.filter.BuyerFilterModel
import com.lorvidor.fizbot.shared.interfaces.GraphqlResponseInterface
import mutations.buyer.AddBuyerActionMutation
import mutations.buyer.AddBuyerWithDemandMutation
import mutations.buyer.DeleteBuyerMutation
import mutations.buyer.RestoreBuyerMutation
import mutations.buyer.UpdateBuyerDemandLocationMutation
import mutations.buyer.UpdateBuyerWithDemandMutation
import queries.buyer.BuyerDemandListingsQuery
import queries.buyer.BuyerHistoriesQuery
import queries.buyer.BuyerQuery
import queries.buyer.BuyersQuery
import type.AddBuyerDemandInput
import type.BuyerActionAction
import type.BuyerActionableType
import type.BuyerColumn
import type.BuyerDemandLocationInput
import type.BuyerDemandTypeInput
import type.QueryBuyersDemandsColumn
import type.QueryBuyersDemandsWhereHasConditions
import type.QueryBuyersOrderByOrderByClause
import type.QueryBuyersWhereWhereConditions
import type.SQLOperator
import type.SortOrder
import type.Trashed
import type.UpdateBuyerDemandWithoutIdInput
import java.util.Locale

/**
 * Keeps the Context both for BaseService and for building BuyerFilter, which the filter helpers
 * read again on each call.
 */
class BuyerService(val context: Context) : BaseService(context) {

    /**
     * Fetches one buyer by id. The fragment chain is null-safe, so a response with no buyer still
     * reaches completion as a success wrapping a Buyer built from null.
     */
    fun getBuyer(buyerId: String, completion: (DataResponse<Buyer>) -> Unit) {
        graphqlQuery(BuyerQuery.builder().id(buyerId).build(), object : GraphqlResponseInterface<BuyerQuery.Data> {
            override fun onSuccess(response: BuyerQuery.Data) {
                completion(getSuccessResponseData(Buyer(response.buyer()?.fragments()?.fragmentBuyer())))
            }

            override fun onError() {
                completion(getErrorResponseData())
            }

        })
    }

    fun getBuyerHistory(buyerId: String, completion: (DataResponse<List<BuyerHistory>>) -> Unit) {
        graphqlQuery(BuyerHistoriesQuery.builder().buyer_id(buyerId).build(), object : GraphqlResponseInterface<BuyerHistoriesQuery.Data> {
            override fun onSuccess(response: BuyerHistoriesQuery.Data) {
                // Maps each history row to BuyerHistory with its content and with created_at
                // turned into text by toString, or null when absent.
                completion(getSuccessResponseData(response.buyer_histories().map { BuyerHistory(it.content(), it.created_at()?.toString()) }))
            }

            override fun onError() {
                completion(getErrorResponseData())
            }

        })
    }

    //Get buyer DemandListings
    fun getBuyerListings(buyer: Buyer, first: Int, page: Int, completion: (DataResponse<List<Listing>>, Int) -> Unit) {
        // A buyer with no geo locations has no demand to query, so an empty success with last page
        // 1 is returned without any network call.
        if (buyer.geoLocations.count() == 0) {
            completion(getSuccessResponseData(listOf()), 1)
            return
        }

        // Only the first geo location's demandId is used, and a null buyer id is sent as -1.
        val buyerDemandListingsQuery = BuyerDemandListingsQuery.builder().buyerId(buyer.id?.toInt() ?: -1)
                .demandId(buyer.geoLocations.first().demandId).first(first).page(page).build()

        graphqlQuery(buyerDemandListingsQuery, object : GraphqlResponseInterface<BuyerDemandListingsQuery.Data> {
            override fun onSuccess(response: BuyerDemandListingsQuery.Data) {
                val listings = response.buyer_demand_listings()?.data()?.map { Listing(it.fragments().fragmentValuationListing()) }
                // When the paginator is absent, lastPage falls back to 1, so the result counts as
                // a single page.
                val lastPage = response.buyer_demand_listings()?.paginatorInfo()?.lastPage() ?: 1
                completion(getSuccessResponseData(listings), lastPage)
            }

            override fun onError() {
                // Errors report last page 1 here, while listBuyers reports -1 on error.
                completion(getErrorResponseData(), 1)
            }

        })
    }

    //Get Buyers
    fun listBuyers(endPoint: String, page: String, completion: (DataResponse<List<Buyer>>, Int) -> Unit) {
        // The saved filter is read here only for the trash setting; getBuyerConditions and
        // getBuyerDemandConditions each read it again while the query is built below.
        val filterModel: BuyerFilterModel = BuyerFilter(context).getBuyerFilterModel()
        var demandTrash = Trashed.WITHOUT
        // A demandStatus of "1" switches the query to trashed-only buyers; any other value,
        // including empty, leaves trashed buyers out.
        if (filterModel.demandStatus == "1") {
            demandTrash = Trashed.ONLY
        }
        // Orders by id descending, so the highest ids come first on page 1.
        val orderClause = QueryBuyersOrderByOrderByClause.builder().column(BuyerColumn.ID).order(SortOrder.DESC).build()

        // The page string must be numeric, since toInt throws NumberFormatException otherwise; the
        // page size is fixed at 25.
        val buyersQuery = BuyersQuery.builder().conditions(getBuyerConditions()).demands(getBuyerDemandConditions())
                .orderBy(listOf(orderClause))
                .page(page.toInt()).trashed(demandTrash).first(25).build()
        graphqlQuery(buyersQuery, object : GraphqlResponseInterface<BuyersQuery.Data> {
            override fun onSuccess(response: BuyersQuery.Data) {
                val buyers = response.buyers()?.data()?.map { Buyer(it.fragments().fragmentBuyer()) }
                val lastPage = response.buyers()?.paginatorInfo()?.lastPage() ?: 1

                completion(getSuccessResponseData(buyers), lastPage)
            }

            override fun onError() {
                // An error passes -1 as the last page, while a success without paginator info
                // falls back to 1.
                completion(getErrorResponseData(), -1)
            }

        })
    }

    //Create buyer
    fun createBuyer(model: CreateBuyer, completion: (DataResponse<Buyer>) -> Unit) {

        //1. create location array
        val cellPhone = model.phoneNumber.replace(Regex("[^0-9]"), "")

        // The radius is sent as the model holds it, with no scaling; updateBuyer and the location
        // methods instead multiply by 1000.
        val geoLocations = BuyerDemandLocationInput.builder()
                .lat(model.latitude)
                .lng(model.longitude)
                .radius(model.radius)
                .build()
        // Creation always sends exactly one location.
        val locations = listOf(geoLocations)

        //2. create type array
        val demandTypes: ArrayList<BuyerDemandTypeInput> = arrayListOf()
        // Each selected category entry becomes a demand type that holds only its id.
        model.categoryList.forEach {
            demandTypes.add(BuyerDemandTypeInput.builder().type_id(it.id).build())
        }

        //3. categoryId
        var categoryId = 30002
        // Maps the model's categoryId to the value sent: 2 gives 30003, 3 gives 30004, and any
        // other value, including 1, keeps the default 30002.
        when (model.categoryId) {
            2 -> categoryId = 30003
            3 -> categoryId = 30004
        }

        // tenureId is a string parsed with toInt, which throws on non-numeric text before any
        // request is made.
        val addDemand = AddBuyerDemandInput.builder()
                .tenure_id(model.tenureId.toInt())
                .category_id(categoryId)

        // Types are set only when at least one category was chosen; otherwise the field stays
        // unset.
        if (demandTypes.count() > 0) {
            addDemand.types(demandTypes)
        }
        addDemand.locations(locations)
        addDemand.price_max(model.maxPrice.toInt())
                .price_currency_id(utilPreferences.currencyId)
                .m2_min(model.minM2.toInt())

        // Age and room are optional and set only when non-empty; a non-numeric entry throws
        // NumberFormatException from toInt.
        if (model.age.length > 0) {
            addDemand.age_max(model.age.toInt())
        }
        if (model.room.length > 0) {
            addDemand.room_min(model.room.toInt())
        }

        // The whole name goes into first_name, with last_name and email sent empty. cell_phone
        // carries only the digits, e.g. "(555) 010-2030" becomes "5550102030".
        graphqlMutation(AddBuyerWithDemandMutation.builder().first_name(model.name)
                .last_name("")
                .country_code(model.countryCode)
                .email("")
                .cell_phone(cellPhone)
                .demand(addDemand.build())
                .language_id(utilPreferences.languageId)
                .build(), object : GraphqlResponseInterface<AddBuyerWithDemandMutation.Data> {
            override fun onSuccess(response: AddBuyerWithDemandMutation.Data) {
                // A missing buyer fragment is reported as an error, not as an empty buyer.
                val buyer = Buyer(response.addBuyerWithDemand()?.fragments()?.fragmentBuyer() ?: return completion(getErrorResponseData()))
                completion(getSuccessResponseData(buyer))
            }

            override fun onError() {
                completion(getErrorResponseData())
            }

        })
    }

    //Update Buyer
    fun updateBuyer(model: CreateBuyer, completion: (BaseResponse) -> Unit) {

        // Blank age and room are replaced by "0" on the caller's model. The later length checks
        // then always pass, so age_max and room_min are sent as 0 instead of staying unset, and
        // the caller keeps the changed model.
        if (model.age.isEmpty()) {
            model.age = "0"
        }
        if (model.room.isEmpty()) {
            model.room = "0"
        }

        //1. phone number
        val cellPhone = model.phoneNumber.replace(Regex("[^0-9]"), "")
        // The previous phone is reduced to digits the same way, so a formatting difference alone,
        // e.g. "555-0102" against "5550102", does not count as a change.
        val previousCellPhone = model.previousPhoneNumber.replace(Regex("[^0-9]"), "")
        //2. locations
        val locations: ArrayList<BuyerDemandLocationInput> = arrayListOf()

        model.geoLocations.forEach {
            // Each radius is multiplied by 1000 and truncated by toInt, e.g. 2.75 gives 2750.
            val m = it.radius * 1000
            val radius = m.toInt()
            locations.add(BuyerDemandLocationInput.builder().lat(it.latitude).lng(it.longitude).radius(radius).build())
        }

        //3. demand Types
        val demandTypes: ArrayList<BuyerDemandTypeInput> = arrayListOf()
        model.categoryList.forEach {
            demandTypes.add(BuyerDemandTypeInput.builder().type_id(it.id).build())
        }

        //4. categoryId
        var categoryId = 30002
        // Same category mapping as createBuyer: 2 gives 30003, 3 gives 30004, and anything else
        // gives 30002.
        when (model.categoryId) {
            2 -> {
                categoryId = 30003
            }
            3 -> {
                categoryId = 30004
            }
        }

        // Unlike creation, this sends every location in the model and may also send a minimum
        // price and a maximum area.
        val updateDemand = UpdateBuyerDemandWithoutIdInput.builder()
                .tenure_id(model.tenureId.toInt())
                .category_id(categoryId)
                .price_max(model.maxPrice.toInt())
                .price_currency_id(utilPreferences.currencyId)
                .locations(locations)
                .m2_min(model.minM2.toInt())
                if (demandTypes.count() > 0) {
                    updateDemand.types(demandTypes)
                }
                // A minPrice of exactly 0.0 leaves price_min unset; other values are truncated by
                // toInt, e.g. 1500.9 becomes 1500.
                if (model.minPrice != 0.0) {
                    updateDemand.price_min(model.minPrice.toInt())
                }
                if (model.maxM2 != 0.0) {
                    // maxM2 follows the same rule: 0.0 leaves m2_max unset and any other value is
                    // truncated.
                    updateDemand.m2_max(model.maxM2.toInt())
                }
                if (model.age.length > 0) {
                    updateDemand.age_max(model.age.toInt())
                }
                if (model.room.length > 0) {
                    updateDemand.room_min(model.room.toInt())
                }


        // The id is sent through toString, and the whole name again goes into first_name with an
        // empty last_name.
        val updateBuyer = UpdateBuyerWithDemandMutation.builder().id(model.id.toString())
                .first_name(model.name)
                .last_name("")
                .country_code(model.countryCode)
                .email(model.email)
                .demand(updateDemand.build())
        // cell_phone is sent only when its digits differ from the previous number, so an unchanged
        // number is not resubmitted.
        if (cellPhone != previousCellPhone) {
            updateBuyer.cell_phone(cellPhone)
        }
        // A languageId of -1 falls back to the language stored in utilPreferences.
        if (model.languageId != -1) {
            updateBuyer.language_id(model.languageId)
        }else{
            updateBuyer.language_id(utilPreferences.languageId)
        }
        graphqlMutation(updateBuyer.build(), object : GraphqlResponseInterface<UpdateBuyerWithDemandMutation.Data> {
            override fun onSuccess(response: UpdateBuyerWithDemandMutation.Data) {

                // A null payload from a call that otherwise succeeded is reported as an error.
                if (response.updateBuyerWithDemand() == null) {
                    completion(getErrorResponse())
                    return
                }
                completion(getSuccessResponse())
            }

            override fun onError() {
                completion(getErrorResponse())
            }

        })
    }

    //Check if another buyer with the given phone number exists
    fun checkCustomer(countryCode: String, phone: String, buyerId: String?, completion: (BaseResponse, Buyer?) -> Unit) {
        // Builds an AND of three conditions: country code equal, digits-only phone equal and, when
        // an id is given, id not equal. That last one keeps an edited buyer from matching itself.
        val conditions = arrayListOf<QueryBuyersWhereWhereConditions>()
        val cellPhone = phone.replace(Regex("[^0-9]"), "")

        val countryCodeConditions = QueryBuyersWhereWhereConditions.builder().column(BuyerColumn.COUNTRY_CODE).operator(SQLOperator.EQ).value(countryCode).build()
        val phoneConditions = QueryBuyersWhereWhereConditions.builder().column(BuyerColumn.CELL_PHONE).operator(SQLOperator.EQ).value(cellPhone).build()
        conditions.add(countryCodeConditions)
        conditions.add(phoneConditions)
        // Null, empty or "0" ids skip the exclusion, so every buyer with that phone counts as a
        // match.
        if (!buyerId.isNullOrEmpty() && buyerId != "0") {
            val idConditions = QueryBuyersWhereWhereConditions.builder().column(BuyerColumn.ID).operator(SQLOperator.NEQ).value(buyerId).build()
            conditions.add(idConditions)
        }
        val finalConditions = QueryBuyersWhereWhereConditions.builder().aND(conditions).build()
        // Only the first page of up to 25 non-trashed buyers is fetched, with no ordering, and
        // only its first entry is used.
        val buyersQuery = BuyersQuery.builder().conditions(finalConditions).orderBy(listOf()).page(1).trashed(Trashed.WITHOUT).first(25).build()
        graphqlQuery(buyersQuery, object : GraphqlResponseInterface<BuyersQuery.Data> {
            override fun onSuccess(response: BuyersQuery.Data) {
                // Any match yields getExistsResponse together with the first matching buyer. No
                // match yields a success with a null buyer.
                if (response.buyers()?.data()?.count() ?: 0 > 0) {
                    val buyer = Buyer(response.buyers()?.data()?.firstOrNull()?.fragments()?.fragmentBuyer())
                    completion(getExistsResponse(), buyer)
                    return
                }
                completion(getSuccessResponse(), null)
            }

            override fun onError() {
                completion(getErrorResponse(), null)
            }

        })
    }


    //Delete buyer
    fun archiveBuyer(buyer: Buyer, completion: (BaseResponse) -> Unit) {

        // A null buyer id is sent as an empty string. Success is reported whenever the call
        // succeeds, without reading the response body.
        graphqlMutation(DeleteBuyerMutation.builder().id(buyer.id?.toString() ?: "").build(), object : GraphqlResponseInterface<DeleteBuyerMutation.Data> {
            override fun onSuccess(response: DeleteBuyerMutation.Data) {
                completion(getSuccessResponse())
            }

            override fun onError() {
                completion(getErrorResponse())
            }

        })
    }

    //Restore buyer
    fun unArchiveBuyer(buyer: Buyer, completion: (BaseResponse) -> Unit) {

        // As with archiving, any successful call reports success and the response body is not
        // inspected.
        graphqlMutation(RestoreBuyerMutation.builder().id(buyer.id.toString()).build(), object : GraphqlResponseInterface<RestoreBuyerMutation.Data> {
            override fun onSuccess(response: RestoreBuyerMutation.Data) {
                completion(getSuccessResponse())
            }

            override fun onError() {
                completion(getErrorResponse())
            }

        })
    }

    //Delete (Dismiss) buyer listing
    fun createBuyerNotInterestedListing(listing: Listing, buyerId: String, completion: (BaseResponse) -> Unit) {
        // Records a NOT_INTERESTED action against the listing for this buyer; a null listing id is
        // sent as an empty string.
        graphqlMutation(AddBuyerActionMutation.builder().actionable_id(listing.id?.toString() ?: "")
                .actionableType(BuyerActionableType.LISTING)
                .action(BuyerActionAction.NOT_INTERESTED)
                .buyer_id(buyerId).build(), object : GraphqlResponseInterface<AddBuyerActionMutation.Data> {
            override fun onSuccess(response: AddBuyerActionMutation.Data) {
                completion(getSuccessResponse())
            }

            override fun onError() {
                completion(getErrorResponse())
            }

        })
    }

    //Get customer demand location list
    fun getCustomerDemandGeoLocations(buyerId: String, completion: (DataResponse<List<BuyerGeoLocation>>, Int) -> Unit) {
        // Reuses BuyerQuery and keeps only the first demand's locations.
        val buyerQuery = BuyerQuery.builder().id(buyerId).build()

        graphqlQuery(buyerQuery, object : GraphqlResponseInterface<BuyerQuery.Data> {
            override fun onSuccess(response: BuyerQuery.Data) {
                val buyer = response.buyer()?.fragments()?.fragmentBuyer()
                val demands = buyer?.demands()?.count() ?: 0
                // A missing buyer or a buyer with no demands is reported as an error with demand
                // id -1.
                if (demands == 0) {
                    completion(getErrorResponseData(), -1)
                    return
                }

                val demand = buyer?.demands()?.firstOrNull()?.fragments()?.fragmentBuyerDemand()

                var locations: List<BuyerGeoLocation>? = null
                locations = demand?.locations()?.map {
                    // Each location is tagged with the demand id, parsed from its string form by
                    // toInt.
                    BuyerGeoLocation(it.fragments().fragmentBuyerDemandLocation(), demand.id().toInt())
                }
                // The second argument is the first demand's id, or -1 if it is missing.
                completion(getSuccessResponseData(locations), demand?.id()?.toInt() ?: -1)
            }

            override fun onError() {
                completion(getErrorResponseData(), -1)
            }

        })
    }

    //Archive customer demand location
    fun archiveCustomerDemandLocation(buyer: Buyer, geoLocations: ArrayList<BuyerGeoLocation>,
                                      demandId: String, locationId: String, completion: (BaseResponse) -> Unit) {

        // An unknown locationId returns without ever calling completion, and a non-numeric one
        // throws from toInt.
        val position = geoLocations.firstOrNull { it.id == locationId.toInt() } ?: return
        // The location is removed from the caller's list before the request, so the list stays
        // without it even if the mutation later fails.
        geoLocations.remove(position)

        //update local location
        val locations: ArrayList<BuyerDemandLocationInput> = arrayListOf()

        // The remaining locations are resent with their radius multiplied by 1000 and truncated.
        // Removing the only location sends an empty list.
        geoLocations.forEach {
            val latitude = it.latitude
            val longitude = it.longitude
            val radius = (it.radius*1000.0).toInt()
            val location = BuyerDemandLocationInput.builder()
                    .lat(latitude)
                    .lng(longitude)
                    .radius(radius)
                    .build()
            locations.add(location)
        }

        graphqlMutation(UpdateBuyerDemandLocationMutation.builder().id(demandId).locations(locations).build(), object : GraphqlResponseInterface<UpdateBuyerDemandLocationMutation.Data> {
            override fun onSuccess(response: UpdateBuyerDemandLocationMutation.Data) {
                completion(getSuccessResponse())
            }

            override fun onError() {
                completion(getErrorResponse())
            }

        })
    }

    //Create new customer demand location
    fun createCustomerDemandLocation(geoLocations: ArrayList<BuyerGeoLocation>,
                                     buyerId: String, demandId: String, latitude: Double, longitude: Double, radius: Double,
                                     completion: (BaseResponse) -> Unit) {

        //API call for add new demand location
        val locations: ArrayList<BuyerDemandLocationInput> = arrayListOf()

        // Existing locations are rebuilt first and the new one is appended, because one list for
        // the whole demand is sent.
        geoLocations.forEach {
            val currentLatitude = it.latitude
            val currentLongitude = it.longitude
            val currentRadius = (it.radius*1000.0).toInt()
            val location = BuyerDemandLocationInput.builder()
                    .lat(currentLatitude)
                    .lng(currentLongitude)
                    .radius(currentRadius)
                    .build()
            locations.add(location)
        }

        // The new radius is scaled the same way, e.g. 0.5 becomes 500.
        locations.add(BuyerDemandLocationInput.builder()
                .lat(latitude)
                .lng(longitude)
                .radius((radius*1000.0).toInt())
                .build())

        graphqlMutation(UpdateBuyerDemandLocationMutation.builder().id(demandId).locations(locations).build(), object : GraphqlResponseInterface<UpdateBuyerDemandLocationMutation.Data> {
            override fun onSuccess(response: UpdateBuyerDemandLocationMutation.Data) {
                completion(getSuccessResponse())
            }

            override fun onError() {
                completion(getErrorResponse())
            }

        })
    }

    //Update customer demand location
    fun updateCustomerDemandLocation(geoLocations: ArrayList<BuyerGeoLocation>,
                                     buyerId: String, demandId: String, geoLocationId: String,
                                     latitude: Double, longitude: Double, radius: Double,
                                     completion: (BaseResponse) -> Unit) {
        //replace the edited location with the new values
        val position = geoLocations.firstOrNull { it.id == geoLocationId.toInt() } ?: return
        // The edited entry leaves the caller's list, and its replacement goes only into the
        // request, so the list passed in ends up one shorter. An unknown id returned just above
        // without calling completion.
        geoLocations.remove(position)

        //update local location
        val locations: ArrayList<BuyerDemandLocationInput> = arrayListOf()

        geoLocations.forEach {
            val currentLatitude = it.latitude
            val currentLongitude = it.longitude
            val currentRadius = (it.radius*1000.0).toInt()
            val location = BuyerDemandLocationInput.builder()
                    .lat(currentLatitude)
                    .lng(currentLongitude)
                    .radius(currentRadius)
                    .build()
            locations.add(location)
        }

        // The edited values are appended last, so this location moves to the end of the order
        // sent.
        locations.add(BuyerDemandLocationInput.builder()
                .lat(latitude)
                .lng(longitude)
                .radius((radius*1000.0).toInt())
                .build())

        graphqlMutation(UpdateBuyerDemandLocationMutation.builder().id(demandId).locations(locations).build(), object : GraphqlResponseInterface<UpdateBuyerDemandLocationMutation.Data> {
            override fun onSuccess(response: UpdateBuyerDemandLocationMutation.Data) {
                completion(getSuccessResponse())
            }

            override fun onError() {
                completion(getErrorResponse())
            }

        })
    }


    /**
     * get buyer filter condition
     */
    private fun getBuyerConditions(): QueryBuyersWhereWhereConditions {

        // The filter is read from BuyerFilter on every call, so a change saved between calls takes
        // effect on the next query.
        val filterModel: BuyerFilterModel = BuyerFilter(context).getBuyerFilterModel()
        val finalConditions = ArrayList<QueryBuyersWhereWhereConditions>()
        // A non-empty name becomes two prefix LIKE conditions joined by OR, one upper-cased and
        // one lower-cased with the default locale, e.g. "ali" gives "ALI%" or "ali%".
        if (filterModel.name.length > 0) {
            val uppercaseConditions = QueryBuyersWhereWhereConditions.builder().column(BuyerColumn.FIRST_NAME).operator(SQLOperator.LIKE).value(filterModel.name.uppercase(Locale.getDefault()) + "%").build()
            val lowercaseConditions = QueryBuyersWhereWhereConditions.builder().column(BuyerColumn.FIRST_NAME).operator(SQLOperator.LIKE).value(filterModel.name.lowercase(Locale.getDefault()) + "%").build()
            val firstNameConditions = QueryBuyersWhereWhereConditions.builder().oR(listOf(uppercaseConditions,lowercaseConditions)).build()
            finalConditions.add(firstNameConditions)
        }
        // With no name, the AND list is empty.
        return QueryBuyersWhereWhereConditions.builder().aND(finalConditions).build()
    }

    /**
     * get buyer demand condition
     */
    private fun getBuyerDemandConditions(): QueryBuyersDemandsWhereHasConditions {

        val filterModel: BuyerFilterModel = BuyerFilter(context).getBuyerFilterModel()
        val finalConditions = ArrayList<QueryBuyersDemandsWhereHasConditions>()
        // Status "1" filters tenure_id to 10002 and any other non-empty status filters it to
        // 10001; an empty status adds nothing.
        if (filterModel.status.length > 0) {
            var value = "10001"
            if (filterModel.status == "1") {
                value = "10002"
            }
            finalConditions.add(QueryBuyersDemandsWhereHasConditions.builder().column(QueryBuyersDemandsColumn.TENURE_ID).operator(SQLOperator.EQ).value(value).build())
        }
        // Categories "1", "2" and "3" filter category_id to 30002, 30003 and 30004, the same
        // values createBuyer sends for categoryId 1, 2 and 3.
        if (filterModel.category.length > 0) {
            var value = ""
            when (filterModel.category) {
                "1" -> value = "30002"
                "2" -> value = "30003"
                "3" -> value = "30004"
            }
            finalConditions.add(QueryBuyersDemandsWhereHasConditions.builder().column(QueryBuyersDemandsColumn.CATEGORY_ID).operator(SQLOperator.EQ).value(value).build())
        }

        // When both status and category are empty, this returns an AND with no members.
        return QueryBuyersDemandsWhereHasConditions.builder().aND(finalConditions).build()
    }

}
