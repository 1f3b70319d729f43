/*
 * Loads dashboard statistics, taking each screen's numbers from one GraphQL summary query keyed by
 * a SummaryPages value. Every public method picks a page and calls the private getSummary. On
 * success it wraps the returned summary fragment in that screen's stats model or, for office
 * buyers, reads one counter out of it. Results travel only through completion callbacks, and a
 * failed request or empty response is passed on as the error DataResponse.
 */
package com.lorvidor.fizbot.data.network

import android.content.Context

import com.lorvidor.fizbot.data.model.core.DataResponse
import com.lorvidor.fizbot.data.model.stat.BuyerTrackingStats
import com.lorvidor.fizbot.data.model.stat.ExpertAreaDetailStats
import com.lorvidor.fizbot.data.model.stat.ExpertAreaStats
import com.lorvidor.fizbot.data.model.stat.ListingTransactionStats
import com.lorvidor.fizbot.data.model.stat.OwnListingStats
import com.lorvidor.fizbot.data.model.stat.SellerTrackingDetailStats
import com.lorvidor.fizbot.data.model.stat.SellerTrackingStats
import com.lorvidor.fizbot.data.model.stat.WelcomeScreenStats
import com.lorvidor.fizbot.data.network.core.BaseService
import com.lorvidor.fizbot.shared.interfaces.GraphqlResponseInterface

import fragment.FragmentSummary

import queries.summary.SummaryQuery

import type.Summaries
import type.SummaryPages

class StatService (val context: Context) : BaseService(context)  {
    /**
     * The status check comes first so that a stats model is built only from a summary that
     * getSummary reported as successful; the methods below follow the same pattern with a
     * different page and model.
     */
    fun getWelcomeScreenStats(completion: (DataResponse<WelcomeScreenStats>) -> Unit) {
        this.getSummary(SummaryPages.WELCOME_SCREEN) {
            if (!it.status) {
                completion(this.getErrorResponseData())
                return@getSummary
            }
            val statsData = WelcomeScreenStats(it.data)
            completion(this.getSuccessResponseData(statsData))
        }
    }

    fun getExpertAreaListingStats(completion: (DataResponse<ExpertAreaStats>) -> Unit) {
        this.getSummary(SummaryPages.MARKET_TRACKING) {
            if (!it.status) {
                completion(this.getErrorResponseData())
                return@getSummary
            }
            val statsData = ExpertAreaStats(it.data)
            completion(this.getSuccessResponseData(statsData))
        }
    }

    /**
     * Maps listingType to a summary page: NEW_LISTINGS to recently published, EXPIRED_LISTINGS to
     * expired and OLD_LISTINGS to tired listings; any other string, including an empty one, falls
     * back to recently published rather than failing.
     */
    fun getExpertAreaListingDetailStats(listingType: String, completion: (DataResponse<ExpertAreaDetailStats>) -> Unit) {
        val summaryPage: SummaryPages = if (listingType == NEW_LISTINGS) {
            SummaryPages.RECENTLY_PUBLISHED_LISTINGS_TRACKING
        } else if (listingType == EXPIRED_LISTINGS) {
            SummaryPages.EXPIRED_LISTINGS_TRACKING;
        } else if (listingType == OLD_LISTINGS) {
            SummaryPages.TIRED_LISTINGS_TRACKING;
        } else {
            SummaryPages.RECENTLY_PUBLISHED_LISTINGS_TRACKING
        }

        this.getSummary(summaryPage) {
            if (!it.status) {
                completion(this.getErrorResponseData())
                return@getSummary
            }
            val statsData = ExpertAreaDetailStats(it.data)
            completion(this.getSuccessResponseData(statsData))
        }
    }
    /**
     * Asks for the seller tracking overview page; getListingTrackDetailStats below asks for the
     * per-listing seller tracking page instead.
     */
    fun getListingTrackPageStats(completion: (DataResponse<SellerTrackingStats>) -> Unit) {
        this.getSummary(SummaryPages.SELLER_TRACKING) {
            if (!it.status) {
                completion(getErrorResponseData())
                return@getSummary
            }
            val statsData = SellerTrackingStats(it.data)
            completion(this.getSuccessResponseData(statsData))
        }
    }

    fun getListingTransactionStats(completion: (DataResponse<ListingTransactionStats>) -> Unit) {
        this.getSummary(SummaryPages.LISTING_TRANSACTIONS) {
            if (!it.status) {
                completion(getErrorResponseData())
                return@getSummary
            }
            val statsData = ListingTransactionStats(it.data)
            completion(this.getSuccessResponseData(statsData))
        }
    }

    fun getListingTrackDetailStats(completion: (DataResponse<SellerTrackingDetailStats>) -> Unit) {
        this.getSummary(SummaryPages.SELLER_TRACKING_LISTINGS) {
            if (!it.status) {
                completion(getErrorResponseData())
                return@getSummary
            }
            val statsData = SellerTrackingDetailStats(it.data)
            completion(this.getSuccessResponseData(statsData))
        }
    }

    fun getOwnListingTrackStats(completion: (DataResponse<OwnListingStats>) -> Unit) {
        this.getSummary(SummaryPages.MY_PORTFOLIO_TRACKING_LISTINGS) {
            if (!it.status) {
                completion(getErrorResponseData())
                return@getSummary
            }
            val statsData = OwnListingStats(it.data)
            completion(this.getSuccessResponseData(statsData))
        }
    }

    fun getBuyerTrackStats(completion: (DataResponse<BuyerTrackingStats>) -> Unit) {
        this.getSummary(SummaryPages.BUYER_TRACKING_LISTINGS) {
            if (!it.status) {
                completion(getErrorResponseData())
                return@getSummary
            }
            val statsData = BuyerTrackingStats(it.data)
           completion(this.getSuccessResponseData(statsData))
        }
    }

    /**
     * Returns only the office buyer demand count from the buyer tracking page instead of a full
     * stats model.
     */
    fun getOfficeBuyersStats(completion: (DataResponse<Int>) -> Unit) {
        this.getSummary(SummaryPages.BUYER_TRACKING) {
            if (!it.status) {
                completion(getErrorResponseData())
                return@getSummary
            }

           // Scans the summary entries for the first one whose key is OFFICE_BUYER_DEMANDS_COUNT;
           // a missing data object, list or entry leaves this null.
           val officeDemandCount = it.data?.summary()?.firstOrNull { o -> o.key()  == Summaries.OFFICE_BUYER_DEMANDS_COUNT}
            // A missing entry or value becomes "0" and so reports 0 as success, while a value of
            // "7" gives 7; a non-numeric value makes Integer.parseInt throw inside the callback.
            completion(this.getSuccessResponseData(Integer.parseInt(officeDemandCount?.value() ?: "0")))
        }
    }

     /**
      * Runs the summary query for one page and reduces the reply to the summary fragment of the
      * first page_summary entry.
      */
     private fun getSummary(page: SummaryPages, completion: (DataResponse<FragmentSummary>) -> Unit) {
         val query = SummaryQuery.builder().page(page).build()
         this.graphqlQuery(query, object : GraphqlResponseInterface<SummaryQuery.Data> {
             override fun onSuccess(response: SummaryQuery.Data) {
                 // getOrNull(0) keeps an empty page_summary list from throwing; an empty list, a
                 // null list or a missing fragment all end in the error branch below.
                 val data = response.page_summary()?.getOrNull(0)?.fragments()?.fragmentSummary()
                 if (data == null) {
                     completion(getErrorResponseData())
                     return
                 }
                 completion(getSuccessResponseData(data))
             }

             override fun onError() {
                 completion(getErrorResponseData())
             }
         })
    }

    /**
     * These are string keys; in this class only the last three are read, by
     * getExpertAreaListingDetailStats to choose a summary page.
     */
    companion object {
        val EXPERT_AREA_TRACK = "expert_area_track"
        val LISTING_TRACK = "listing_track"
        val OWN_LISTING_TRACK = "ownListingTrack"
        val BUYER_TRACK = "buyer_track"
        val NEW_LISTINGS_PAGE_VISIT = "NEW_LISTINGS_PAGE_VISIT"
        val OLD_LISTINGS_PAGE_VISIT = "OLD_LISTINGS_PAGE_VISIT"
        val ARCHIVED_LISTINGS_PAGE_VISIT = "ARCHIVED_LISTINGS_PAGE_VISIT"
        val NEW_LISTINGS = "new_listings"
        val EXPIRED_LISTINGS = "expired_listings"
        val OLD_LISTINGS = "old_listings"
    }
}
