/*
 * Looks up accounts on contextIO and emits single events on _showExhibitor: first for the passed
 * id or slug, then for deepLinkQR's target.
 */
package com.teldelor.demo.exhibitor.list

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.main.ShowProfileInfo
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlinx.coroutines.withContext

/**
 * Shows the requested exhibitor, then the one from a pending QR deep link, adding the latter to favorites
 */
suspend fun ExhibitorsListViewModel.showExhibitor(showExhibitorInfo: ShowProfileInfo?) {
    // Stays null for null info, no repository, or an unknown id or slug, so nothing is emitted.
    var exhibitor: Account? = showExhibitorInfo?.let {
        when (it) {
                    is ShowProfileInfo.ById -> withContext(contextIO) { repository?.exhibitorAccountById(it.id) }
                    is ShowProfileInfo.ByName -> withContext(contextIO) { repository?.exhibitorBySlug(it.name) }
                }
    }

    if (exhibitor != null) {
        _showExhibitor.value = SingleEventInfo(exhibitor to null)
    }

    val jump = deepLinkQR ?: return
    // A QR with a parent opens the parent account.
    exhibitor = withContext(contextIO) { repository?.exhibitorAccountById(jump.parentId ?: jump.id) }

    if (exhibitor != null) {
        // Without a parent, analytics are sent and deepLinkQR is cleared first, so the event
        // carries null instead of the QR.
        if (jump.parentId == null) {
            AppDelegate.instance.analyticManager.sendAnalytics(
                jump.getAnalyticDataScan()
            )
            deepLinkQR = null
        }
        _showExhibitor.value = SingleEventInfo(exhibitor to deepLinkQR)
        deepLinkQR = null
        // Only a signed-in person viewing another account gets it favorited.
        if (AppDelegate.instance.user?.person != null && AppDelegate.instance.user?.accountId != exhibitor.account.id) {
            exhibitor.changeFavorite(true, AppDelegate.instance.updateRepository)
        }
    }
}
