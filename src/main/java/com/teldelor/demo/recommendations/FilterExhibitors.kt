/*
 * Wraps each exhibitor with display settings and the user's account, and returns null when no
 * exhibitor source is set.
 */
package com.teldelor.demo.recommendations

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.models.User
import com.teldelor.demo.tools.db.entity.helpers.Account

internal fun RecommendationsViewModel.filterExhibitors(user: User?, colorLastTime: Long, showImagePlaceholders: Boolean): List<FilterItemWrapper<Account>>? =
    exhibitorsSource?.map {
        FilterItemWrapper(
            item = it,
            colorLastTime = colorLastTime,
            showPlaceholder = showImagePlaceholders,
            userAccount = user?.account?.account,
            enableMessage = (user == null || user.enableMessaging) && it.enableMessage,
            enableMeeting = (user == null || user.enableMeeting) && it.enableMeeting,
        )
    }
