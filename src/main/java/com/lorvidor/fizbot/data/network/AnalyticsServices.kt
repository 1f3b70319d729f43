/*
 * Wraps the valuation GraphQL API: each public method fills a generated query or mutation builder,
 * sends it through the inherited graphqlQuery or graphqlMutation, and turns the reply into a
 * DataResponse or BaseResponse passed to the caller's completion lambda. Every onSuccess and
 * onError body ends in exactly one completion call, so callers must wait on that lambda rather
 * than a return value. Report creation shares one defaulting scheme for presentation options.
 * getListingAnalyticsDetail goes through ListingService instead of a valuation query. The
 * companion fields are shared state that no method here reads or writes.
 */
package com.lorvidor.fizbot.data.network

import android.content.Context

import com.lorvidor.fizbot.data.model.analytics.Analytics
import com.lorvidor.fizbot.data.model.analytics.AnalyticsDetail
import com.lorvidor.fizbot.data.model.analytics.AnalyticsReportDetail
import com.lorvidor.fizbot.data.model.analytics.AnalyticsSource
import com.lorvidor.fizbot.data.model.analytics.CreateAnalytics
import com.lorvidor.fizbot.data.model.core.BaseResponse
import com.lorvidor.fizbot.data.model.core.DataResponse
import com.lorvidor.fizbot.data.model.listing.Listing
import com.lorvidor.fizbot.data.model.misc.PresentationOptions
import com.lorvidor.fizbot.data.network.core.BaseService
import com.lorvidor.fizbot.shared.interfaces.GraphqlResponseInterface

import mutations.cma.CreateListingCMAMutation
import mutations.cma.CreateValuationCMAMutation
import mutations.valuation.AddValuationMutation
import mutations.valuation.DeleteValuationMutation
import mutations.valuation.SaveDocumentMutation
import mutations.valuation.SaveValuationMutation

import queries.valuation.ValuationQuery
import queries.valuation.ValuationsQuery

import type.DocumentCollection
import type.ListingCMAInput
import type.QueryValuationsOrderByOrderByClause
import type.QueryValuationsWhereWhereConditions
import type.SQLOperator
import type.SortOrder
import type.ValuationCMAInput
import type.ValuationColumn

/**
 * The context goes both to BaseService and to the ListingService built below, so both talk to the
 * backend with the same context.
 */
class AnalyticsServices(val context: Context) : BaseService(context) {

    /**
     * Static fields, so one copy is shared by every instance; since nothing in this class assigns
     * them, their values depend entirely on other callers.
     */
    companion object {
        var data: AnalyticsDetail? = null
        var source: AnalyticsSource? = null
        var listings: List<Listing>? = null
    }

    /**
     * Created once per instance and used only by getListingAnalyticsDetail.
     */
    private val listingService = ListingService(context)

    /**
     * Returns only the first page of 50 saved valuations, newest first; with 60 saved items the
     * oldest 10 are never returned and there is no parameter to page further.
     */
    fun getAnalyticsList(completion: (data: DataResponse<List<Analytics>>) -> Unit) {

        val conditions = arrayListOf<QueryValuationsWhereWhereConditions>()
        // IS_NOT_NULL on SAVED_AT keeps only rows whose saved timestamp has been set, dropping
        // unsaved drafts.
        conditions.add(QueryValuationsWhereWhereConditions.builder().column(ValuationColumn.SAVED_AT).operator(SQLOperator.IS_NOT_NULL).build())

        // The single condition is wrapped in an AND group, so anything added to the conditions
        // list narrows the result further.
        val where = QueryValuationsWhereWhereConditions.builder().aND(conditions).build()

        val orderBy = arrayListOf<QueryValuationsOrderByOrderByClause>()
        orderBy.add(QueryValuationsOrderByOrderByClause.builder().column(ValuationColumn.CREATED_AT).order(SortOrder.DESC).build())

        val query = ValuationsQuery.builder()
            .first(50)
            .page(1)
            .orderBy(orderBy)
            .where(where)
            .build()

        graphqlQuery(query, object : GraphqlResponseInterface<ValuationsQuery.Data> {
            override fun onSuccess(response: ValuationsQuery.Data) {

                // If valuations() or data() is null, analytics becomes null and is still reported
                // as success with null data, not as an error.
                val analytics = response.valuations()?.data()?.map { Analytics(it.fragments().fragmentValuationBasic()) }

                completion(getSuccessResponseData(analytics))
            }

            override fun onError() {
                completion(getErrorResponseData())
            }
        })
    }

    /**
     * The id is sent as a string; the mutation's reply body is ignored, so any onSuccess counts as
     * a successful delete.
     */
    fun deleteAnalytics(item: Analytics, completion: (data: BaseResponse) -> Unit) {

        val mutation = DeleteValuationMutation.builder()
            .id(item.id.toString())
            .build()

        graphqlMutation(mutation, object : GraphqlResponseInterface<DeleteValuationMutation.Data> {
            override fun onSuccess(response: DeleteValuationMutation.Data) {
                completion(getSuccessResponse())
            }

            override fun onError() {
                completion(getErrorResponse())
            }
        })
    }

    /**
     * Required fields always go in the mutation; the optional ones below are added only when
     * non-zero.
     */
    fun createAnalytics(data: CreateAnalytics, completion: (data: DataResponse<AnalyticsDetail>) -> Unit) {

        // The radius is multiplied by 1000 and truncated to Int, so 1.25 becomes 1250 and 0.0004
        // becomes 0.
        val builder = AddValuationMutation.builder()
            .latitude(data.latitude)
            .longitude(data.longitude)
            .radius((data.calculatedRadius * 1000).toInt())
            .category_id(data.getCategoryEurope())
            .tenure_id(data.getTenureEurope())
            .type_group_id(data.typeGroupId)

        // Zero means unset: the field is left out of the mutation entirely, so a real value of 0
        // can never be sent, while negative values pass through.
        if (data.minArea != 0) {
            builder.min_area(data.minArea)
        }

        if (data.maxArea != 0) {
            builder.max_area(data.maxArea)
        }

        if (data.roomId != 0) {
            builder.room_count(data.roomId)
        }

        // getMinAgeEurope and getMaxAgeEurope are each evaluated twice, once for the test and once
        // for the value.
        if (data.getMinAgeEurope() != 0) {
            builder.min_age(data.getMinAgeEurope())
        }

        if (data.getMaxAgeEurope() != 0) {
            builder.max_age(data.getMaxAgeEurope())
        }

        val mutation = builder.build()

        graphqlMutation(mutation, object : GraphqlResponseInterface<AddValuationMutation.Data> {
            override fun onSuccess(response: AddValuationMutation.Data) {

                val analytic = response.addValuation()?.fragments()?.fragmentValuation()

                // A missing valuation fragment is reported as an error, as in getAnalyticsDetail.
                if (analytic == null) {
                    completion(getErrorResponseData())
                    return
                }

                val analytics = AnalyticsDetail(analytic)

                completion(getSuccessResponseData(analytics))
            }

            override fun onError() {
                completion(getErrorResponseData())
            }
        })
    }

    /**
     * The integer id is sent as a string; a null valuation or fragment, such as an unknown id, is
     * reported as an error rather than as empty success.
     */
    fun getAnalyticsDetail(analyticsId: Int, completion: (data: DataResponse<AnalyticsDetail>) -> Unit) {

        val query = ValuationQuery.builder()
            .id(analyticsId.toString())
            .build()

        graphqlQuery(query, object : GraphqlResponseInterface<ValuationQuery.Data> {
            override fun onSuccess(response: ValuationQuery.Data) {

                val analytic = response.valuation()?.fragments()?.fragmentValuation()

                if (analytic == null) {
                    completion(getErrorResponseData())
                    return
                }

                val analytics = AnalyticsDetail(analytic)

                completion(getSuccessResponseData(analytics))
            }

            override fun onError() {
                completion(getErrorResponseData())
            }
        })
    }

    /**
     * listingType is not used; the result comes from the listing detail request, not a valuation
     * query.
     */
    fun getListingAnalyticsDetail(listingId: Int, listingType: String, completion: (data: DataResponse<AnalyticsDetail>) -> Unit) {

        listingService.getListingDetail(listingId) { dataResponse ->
            if (dataResponse.status) {
                // The listing's areaSymbol is copied onto its analyticsDetail before returning; if
                // data or analyticsDetail is null the safe calls skip the copy and success is
                // reported with null data.
                dataResponse.data?.analyticsDetail?.areaSymbol = dataResponse.data?.areaSymbol
                completion(getSuccessResponseData(dataResponse.data?.analyticsDetail))
            } else {
                completion(getErrorResponseData())
            }
        }
    }

    /**
     * Builds a report from a valuation; a null presentationOptions, or any null field in it, falls
     * back to an empty string, or to the default color string for the color.
     */
    fun createAnalyticsReport(analyticsId: Int, customerName: String, coverText: String, presentationOptions: PresentationOptions?, completion: (data: DataResponse<AnalyticsReportDetail>) -> Unit) {

        val licenseNumber = presentationOptions?.licenceId ?: ""
        val licenseType = presentationOptions?.licenceType ?: ""
        val color = presentationOptions?.colorTheme ?: "0000FF"
        val personalIntroMessageHeader = presentationOptions?.personalMarketingTitle ?: ""
        val personalIntroMessageBody = presentationOptions?.personalMarketingMessage ?: ""
        val userTitle = presentationOptions?.personalTitle ?: ""

        val input = ValuationCMAInput.builder()
            .valuation_id(analyticsId)
            .buyer_full_name(customerName)
            .cover_message(coverText)
            .license_number(licenseNumber)
            .license_type(licenseType)
            .color(color)
            .personal_intro_message_header(personalIntroMessageHeader)
            .personal_intro_message_body(personalIntroMessageBody)
            .user_title(userTitle)
            .build()

        val mutation = CreateValuationCMAMutation.builder()
            .input(input)
            .build()

        graphqlMutation(mutation, object : GraphqlResponseInterface<CreateValuationCMAMutation.Data> {
            override fun onSuccess(response: CreateValuationCMAMutation.Data) {

                // fragmentDocument may be null and is still handed to AnalyticsReportDetail.
                val fragmentDocument = response.createValuationCMA()?.fragments()?.fragmentDocument()
                val analyticsReport = AnalyticsReportDetail(fragmentDocument)

                // An empty url counts as failure even though the request itself succeeded, so
                // callers only get a report they can open.
                if (analyticsReport.url.isEmpty()) {
                    completion(getErrorResponseData())
                    return
                }

                completion(getSuccessResponseData(analyticsReport))
            }

            override fun onError() {
                completion(getErrorResponseData())
            }
        })
    }

    /**
     * Same defaults and url check as createAnalyticsReport, but the input is keyed by listing_id;
     * listingType is not part of the input.
     */
    fun createListingReport(listingId: Int, listingType: String, customerName: String, coverText: String, presentationOptions: PresentationOptions?, completion: (data: DataResponse<AnalyticsReportDetail>) -> Unit) {

        val licenseNumber = presentationOptions?.licenceId ?: ""
        val licenseType = presentationOptions?.licenceType ?: ""
        val color = presentationOptions?.colorTheme ?: "0000FF"
        val personalIntroMessageHeader = presentationOptions?.personalMarketingTitle ?: ""
        val personalIntroMessageBody = presentationOptions?.personalMarketingMessage ?: ""
        val userTitle = presentationOptions?.personalTitle ?: ""

        val input = ListingCMAInput.builder()
            .listing_id(listingId)
            .buyer_full_name(customerName)
            .cover_message(coverText)
            .license_number(licenseNumber)
            .license_type(licenseType)
            .color(color)
            .personal_intro_message_header(personalIntroMessageHeader)
            .personal_intro_message_body(personalIntroMessageBody)
            .user_title(userTitle)
            .build()

        val mutation = CreateListingCMAMutation.builder()
            .input(input)
            .build()

        graphqlMutation(mutation, object : GraphqlResponseInterface<CreateListingCMAMutation.Data> {
            override fun onSuccess(response: CreateListingCMAMutation.Data) {

                val fragmentDocument = response.createListingCMA()?.fragments()?.fragmentDocument()
                val analyticsReport = AnalyticsReportDetail(fragmentDocument)

                if (analyticsReport.url.isEmpty()) {
                    completion(getErrorResponseData())
                    return
                }

                completion(getSuccessResponseData(analyticsReport))
            }

            override fun onError() {
                completion(getErrorResponseData())
            }
        })
    }

    /**
     * Only the id and the description, sent as note, go into the mutation; userDocumentId is not
     * sent.
     */
    fun saveAnalytics(analyticsId: Int, userDocumentId: Int, description: String, completion: (data: BaseResponse) -> Unit) {

        val mutation = SaveValuationMutation.builder()
            .id(analyticsId.toString())
            .note(description)
            .build()

        graphqlMutation(mutation, object : GraphqlResponseInterface<SaveValuationMutation.Data> {
            override fun onSuccess(response: SaveValuationMutation.Data) {
                completion(getSuccessResponse())
            }

            override fun onError() {
                completion(getErrorResponse())
            }
        })
    }

    /**
     * Attaches a document at the given path to the valuation, filed in the CMA collection.
     */
    fun saveDocument(analyticsId: Int, path: String, completion: (data: BaseResponse) -> Unit) {

        val mutation = SaveDocumentMutation.builder()
            .documentable_id(analyticsId)
            .documentable_type("App\\Valuation")
            .path(path)
            .collection(DocumentCollection.CMA)
            .build()

        graphqlMutation(mutation, object : GraphqlResponseInterface<SaveDocumentMutation.Data> {
            // The reply is ignored; reaching onSuccess is treated as a successful save.
            override fun onSuccess(response: SaveDocumentMutation.Data) {
                completion(getSuccessResponse())
            }

            override fun onError() {
                completion(getErrorResponse())
            }
        })
    }
}
