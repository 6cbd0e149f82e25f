package com.teldelor.demo.meeting.request.viewmodel

internal fun MeetingRequestViewModel.updateSelectedProducts(
    lock: Any,
    selected: Boolean,
    id: Long,
) {
    // The old list is never mutated, so earlier readers keep a consistent snapshot.
    synchronized(lock) {
        // A product that was selected gets removed, otherwise it gets added
        val new = this.selectedProducts.toMutableList()
        if (selected) {
            new.remove(id)
        } else {
            new.add(id)
        }
        this.selectedProducts = new
    }
}
