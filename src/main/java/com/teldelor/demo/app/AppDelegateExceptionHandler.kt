/*
 * Logs any uncaught coroutine failure under the AppDelegate tag, with its context, rather than
 * rethrowing it.
 */
package com.teldelor.demo.app

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The caller supplies the key, which is normally CoroutineExceptionHandler.Key.
 */
class AppDelegateExceptionHandler(
    key: CoroutineExceptionHandler.Key,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("AppDelegate", "coroutineContext: $context", exception)
    }
}
