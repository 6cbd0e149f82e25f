package com.teldelor.demo.session.list

import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import kotlin.jvm.internal.Ref

/**
 *  The collector of lists of recommendations transforms each list through
 *  controlledRecommendationTransformList, stores the result in
 *  recommendationSourceList and prepares the recommendation list.
 *
 *  @see cancelPreviousThenRun
 *  @see fetchRecommendationResult
 *  @see prepareRecommendationList
 */
internal suspend inline fun SessionsListViewModel.collectRecommendations(
    list: List<SessionDbModel>,
    listReadyRecommendation: Ref.BooleanRef
) {
    // prepareRecommendationList reads recommendationSourceList, so the new result must be stored
    // before it is called.
    this@collectRecommendations.recommendationSourceList = this@collectRecommendations
        .controlledRecommendationTransformList.cancelPreviousThenRun {
            fetchRecommendationResult(list)
        }
    this@collectRecommendations.prepareRecommendationList()

    // The shared flag turns true after the first list is prepared and stays true for later
    // emissions.
    if (!listReadyRecommendation.element)
        listReadyRecommendation.element = true
}
