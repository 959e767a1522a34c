package com.lorsaria.pronunciationapp.activities

import com.lorsaria.pronunciationapp.datalayers.model.HistoryTable
import java.util.Comparator

// Orders history entries by id, highest first.
class IdDescComparator : Comparator<HistoryTable> {
    /**
     * Swapped arguments reverse the order, so ids 3, 7, 5 become 7, 5, 3.
     */
    override fun compare(o1: HistoryTable, o2: HistoryTable): Int = compareValues(o2.id, o1.id)
}
