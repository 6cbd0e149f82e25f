/*
 * Turns a Boolean callback into a coroutine that runs clearDatabaseTask with the stored suspend
 * callback.
 */
package com.teldelor.demo.app

import com.teldelor.libraries.utils.extension.WeakRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ClearDatabaseCallback(
    private val weakScope: WeakRef<CoroutineScope>,
    private val delegate: AppDelegate,
    private val callback: suspend () -> Unit
): (Boolean) -> Unit
{

    override fun invoke(value: Boolean) {
        // The Boolean is ignored, and if the weakly held scope is gone, nothing is launched.
        weakScope()?.run {
            launch {
                delegate.clearDatabaseTask(callback)
            }
        }
    }
}
