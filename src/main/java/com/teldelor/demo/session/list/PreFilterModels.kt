package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.tools.utils.links.QueryFilter

/**
 * Turns preset query filters into preselected checkable models. Returns null when preFilters is
 * null, and query kinds other than category, type or tag are dropped. Group ids order them track
 * 0, tag 1, type 2.
 */
internal fun SessionsViewModel.preFilterModels(): List<FilterModel>? = this.preFilters?.mapNotNull { query ->
    when (query) {
        is QueryFilter.SessionCategory -> FilterModel(
            id = query.value,
            groupType = FilterModel.FilterType.SessionTrack,
            isChecked = true,
            itemType = FilterModel.FilterItemType.Checkable,
            groupId = 0,
        )

        is QueryFilter.SessionEType -> FilterModel(
            id = query.value,
            groupType = FilterModel.FilterType.SessionType,
            isChecked = true,
            itemType = FilterModel.FilterItemType.Checkable,
            groupId = 2,
        )

        is QueryFilter.SessionTag -> FilterModel(
            id = query.value,
            groupType = FilterModel.FilterType.SessionTag,
            isChecked = true,
            itemType = FilterModel.FilterItemType.Checkable,
            groupId = 1,
        )

        else -> null
    }
}
