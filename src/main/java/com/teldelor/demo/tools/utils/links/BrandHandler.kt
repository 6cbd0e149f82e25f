/*
 * Handles a brand link given as path segments: when the first is "show" in any case and the second
 * parses as a Long, it opens that brand's profile on the main thread and passes true to the
 * callback. Any other shape passes false.
 */
package com.teldelor.demo.tools.utils.links

import android.app.Activity
import android.util.Log
import com.teldelor.demo.brand.BrandProfileActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class BrandHandler(private val info: List<String>) : LocalLinkFabric() {
    companion object {
        private val TAG = BrandHandler::class.java.simpleName
    }

    override fun action(activity: Activity?, callback: (Boolean) -> Unit) {
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            Log.d(TAG, "info: $info")
            val brandActionId = info.firstOrNull()
                ?.takeIf { it.lowercase() == "show" }
                ?.let { info.drop(1).firstOrNull()?.toLongOrNull() }
            val result = brandActionId?.let { id ->
                Log.d(TAG, "openBrand($id)")
                // A null activity opens nothing, yet the result is still true.
                activity?.run { with(BrandProfileActivity) { showBrandProfile(id) } }
                true
            } ?: false
            callback.invoke(result)
        }
    }
}
