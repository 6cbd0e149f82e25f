/*
 * Orders wrapped items descending by itemParameter; because compareValues gets swapped arguments,
 * null parameters come after all non-null ones.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper

class SortingDescendingCompareBy<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Arguments swapped for descending order
        return compareValues((o2 as FilterItemWrapper<*>).itemParameter as Comparable<*>?,
                (o1 as FilterItemWrapper<*>).itemParameter as Comparable<*>?)
    }
}
