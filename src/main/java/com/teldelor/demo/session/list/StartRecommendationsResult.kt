package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import kotlinx.coroutines.withContext

/**
 *  The method converts an acquired list of recommendations into a list
 *  of wrapped items, running on [SessionsListViewModel.contextDefault]
 */
internal suspend inline fun SessionsListViewModel.fetchRecommendationResult(
    list: List<SessionDbModel>
): List<FilterItemWrapper<SessionDbModel>> {
    return withContext(this@fetchRecommendationResult.contextDefault) {
        // Transform a snapshot of the list, so later changes to the caller's list do not reach
        // work running on contextDefault.
        wrapRecommendations(list.toList())
    }
}
