/*
 * Routes an in-app link to a handler chosen by its first path segment. handleLink first normalises
 * the path with cleanPath, then picks a LocalLinkFabric subclass for that segment and runs its
 * action with the caller's activity and callback. Each handler reports success through the
 * callback. When no segment matches, handleLink reports false itself.
 */
package com.teldelor.demo.tools.utils.links

import android.app.Activity
import android.net.Uri
import android.util.Log

sealed class LocalLinkFabric {

    abstract fun action(activity: Activity?, callback: (Boolean) -> Unit)

    companion object {
        private val TAG = LocalLinkFabric::class.java.simpleName
        // Known leading segments, compared in lowercase; a first segment outside this list is
        // treated as a prefix and stripped.
        private val firstPathSegments = listOf(
            "search",
            "events",
            "exhibitor",
            "brands",
            "profile",
            "moderators",
            "moderator",
            "speakers",
            "speaker",
            "delegates",
            "app-page",
            "participants",
            "mapviewer",
        )

        // Drops one leading segment unless it is a known route, e.g. /en/speaker/42 becomes
        // /speaker/42 while /speaker/42 stays as is; buildUpon keeps the query and fragment.
        private fun cleanPath(uri: Uri): Uri =
            with (uri.buildUpon()) {
                // Clears the path so the kept segments can be re-appended one by one.
                path(null)
                val keptSegments = uri.pathSegments?.toMutableList()?.also {
                    val first = it.firstOrNull()?.lowercase()
                    if (first != null && !firstPathSegments.contains(first)) {
                        it.removeFirst()
                    }
                }
                keptSegments?.forEach { segment ->
                    appendPath(segment)
                }

                build()
            }

        // Strips the first segment but keeps the query and fragment, so /search?query=x reaches
        // SearchHandler with an empty path and query=x intact.
        private fun removeFirstSegment(uri: Uri): Uri =
            with (uri.buildUpon()) {
                path(null)
                val keptSegments = uri.pathSegments.drop(1)
                keptSegments.forEach { segment ->
                    appendPath(segment)
                }

                build()
            }

        const val QueryArgument = "query"
        fun handleLink(uri: Uri, activity: Activity?, callback: (Boolean) -> Unit = {}): Unit =
            with (cleanPath(uri)) {
                // Logs the uri as passed in, not the cleaned one.
                Log.d(TAG, "uri: $uri")

                // Detail handlers receive the segments after the first; list handlers receive the
                // whole cleaned Uri.
                var action: LocalLinkFabric? = pathSegments?.firstOrNull()?.lowercase()?.let {
                    when (it) {
                        "speakers" -> { // /speakers - show speakers list
                            SearchHandler(this)
                        }
                        "speaker" -> { // /speaker/:speakerUID - show speaker's profile
                            SpeakerHandler(pathSegments.drop(1))
                        }
                        "moderator" -> { // /moderator/:moderatorUID - show moderator's profile
                            ModeratorHandler(pathSegments.drop(1))
                        }
                        "participants" -> { // /participants - show participants list
                            SearchHandler(this)
                        }
                        "brands" -> { // /brands/:brandUID - show brand details
                            BrandHandler(pathSegments.drop(1))
                        }
                        "events" -> { // /events - browse events
                            SessionsHandler(this)
                        }
                        "search" -> { // /search?query - global search by fragment
                            SearchHandler(removeFirstSegment(this))
                        }
                        "delegates" -> { // /delegates(/exhibitors?) - show attendees list
                            SearchHandler(this)
                        }
                        "profile" -> { // /profile/show/:id - show attendee details
                            ProfileHandler(pathSegments.drop(1))
                        }
                        "app-page" -> { // /app-page/:id - show a custom page, passing the part after '#'
                            // Uses the original uri; without a '#', split returns the whole string
                            // as its single element, so the full link is passed.
                            CustomPageHandler(pathSegments.drop(1), uri.toString().split("#").lastOrNull())
                        }
                        "exhibitor" -> { // /exhibitor/:id - show a single exhibitor
                            ExhibitorHandler(pathSegments.drop(1))
                        }
                        "mapviewer" -> {
                            FloorPlanHandler(this)
                        }
                        else -> {
                            null
                        }
                    }
                }

                // A matched handler invokes the callback itself, possibly later.
                action = action?.also {
                    it.action(activity, callback)
                }

                // No route matched, including an empty path, so failure is reported synchronously.
                if (null === action) {
                    callback.invoke(false)
                }
            }
    }
}
