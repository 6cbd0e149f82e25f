/*
 * Logs uncaught coroutine failures to the Android error log, tagged with the view model's class
 * name and including the coroutine context in the message, and registers itself under the
 * CoroutineExceptionHandler key.
 */
package com.teldelor.demo.filterable

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class FilterableViewModelExceptionHandler(
    private val vm: FilterableViewModel<*>
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The tag comes from the runtime class, so each subclass logs under its own name.
        Log.e(vm::class.java.simpleName, "coroutine: $context", exception)
    }
}
