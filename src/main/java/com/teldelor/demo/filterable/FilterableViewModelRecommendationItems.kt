package com.teldelor.demo.filterable

import com.teldelor.demo.models.User
import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface

internal suspend fun prepareRecommendationItems(
    source: List<FilterItemWrapper>?,
    user: User?,
    colorTime: Long,
): List<FilterItemWrapper>? = source?.map { wrapper ->
    wrapper.copy(
        colorTime = colorTime,
        account = user?.account?.account,
        messaging = (user?.enableMessaging != false) && (wrapper.item as FavoriteInterface).enableMessage,
        meeting = (user?.enableMeeting != false) && (wrapper.item as FavoriteInterface).enableMeeting,
    )
}
