/*
 * Groups user note fragments under one date key, turning each fragment into a NoteListings entry.
 */
package com.lorvidor.fizbot.data.model.note

import fragment.FragmentUserNote

data class Note(
    var date: String? = null,
    var items: List<NoteListings>? = null
) {
    constructor(data: Map.Entry<String?, List<FragmentUserNote?>>) : this() {
        date = data.key ?: ""
        items = data.value.map { NoteListings(it) }
    }
}
