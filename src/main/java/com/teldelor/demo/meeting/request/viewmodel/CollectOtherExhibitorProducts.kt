/*
 * Keeps productsOtherSource in sync with another exhibitor's products by listening to a repository
 * flow.
 */
package com.teldelor.demo.meeting.request.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal suspend fun MeetingRequestViewModel.collectOtherExhibitorProducts(id: Long, scope: CoroutineScope) {
    // launchIn returns at once and the collection lives as long as scope. With no repository
    // nothing is launched. Each emission is re-sorted before updateProductsOther runs.
    repository?.productsByExhibitorSimple(id)?.flowOn(Dispatchers.IO)?.onEach { list ->
        productsOtherSource = list.sortedWith(productComparator)
        updateProductsOther()
    }?.launchIn(scope)
}
