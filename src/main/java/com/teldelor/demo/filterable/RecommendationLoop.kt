/*
 * Wraps recommendation items with user-dependent flags in contextDefault, then prepares the list
 * and marks it ready.
 */
package com.teldelor.demo.filterable

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface
import kotlinx.coroutines.withContext

internal suspend fun <M : FavoriteInterface> FilterableViewModel<M>.runRecommendationLoop(list: List<M>) {
    recommendationSourceList = controlledRecommendationTransformList.cancelPreviousThenRun {
        withContext(contextDefault) {
            val user = AppDelegate.instance.user
            // With no user, messaging and meeting follow each item's flags; otherwise user and
            // item must both allow them.
            list.map { fi ->
                FilterItemWrapper(
                    item = fi,
                    colorLastTime = colorLastTime,
                    enableMessage = (user?.enableMessaging ?: true) && fi.enableMessage,
                    enableMeeting = (user?.enableMeeting ?: true) && fi.enableMeeting,
                    userAccount = user?.account?.account,
                    showPlaceholder = AppDelegate.instance.commonSettings.showImagePlaceholders
                )
            }
        }
    }
    prepareRecommendationList()
    // Set only after preparing, so the color and account handlers rebuild only an already-built
    // list.
    listReadyRecommendation = true
}
