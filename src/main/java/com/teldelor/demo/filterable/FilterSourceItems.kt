/*
 * Reruns doFilter with the current checked filters over the full source items.
 */
package com.teldelor.demo.filterable

import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface

internal suspend fun <T : FavoriteInterface> FilterableViewModel<T>.filterSourceItems(): List<FilterItemWrapper<T>> {
  return doFilter(checkedFilterList, sourceItems)
}
