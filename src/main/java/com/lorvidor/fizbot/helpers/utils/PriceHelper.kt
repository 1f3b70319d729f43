/*
 * Turns numeric strings into display prices. formatPrice rounds with BigDecimal, groups thousands
 * with dots, trims fractions and appends the currency. formattedPrice and priceVal parse whole
 * numbers and group them with commas using a US DecimalFormat pattern.
 */
package com.lorvidor.fizbot.helpers.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

object PriceHelper {
    fun formatPrice(valu: String, currency: String? = "₺"):String {
        // An empty or "null" value or currency returns a bare "0" with no currency attached.
        if(valu.isEmpty() || valu == "null") return "0"

        if(currency.isNullOrEmpty() || currency == "null"){
            return "0"
        }

        return BigDecimal(valu).setScale(3, RoundingMode.HALF_UP).toString()
            .let {
                try {
                    // Amounts with an integer part of at least 1 round to whole units. Everything
                    // else, including negatives, keeps three decimals. For example, "1234.56"
                    // becomes t = "1235", is formatted as "1,235", and ends up as "1.235 ₺".
                    val isWhole = it.split(".")[0].toInt() > 0
                    val t = if (isWhole) {
                        BigDecimal(valu).setScale(0, RoundingMode.HALF_UP).toString()
                    } else {
                        BigDecimal(valu).setScale(3, RoundingMode.HALF_UP).toString()
                    }
                    try {
                        val formatted = if (isWhole) {
                            String.format(Locale.US, "%,d", t.split(".")[0].toInt()).replace(",", ".")
                        } else {
                            // "%,f" prints six decimals, for example 0.5 prints as "0.500000".
                            String.format(Locale.US, "%,f", t.toDouble()).replace(",", ".")
                        }
                        // For amounts below one, shortPrice(5) cuts "0.500000" down to "0.500".
                        // The following let then turns "0.000 ₺" into "0 ₺".
                        if (formatted.split(".")[0].toInt() == 0) {
                            "${formatted.shortPrice(5)} $currency"
                        } else {
                            "$formatted $currency"
                        }
                    } catch (e: Exception) {
                        "$t $currency"
                    }
                } catch (e: Exception) {
                    "$it $currency"
                }
            }
            .let { if (it == "0.000 $currency") "0 $currency" else it }
            .apply {
                try{
                    // The return statements here exit formatPrice. Text after the last dot that is
                    // longer than three characters is treated as a fraction and removed, so
                    // "-5.000000 ₺" becomes "-5 ₺". Three-digit groups such as "1.235 ₺" are kept.
                    val fraction = split(".").last().split(" ")[0]
                    if(fraction.length > 3){
                        return this.replace(".${fraction}", "")
                    }
                    return this
                }catch (ex: Exception){
                    return this
                }
            }
    }

    /**
     * A null maxSize leaves the string unchanged; otherwise at most maxSize leading characters are
     * kept.
     */
    fun String.shortPrice(maxSize: Int?): String {
        return if (maxSize != null) this.substring(
            0,
            if (this.length >= maxSize) maxSize else this.length
        ) else this
    }

    fun formattedPrice(value: String): String {
        // The value must be a whole number, for example "1234567" gives "1,234,567".
        val parsed = value.toLong()
        val formatter =
            NumberFormat.getInstance(Locale.US) as DecimalFormat
        formatter.applyPattern("#,###,###,###")
        return formatter.format(parsed)
    }

    fun priceVal(value: String, currency: String): String {
        var value = value
        // Commas and the currency are stripped before parsing, so "1,234$" with "$" is regrouped
        // into "1,234$".
        if (value.contains(",")) {
            value = value.replace(",", "")
        }
        if (value.contains(currency)) {
            value = value.replace(currency, "")
        }
        val parsed = value.toLong()
        val formatter =
            NumberFormat.getInstance(Locale.US) as DecimalFormat
        formatter.applyPattern("#,###,###,###")
        return formatter.format(parsed) + currency
    }
}
