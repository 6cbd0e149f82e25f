/*
 * Compares the order values with the operands swapped, so larger order values come first and nulls
 * come last.
 */
package com.teldelor.demo.exhibitor.list

import com.teldelor.demo.filterable.FilterItemWrapper

class AscendingSelectorOrderComparator<T> : Comparator<FilterItemWrapper<T>> {
	override fun compare(a: FilterItemWrapper<T>, b: FilterItemWrapper<T>): Int {
		return compareValues(b.order, a.order)
	}
}
