/*
 * Activity extension that passes a loaded account and the placeholder flag on to
 * fillExhibitorViews.
 */
package com.teldelor.demo.exhibitor.profile

import com.teldelor.demo.tools.db.entity.helpers.Account

internal suspend fun ExhibitorProfileActivity.onAccountLoaded(account: Account, showPlaceholder: Boolean) {
    fillExhibitorViews(account, showPlaceholder)
}
