package com.teldelor.demo.schedule.data

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import java.util.Locale

/**
 * Orders by [thenByDescending], then by lower-cased session title in reverse.
 */
class ScheduleListViewModelSpecialThenByDescendingTitle<T>(private val thenByDescending: Comparator<T>) :
    Comparator<T> {

    override fun compare(a: T, b: T): Int {
        var res = thenByDescending.compare(a, b)
        if (res == 0) {
            // b's title is compared with a's, reversing the order, so among ties a null title
            // sorts last.
            val titleB = ((b as FilterItemWrapper<*>).item as SessionSealed).title?.lowercase(Locale.getDefault())
            val titleA = ((a as FilterItemWrapper<*>).item as SessionSealed).title?.lowercase(Locale.getDefault())
            res = compareValues(titleB, titleA)
        }
        return res
    }
}
