/*
 * Replaces the exhibitor source when a list is given, then recomputes the exhibitor display list.
 */
package com.teldelor.demo.recommendations

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.db.entity.helpers.Account

internal suspend fun RecommendationsViewModel.updateExhibitorsList(exhibitors: List<Account>?) {
    // A null list keeps the previous source but still refreshes the display.
    if (exhibitors != null) {
        exhibitorsSource = exhibitors
    }
    val showPlaceholders = AppDelegate.getInstance().commonSettings.showImagePlaceholders
    _exhibitors.value = exhibitorControlled.cancelPreviousThenRun {
        exhibitorsFilterResult(showPlaceholders)
    }
}
