/*
 * Compares by thenByDescending first and, only when that ties, by itemParameter with the operands
 * swapped, so larger values come first and nulls come last.
 */
package com.teldelor.demo.exhibitor.list

import com.teldelor.demo.filterable.FilterItemWrapper

class DescendingSelectorItemParameterComparator<T>(
	private val thenByDescending: Comparator<FilterItemWrapper<T>>
) : Comparator<FilterItemWrapper<T>> {
	override fun compare(a: FilterItemWrapper<T>, b: FilterItemWrapper<T>): Int {
		val previousCompare = thenByDescending.compare(a, b)
		return if (previousCompare == 0)
			compareValues(b.itemParameter, a.itemParameter)
		else
			previousCompare
	}
}
