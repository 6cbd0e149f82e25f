/*
 * Coroutine exception handler that logs any uncaught coroutine failure, with its context, as an
 * error under MainViewModel's tag.
 */
package com.teldelor.demo.main

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class MainViewModelExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Only logs; the exception is not rethrown.
        Log.e(MainViewModel.TAG, "context: $context", exception)
    }
}
