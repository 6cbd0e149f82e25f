/*
 * Breaks ties left by another comparator with the wrapped sessions' titles, lower-cased in the
 * default locale.
 */
package com.teldelor.demo.schedule.data

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import java.util.Locale

/**
 * Orders by [thenBy], then by lower-cased session title.
 */
class ScheduleListViewModelSpecialThenByTitle<T>(private val thenBy: Comparator<T>) : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        var res = thenBy.compare(a, b)
        if (res == 0) {
            val titleA = ((a as FilterItemWrapper<*>).item as SessionSealed).title?.lowercase(Locale.getDefault())
            val titleB = ((b as FilterItemWrapper<*>).item as SessionSealed).title?.lowercase(Locale.getDefault())
            // A null title sorts first; 'apple' comes before 'Banana', which a case-sensitive
            // comparison would reverse.
            res = compareValues(titleA, titleB)
        }
        return res
    }
}
