/*
 * Sends listings to a buyer through one of two GraphQL mutations and reports the outcome through a
 * callback. Both methods turn the comma-separated listing ids into listing inputs and build a
 * mutation. They hand it to graphqlMutation inherited from BaseService, then call completion from
 * the success or error handler with a BaseResponse and the server's return message.
 */
package com.lorvidor.fizbot.data.network

import android.content.Context

import com.lorvidor.fizbot.data.model.buyer.Buyer
import com.lorvidor.fizbot.data.model.core.BaseResponse
import com.lorvidor.fizbot.data.model.sendListing.CreateSendListing
import com.lorvidor.fizbot.data.network.core.BaseService
import com.lorvidor.fizbot.shared.interfaces.GraphqlResponseInterface

import fragment.FragmentSendListing

import mutations.sendListing.ShareListingMutation
import mutations.sendListing.ShareListingWithBuyerAndDemandMutation

import type.BuyerShareListingsInput

class SendListingService (val context: Context) : BaseService(context)  {
    /**
     * Sends listings to a contact given by phone number and name rather than by an existing buyer
     * id; the Buyer argument of completion is null on every path.
     */
    fun shareListing(data: CreateSendListing, completion: (BaseResponse, String, Buyer?) -> Unit) {
        val referenceIds = mutableListOf<BuyerShareListingsInput>()
        // Each comma-separated piece must be a plain integer: "12,15" gives listing ids 12 and 15,
        // while "12, 15" or an empty string makes Integer.parseInt throw NumberFormatException
        // before any request is sent.
        for(id in data.referencePropertyList.split(",")) {
            referenceIds.add(BuyerShareListingsInput.builder().listing_id(Integer.parseInt(id)).build())
        }

        val mutation = ShareListingWithBuyerAndDemandMutation.builder()
            .cell_phone(data.getParcedPhoneNumber())
            .first_name(data.name)
            .last_name("")
            .country_code(data.countryCode)
            .channel(data.graphQLChannel)
            .language_id(data.languageId)
            .currency_id(utilPreferences.currencyId)
            .listings(referenceIds)
            .build()
        graphqlMutation(mutation, object :
            GraphqlResponseInterface<ShareListingWithBuyerAndDemandMutation.Data> {
            override fun onSuccess(response: ShareListingWithBuyerAndDemandMutation.Data) {
                // A null at any step of this chain counts as failure, so success is reported only
                // when the server returns the send-listing fragment.
                val returnedData: FragmentSendListing? = response.shareListingWithBuyerAndDemand()?.fragments()?.fragmentSendListing()
                if (returnedData == null) {
                    completion(getErrorResponse(), "", null)
                    return
                }
                // If return_message() yields null, Kotlin's toString turns it into the text
                // "null", not an empty string.
                completion(getSuccessResponse(), returnedData.return_message().toString(), null)
            }

            override fun onError() {
                completion(getErrorResponse(), "",  null)
            }
        })
    }

    /**
     * Shares listings with an existing buyer; without a buyer it fails at once with a null
     * message, whereas the request failures below report an empty message.
     */
    fun sharePropertyByCustomerId(data: CreateSendListing, completion: (BaseResponse, String?) -> Unit) {
        if (data.buyer == null) {
            completion(getErrorResponse(), null)
            return
        }
        val referenceIds = mutableListOf<BuyerShareListingsInput>()
        for(id in data.referencePropertyList.split(",")) {
            referenceIds.add(BuyerShareListingsInput.builder().listing_id(Integer.parseInt(id)).build())
        }

        // The buyer id falls back to an empty string when the buyer has no id.
        val mutation = ShareListingMutation.builder()
            .buyer_id(data.buyer?.id?.toString() ?: "")
            .channel(data.graphQLChannel)
            .language_id(data.languageId)
            .currency_id(utilPreferences.currencyId)
            .listings(referenceIds)
            .build()
        graphqlMutation(mutation, object : GraphqlResponseInterface<ShareListingMutation.Data> {
            override fun onSuccess(response: ShareListingMutation.Data) {
                val returnedData: FragmentSendListing? = response.shareListing()?.fragments()?.fragmentSendListing()
                if (returnedData == null) {
                    completion(getErrorResponse(), "")
                    return
                }
                completion(getSuccessResponse(), returnedData.return_message().toString())
            }

            override fun onError() {
                completion(getErrorResponse(), "")
            }
        })
    }
}
