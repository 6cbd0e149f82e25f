/*
 * Breaks ties left by the previous comparator by ordering sessions by end time, with the earliest
 * first.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed

internal class ThenByEndComparator<T>(private val previous: Comparator<T>) : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            val cmp = previous.compare(o1, o2)
            // Only when the previous comparator returns 0 are the end times compared; any other
            // result decides the order.
            return if (cmp != 0) cmp else {
                @Suppress("UNCHECKED_CAST")
                val end1 = (o1 as FilterItemWrapper<SessionSealed>).item.end
                @Suppress("UNCHECKED_CAST")
                val end2 = (o2 as FilterItemWrapper<SessionSealed>).item.end
                // Ends of 10:00 and 12:00 give a negative result, so the 10:00 session comes
                // first.
                compareValues(end1, end2)
            }
        }
    }
