/*
 * Runs buildFilterItems inside withContext(contextDefault), suspending the caller until the
 * wrapped list is ready.
 */
package com.teldelor.demo.filterable

import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface
import kotlinx.coroutines.withContext

internal suspend fun <T : FavoriteInterface> FilterableViewModel<T>.buildFilterItemsOnDefault(list: List<FavoriteInterface>): List<FilterItemWrapper<T>> {
  return withContext(contextDefault) {
    buildFilterItems(list)
  }
}
