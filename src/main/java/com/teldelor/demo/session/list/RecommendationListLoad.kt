/*
 * Returns recommendation items for the list: the stored source list as is when colors need no
 * update, otherwise items rebuilt by prepareRecommendationItems on contextDefault.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import kotlinx.coroutines.withContext

internal suspend fun SessionsListViewModel.loadRecommendationList(
    updateColors: Boolean,
): List<FilterItemWrapper<SessionDbModel>>? {
    val base = recommendationSourceList
    if (!updateColors) return base
    val color = colorLastTime
    val account = userAccount
    return withContext(contextDefault) { prepareRecommendationItems(base, color, account) }
}
