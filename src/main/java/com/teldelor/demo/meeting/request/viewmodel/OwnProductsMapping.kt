/*
 * Wraps each product from productsOwnSource with its selection state and the view model's
 * colorTime.
 */
package com.teldelor.demo.meeting.request.viewmodel

import com.teldelor.demo.meeting.request.viewmodel.container.ProductsContainer
import kotlin.jvm.internal.Ref

internal fun MeetingRequestViewModel.mapOwnProducts(countSelected: Ref.IntRef): List<ProductsContainer>? {
    // A null source gives null here.
    return productsOwnSource?.map {
        val selected = it.id in selectedProducts
        if (selected) {
            // The caller passes this counter in and reads the total back from it.
            countSelected.element++
        }
        ProductsContainer(
            product = it,
            selected = selected,
            colorTime = colorTime
        )
    }
}
