/*
 * Restarts the items request whenever the configuration changes.
 */
package com.teldelor.demo.filterable

import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface

internal fun <M : FavoriteInterface> FilterableViewModel<M>.onConfigChanged(config: Config?) {
    "startRequestData# configLiveData.onEach: $config"
    // The old job is cancelled even when config is null, leaving no request running.
    getItemsListJob?.cancel()
    config?.also {
        itemsListFlowHandler(it)
    }
}
