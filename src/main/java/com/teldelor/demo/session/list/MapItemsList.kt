/*
 * Wraps each session in a FilterItemWrapper on contextDefault. Each wrapper gets the view model's
 * colorLastTime, the app-wide placeholder setting and the current user account.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import kotlinx.coroutines.withContext

internal suspend fun SessionsViewModel.mapItemsList(list: List<SessionSealed>) = withContext(contextDefault) {
    // The account is read once, so every wrapper in this pass gets the same account.
    val account = userAccount
    list
        .map {
            FilterItemWrapper(
                it,
                colorLastTime = colorLastTime,
                showPlaceholder = AppDelegate.instance.commonSettings.showImagePlaceholders,
                userAccount = account
            )
        }
}
