/*
 * Chat socket API coroutine handler that only logs uncaught coroutine failures at error level,
 * with the failing context in the message.
 */
package com.teldelor.demo.tools.request.socket

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class WSChatSocketApiCoroutineExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The throwable goes to Log.e as its own argument, so its stack trace is printed too.
        Log.e(WSChatSocketApi.TAG, "coroutineContext: $context", exception)
    }
}
