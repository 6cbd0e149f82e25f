/*
 * Compares by thenBy first and, only when that ties, by itemParameter in natural order, where a
 * null sorts before any value.
 */
package com.teldelor.demo.exhibitor.list

import com.teldelor.demo.filterable.FilterItemWrapper

class AscendingSelectorItemParameterComparator<T>(
	private val thenBy: Comparator<FilterItemWrapper<T>>
) : Comparator<FilterItemWrapper<T>> {
	override fun compare(a: FilterItemWrapper<T>, b: FilterItemWrapper<T>): Int {
		val previousCompare = thenBy.compare(a, b)
		return if (previousCompare == 0)
			compareValues(a.itemParameter, b.itemParameter)
		else
			previousCompare
	}
}
