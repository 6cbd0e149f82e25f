/*
 * Orders wrapped items ascending by itemParameter using compareValues, so a null parameter sorts
 * before any non-null one.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper

class SortingAscendingCompareBy<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as FilterItemWrapper<*>).itemParameter as Comparable<*>?,
                (o2 as FilterItemWrapper<*>).itemParameter as Comparable<*>?)
    }
}
