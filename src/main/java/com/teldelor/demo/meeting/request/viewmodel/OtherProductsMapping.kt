/*
 * Wraps each product from productsOtherSource with its selection state and the view model's
 * colorTime.
 */
package com.teldelor.demo.meeting.request.viewmodel

import com.teldelor.demo.meeting.request.viewmodel.container.ProductsContainer
import kotlin.jvm.internal.Ref

internal fun MeetingRequestViewModel.mapOtherProducts(countSelected: Ref.IntRef): List<ProductsContainer>? {
    // A null source gives null here, not an empty list.
    return productsOtherSource?.map {
        val selected = it.id in selectedProducts
        if (selected) {
            // The count goes through the shared reference so the caller sees it, and it adds to
            // any earlier value.
            countSelected.element++
        }
        ProductsContainer(
            product = it,
            selected = selected,
            colorTime = colorTime
        )
    }
}
