/*
 * Breaks ties left by another comparator with the wrapped sessions' start, latest first.
 */
package com.teldelor.demo.schedule.data

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed

/**
 * Orders by [thenByDescending], then by session start, latest first.
 */
class ScheduleListViewModelSpecialThenByDescending<T>(private val thenByDescending: Comparator<T>) :
    Comparator<T> {

    override fun compare(a: T, b: T): Int {
        val res = thenByDescending.compare(a, b)
        // b's start is compared with a's, reversing the order, so among ties a null start sorts
        // last.
        return if (res == 0) compareValues(((b as FilterItemWrapper<*>).item as SessionSealed).start, ((a as FilterItemWrapper<*>).item as SessionSealed).start)
        else res
    }

}
