package com.teldelor.demo.exhibitor.list

import com.teldelor.demo.filterable.FilterItemWrapper

class AscendingSelectorItemParameterComparator<T>(
	private val thenBy: Comparator<FilterItemWrapper>
) : Comparator<FilterItemWrapper> {
	/**
	 * Falls back to itemParameter only on a tie from thenBy; a null itemParameter sorts first.
	 */
	override fun compare(a: FilterItemWrapper, b: FilterItemWrapper): Int {
		val previousCompare = thenBy.compare(a, b)
		return if (previousCompare == 0)
			compareValues(a.itemParameter, b.itemParameter)
		else
			previousCompare
	}
}
