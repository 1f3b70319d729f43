package com.lorvidor.fizbot.data.model.listing

// Orders listing history entries by date, newest first
class ListingHistoryDateDescComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Swapped arguments give newest first; null dates sort last; other types throw
        // ClassCastException.
        return compareValues((o2 as ListingHistory).date,
            (o1 as ListingHistory).date)
    }
}
