/*
 * Breaks ties left by another comparator with the wrapped sessions' start, earliest first.
 */
package com.teldelor.demo.schedule.data

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed

/**
 * Orders by [thenBy], then by session start.
 */
class ScheduleListViewModelSpecialThenBy<T>(private val thenBy: Comparator<T>) : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        val res = thenBy.compare(a, b)
        // Only ties from thenBy reach this; items must be SessionSealed and a null start sorts
        // first.
        return if (res == 0) compareValues(((a as FilterItemWrapper<*>).item as SessionSealed).start, ((b as FilterItemWrapper<*>).item as SessionSealed).start)
        else res
    }

}
