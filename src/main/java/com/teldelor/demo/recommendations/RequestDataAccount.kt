/*
 * Stores a changed account and refreshes colors; an unchanged account causes no refresh.
 */
package com.teldelor.demo.recommendations

import com.teldelor.demo.tools.db.entity.helpers.UserAccount

internal suspend fun RecommendationsViewModel.requestDataAccount(account: UserAccount?) {
    if (userAccount != account?.account) {
        userAccount = account?.account
        updateColors()
    }
}
