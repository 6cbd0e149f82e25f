/*
 * Breaks ties left by the previous comparator by ordering session titles alphabetically, ignoring
 * case.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import java.util.Locale

internal class ThenByTitleComparator<T>(private val previous: Comparator<T>): Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            var cmp = previous.compare(o1, o2)
            if(cmp != 0)
                return cmp
            @Suppress("UNCHECKED_CAST")
            val title1 = (o1 as FilterItemWrapper<SessionSealed>).item.title?.lowercase(Locale.getDefault())
            @Suppress("UNCHECKED_CAST")
            val title2 = (o2 as FilterItemWrapper<SessionSealed>).item.title?.lowercase(Locale.getDefault())
            // compareValues ranks null below any string, so sessions without a title come before
            // titled ones.
            cmp = compareValues(title1, title2)
            return cmp
        }
    }
