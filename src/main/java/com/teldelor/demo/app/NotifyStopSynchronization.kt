/*
 * Reports a stopped synchronization by calling the callback with true straight away.
 */
package com.teldelor.demo.app

internal fun notifyStopSynchronization(callback: (Boolean) -> Unit) {
    callback(true)
}
