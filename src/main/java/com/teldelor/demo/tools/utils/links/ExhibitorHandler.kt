/*
 * Routes an exhibitor link by its segment count. A single segment is treated as an exhibitor slug
 * and opens that profile. Longer paths are handled only when the second segment is "product" in
 * any case, and the third segment then opens a product profile. The callback gets true when a
 * screen was requested; an empty list gives false.
 */
package com.teldelor.demo.tools.utils.links

import android.app.Activity
import android.util.Log
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity
import com.teldelor.demo.products.ProductProfileActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class ExhibitorHandler(private val info: List<String>) : LocalLinkFabric() {
    companion object {
        private val TAG = ExhibitorHandler::class.java.simpleName
    }

    override fun action(activity: Activity?, callback: (Boolean) -> Unit) {
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            Log.d(TAG, "info: $info")
            // With two or more segments the first is ignored, so ["acme","product","x1"] opens
            // product x1.
            val result = if (info.size > 1) {
                val subInfo = info.drop(1)
                when (subInfo.firstOrNull()?.lowercase()) {
                    "product" -> {
                        val productInfo = subInfo.drop(1)
                        // ["acme","product"] has no code and yields false.
                        productInfo.firstOrNull()?.let { code ->
                            Log.d(TAG, "openProduct($code)")
                            activity?.run { with(ProductProfileActivity) { showProductProfile(code) } }
                            true
                        } ?: false
                    }
                    else -> false
                }
            } else {
                info.firstOrNull()?.let { slug ->
                    Log.d(TAG, "openExhibitorProfile($slug)")
                    activity?.run { with(ExhibitorProfileActivity) { showExhibitorProfileBySlug(slug) } }
                    true
                } ?: false
            }
            callback.invoke(result)
        }
    }
}
