/*
 * Compares by thenByDescending first and, only when that ties, by the wrapped Account titles
 * lowercased in the default locale with the operands swapped. This gives reverse, case-insensitive
 * order with null titles last, and an item that is not an Account makes the cast throw.
 */
package com.teldelor.demo.exhibitor.list

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.Account
import java.util.Locale

class DescendingSelectorTitleComparator<T> (
	private val thenByDescending: Comparator<FilterItemWrapper<T>>
) : Comparator<FilterItemWrapper<T>> {
	override fun compare(a: FilterItemWrapper<T>, b: FilterItemWrapper<T>): Int {
		val previousCompare = thenByDescending.compare(a, b)
		return if (previousCompare == 0)
			compareValues(
				((b.item as Account).title)?.lowercase(Locale.getDefault()),
				((a.item as Account).title)?.lowercase(Locale.getDefault())
			)
		else
			previousCompare
	}
}
