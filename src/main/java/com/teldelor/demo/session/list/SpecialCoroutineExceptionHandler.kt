/*
 * Logs uncaught coroutine exceptions, with their context, at error level under the sessions view
 * model tag; nothing is rethrown or recovered.
 */
package com.teldelor.demo.session.list

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SpecialCoroutineExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(SessionsViewModel.TAG, "coroutine: $context", exception)
    }
}
