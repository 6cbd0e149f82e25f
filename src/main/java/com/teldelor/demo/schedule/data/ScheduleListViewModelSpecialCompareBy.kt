/*
 * Orders filter item wrappers by ascending itemParameter; elements must be wrappers, or the cast
 * fails.
 */
package com.teldelor.demo.schedule.data

import com.teldelor.demo.filterable.FilterItemWrapper

class ScheduleListViewModelSpecialCompareBy<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int = compareValues((a as FilterItemWrapper<*>).itemParameter, (b as FilterItemWrapper<*>).itemParameter)

}
