package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.tools.utils.links.QueryFilter
import kotlinx.coroutines.withContext

/**
 * Returns null when preFilters is null; query filters of any other kind are dropped.
 */
internal suspend fun SessionsViewModel.buildPreFilterModels(): List<FilterModel>? = withContext(contextDefault) {
    // The explicit receiver is needed because inside withContext, this is the CoroutineScope.
    this@buildPreFilterModels.preFilters
        ?.mapNotNull {
            // Each model starts checked. Group indexes: tracks 0, tags 1, types 2.
            when (it) {
                is QueryFilter.SessionCategory -> FilterModel(
                    id = it.value,
                    parentType = FilterModel.FilterType.SessionTrack,
                    checked = true,
                    itemType = FilterModel.FilterItemType.Checkable,
                    groupIndex = 0
                )

                is QueryFilter.SessionEType -> FilterModel(
                    id = it.value,
                    parentType = FilterModel.FilterType.SessionType,
                    checked = true,
                    itemType = FilterModel.FilterItemType.Checkable,
                    groupIndex = 2
                )

                is QueryFilter.SessionTag -> FilterModel(
                    id = it.value,
                    parentType = FilterModel.FilterType.SessionTag,
                    checked = true,
                    itemType = FilterModel.FilterItemType.Checkable,
                    groupIndex = 1
                )

                else -> null
            }
        }
}
