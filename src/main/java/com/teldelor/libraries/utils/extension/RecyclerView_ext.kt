package com.teldelor.libraries.utils.extension

import androidx.core.view.doOnNextLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Runs the callback once the item animations started by pending changes have finished.
 */
fun RecyclerView.executeAfterAllAnimationsAreFinished(callback: (RecyclerView) -> Unit) {
    post {
        val animator = itemAnimator
        if (animator == null) callback(this)
        else animator.isRunning { callback(this) }
    }
}

/**
 * Runs the action now if the list is laid out with no pending changes, otherwise after its next
 * layout.
 */
fun RecyclerView.runWhenReady(action: () -> Unit) {
    if (isLaidOut && !isLayoutRequested && !hasPendingAdapterUpdates()) action()
    else doOnNextLayout { action() }
}
