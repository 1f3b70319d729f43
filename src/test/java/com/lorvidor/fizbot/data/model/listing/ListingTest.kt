/*
 * Builds Listing objects from hand-written GraphQL JSON and checks the values derived from it: the
 * type and rental flag from ids, price per area, the cover image, which closed deal wins, and a
 * passive listing's history. Each case sets only id 7 plus the fields it names.
 */
package com.lorvidor.fizbot.data.model.listing

import com.apollographql.apollo.api.ScalarTypeAdapters
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.shared.objects.ModelListing
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import queries.listing.ListingQuery
import java.math.BigDecimal

/** How a listing the server answers becomes what the screens show, parsed through the generated ListingQuery. */
@RunWith(AppTestRunner::class)
class ListingTest {

    /**
     * Wraps the fields in a query answer for listing 7 and parses it with the default scalar
     * adapters; the data!! and listing()!! fail the test when the JSON does not fit the query.
     */
    private fun parse(fields: String): Listing {
        val json = """{"data":{"listing":{"__typename":"Listing","id":"7",$fields}}}"""
        val data = ListingQuery("7").parse(Buffer().writeUtf8(json), ScalarTypeAdapters.DEFAULT).data!!
        return Listing(data.listing()!!.fragments().fragmentListing())
    }

    private val transaction = """{"__typename":"ListingTransaction","id":"5","price":900000.0,"price_currency_symbol":"₺","closed_at":"2026-01-02","transaction_info":"Office","transaction_info_id":380002}"""

    @Test
    fun leadsRentalsAndAreaPriceWithoutAnalytics() {
        val lead = parse(""""contact_type_id":110003,"tenure_id":10001,"price":250000.0,"net_area":120""")
        assertEquals(ModelListing.LISTING_LEAD, lead.objType)
        assertFalse(lead.isRental())
        // 250000 / 120 = 2083.33…, expected at one decimal as 2083.3; with no date fields given,
        // daysOnMarket is -1.
        assertEquals(BigDecimal("2083.3"), lead.m2Price)
        assertEquals(-1, lead.daysOnMarket)

        val property = parse(""""contact_type_id":110001,"tenure_id":10002,"price":1000.0,"net_area":0""")
        assertEquals(ModelListing.LISTING_PROPERTY, property.objType)
        assertTrue(property.isRental())
        // A zero net area is expected to give 0.0 rather than a division error.
        assertEquals(BigDecimal("0.0"), property.m2Price)
    }

    @Test
    fun coverImageIsTheFlaggedOneElseTheFirst() {
        fun image(url: String, cover: Boolean) = """{"__typename":"ListingImage","id":"${url[0].code}","url":"$url","is_cover_image":$cover}"""
        assertEquals("b", parse(""""images":[${image("a", false)},${image("b", true)}]""").coverImageUrl)
        assertEquals("a", parse(""""images":[${image("a", false)},${image("c", false)}]""").coverImageUrl)
        // An empty image list gives an empty string, not null.
        assertEquals("", parse(""""images":[]""").coverImageUrl)
    }

    @Test
    fun ownTransactionWinsOverTheOfficeOne() {
        // The same transaction JSON goes in the own list, then in the office list, so only its
        // source differs.
        val own = parse(""""myTransactions":[$transaction],"myOfficeTransactions":[]""")
        assertEquals(5, own.closedListingDeal?.id)
        assertFalse(own.isOfficeTransaction)
        val office = parse(""""myTransactions":[],"myOfficeTransactions":[$transaction]""")
        assertEquals(900000.0, office.closedListingDeal?.closedPrice)
        assertEquals("Office", office.closedListingDeal?.scope)
        assertTrue(office.isOfficeTransaction)
    }

    @Test
    fun passiveListingHistoryEndsWithItsClosingPriceNewestFirst() {
        // A published and an unpublished date are both given, and the test expects that to make
        // the listing passive.
        val listing = parse(""""price":300.0,"price_currency_symbol":"₺","published_at":"2025-01-01 10:00","unpublished_at":"2025-06-01 10:00"""")
        assertTrue(listing.isPassive)
        assertEquals(listOf("300 ₺", "0 ₺"), listing.listingHistory.map { it.subMessage })
    }
}
