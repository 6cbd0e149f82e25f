/*
 * Drops null models among tracks, tags and types, hands the rest with channelSelectedFilters'
 * current value to updateFilters, then returns that same list.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.filterselection.FilterModel

fun SessionsViewModel.updateFiltersWith(tracks: FilterModel?,
                                                 tags: FilterModel?,
                                                 types: FilterModel?): List<FilterModel> {
    return listOfNotNull(tracks, tags, types).also { models ->
        updateFilters(models, channelSelectedFilters.value)
    }
}
