/*
 * Wraps each stored speaker account for display on the Default dispatcher, adding colour time,
 * placeholder flag, viewer account and combined messaging and meeting permissions.
 */
package com.teldelor.demo.recommendations

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.models.User
import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RecommendationsViewModel.speakersBlock(
    user: User?,
    colorLastTime: Long,
    showImagePlaceholder: Boolean
): List<FilterItemWrapper<Account>> = withContext(Dispatchers.Default) {
    // Null source yields an empty list. A null user defers to the speaker's flag; a user flag of
    // false disables it.
    speakersSource?.map {
        FilterItemWrapper(
            item = it,
            colorLastTime = colorLastTime,
            showPlaceholder = showImagePlaceholder,
            userAccount = user?.account?.account,
            enableMessage = (user?.enableMessaging != false) && it.enableMessage,
            enableMeeting = (user?.enableMeeting != false) && it.enableMeeting
        )
    }
} ?: listOf()
