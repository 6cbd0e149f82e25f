package com.teldelor.demo.filterable

import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface

import kotlinx.coroutines.withContext

/**
 * Helper util method to filter data only if something actually changed
 *
 * @param filtering flag to indicate if filtering should be applied
 * @param updateColors flag to indicate if colors should be updated
 * @param updateUserAccountId flag to indicate if user account ID should be updated
 */
internal suspend fun <T : FavoriteInterface> FilterableViewModel<T>.filterIfNeeded(
  filtering: Boolean,
  updateColors: Boolean,
  updateUserAccountId: Boolean,
): List<FilterItemWrapper<T>>? {
  return if (filtering || updateColors || updateUserAccountId) {
    // do filtering
    withContext(contextDefault) { filterSourceItems() }
  } else {
    // A null result means nothing changed, so the caller keeps its current list without
    // refiltering.
    null
  }
}
