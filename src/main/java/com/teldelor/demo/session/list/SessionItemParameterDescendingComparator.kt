/*
 * Orders wrapped sessions by itemParameter, with the largest first.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed

internal class SessionItemParameterDescendingComparator<T>: Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            @Suppress("UNCHECKED_CAST")
            val itemParameter1= (o1 as FilterItemWrapper<SessionSealed>).itemParameter
            @Suppress("UNCHECKED_CAST")
            val itemParameter2 = (o2 as FilterItemWrapper<SessionSealed>).itemParameter
            // The arguments are swapped to reverse the order: values 3 and 5 give a positive
            // result, so 5 is placed ahead of 3.
            return compareValues(itemParameter2, itemParameter1)
        }
    }
