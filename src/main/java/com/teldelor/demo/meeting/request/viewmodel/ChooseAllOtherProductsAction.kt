package com.teldelor.demo.meeting.request.viewmodel

import kotlinx.coroutines.CoroutineScope

// Deselects all other products when every one is already selected, otherwise selects them all
internal fun MeetingRequestViewModel.chooseAllOtherProductsAction(): suspend (productsSize: Int, selectedSize: Int, scope: CoroutineScope) -> Unit = { productsSize, selectedSize, _ ->
    synchronized(lockGuestProducts) {
        // Nothing changes while productsOtherSource is null.
        productsOtherSource?.map { it.id }?.let { productIds ->
            val cur = selectedProducts.toMutableList()
            // Decided from the caller's counts, not the lists themselves.
            if (productsSize == selectedSize) {
                cur.removeAll(productIds)
            } else {
                // Ids already selected are not added again.
                cur.addAll(productIds.filter { it !in cur })
            }
            selectedProducts = cur.toList()
        }
    }
}
