/*
 * Compares by thenBy first and, only when that ties, by the wrapped Account's title lowercased in
 * the default locale, so case is ignored and a null title sorts first. An item that is not an
 * Account makes the cast throw ClassCastException.
 */
package com.teldelor.demo.exhibitor.list

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.Account
import java.util.Locale

class AscendingSelectorTitleComparator<T>(
	private val thenBy: Comparator<FilterItemWrapper<T>>
) : Comparator<FilterItemWrapper<T>> {
	override fun compare(a: FilterItemWrapper<T>, b: FilterItemWrapper<T>): Int {
		val previousCompare = thenBy.compare(a, b)
		return if (previousCompare == 0)
			compareValues(
				((a.item as Account).title)?.lowercase(Locale.getDefault()),
				((b.item as Account).title)?.lowercase(Locale.getDefault())
			)
		else
			previousCompare
	}
}
