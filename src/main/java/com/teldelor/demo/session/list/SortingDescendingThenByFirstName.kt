/*
 * Wraps a base comparator and breaks only its ties, by the Account first name lowercased in the
 * default locale, in reverse order.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.Account
import java.util.Locale

class SortingDescendingThenByFirstName<T>(private val baseComparator: Comparator<T> ) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val res = baseComparator.compare(o1, o2)
        // Swapped arguments reverse the tie-break: "Bob" now precedes "anna", and a null first
        // name comes last.
        return if (res != 0) res
        else compareValues(
                ((o2 as FilterItemWrapper<*>).item as Account).firstName?.lowercase(Locale.getDefault()),
                ((o1 as FilterItemWrapper<*>).item as Account).firstName?.lowercase(Locale.getDefault()))
    }
}
