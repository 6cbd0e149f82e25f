/*
 * Replaces visitorsSource unless the list is null, then sets _visitors to visitorsBlock's result,
 * run through visitorControlled with the app-wide image-placeholder setting.
 */
package com.teldelor.demo.recommendations

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.db.entity.helpers.Account

suspend fun RecommendationsViewModel.updateVisitors(list: List<Account>?) {
    list?.let {
        visitorsSource = list
    }
    val showImagePlaceholders = AppDelegate.getInstance().commonSettings.showImagePlaceholders
    _visitors.value = visitorControlled.cancelPreviousThenRun {
        visitorsBlock(showImagePlaceholders)
    }
}
