package com.teldelor.demo.session.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlin.jvm.internal.Ref

/**
 *  Launching the recommendation subscription and specify the processing
 *  through the collector
 *
 *  @see collectRecommendations
 */
internal fun SessionsListViewModel.startRecommendations(scope: CoroutineScope) {
    // One flag shared by every emission of the subscription
    val listReadyRecommendation = Ref.BooleanRef()
    // With no repository nothing is subscribed; mapLatest cancels processing of a list still in
    // progress once a newer list arrives.
    repository?.recommendSessions()
        ?.mapLatest { list ->
            this@startRecommendations.collectRecommendations(
                list = list,
                listReadyRecommendation = listReadyRecommendation
            )
        }?.launchIn(scope = scope)
}
