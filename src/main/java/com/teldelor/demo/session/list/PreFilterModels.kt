package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.tools.utils.links.QueryFilter

/**
 * Turns preset query filters into preselected checkable models. Returns null when preFilters is
 * null, and query kinds other than category, type or tag are dropped. Positions order them track
 * 0, tag 1, type 2.
 */
internal fun OnDemandListViewModel.preFilterModels(): List<FilterModel>? = this.preFilters?.mapNotNull { query ->
    when (query) {
        is QueryFilter.SessionCategory -> FilterModel(
            value = query.value,
            filterType = FilterModel.FilterType.SessionTrack,
            selected = true,
            itemType = FilterModel.FilterItemType.Checkable,
            position = 0,
        )

        is QueryFilter.SessionEType -> FilterModel(
            value = query.value,
            filterType = FilterModel.FilterType.SessionType,
            selected = true,
            itemType = FilterModel.FilterItemType.Checkable,
            position = 2,
        )

        is QueryFilter.SessionTag -> FilterModel(
            value = query.value,
            filterType = FilterModel.FilterType.SessionTag,
            selected = true,
            itemType = FilterModel.FilterItemType.Checkable,
            position = 1,
        )

        else -> null
    }
}
