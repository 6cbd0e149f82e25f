package com.teldelor.demo.filterable

import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface

import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.libraries.utils.extension.objectScopeName
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * Applies the prefilter, which must be applied only once
 * @param list source list
 * @return filters list prepared from the source list
 */
internal suspend fun <T : FavoriteInterface> FilterableViewModel<T>.applyPreFilters(
  scope: CoroutineScope,
  list: List<T>
): List<FilterModel> {
  val filteredList = prepareFiltersList(list)
  preFiltersList?.let {
    // The prefilters replace whatever selection was checked before.
    checkedFilterList.clear()
    val filtersMap = HashMap<Int, HashSet<FilterModel>>()
    Timber.d("${scope.objectScopeName}: prefilter: $it")
    handlePrefilters(filteredList, it.toMutableList(), filtersMap)
    checkedFilterList.putAll(filtersMap)
    // Clearing preFiltersList makes later calls skip this block, so prefilters apply once and
    // later selections are not overwritten.
    preFiltersList = null
  }
  return filteredList
}
