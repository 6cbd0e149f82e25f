/*
 * Stores a changed account, with null input clearing it, and refreshes presented data only once
 * the list is ready.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.tools.db.entity.helpers.UserAccount

internal suspend fun OnDemandListViewModel.onUserAccountCollected(it: UserAccount?) {
    if (userAccount != it?.account) {
        userAccount = it?.account
        if (listReady) {
            updatePresentData()
        }
    }
}
