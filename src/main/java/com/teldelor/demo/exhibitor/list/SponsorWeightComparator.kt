/*
 * Sorts exhibitor category helpers by their sponsor's weight, smallest first, where a missing
 * sponsor or weight counts as null and sorts first.
 */
package com.teldelor.demo.exhibitor.list

import com.teldelor.demo.tools.db.entity.helpers.ExhibitorCategoryHelper

class SponsorWeightComparator<T> : Comparator<ExhibitorCategoryHelper> {
	override fun compare(a: ExhibitorCategoryHelper, b: ExhibitorCategoryHelper): Int {
		return compareValues(a.sponsor?.weight, b.sponsor?.weight)
	}
}
