/*
 * Stores an exhibitor's own products sorted, then refreshes derived state via updateProductsOwn.
 */
package com.teldelor.demo.meeting.request.viewmodel

import com.teldelor.demo.tools.db.entity.helpers.ProductSimpleDbModel

internal suspend fun MeetingRequestViewModel.onOwnProductsCollected(id: Long, list: List<ProductSimpleDbModel>) {
    // Sorting happens before updateProductsOwn so it reads the ordered list.
    productsOwnSource = list.sortedWith(productComparator)
    updateProductsOwn()
}
