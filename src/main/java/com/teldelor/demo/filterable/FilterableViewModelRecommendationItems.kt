/*
 * Makes a copy of each recommendation wrapper stamped with the colour time and the user's account,
 * enabling messaging and meeting only where both the user and the item allow them; a null source
 * gives null.
 */
package com.teldelor.demo.filterable

import com.teldelor.demo.models.User
import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface

internal suspend fun <T> prepareRecommendationItems(
    source: List<FilterItemWrapper<T>>?,
    user: User?,
    colorTime: Long,
): List<FilterItemWrapper<T>>? = source?.map { wrapper ->
    wrapper.copy(
        colorLastTime = colorTime,
        userAccount = user?.account?.account,
        enableMessage = (user?.enableMessaging != false) && (wrapper.item as FavoriteInterface).enableMessage,
        enableMeeting = (user?.enableMeeting != false) && (wrapper.item as FavoriteInterface).enableMeeting,
    )
}
