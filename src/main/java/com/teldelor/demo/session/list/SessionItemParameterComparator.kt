/*
 * Orders wrapped sessions by itemParameter, with the smallest first.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed

internal class SessionItemParameterComparator<T>: Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // The cast fails with ClassCastException for any element that is not a FilterItemWrapper,
        // because generics are erased at runtime.
        @Suppress("UNCHECKED_CAST")
        val a = (o1 as FilterItemWrapper<SessionSealed>).itemParameter
        @Suppress("UNCHECKED_CAST")
        val b = (o2 as FilterItemWrapper<SessionSealed>).itemParameter
        return compareValues(a, b)
    }
}
