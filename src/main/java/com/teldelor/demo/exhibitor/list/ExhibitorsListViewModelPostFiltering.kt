/*
 * Boosts the order of the top search-marked sponsors among filtered exhibitor items.
 */
package com.teldelor.demo.exhibitor.list

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.Account

internal fun ExhibitorsListViewModel.weightSponsors(source: List<FilterItemWrapper<Account>>): List<FilterItemWrapper<Account>> {
    // Keeps the first sponsorsCount exhibitors whose sponsor has searchMark, ranked by
    // sortExhibitorComparator.
    val topSponsoredProducts = source.mapNotNull { item ->
        item.item.exhibitor?.takeIf { exhibitor ->
            exhibitor.sponsor?.let { if (it.searchMark) exhibitor else null } != null
        }
    }.sortedWith(sortExhibitorComparator).take(sponsorsCount)

    return source.map { item ->
        val idx = item.item.exhibitor?.let { topSponsoredProducts.indexOf(it) } ?: -1
        // With sponsorsCount 3, index 0 gets order 3 and index 2 gets order 1; other items are
        // unchanged.
        if (idx >= 0) item.copy(order = sponsorsCount - idx) else item
    }
}
