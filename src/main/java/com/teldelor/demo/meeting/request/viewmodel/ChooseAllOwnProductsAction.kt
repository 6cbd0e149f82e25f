package com.teldelor.demo.meeting.request.viewmodel

import kotlinx.coroutines.CoroutineScope

// Deselects all own products when every one is already selected, otherwise selects them all
internal fun MeetingRequestViewModel.chooseAllOwnProductsAction(): suspend (productsSize: Int, selectedSize: Int, scope: CoroutineScope) -> Unit = { productsSize, selectedSize, _ ->
    synchronized(lockHostProducts) {
        // Nothing changes while productsOwnSource is null.
        productsOwnSource?.map { it.id }?.let {
            val cur = selectedProducts.toMutableList()
            // Equal counts from the caller mean deselect.
            if (productsSize == selectedSize) {
                // Removes every occurrence, duplicates included.
                cur.removeAll(it)
            } else {
                cur.addAll(it.filter { id -> id !in cur })
            }
            selectedProducts = cur.toList()
        }
    }
}
