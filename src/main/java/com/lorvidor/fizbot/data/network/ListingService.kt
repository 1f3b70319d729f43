/*
 * Wraps the listing-related GraphQL queries and mutations for the app and turns their responses
 * into Listing, ListingStat or plain status objects, which it hands to caller callbacks. The
 * search and map reads each build a query, attaching the where conditions from
 * getListingFilterConditions and, for the search, the sort clauses from getListingOrderByClousers.
 * They send it through the inherited graphqlQuery, then filter the nested nullable response down
 * to model objects. Transaction and copy operations send mutations through graphqlMutation and
 * report only success or failure, apart from the copy, which returns the new id. A companion
 * helper starts one of two shared-listing activities and passes the filter state as intent extras.
 */
package com.lorvidor.fizbot.data.network

import android.content.Context
import android.content.Intent
import com.lorvidor.fizbot.data.model.core.BaseResponse
import com.lorvidor.fizbot.data.model.core.DataResponse
import com.lorvidor.fizbot.data.model.listing.Listing
import com.lorvidor.fizbot.data.model.listing.ListingPageType
import com.lorvidor.fizbot.data.model.listing.ListingScopes
import com.lorvidor.fizbot.data.model.listing.ListingStat
import com.lorvidor.fizbot.data.network.core.BaseService
import com.lorvidor.fizbot.helpers.filter.SearchFilter
import com.lorvidor.fizbot.helpers.filter.SearchFilterModel
import com.lorvidor.fizbot.helpers.filter.SearchPageType
import com.lorvidor.fizbot.helpers.filter.SortFilter
import com.lorvidor.fizbot.helpers.utils.DateHelper
import com.lorvidor.fizbot.shared.enums.SortPageType
import com.lorvidor.fizbot.shared.enums.SortType
import com.lorvidor.fizbot.shared.interfaces.GraphqlResponseInterface
import com.lorvidor.fizbot.ui.activities.tools.ActivitySharedListingData
import com.lorvidor.fizbot.ui.activities.tools.ActivitySharedListingId
import fragment.FragmentListing
import fragment.FragmentListingStats
import mutations.listing.AddListingTransactionMutation
import mutations.listing.RemoveListingTransactionMutation
import mutations.listing.UpdateListingTransactionMutation
import mutations.sendListing.CopyListingMutation
import queries.listing.GetListingQuery
import queries.listing.ListingQuery
import queries.listing.ListingStatQuery
import queries.listing.ListingsMapQuery
import queries.listing.ListingsQuery
import type.BoundingBoxInput
import type.CopyListingImageInput
import type.ListingColumn
import type.ListingIdsInput
import type.QueryListingsOrderByOrderByClause
import type.QueryListingsWhereWhereConditions
import type.SQLOperator
import type.SortOrder

/**
 * Each public method runs asynchronously and reports exactly once through its completion lambda,
 * from the success or error callback it registers with the inherited graphqlQuery or
 * graphqlMutation. The lambda's second Int argument, where present, carries a status code or an id
 * rather than data, and its meaning differs per method.
 */
class ListingService(val context: Context): BaseService(context)  {

    // get listings for the given filter, sort and page type
    fun searchListing(
        page: String,
        limit: Int,
        searchFilter: SearchFilter?,
        sortFilter: SortFilter?,
        listingPageType: ListingPageType,
        boundingBoxInput: BoundingBoxInput?,
        completion: (DataResponse<List<Listing>>, Int) -> Unit
    ) {
        // Builds the paged search from the bounding box, the filter-derived where clause, the sort
        // clauses, the page size and the page number. page is parsed with toInt, so a non-numeric
        // page string throws NumberFormatException before any request is made. The builder goes
        // through ListingScopes.configureListingScopes before build, so page-type scopes are
        // applied on top of the conditions set here.
        val builder: ListingsQuery.Builder =
            ListingsQuery.builder().bbox(boundingBoxInput)
                .conditions(getListingFilterConditions(searchFilter, listingPageType))
                .orderBy(getListingOrderByClousers(sortFilter)).first(limit).page(page.toInt())

        // scope for listing types
        val query: ListingsQuery = ListingScopes.configureListingScopes(listingPageType, builder).build()

        // Success reports status 1 with the parsed list, and a failed request reports status -1
        // with an error response. Callers such as getExpertAreaListingsOverMap forward or remap
        // these codes.
        graphqlQuery(query, object : GraphqlResponseInterface<ListingsQuery.Data> {
            override fun onSuccess(response: ListingsQuery.Data) {
                // A fresh list per response, so an empty or fully null response still yields a
                // successful empty list rather than an error.
                val listings: ArrayList<Listing> = ArrayList()

                response.listings()?.let {
                    it.data()?.let {
                        for(listingData in it) {
                            // Null entries, missing fragments and entries without the valuation
                            // fragment are skipped silently. A page can therefore hold fewer
                            // listings than limit even when the server returned that many rows.
                            listingData?.let { listingData ->
                                listingData.fragments()?.let { listingFragment
                                    ->
                                    listingFragment.fragmentValuationListing()?.let { listingFragment1 ->
                                        listings.add(Listing(listingFragment1))
                                    }
                                }
                            }
                        }
                    }
                }

                // Status 1 is passed even when the list is empty.
                completion(getSuccessResponseData(listings), 1)
            }

            override fun onError() {
                completion(getErrorResponseData(), -1)
            }
        })
    }

    /**
     * A fixed first page of 50 listings sorted by a default SortFilter built from the context. A
     * failed search is reported with status 0, not the -1 that searchListing itself reports.
     */
    fun getExpertAreaListingsOverMap(searchFilter: SearchFilter?, pageType: ListingPageType, boundingBoxInput: BoundingBoxInput?, completion: (DataResponse<List<Listing>>, Int) -> Unit){
        searchListing("1", 50, searchFilter, SortFilter(context), pageType, boundingBoxInput) { response, status ->
            if(response.status){
                // The inner data is rewrapped in a new success response, and the search status,
                // which is always 1 on this path, is passed through.
                completion(getSuccessResponseData(response.data), status)
            }
            else{
                // Any non-success response, including the -1 case, becomes status 0.
                completion(getErrorResponseData(), 0)
            }
        }
    }

    /**
     * A lighter map query that reads fragmentMapListing instead of the valuation fragment and
     * applies no sort. The expertise-area scope flag is true only when the page type is
     * MapExpertArea. For MapFree, for example, the flag is false and only the bounding box and
     * filter conditions narrow the results. page.toInt throws on non-numeric input, as in
     * searchListing.
     */
    fun getListingsOverMap(page: String, limit: Int, searchFilter: SearchFilter?, listingPageType: ListingPageType, boundingBoxInput: BoundingBoxInput?, completion: (DataResponse<List<Listing>>, Int) -> Unit){
        val builder: ListingsMapQuery.Builder = ListingsMapQuery.builder()
            .bbox(boundingBoxInput).first(limit)
            .scopeWithInExpertiseArea(listingPageType == ListingPageType.MapExpertArea)
            .page(page.toInt())
            .conditions(getListingFilterConditions(searchFilter, listingPageType)).orderBy(emptyList())

        // No ListingScopes step here, unlike searchListing, so only the explicit scope flag
        // applies.
        val query: ListingsMapQuery = builder.build()

        // Status codes match searchListing: 1 with a possibly empty list on success and -1 on a
        // failed request.
        graphqlQuery(query, object : GraphqlResponseInterface<ListingsMapQuery.Data>{
            override fun onSuccess(response: ListingsMapQuery.Data) {
                val listings: ArrayList<Listing> = ArrayList()

                // Same null-skipping walk as in searchListing, but over the map fragment, so the
                // Listing built here comes from a different constructor overload.
                response.listings()?.let {
                    it.data()?.let {
                        for(listingData in it) {
                            listingData?.let { listingData ->
                                listingData.fragments()?.let { listingFragment
                                    ->
                                    listingFragment.fragmentMapListing()?.let { listingFragment1 ->
                                        listings.add(Listing(listingFragment1))
                                    }
                                }
                            }
                        }
                    }
                }

                completion(getSuccessResponseData(listings), 1)
            }

            override fun onError() {
                completion(getErrorResponseData(), -1)
            }
        })
    }

    // crawl listing by url and source, passes back the listing id
    fun getListingCrawl(listingId: String, sourceId: String, tenureId: Int, completion: (DataResponse<Listing?>, Int?) -> Unit){
        // listingId is sent as the url argument, and sourceId is parsed with toInt, so a
        // non-numeric source throws before the request. The result travels in the second callback
        // argument, not in the data response, which always carries null. It is the fetched
        // listing's id on success, null when the response has no id, and -1 when the request
        // fails.
        val query: GetListingQuery = GetListingQuery.builder().url(listingId)
            .sourceId(sourceId.toInt()).tenureId(tenureId).build()

        graphqlQuery(query, object: GraphqlResponseInterface<GetListingQuery.Data> {
            override fun onSuccess(response: GetListingQuery.Data) {
                // A missing get_listing object and a listing without an id are both treated as
                // failure.
                if(response.get_listing()?.id() == null){
                    completion(getErrorResponseData(), null)
                }
                else {
                    // The id was just checked for null, so the double bangs cannot throw here.
                    // toInt can still throw if the returned id string is not numeric.
                    completion(getSuccessResponseData(null), response.get_listing()!!.id()!!.toInt())
                }
            }

            override fun onError() {
                completion(getErrorResponseData(), -1)
            }
        })
    }

    // get listing item stat
    fun getListingStat(id: Int?, completion: (DataResponse<ListingStat?>) -> Unit){
        // A null id is answered with an error immediately, and no request is sent.
        if(id == null){
            completion(getErrorResponseData())
            return
        }

        // The query takes the id as a string, so the Int is converted here.
        val query: ListingStatQuery = ListingStatQuery.builder().id(id.toString()).build()

        graphqlQuery(query, object : GraphqlResponseInterface<ListingStatQuery.Data> {
            override fun onSuccess(response: ListingStatQuery.Data) {
                // Only the stats fragment is read, and a missing listing, fragment or stats block
                // all collapse to null.
                val listingStat: FragmentListingStats? = response.listing()?.fragments()?.fragmentListingStats()

                if(listingStat == null){
                    completion(getErrorResponseData())
                    return
                }

                // Success is reported only when the stats fragment was present, and it is wrapped
                // in a ListingStat model.
                val listing = ListingStat(listingStat)
                completion(getSuccessResponseData(listing))
            }

            override fun onError() {
                completion(getErrorResponseData())
            }
        })
    }

    // get full listing details
    fun getListingDetail(id: Int?,completion: (DataResponse<Listing?>) -> Unit){
        // Same shape as getListingStat: a null id fails without a request, and a response without
        // the full listing fragment is reported as an error.
        if(id == null){
            completion(getErrorResponseData())
            return
        }

        val query: ListingQuery = ListingQuery.builder().id(id.toString()).build()

        graphqlQuery(query, object : GraphqlResponseInterface<ListingQuery.Data> {
            override fun onSuccess(response: ListingQuery.Data) {
                val listingFragment: FragmentListing? = response.listing()?.fragments()?.fragmentListing()

                if(listingFragment == null){
                    completion(getErrorResponseData())
                    return
                }

                // The full FragmentListing overload of Listing is used here, unlike the valuation
                // and map fragments used by the list queries.
                val listing = Listing(listingFragment)
                completion(getSuccessResponseData(listing))
            }

            override fun onError() {
                completion(getErrorResponseData())
            }
        })
    }

    // update listing transaction info
    fun updateTransaction(listing: Listing, selectedClosingDate: String, closingPriceVal: String,  closingInfoSource: String, transactionId: Int, completion: (BaseResponse) -> Unit){
        // transaction info source id
        val transInfoSource = when (closingInfoSource) {
            "1" -> 380001
            "2" -> 380002
            "3" -> 380003
            else -> 380001
        }
        val builder: UpdateListingTransactionMutation.Builder = UpdateListingTransactionMutation.builder().scope_id(390001)
            .transaction_info_id(transInfoSource).closed_at(selectedClosingDate).price_currency_id(
                utilPreferences.currencyId
            )
            .price(closingPriceVal.toDouble()).listing_id(listing.id.toString()).listing_transaction_id(transactionId.toString())

        val mutation: UpdateListingTransactionMutation = builder.build()

        // The mutation's response data is not inspected. Any successful round trip counts as
        // success.
        graphqlMutation(mutation, object : GraphqlResponseInterface<UpdateListingTransactionMutation.Data> {
            override fun onSuccess(response: UpdateListingTransactionMutation.Data) {
                completion(getSuccessResponse())
            }

            override fun onError() {
                completion(getErrorResponse())
            }
        })
    }

    /**
     * Creates a new closed-deal transaction for the listing, with the same field mapping and
     * fallback as updateTransaction but without a transaction id. A null listing.id is sent as the
     * string "null" through toString, since no null check is made. Price parsing throws on
     * non-numeric input before any request.
     */
    fun createClosedListingDeal(listing: Listing, selectedClosingDate: String, closingPriceVal: String, closingInfoSource: String, completion: (BaseResponse) -> Unit){
        // transaction info source id
        val transInfoSource = when (closingInfoSource) {
            "1" -> 380001
            "2" -> 380002
            "3" -> 380003
            else -> 380001
        }
        val builder: AddListingTransactionMutation.Builder = AddListingTransactionMutation.builder().scope_id(390001)
            .transaction_info_id(transInfoSource).closed_at(selectedClosingDate).price_currency_id(
                utilPreferences.currencyId
            )
            .price(closingPriceVal.toDouble()).listing_id(listing.id.toString())

        val mutation: AddListingTransactionMutation = builder.build()

        // Success or error only, with no id of the created transaction returned to the caller.
        graphqlMutation(mutation, object : GraphqlResponseInterface<AddListingTransactionMutation.Data> {
            override fun onSuccess(response: AddListingTransactionMutation.Data) {
                completion(getSuccessResponse())
            }

            override fun onError() {
                completion(getErrorResponse())
            }
        })
    }

    // delete transaction info
    fun deleteTransaction(transactionId: Int, completion: (BaseResponse) -> Unit) {

        // Removes a transaction by id, sending the Int as a string. The callback gets a plain
        // success or error response and no data.
        val builder: RemoveListingTransactionMutation.Builder = RemoveListingTransactionMutation.builder().transaction_id(transactionId.toString())

        val mutation: RemoveListingTransactionMutation = builder.build()

        graphqlMutation(mutation, object : GraphqlResponseInterface<RemoveListingTransactionMutation.Data> {
            override fun onSuccess(response: RemoveListingTransactionMutation.Data) {
                completion(getSuccessResponse())
            }

            override fun onError() {
                completion(getErrorResponse())
            }
        })
    }

    // get listing details from list of ids
    fun getListingsById(listings: List<Listing>, page: Int, completion: (DataResponse<List<Listing>?>) -> Unit){

        // Re-fetches full valuation data for listings already held in memory. Each listing must
        // have a non-null id, because the bang throws NullPointerException on the first listing
        // without one. The page size equals the number of ids, so for three listings first is 3.
        // An empty input list sends first as 0.
        val listingIdsInput: ArrayList<ListingIdsInput> = ArrayList()
        for(listing in listings) {
            listingIdsInput.add(ListingIdsInput.builder().listing_id(listing.id!!).build())
        }

        // An empty conditions object and an empty order list are passed explicitly. No filter or
        // sort narrows the requested ids.
        val query: ListingsQuery = ListingsQuery.builder().ids(listingIdsInput)
            .first(listingIdsInput.size)
            .page(page)
            .conditions(
                QueryListingsWhereWhereConditions.builder()
                    .build()
            ).orderBy(emptyList())
            .build()

        graphqlQuery(query, object : GraphqlResponseInterface<ListingsQuery.Data> {
            override fun onSuccess(response: ListingsQuery.Data) {
                // Every returned entry is mapped one to one. If listings or data is absent, the
                // result is a null list that is still reported as success.
                val listings: List<Listing>? = response.listings()?.data()?.map{ Listing(it.fragments().fragmentValuationListing()) }
                completion(getSuccessResponseData(listings))
            }
            override fun onError() {
                completion(getErrorResponseData())
            }
        })
    }

    // get listing details from list of ids
    fun getListingsByIdList(listingsIdList: ArrayList<Int>, completion: (DataResponse<List<Listing>?>) -> Unit){

        // The same lookup as getListingsById, but from raw Int ids and always on page 1. The page
        // size matches the id count, so all requested ids fit on that single page.
        val listingIdsInput: ArrayList<ListingIdsInput> = ArrayList()
        for(listingsId in listingsIdList) {
            listingIdsInput.add(ListingIdsInput.builder().listing_id(listingsId).build())
        }

        val query: ListingsQuery = ListingsQuery.builder().ids(listingIdsInput)
            .first(listingsIdList.size)
            .page(1)
            .conditions(
                QueryListingsWhereWhereConditions.builder()
                    .build()
            ).orderBy(ArrayList())
            .build()

        graphqlQuery(query, object : GraphqlResponseInterface<ListingsQuery.Data> {
            override fun onSuccess(response: ListingsQuery.Data) {
                // A null listings or data field yields a null list inside a success response, not
                // an error.
                val listings: List<Listing>? = response.listings()?.data()?.map{ Listing(it.fragments().fragmentValuationListing()) }
                completion(getSuccessResponseData(listings))
            }
            override fun onError() {
                completion(getErrorResponseData())
            }
        })
    }

    // get listing details from list of ids
    fun getListingsById(listingsIdList: ArrayList<Int>, page: Int, searchFilter: SearchFilter?, sortFilter: SortFilter?, listingPageType: ListingPageType?,  completion: (DataResponse<List<Listing>?>) -> Unit){

        // Pages through a set of ids 15 at a time, ordered by the sort filter. For 40 ids, page 3
        // requests the slice that holds the last 10. Conditions stay empty, so the where clause
        // from getListingFilterConditions is not applied here.
        val listingIdsInput: ArrayList<ListingIdsInput> = ArrayList()
        for(listingsId in listingsIdList) {
            listingIdsInput.add(ListingIdsInput.builder().listing_id(listingsId).build())
        }

        val query: ListingsQuery = ListingsQuery.builder().ids(listingIdsInput)
            .first(15)
            .page(page)
            .conditions(
                QueryListingsWhereWhereConditions.builder()
                    .build()
            ).orderBy(getListingOrderByClousers(sortFilter))
            .build()

        graphqlQuery(query, object : GraphqlResponseInterface<ListingsQuery.Data> {
            override fun onSuccess(response: ListingsQuery.Data) {
                // The mapping and null handling match the other id lookups.
                val listings: List<Listing>? = response.listings()?.data()?.map{ Listing(it.fragments().fragmentValuationListing()) }
                completion(getSuccessResponseData(listings))
            }
            override fun onError() {
                completion(getErrorResponseData())
            }
        })
    }

    // copy listing with the given comma separated image ids
    fun updateListing(listing: Listing, imageIdList: String, completion: (DataResponse<Int?>) -> Unit){

        // Copies the listing, with its title, description and the chosen images, through the copy
        // mutation and returns the id of the copy. "12,15" becomes two image inputs with ids 12
        // and 15. The emptiness check is needed because splitting an empty string gives one empty
        // element, which toInt would reject. Spaces or a trailing comma in the list also make
        // toInt throw.
        val listImage: List<String> = if(imageIdList.isNotEmpty())
            imageIdList.split(",")
        else
            listOf()
        val imageList: ArrayList<CopyListingImageInput> = ArrayList()
        for (id in listImage){
            imageList.add(CopyListingImageInput.builder().id(id.toInt()).build())
        }
        // A null listing id, title or description is sent as an empty string instead of being left
        // out.
        val mutation: CopyListingMutation = CopyListingMutation.builder().id(listing.id?.toString() ?: "").title(listing.title ?: "")
            .description(listing.description ?: "")
            .images(imageList)
            .build()

        graphqlMutation(mutation, object : GraphqlResponseInterface<CopyListingMutation.Data> {
            override fun onSuccess(response: CopyListingMutation.Data) {
                val listingId: String? = response.copyListing()?.id()

                // A missing or empty id in the response counts as failure. A non-numeric id would
                // throw in toInt below.
                if(listingId == null || listingId.isEmpty()){
                    completion(getErrorResponseData())
                    return
                }

                completion(getSuccessResponseData(listingId.toInt()))
            }

            override fun onError() {
                completion(getErrorResponseData())
            }
        })
    }

    // build where conditions from filter options
    private fun getListingFilterConditions(searchFilter: SearchFilter?, listingPageType: ListingPageType?): QueryListingsWhereWhereConditions {
        // Assembles one top-level AND condition. It starts with conditions implied by the page
        // type, then, when a filter is given, adds one condition per active filter field in a
        // fixed order. Nested OR and AND groups are built as condition objects whose operator and
        // column are set to null, so they act only as containers. With OwnListingNew and no
        // filter, the result is AND[OWNERSHIP EQ "owned"]. With a page type that matches none of
        // the three checks and no filter, the AND list is empty.
        val conditionList: MutableList<QueryListingsWhereWhereConditions> = mutableListOf()

        if(listingPageType === ListingPageType.OwnListings || listingPageType === ListingPageType.OwnListingNew || listingPageType === ListingPageType.OwnListingExpired || listingPageType === ListingPageType.OwnListingsTired || listingPageType === ListingPageType.OwnListingTransaction){
            conditionList.add(
                QueryListingsWhereWhereConditions.builder()
                    .column(ListingColumn.OWNERSHIP).operator(SQLOperator.EQ).value("owned").build()
            )
        }
        // This status condition is added only when no filter is given. With a filter present, the
        // date section below governs active and passive status instead.
        if(listingPageType === ListingPageType.GetListing && searchFilter == null){
            conditionList.add(
                QueryListingsWhereWhereConditions.builder()
                    .column(ListingColumn.UNPUBLISHED_AT).operator(SQLOperator.IS_NULL).value(null).build()
            )
        }
        // The inverse of the own-listing check: transactions of other agents exclude owned
        // listings.
        if(listingPageType === ListingPageType.AgentTransactions){
            conditionList.add(
                QueryListingsWhereWhereConditions.builder()
                    .column(ListingColumn.OWNERSHIP).operator(SQLOperator.NEQ).value("owned").build()
            )
        }

        // Without a filter, only the page-type conditions are returned, and none of the filter
        // fields below are read.
        if(searchFilter == null) {
            return QueryListingsWhereWhereConditions.builder()
                .aND(conditionList).operator(null).column(null).build()
        }

        val filterModel: SearchFilterModel = searchFilter.getFilterModel()

        /*================================================
                    types
        ================================================*/
        if(filterModel.selectedTypes.size > 0){
            // Only entries flagged isSelected contribute ids. The condition is added whenever the
            // type list is non-empty, so if nothing in it is selected the IN value is an empty
            // list.
            conditionList.add(QueryListingsWhereWhereConditions.builder().column(ListingColumn.TYPE_ID).operator(SQLOperator.IN)
                .value(filterModel.selectedTypes
                    .filter{ it.isSelected }
                    .map { it.id }).build())
        }

        /*================================================
                    dates
        ================================================*/
        if(filterModel.dateVisibility){
            // Despite their names, notNullCondition matches listings whose UNPUBLISHED_AT is null
            // and is used for the active side, while nullCondition matches listings with
            // UNPUBLISHED_AT set and is used for the passive side. Day bounds of "0" for the
            // minimum and "180" for the maximum are the defaults that skip a bound. Other values
            // go through Integer.parseInt and throw NumberFormatException if not numeric. The
            // negated day count is passed to DateHelper.findDate, so "30" becomes findDate(-30).
            val notNullCondition: QueryListingsWhereWhereConditions = QueryListingsWhereWhereConditions.builder()
                .column(ListingColumn.UNPUBLISHED_AT).operator(SQLOperator.IS_NULL).build()

            val nullCondition: QueryListingsWhereWhereConditions = QueryListingsWhereWhereConditions.builder()
                .column(ListingColumn.UNPUBLISHED_AT).operator(SQLOperator.IS_NOT_NULL).build()

            // both active and passive
            if(filterModel.includeActiveListings == "1" && filterModel.includePassiveListings == "1")
            {
                // active listings
                val activeListingsCondition: QueryListingsWhereWhereConditions.Builder = QueryListingsWhereWhereConditions.builder()
                    .aND(listOf(notNullCondition))

                // The minimum day count is paired with LTE and the maximum with GTE on the same
                // date column, and this holds in all four branches.
                if (filterModel.minActiveDate != "0") {
                    val date = DateHelper.findDate(-Integer.parseInt(filterModel.minActiveDate))
                    // The list passed here repeats notNullCondition next to the date bound, and
                    // the maximum bound below is added to the list the builder already holds, so
                    // both bounds and the active-status test are sent.
                    activeListingsCondition
                        .aND(
                            listOf(
                                QueryListingsWhereWhereConditions.builder()
                                .column(ListingColumn.PUBLISHED_AT).operator(SQLOperator.LTE).value(date).build(),
                                notNullCondition
                            )
                        )
                        .operator(null).column(null)
                }

                // Reading back through activeListingsCondition.build().aND() keeps whatever the
                // minimum branch left in the builder. With min "0" and max "90", the active group
                // becomes AND[IS NULL, PUBLISHED_AT GTE findDate(-90)].
                if (filterModel.maxActiveDate != "180") {
                    val date = DateHelper.findDate(-Integer.parseInt(filterModel.maxActiveDate))
                    activeListingsCondition
                        .aND(
                            activeListingsCondition.build().aND() +
                                QueryListingsWhereWhereConditions.builder()
                                    .column(ListingColumn.PUBLISHED_AT).operator(SQLOperator.GTE).value(date).build()
                        )
                        .operator(null).column(null)
                }

                // passive listings
                val passiveListingsCondition: QueryListingsWhereWhereConditions.Builder = QueryListingsWhereWhereConditions.builder()
                    .aND(listOf(nullCondition))

                // The passive group mirrors the active one, but bounds UNPUBLISHED_AT instead of
                // PUBLISHED_AT.
                if (filterModel.minPassiveDate != "0") {
                    val date = DateHelper.findDate(-Integer.parseInt(filterModel.minPassiveDate))
                    passiveListingsCondition
                        .aND(
                            listOf(
                                QueryListingsWhereWhereConditions.builder()
                                    .column(ListingColumn.UNPUBLISHED_AT).operator(SQLOperator.LTE).value(date).build(),
                                nullCondition
                            )
                        )
                        .operator(null).column(null)
                }

                // As on the active side, the existing AND list is read back and extended, so the
                // status test and any minimum bound survive.
                if (filterModel.maxPassiveDate != "180") {
                    val date = DateHelper.findDate(-Integer.parseInt(filterModel.maxPassiveDate))
                    passiveListingsCondition
                        .aND(
                            passiveListingsCondition.build().aND() +
                                QueryListingsWhereWhereConditions.builder()
                                    .column(ListingColumn.UNPUBLISHED_AT).operator(SQLOperator.GTE).value(date).build()
                        )
                        .operator(null).column(null)
                }


                // Listings pass if they satisfy either the active group or the passive group. The
                // OR sits as one element of the top-level AND list.
                conditionList.add(QueryListingsWhereWhereConditions.builder().oR(listOf(activeListingsCondition.build(), passiveListingsCondition.build())).operator(null).column(null).build())

            }
            else {
                // only active listings
                if (filterModel.includeActiveListings == "1") {
                    // With only one side set to "1", its status test and bounds go straight into
                    // the top-level AND list. When neither side is "1", the date section adds
                    // nothing even though it is visible.
                    conditionList.add(notNullCondition)

                    // active date min
                    if (filterModel.minActiveDate != "0") {
                        val date = DateHelper.findDate(-Integer.parseInt(filterModel.minActiveDate))
                        conditionList.add(
                            QueryListingsWhereWhereConditions.builder()
                                .column(ListingColumn.PUBLISHED_AT).operator(SQLOperator.LTE).value(date).build()
                        )
                    }

                    // active date max
                    if (filterModel.maxActiveDate != "180") {
                        val date = DateHelper.findDate(-Integer.parseInt(filterModel.maxActiveDate))
                        conditionList.add(
                            QueryListingsWhereWhereConditions.builder()
                                .column(ListingColumn.PUBLISHED_AT).operator(SQLOperator.GTE).value(date).build()
                        )
                    }
                }

                // only passive listings
                if (filterModel.includePassiveListings == "1") {
                    // This is reached only when active is not also "1", since that case took the
                    // OR branch above, so the active and passive status tests are never ANDed
                    // together.
                    conditionList.add(nullCondition)

                    // passive date min
                    if (filterModel.minPassiveDate != "0") {
                        val date =
                            DateHelper.findDate(-Integer.parseInt(filterModel.minPassiveDate))
                        conditionList.add(
                            QueryListingsWhereWhereConditions.builder()
                                .column(ListingColumn.UNPUBLISHED_AT).operator(SQLOperator.LTE)
                                .value(date).build()
                        )
                    }

                    // passive date max
                    if (filterModel.maxPassiveDate != "180") {
                        val date =
                            DateHelper.findDate(-Integer.parseInt(filterModel.maxPassiveDate))
                        conditionList.add(
                            QueryListingsWhereWhereConditions.builder()
                                .column(ListingColumn.UNPUBLISHED_AT).operator(SQLOperator.GTE)
                                .value(date).build()
                        )
                    }
                }
            }
        }

        /*================================================
                        tenures
        ================================================*/
        if(filterModel.status.isNotEmpty()){
            // A non-empty status string adds an equality test on the tenure column, using the
            // value that getStatusEurope returns.
            conditionList.add(QueryListingsWhereWhereConditions.builder().column(ListingColumn.TENURE_ID).operator(SQLOperator.EQ)
                .value(filterModel.getStatusEurope()).build())
        }

        /*================================================
                        categories
        ================================================*/
        if(filterModel.category.isNotEmpty()){
            // The category works the same way, as an equality test with the value from
            // getCategoryEurope.
            conditionList.add(QueryListingsWhereWhereConditions.builder().column(ListingColumn.CATEGORY_ID).operator(SQLOperator.EQ)
                .value(filterModel.getCategoryEurope()).build())
        }

        /*================================================
                        m2 min
        ================================================*/
        if(filterModel.minM2.isNotEmpty() && filterModel.minM2.isNotEmpty()){
            // Area and price bounds are inclusive and are passed as the raw strings from the
            // filter model. Each bound is added only when its string is non-empty.
            conditionList.add(QueryListingsWhereWhereConditions.builder().column(ListingColumn.GROSS_AREA).operator(SQLOperator.GTE)
                .value(filterModel.minM2).build())
        }

        /*================================================
                        m2 max
        ================================================*/
        if(filterModel.maxM2.isNotEmpty() && filterModel.maxM2.isNotEmpty()){
            conditionList.add(QueryListingsWhereWhereConditions.builder().column(ListingColumn.GROSS_AREA).operator(SQLOperator.LTE)
                .value(filterModel.maxM2).build())
        }

        /*================================================
                        price min
        ================================================*/
        if(filterModel.minPrice.isNotEmpty() && filterModel.minPrice.isNotEmpty()){
            conditionList.add(QueryListingsWhereWhereConditions.builder().column(ListingColumn.PRICE).operator(SQLOperator.GTE)
                .value(filterModel.minPrice).build())
        }

        /*================================================
                        price max
        ================================================*/
        if(filterModel.maxPrice.isNotEmpty() && filterModel.maxPrice.isNotEmpty()){
            // A maximum below the minimum is not checked here. Both bounds are sent as they are.
            conditionList.add(QueryListingsWhereWhereConditions.builder().column(ListingColumn.PRICE).operator(SQLOperator.LTE)
                .value(filterModel.maxPrice).build())
        }


        /*================================================
                        Room
        ================================================*/
        if(filterModel.room.isNotEmpty()) {
            // "2,3" becomes IN [2, 3]. Each part is parsed with toInt, so spaces or an empty part
            // throw NumberFormatException.
            val roomListInt: ArrayList<Int> = ArrayList()
            val roomList = filterModel.room.split(",")
            for (room in roomList) {
                roomListInt.add(room.toInt())
            }
            conditionList.add(
                QueryListingsWhereWhereConditions.builder().column(ListingColumn.ROOM_COUNT)
                    .operator(SQLOperator.IN)
                    .value(roomListInt).build()
            )
        }

        /*================================================
                        Age
        ================================================*/
        // filter age options to age group ids
        if(filterModel.age.isNotEmpty()) {
            // Each comma-separated option maps to one or more age group ids. "0,6" gives [300001,
            // 300007, 300008, 300009, 300010]. Values not listed in the when add nothing, so a
            // string of only unmatched values still adds an IN condition with an empty list.
            val ageListInt: ArrayList<Int> = ArrayList()
            val ageList = filterModel.age.split(",")
            for (age in ageList) {
                when (age) {
                    "0" -> {
                        ageListInt.add(300001)
                    }
                    "2" -> {
                        ageListInt.add(300003)
                    }
                    "3" -> {
                        ageListInt.add(300004)
                    }
                    "4" -> {
                        ageListInt.add(300005)
                    }
                    "5" -> {
                        ageListInt.add(300006)
                    }
                    "6" -> {
                        // Option "6" expands to four consecutive group ids, so a single choice can
                        // match several stored groups.
                        ageListInt.add(300007)
                        ageListInt.add(300008)
                        ageListInt.add(300009)
                        ageListInt.add(300010)
                    }
                }
            }
            // Duplicate options in the input add duplicate ids. This does not change the IN match.
            conditionList.add(QueryListingsWhereWhereConditions.builder().column(ListingColumn.AGE_GROUP_ID).operator(SQLOperator.IN)
                .value(ageListInt).build())
        }

        /*================================================
                        ownership
        ================================================*/
        if(filterModel.ownerShip.isNotEmpty()) {
            // The flags are found by substring checks on the whole ownership string, not by
            // splitting it. "FIZBO,OWN" yields ["fsbo", "owned"]. An unrecognised string still
            // adds the condition, with an empty IN list.
            val listingOwnerships: ArrayList<String> = ArrayList()

            if(filterModel.ownerShip.contains("FIZBO")){
                listingOwnerships.add("fsbo")
            }
            if(filterModel.ownerShip.contains("REALTOR")){
                listingOwnerships.add("other")
            }
            if(filterModel.ownerShip.contains("OFFICE")){
                listingOwnerships.add("office")
            }
            if(filterModel.ownerShip.contains("OWN")){
                listingOwnerships.add("owned")
            }

            // On own-listing pages this IN test is ANDed with the EQ "owned" test added at the
            // top, so only the "owned" choice can match there.
            conditionList.add(
                QueryListingsWhereWhereConditions.builder().column(ListingColumn.OWNERSHIP)
                    .operator(SQLOperator.IN)
                    .value(listingOwnerships).build()
            )
        }

        // All collected conditions, whether from the page type or from the filter, must hold
        // together.
        return QueryListingsWhereWhereConditions.builder().aND(conditionList).operator(null).column(null).build()
    }

    /**
     * Turns the sort filter's current SortType into at most one order clause. A null filter, or
     * any type not listed in the when, gives an empty list, which leaves the order to the server.
     */
    private fun getListingOrderByClousers(sortFilter: SortFilter?): List<QueryListingsOrderByOrderByClause> {
        if(sortFilter == null) {
            return emptyList()
        }

        // The sort is chosen by the value that SortFilter.getSortValue returns, so the same
        // SortFilter can yield different clauses as its state changes.
        val sortValue: SortType = sortFilter.getSortValue()

        // Ascending and descending pairs differ only in SortOrder. For example, PriceDesc gives a
        // single clause PRICE DESC.
        return when (sortValue) {
            SortType.CreatedAsc -> listOf(
                QueryListingsOrderByOrderByClause.builder().column(
                    ListingColumn.PUBLISHED_AT
                ).order(SortOrder.ASC).build()
            )
            SortType.CreatedDesc -> listOf(
                QueryListingsOrderByOrderByClause.builder().column(
                    ListingColumn.PUBLISHED_AT
                ).order(SortOrder.DESC).build()
            )
            SortType.PriceAsc -> listOf(
                QueryListingsOrderByOrderByClause.builder().column(ListingColumn.PRICE).order(
                    SortOrder.ASC
                ).build()
            )
            SortType.PriceDesc -> listOf(
                QueryListingsOrderByOrderByClause.builder().column(ListingColumn.PRICE).order(
                    SortOrder.DESC
                ).build()
            )
            SortType.AreaAsc -> listOf(
                QueryListingsOrderByOrderByClause.builder().column(
                    ListingColumn.GROSS_AREA
                ).order(SortOrder.ASC).build()
            )
            SortType.AreaDesc -> listOf(
                QueryListingsOrderByOrderByClause.builder().column(
                    ListingColumn.GROSS_AREA
                ).order(SortOrder.DESC).build()
            )
            SortType.FollowAsc -> listOf(
                QueryListingsOrderByOrderByClause.builder().column(
                    ListingColumn.FOLLOWED_AT
                ).order(SortOrder.ASC).build()
            )
            SortType.FollowDesc -> listOf(
                QueryListingsOrderByOrderByClause.builder().column(
                    ListingColumn.FOLLOWED_AT
                ).order(SortOrder.DESC).build()
            )
            SortType.ModifiedAsc -> listOf(
                QueryListingsOrderByOrderByClause.builder().column(
                    ListingColumn.UNPUBLISHED_AT
                ).order(SortOrder.ASC).build()
            )
            SortType.ModifiedDesc -> listOf(
                QueryListingsOrderByOrderByClause.builder().column(
                    ListingColumn.UNPUBLISHED_AT
                ).order(SortOrder.DESC).build()
            )
            SortType.DaysOnMarketAsc -> listOf(
                QueryListingsOrderByOrderByClause.builder().column(
                    ListingColumn.DAYS_ON_MARKET
                ).order(SortOrder.ASC).build()
            )
            SortType.DaysOnMarketDesc -> listOf(
                QueryListingsOrderByOrderByClause.builder().column(
                    ListingColumn.DAYS_ON_MARKET
                ).order(SortOrder.DESC).build()
            )
            SortType.NotInterestedAsc -> listOf(
                QueryListingsOrderByOrderByClause.builder().column(
                    ListingColumn.NOT_INTERESTED_AT
                ).order(SortOrder.DESC).build()
            )
            SortType.OrderContactTypeAgent -> listOf(
                QueryListingsOrderByOrderByClause.builder().column(
                    ListingColumn.CONTACT_TYPE_ID
                ).order(SortOrder.ASC).build()
            )
            SortType.OrderContactTypeFizbo -> listOf(
                QueryListingsOrderByOrderByClause.builder().column(
                    ListingColumn.CONTACT_TYPE_ID
                ).order(SortOrder.DESC).build()
            )
            else -> emptyList()
        }
    }

    /**
     * Navigation helper kept on the companion, so it can be called without a ListingService
     * instance or a network client.
     */
    companion object {
        /**
         * Starts the shared-listing screen for the given listing data. The boolean selects one of
         * two activities, and the remaining optional arguments become extras only when they are
         * non-null. The context must be able to start an activity directly, since no new-task flag
         * is set on the intent.
         */
        fun openSharedListingPage(context: Context, listingData: ArrayList<*>, listingPageType: ListingPageType? = null, pageIcon: Int? = null, pageTitle: String? = null, searchFilter: SearchFilter? = null, searchType: SearchPageType? = null, sortPageType: SortPageType? = null){
            // The flag is true for every page type except MapFree, MapExpertArea and
            // ExpertAreaExpiredListing. A null page type therefore also counts as true.
            val openDetailPage: Boolean = (listingPageType != ListingPageType.MapFree && listingPageType != ListingPageType.MapExpertArea && listingPageType != ListingPageType.ExpertAreaExpiredListing)

            // The true case opens ActivitySharedListingData and the three map-related types open
            // ActivitySharedListingId, so listingData should contain whatever the chosen activity
            // reads from the "listings" extra.
            val pageIntent = Intent(context,
                if(openDetailPage) ActivitySharedListingData::class.java else ActivitySharedListingId::class.java
            )

            // The list is always attached, and ArrayList<*> is passed as a Serializable extra, so
            // its elements must be serializable when the intent is delivered.
            pageIntent.putExtra("listings", listingData)
            // Enums are stored by name and the search filter by its key, so the receiving activity
            // has to rebuild them from these strings. The key strings here must match the ones it
            // reads.
            listingPageType?.let { pageIntent.putExtra("listingPageType", it.name) }
            searchFilter?.let { pageIntent.putExtra("searchFilterKey", it.key) }
            pageIcon?.let { pageIntent.putExtra("pageIcon", it) }
            pageTitle?.let { pageIntent.putExtra("pageTitle", it) }
            searchType?.let { pageIntent.putExtra("searchType", it.name) }
            sortPageType?.let { pageIntent.putExtra("sortType", it.name) }

            // Launches immediately. Nothing is returned, and no result is awaited.
            context.startActivity(pageIntent)
        }
    }
}
