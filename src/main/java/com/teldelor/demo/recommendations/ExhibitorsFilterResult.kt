/*
 * Builds the exhibitor display list: the user and color timestamp are read on the calling thread,
 * and wrapping runs on Dispatchers.Default.
 */
package com.teldelor.demo.recommendations

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RecommendationsViewModel.exhibitorsFilterResult(showImagePlaceholders: Boolean): List<FilterItemWrapper<Account>> {
    val user = AppDelegate.getInstance().user
    val lastTime = colorLastTime
    // A missing exhibitor source yields an empty list.
    return withContext(Dispatchers.Default) {
        filterExhibitors(user, lastTime, showImagePlaceholders)
    } ?: emptyList()
}
