/*
 * Resolves a custom-page link to an app menu and opens it through MainActivity. The menu lookup
 * runs on Dispatchers.Default. Control then returns to the main thread, which builds the page
 * bundle, opens any menu found and reports whether a lookup result exists.
 */
package com.teldelor.demo.tools.utils.links

import android.app.Activity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.fragments.BasePagerFragment
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.models.menu.ApplicationMenuItemBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class CustomPageHandler(val path: List<String>, val anchor: String?) : LocalLinkFabric() {
    companion object {
        private val TAG = CustomPageHandler::class.java.simpleName
    }

    data class ResultData(
        val menu: ApplicationMenuItemBase?
    )

    override fun action(activity: Activity?, callback: (Boolean) -> Unit) {
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            val result = withContext(Dispatchers.Default) {
                // An empty path gives null, so the callback gets false.
                val action = path.firstOrNull() ?: return@withContext null
                if (action == "login") {
                    // The login menu is used only while no user is set. Otherwise the result wraps
                    // a null menu, so nothing opens but the callback still gets true.
                    val menu = AppDelegate.instance.config?.appMenuLogin?.takeIf { AppDelegate.instance.user == null }
                    return@withContext ResultData(menu = menu)
                }
                // A first segment such as "12" looks up menu id 12, while "abc" ends with null and
                // false.
                val menuId = action.toIntOrNull() ?: return@withContext null
                val menu = AppDelegate.instance.availableMenuList?.firstOrNull { it.id ==  menuId}
                return@withContext ResultData(menu = menu)
            }
            result?.menu?.let { menu ->
                val pageId = path.getOrNull(1)?.toIntOrNull()
                val bundle = BasePagerFragment.bundleForOpenPage(pageId, anchor).apply {
                    putLong("timestamp", System.currentTimeMillis())
                }
                MainActivity.openMenu(activity, menu, null, bundle)
            }
            // The link counts as handled once a lookup was made, even if no menu matched
            callback.invoke(result != null)
        }
    }
}
