/*
 * Breaks ties left by the previous comparator by ordering sessions by start time, with the
 * earliest first.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed

internal class ThenByStartComparator<T>(private val previous: Comparator<T>) : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            val cmp = previous.compare(o1, o2)
            // Only when the previous comparator returns 0 are the start times compared; any other
            // result decides the order.
            return if (cmp != 0) cmp else {
                @Suppress("UNCHECKED_CAST")
                val start1 = (o1 as FilterItemWrapper<SessionSealed>).item.start
                @Suppress("UNCHECKED_CAST")
                val start2 = (o2 as FilterItemWrapper<SessionSealed>).item.start
                // Starts of 9:00 and 11:00 give a negative result, so the 9:00 session comes
                // first.
                compareValues(start1, start2)
            }
        }
    }
