/*
 * Handles a fresh item list: starts recommendations once, refreshes the filter list from
 * prefilters, rebuilds the wrappers, stores them as sourceItems, then prepares data and reports
 * the count.
 */
package com.teldelor.demo.filterable

import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface
import com.teldelor.demo.tools.testing.EspressoIdlingResource
import kotlin.jvm.internal.Ref
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.withContext

internal suspend fun <T : FavoriteInterface> FilterableViewModel<T>.handleItemsList(
  list: List<T>,
  isRequestedData: Ref.BooleanRef,
  config: Config,
  scope: CoroutineScope
) {
  Timber.d("$thisTag# getItemsListFlow")
  // The shared flag lets recommendations start at most once, and only after a non-empty list
  // arrives.
  if (!isEmbeddedView && !isRequestedData.element && list.isNotEmpty()) {
    isRequestedData.element = true
    startRecommendations(config)?.launchIn(scope)
  }
  if (!isEmbeddedView) _filterList.value = withContext(contextDefault) { applyPreFilters(this, list) }
  // cancel a not yet finished build before starting a new one
  val items = controlledTransformList.cancelPreviousThenRun { buildFilterItemsOnDefault(list) }
  sourceItems = items
  prepareData()
  onListReady(items.size)
  // The idling resource is decremented only on the first ready list.
  if (!listReady) {
    listReady = true
    EspressoIdlingResource.decrement() // Set app as idle.
  }
}
