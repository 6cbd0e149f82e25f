/*
 * Narrows wrappers by a map of filter groups: within a group, the results of each model are
 * unioned, and each later group cuts down the running list.
 */
package com.teldelor.demo.filterable

import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface

import com.teldelor.demo.filterable.filterselection.FilterModel

internal fun <T : FavoriteInterface> FilterableViewModel<T>.doFilterBlock(
  filterMap: Map<Int, Set<FilterModel>>,
  itemsList: List<FilterItemWrapper<T>>
): List<FilterItemWrapper<T>> {
  isFilteredList = filterMap.isNotEmpty()
  if (filterMap.isEmpty()) return itemsList
  var filterList = itemsList
  filterMap.entries.forEach {
    if (it.value.isNotEmpty()) {
      val values = hashSetOf<FilterItemWrapper<T>>()
      it.value.forEach { filterModel ->
        applyFilterModel(filterModel, filterList)?.let(values::addAll)
      }
      // The result order follows the hash set, not the input list.
      filterList = values.toList()
    }
  }
  return filterList
}
