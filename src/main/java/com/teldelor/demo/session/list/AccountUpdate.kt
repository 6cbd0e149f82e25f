/*
 * Stores a changed account and, once the list is ready, refreshes the presented data.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.tools.db.entity.helpers.UserAccount

internal suspend fun SessionsViewModel.handleAccountUpdate(data: UserAccount?) {
    if (userAccount != data?.account) {
        userAccount = data?.account

        if (listReady) {
            updatePresentData()
        }
    }
}
