/*
 * Pairs a localized display label with the SortType it selects.
 */
package com.lorvidor.fizbot.helpers.filter

import com.lorvidor.fizbot.shared.enums.SortType

data class SortModel(
    val name: String,
    val sortType: SortType
)
