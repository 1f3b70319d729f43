/*
 * Holds the current and last page numbers, both defaulting to zero.
 */
package com.lorvidor.fizbot.data.model.core

data class Pagination(
    var currentPage: Int = 0,
    var lastPage: Int = 0
)
