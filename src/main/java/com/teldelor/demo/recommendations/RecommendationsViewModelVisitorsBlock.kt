/*
 * Wraps each stored visitor account for display on the Default dispatcher, gating messaging and
 * meeting by both viewer and visitor flags.
 */
package com.teldelor.demo.recommendations

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RecommendationsViewModel.visitorsBlock(showImagePlaceholder: Boolean): List<FilterItemWrapper<Account>> {
    // Unlike the speakers block, the viewer is read from the app-wide instance rather than passed
    // in.
    val user = AppDelegate.getInstance().user
    val colorTime = colorLastTime
    return withContext(Dispatchers.Default) {
        // A null source yields an empty list rather than null.
        visitorsSource?.map {
            FilterItemWrapper(
                item = it,
                colorLastTime = colorTime,
                showPlaceholder = showImagePlaceholder,
                userAccount = user?.account?.account,
                enableMessage = (user?.enableMessaging != false) && it.enableMessage,
                enableMeeting = (user?.enableMeeting != false) && it.enableMeeting
            )
        }
    } ?: listOf()
}
