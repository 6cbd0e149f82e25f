/*
 * Wraps a base comparator and only breaks its ties, using the Account first name lowercased in the
 * default locale.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.Account
import java.util.Locale

class SortingAscendingThenByFirstName<T>(private val baseComparator: Comparator<T> ) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val res = baseComparator.compare(o1, o2)
        // Example: on a base tie, "anna" comes before "Bob", and a null first name comes before
        // both.
        return if (res != 0) res
                else compareValues(((o1 as FilterItemWrapper<*>).item as Account).firstName?.lowercase(Locale.getDefault()),
                    ((o2 as FilterItemWrapper<*>).item as Account).firstName?.lowercase(Locale.getDefault()))
    }
}
