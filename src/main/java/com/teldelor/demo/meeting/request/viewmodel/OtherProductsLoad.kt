/*
 * Runs the other-products mapping on Dispatchers.Default and turns a null result into an empty
 * list.
 */
package com.teldelor.demo.meeting.request.viewmodel

import com.teldelor.demo.meeting.request.viewmodel.container.ProductsContainer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The caller's counter grows by one for each selected product.
 */
internal suspend fun MeetingRequestViewModel.loadOtherProducts(countSelected: Ref.IntRef): List<ProductsContainer> {
    return withContext(Dispatchers.Default) {
        mapOtherProducts(countSelected)
    } ?: emptyList()
}
