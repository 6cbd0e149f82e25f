/*
 * Rebuilds ready lists when the signed-in account changes.
 */
package com.teldelor.demo.filterable

import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface
import com.teldelor.demo.tools.db.entity.helpers.UserAccount

internal fun <M : FavoriteInterface> FilterableViewModel<M>.onUserAccountState(account: UserAccount?) {
    "$thisTag# AppDelegate.getInstance().userAccountState"
    // Compared with equals, so an equal account object triggers nothing; changing from an account
    // to null also counts as a change.
    if (userAccount != account) {
        userAccount = account
        if (listReady) {
            prepareData(updateUserAccountId = true)
        }
        if (listReadyRecommendation) {
            prepareRecommendationList(true)
        }
    }
}
