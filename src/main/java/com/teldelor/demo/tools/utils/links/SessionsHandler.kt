/*
 * Turns a sessions link into arguments for the sessions menu. The second path segment picks the
 * on-demand tab or a day, and the query supplies filters. action builds the bundle, then on a
 * main-thread coroutine awaits getFilters, stores any filters under "query", opens the menu and
 * reports to the callback.
 */
package com.teldelor.demo.tools.utils.links

import android.app.Activity
import android.net.Uri
import android.util.Log
import androidx.core.os.bundleOf
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.demo.session.SessionPagerFragment
import com.teldelor.libraries.utils.extension.set
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SessionsHandler(private val uri: Uri) : LocalLinkFabric() {

    /**
     * Returns filters through the callback rather than a return value. In the parsing branch the
     * callback runs before this function returns; in the hash branch the timing rests with the
     * repository.
     */
    private suspend fun getFilters(uri: Uri, callback: (List<QueryFilter>?) -> Unit) {
        val result = ArrayList<QueryFilter>()
        val hash = uri.getQueryParameter("hash")
        if (hash != null) {
            // Filters stored under a hash are resolved by the repository, which reports to the callback itself
            AppDelegate.getInstance().linkHashRepository?.getFiltersByHash(hash, callback)
        } else {
            withContext(Dispatchers.Default) {
                // Parsing runs on Default, and filters are collected through result.addAll, not
                // the mapNotNull output. A param without "=" has no value and is skipped, and
                // unknown names add nothing. Example: selectedCat=3|7&etype=2 gives two
                // SessionCategory filters and one SessionEType.
                uri.encodedQuery?.split("&")?.mapNotNull { param ->
                    val pair = param.split("=")
                    pair.getOrNull(0)?.also { name ->
                        pair.getOrNull(1)?.let { parameter ->
                            Log.v(TAG, "name: $name, parameter: $parameter")
                            when (name) {
                                "selectedCat" -> fromList(parameter).map { QueryFilter.SessionCategory(it) }
                                "ecategory" -> fromList(parameter).map { QueryFilter.SessionTag(it) }
                                "etype" -> fromList(parameter).map { QueryFilter.SessionEType(it) }
                                else -> null
                            }?.let { results ->
                                result.addAll(results)
                            }
                        }
                    }
                }
            }

            callback(result)
        }
    }

    override fun action(activity: Activity?, callback: (Boolean) -> Unit) {
        val arguments = bundleOf("timestamp" to System.currentTimeMillis())
        // The first segment is the route ("events"), so the tab is the one after it, e.g.
        // /events/ondemand.
        val tab = uri.pathSegments.getOrNull(1)?.lowercase()
        // Any other tab, or none, falls back to the day list, even when "day" is absent and date
        // is null.
        if (tab == "ondemand") {
            arguments.putAll(SessionPagerFragment.bundleForOndemandsTab())
        } else {
            val date = uri.getQueryParameter("day").also {
                Log.v(TAG, "openSessionsList($it)")
            }
            arguments.putAll(SessionPagerFragment.bundleForSessionsOnDay(date))
        }

        // A new scope on Main is made for each call, so openMenu and callback run on the main
        // thread.
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            getFilters(uri) { filters ->
                filters?.let {
                    arguments.putParcelableArrayList("query", ArrayList(filters))
                }
            }

            // The bundle always holds the timestamp, so this is true on every path.
            val resolved = !arguments.isEmpty
            if (resolved) {
                MainActivity.openMenu(
                    activity,
                    AppDelegate.getInstance().config?.appMenuSessions,
                    ApplicationMenuType.Sessions,
                    arguments
                )
            }

            callback(resolved)
        }
    }

    companion object {
        val TAG = SessionsHandler::class.java.simpleName
        /**
         * Drops parts that aren't Longs: "4|x|9" gives [4, 9], and an empty string gives an empty
         * list.
         */
        fun fromList(text: String): List<Long> = text.split("|").map { it.toLongOrNull() }.filterNotNull()
    }
}
