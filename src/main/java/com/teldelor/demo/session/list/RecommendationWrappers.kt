/*
 * Wraps each recommendation session in a FilterItemWrapper carrying the view model's
 * colorLastTime, the app-wide image placeholder setting and the user account, which is read once
 * before mapping.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel

internal fun SessionsListViewModel.wrapRecommendations(
    list: List<SessionDbModel>,
): List<FilterItemWrapper<SessionDbModel>> {
    val account = userAccount
    return list.map {
        FilterItemWrapper(
            it,
            colorLastTime = colorLastTime,
            showPlaceholder = AppDelegate.instance.commonSettings.showImagePlaceholders,
            userAccount = account
        )
    }
}
