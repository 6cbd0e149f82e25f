/*
 * Refreshes prepared lists when a newer color timestamp arrives.
 */
package com.teldelor.demo.filterable

import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface

internal fun <M : FavoriteInterface> FilterableViewModel<M>.onColorTimeSignature(time: Long) {
    "$thisTag# AppDelegate.getInstance().colorTimeSignature"
    // Equal or older timestamps are ignored, so repeated signals do not rebuild lists; only lists
    // already marked ready are rebuilt.
    if (colorLastTime < time) {
        colorLastTime = time
        if (listReady) {
            prepareData(updateColors = true)
        }
        if (listReadyRecommendation) {
            prepareRecommendationList(true)
        }
    }
}
