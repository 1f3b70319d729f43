/*
 * Pins PriceHelper's two formatters. formatPrice groups thousands with dots and adds the currency
 * after a space, ₺ when none is given; it answers "0" for an empty value, the text "null" or a
 * null currency. priceVal regroups with commas.
 */
package com.lorvidor.fizbot.helpers.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class PriceHelperTest {

    @Test
    fun formatPriceGroupsWholeAmountsWithDotsAndRoundsHalfUp() {
        // 1234.56 rounds half up to 1235 before grouping, which gives "1.235".
        assertEquals("1.235 ₺", PriceHelper.formatPrice("1234.56"))
        assertEquals("2.500.000 $", PriceHelper.formatPrice("2500000", "$"))
    }

    @Test
    fun formatPriceKeepsThreeDecimalsBelowOne() {
        // Below one, three decimals stay, so 0.12345 becomes 0.123. 0.0004 rounds to zero and
        // prints as a bare 0.
        assertEquals("0.123 ₺", PriceHelper.formatPrice("0.12345"))
        assertEquals("0 ₺", PriceHelper.formatPrice("0.0004"))
    }

    @Test
    fun formatPriceGivesZeroForEmptyValueOrMissingCurrency() {
        assertEquals("0", PriceHelper.formatPrice(""))
        assertEquals("0", PriceHelper.formatPrice("null"))
        assertEquals("0", PriceHelper.formatPrice("1500", null))
    }

    @Test
    fun priceValStripsCommasAndCurrencyThenRegroups() {
        // The currency sign and any commas in the input are dropped before grouping, and the sign
        // is put back right after the number with no space.
        assertEquals("12,345₺", PriceHelper.priceVal("12345₺", "₺"))
        assertEquals("1,234,567₺", PriceHelper.priceVal("1,234,567", "₺"))
    }
}
