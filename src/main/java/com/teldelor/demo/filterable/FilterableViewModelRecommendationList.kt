/*
 * Returns recommendationSourceList as it stands, or, when colours must be updated, copies built on
 * contextDefault that carry the current colorLastTime and the app's user.
 */
package com.teldelor.demo.filterable

import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface

import com.teldelor.demo.app.AppDelegate
import kotlinx.coroutines.withContext

internal suspend fun <T : FavoriteInterface> FilterableViewModel<T>.recommendationList(updateColors: Boolean): List<FilterItemWrapper<T>>? {
    val source = recommendationSourceList
    if (!updateColors) {
        return source
    }
    // Both values are read before the context switch, so every copy gets the values current at the
    // time of the call.
    val colorTime = colorLastTime
    val user = AppDelegate.getInstance().user
    return withContext(contextDefault) {
        prepareRecommendationItems(source, user, colorTime)
    }
}
