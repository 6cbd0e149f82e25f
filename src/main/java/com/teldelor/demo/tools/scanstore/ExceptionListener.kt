/*
 * Callback for failures: its one method, onException, receives the Throwable that was raised.
 */
package com.teldelor.demo.tools.scanstore

interface ExceptionListener {
    fun onException(throwable: Throwable)
}
