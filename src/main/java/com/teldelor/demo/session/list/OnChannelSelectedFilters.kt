/*
 * Each emitted filter selection calls updatePresentData; the map itself is not passed on.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.filterselection.FilterModel

internal suspend fun OnDemandListViewModel.onChannelSelectedFilters(map: Map<Int, Set<FilterModel>>) {
    updatePresentData()
}
