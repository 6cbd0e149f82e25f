/*
 * Orders filter item wrappers by itemParameter, largest first, by comparing b with a.
 */
package com.teldelor.demo.schedule.data

import com.teldelor.demo.filterable.FilterItemWrapper

class ScheduleListViewModelSpecialCompareByDescending<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int = compareValues((b as FilterItemWrapper<*>).itemParameter, (a as FilterItemWrapper<*>).itemParameter)

}
