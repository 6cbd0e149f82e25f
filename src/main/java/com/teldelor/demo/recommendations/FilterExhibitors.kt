package com.teldelor.demo.recommendations

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.models.User
import com.teldelor.demo.tools.db.entity.helpers.Account

/**
 * Returns null when exhibitorsSource is unset. With no user, messaging and meetings depend only on
 * the exhibitor's own flags.
 */
internal fun RecommendationsViewModel.filterExhibitors(user: User?, colorLastTime: Long, showImagePlaceholders: Boolean): List<FilterItemWrapper<Account>>? =
    exhibitorsSource?.map {
        FilterItemWrapper(
            item = it,
            colorLastTimestamp = colorLastTime,
            showImagePlaceholders = showImagePlaceholders,
            userEntity = user?.account?.account,
            userAllowMessaging = (user == null || user.enableMessaging) && it.enableMessage,
            userAllowMeeting = (user == null || user.enableMeeting) && it.enableMeeting,
        )
    }
