/*
 * Wraps a base comparator and breaks only its ties, by the Account last name lowercased in the
 * default locale, in reverse order.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.Account
import java.util.Locale

class SortingDescendingThenByLastName<T>(private val baseComparator: Comparator<T> ) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val res = baseComparator.compare(o1, o2)
        // Swapped arguments reverse the tie-break: "Moss" now precedes "lee", and a null last name
        // comes last.
        return if (res != 0) res
        else compareValues(
                ((o2 as FilterItemWrapper<*>).item as Account).lastName?.lowercase(Locale.getDefault()),
                ((o1 as FilterItemWrapper<*>).item as Account).lastName?.lowercase(Locale.getDefault()))
    }
}
