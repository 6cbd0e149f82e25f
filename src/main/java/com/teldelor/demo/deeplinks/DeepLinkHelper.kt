/*
 * Turns incoming deep-link URIs into DeepLinkParent models, then maps a parsed model to a menu
 * destination with a navigation bundle. goto and activate dispatch on the "action" query parameter
 * to the individual parsers, while indexQR, sessionHybrid and sessionInvite read other URI shapes
 * from query parameters or path segments. Each parser logs the URI to Crashlytics first, and
 * several record a non-fatal IllegalArgumentException when required fields are missing before
 * returning null. menuFromDeepLink is the second step: from the parsed link, the current user and
 * the Config it picks a menu item and fills its bundle, or returns null.
 */
package com.teldelor.demo.deeplinks

import android.net.Uri
import androidx.core.net.toUri
import androidx.core.os.bundleOf

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.exhibitor.list.ExhibitorsListFragment
import com.teldelor.demo.main.MenuActionContainer
import com.teldelor.demo.messages.ws_chatlist.WsChatListFragment
import com.teldelor.demo.models.User
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.products.ProductsListFragment
import com.teldelor.demo.schedule.SchedulePagerFragment
import com.teldelor.demo.session.SessionPagerFragment
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

object DeepLinkHelper {

    /**
     * Used as the prefix of the per-parser Crashlytics log lines.
     */
    private val TAG = DeepLinkHelper::class.java.simpleName

    // MARK: Main (inbound) indexers

    fun goto(uri: Uri): DeepLinkParent? {
        Firebase.crashlytics.log("goto($uri)")

        // The four meeting status actions and "meeting" all share one parser, so each needs the
        // same e/show/token/eid parameters; an absent "action" parameter yields null and falls to
        // the else branch.
        when (uri.getQueryParameter("action")) {
            "activate" -> return activateLink(uri)
            "confirmed" -> return meeting(uri)
            "pending" -> return meeting(uri)
            "canceled" -> return meeting(uri)
            "incoming" -> return meeting(uri)
            "reset" -> return resetPassword(uri)
            "meeting" -> return meeting(uri)
            "message" -> return message(uri)
            else -> {}
        }
        // Unknown or absent actions are reported as a non-fatal and mapped to null, so the caller
        // gets no link instead of an exception.
        Firebase.crashlytics.recordException(IllegalArgumentException("DeepLink 'goto' missed action: ${uri.getQueryParameter("action")}"))
        return null
    }

    /**
     * Narrower dispatcher that accepts only activation and reset links; meeting and message
     * actions are rejected here the same way goto rejects unknown ones.
     */
    fun activate(uri: Uri): DeepLinkParent? {
        Firebase.crashlytics.log("activate($uri)")

        when (uri.getQueryParameter("action")) {
            "activate" -> return activateLink(uri)
            "reset" -> return resetPassword(uri)
            else -> {}
        }
        Firebase.crashlytics.recordException(IllegalArgumentException("DeepLink 'activate' missed action: ${uri.getQueryParameter("action")}"))
        return null
    }

    // MARK: Individual indexers

    fun activateLink(uri: Uri): DeepLinkParent? {
        Firebase.crashlytics.log("$TAG: activateLink(uri: $uri)")

        // A non-numeric client_id becomes null but does not block the link; it is only carried
        // along in the result.
        val userId = uri.getQueryParameter("client_id")?.toLongOrNull()
        val activationCode = uri.getQueryParameter("activation_code")
        // Without a valid event id the link is silently ignored
        val eventId = uri.getQueryParameter("eid")?.toLongOrNull() ?: return null
        // With eid present only the activation code decides, e.g. "?eid=7&activation_code=abc"
        // gives eventId 7 and code "abc", with userId null when client_id is absent.
        if (activationCode != null) {
            return DeepLinkActivation(eventId, activationCode, userId, null, null)
        }
        else {
            Firebase.crashlytics.log("deep link: $uri")
            Firebase.crashlytics.recordException(IllegalArgumentException("DeepLink 'activateLink' missed -> userId: $userId, activationCode: $activationCode"))
        }
        return null
    }

    private fun resetPassword(uri: Uri): DeepLinkParent? {
        Firebase.crashlytics.log("$TAG: resetPassword(uri: $uri)")

        // Any exception thrown while reading the parameters or parsing the nested "go" URI is
        // recorded and ends in null.
        try {
            var clientId = uri.getQueryParameter("client_id")
            // Fallback for links whose client_id sits inside the query of a URI passed as the "go"
            // parameter, which is parsed as a URI of its own.
            if (clientId == null) {
                val goUri = uri.getQueryParameter("go")?.toUri()
                clientId = goUri?.getQueryParameter("client_id")
            }
            val activationCode = uri.getQueryParameter("activation_code")
            val userId = clientId?.toLongOrNull()
            val eventId = uri.getQueryParameter("eid")?.toLongOrNull()
            // Both activation_code and a numeric eid are required; the client id only appears in
            // the failure log.
            if (activationCode != null && eventId != null) {
                return DeepLinkReset(eventId, activationCode, null, null, null)
            } else {
                Firebase.crashlytics.log("deep link: $uri")
                Firebase.crashlytics.recordException(IllegalArgumentException("DeepLink 'resetPassword' missed: userId: $userId, eventId: $eventId, activationCode: $activationCode"))
            }
        }
        catch (ex: Exception) {
            Firebase.crashlytics.recordException(ex)
        }
        return null
    }

    fun meeting(uri: Uri): DeepLinkParent? {
        Firebase.crashlytics.log("$TAG: meeting(uri: $uri)")

        // "e" is kept as a login string, while "a" is parsed only to appear in the failure log.
        val userLogin = uri.getQueryParameter("e")
        val userId = uri.getQueryParameter("a")?.toLongOrNull()
        val meetingId = uri.getQueryParameter("show")?.toLongOrNull()
        val token = uri.getQueryParameter("token")
        val eventId = uri.getQueryParameter("eid")?.toLongOrNull()
        // All four values are required; a non-numeric "show" or "eid" counts as missing because
        // toLongOrNull returns null.
        if (userLogin != null && eventId != null && token != null && meetingId != null) {
            return DeepLinkMeeting(eventId, meetingId, token, userLogin)
        } else {
            Firebase.crashlytics.log("deep link: $uri")
            Firebase.crashlytics.recordException(IllegalArgumentException("DeepLink 'meeting' missed -> userLogin: $userLogin, userId: $userId, eventId: $eventId, token: $token, meeting: $meetingId"))
        }
        return null
    }

    fun message(uri: Uri): DeepLinkParent? {
        Firebase.crashlytics.log("$TAG: message(uri: $uri)")

        val eventId = uri.getQueryParameter("eid")?.toLongOrNull()
        val sender = uri.getQueryParameter("e")
        val initialId = uri.getQueryParameter("init_id")?.toLongOrNull()
        val receiverId = uri.getQueryParameter("rec_id")?.toLongOrNull()
        val token = uri.getQueryParameter("token")
        // Takes the last path part of "go" as a number, e.g. "chat/room/42" gives 42; a trailing
        // slash leaves an empty last part and therefore null.
        val redirect = uri.getQueryParameter("go")?.split("/")?.lastOrNull()?.toLongOrNull()
        // rec_id is parsed but only reported in the failure log; the redirect id is checked
        // separately below.
        if (eventId != null && sender != null && initialId != null && token != null) {
            // A missing or malformed "go" target is silently ignored
            if (redirect == null) return null
            return DeepLinkMessage(eventId, token, sender, redirect, initialId, null)
        } else {
            Firebase.crashlytics.log("deep link: $uri")
            Firebase.crashlytics.recordException(IllegalArgumentException("DeepLink 'message' missed -> eventId: $eventId, userLogin: $sender, sender: $initialId, receiver: $receiverId, token: $token"))
        }
        return null
    }

    fun indexQR(uri: Uri): DeepLinkParent? {
        Firebase.crashlytics.log("$TAG: indexQR(uri: $uri)")

        // id
        val id = uri.getQueryParameter("id")?.toLongOrNull() ?: return null
        // event_id
        val eventId = uri.getQueryParameter("event_id")?.toLongOrNull() ?: return null
        // target
        val targetString = uri.getQueryParameter("target") ?: return null
        // Exact, case-sensitive match against each TargetType title; an unknown target string
        // drops the link.
        val target = DeepLinkTarget.TargetType.values().find { it.title == targetString } ?: return null
        // parent
        val parent: DeepLinkTarget.ParentType? = if (target == DeepLinkTarget.TargetType.ContentMedia) {
            // parent and parent_id are read only for ContentMedia and are null for every other
            // target even when present; an unknown parent title also gives null, which
            // menuFromDeepLink later treats as no destination.
            uri.getQueryParameter("parent")?.let { parentString -> DeepLinkTarget.ParentType.values().find { it.title == parentString } }
        } else null
        val parentId: Long? = if (target == DeepLinkTarget.TargetType.ContentMedia) {
            uri.getQueryParameter("parent_id")?.toLongOrNull()
        } else null

        // Unlike the action parsers, any missing field here just returns null without a
        // Crashlytics exception.
        return DeepLinkTarget(eventId, target, id, parent, parentId)
    }

    fun sessionHybrid(uri: Uri): DeepLinkParent? {
        Firebase.crashlytics.log("$TAG: sessionHybrid(uri: $uri)")

        // The uid is the third path segment, e.g. path "/a/b/xyz" gives "xyz"; shorter paths give
        // null.
        val uid = uri.pathSegments.getOrNull(2) ?: return null
        // A numeric event_id is also required, otherwise no link is built.
        return uri.getQueryParameter("event_id")?.toLongOrNull()?.let { DeepLinkHybrid(it, uid) }
    }

    fun sessionInvite(uri: Uri): DeepLinkParent? {
        Firebase.crashlytics.log("$TAG: sessionInvite(uri: $uri)")

        // Only the third path segment comes from the URI; the other constructor arguments are
        // fixed as 0L and null.
        return uri.pathSegments.getOrNull(2)?.let { DeepLinkInvite(0L, null, 0L, it, null) }
    }

    // MARK: Navigator

    fun menuFromDeepLink(user: User?, config: Config?, deepLink: DeepLinkParent): MenuActionContainer? {
        // Each branch either returns a filled container or falls through to the final null, so a
        // missing menu item in config never throws.
        when (deepLink) {
            is DeepLinkActivation -> {
                if (user != null) {
                    // The flag is set before the config lookup, so it stays true even when no
                    // profile menu exists and null is returned.
                    deepLink.inProgress = true
                    // Exhibitor users land on the company profile menu, all others on the user
                    // profile menu.
                    val current = if (user.isExhibitor) config?.appMenuCompanyProfile else config?.appMenuUserProfile
                    if (current != null) {
                        // nothing to navBundle
                        return MenuActionContainer(current)
                    }
                }
            }
            is DeepLinkMeeting -> {
                // Prefers the regular schedule menu and falls back to the team schedule when the
                // config has none.
                val current = config?.appMenuSchedule ?: config?.appMenuTeamSchedule
                if (current != null) {
                    val result = MenuActionContainer(current)
                    result.navData.bundle.putAll(SchedulePagerFragment.bundleForShowMeeting(deepLink.meetingId))
                    return result
                }
            }
            is DeepLinkMessage -> {
                val current = config?.appMenuMessages
                if (current != null) {
                    val result = MenuActionContainer(current)
                    // The message id goes into the bundle as a String under
                    // WsChatListFragment.ARG_MESSAGE.
                    result.navData.bundle.putAll(bundleOf(WsChatListFragment.ARG_MESSAGE to deepLink.messageId.toString()))
                    return result
                }
            }
            is DeepLinkInvite -> {
                // Unlike a meeting link, an invite leads to the schedule only for a non-null user.
                if (user != null) {
                    val current = config?.appMenuSchedule ?: config?.appMenuTeamSchedule
                    if (current != null) {
                        val result = MenuActionContainer(current)
                        result.navData.bundle.putAll(SchedulePagerFragment.bundleForShowMeeting(deepLink.meetingId))
                        return result
                    }
                }
            }
            is DeepLinkReset -> {}
            is DeepLinkTarget -> {
                // Analytics are sent for every DeepLinkTarget before the target is checked, even
                // when no menu container is returned.
                AppDelegate.instance.analyticManager.sendAnalytics(deepLink.getAnalyticDataScan())
                when (deepLink.target) {
                    DeepLinkTarget.TargetType.Exhibitor -> {
                        val current = config?.appMenuExhibitors
                        if (current != null) {
                            val result = MenuActionContainer(current)
                            result.navData.bundle.putAll(ExhibitorsListFragment.bundleForExhibitorDeeplink(deepLink))
                            return result
                        }
                    }
                    DeepLinkTarget.TargetType.Product -> {
                        val current = config?.appMenuProducts
                        if (current != null) {
                            val result = MenuActionContainer(current)
                            result.navData.bundle.putAll(ProductsListFragment.bundleForProductDeeplink(deepLink))
                            return result
                        }
                    }
                    // Media content is routed through its parent's list screen, passing the whole
                    // link to that fragment's bundle builder.
                    DeepLinkTarget.TargetType.ContentMedia -> {
                        when (deepLink.parent) {
                            null -> return null
                            DeepLinkTarget.ParentType.Exhibitor -> {
                                val current = config?.appMenuExhibitors
                                if (current != null) {
                                    val result = MenuActionContainer(current)
                                    result.navData.bundle.putAll(ExhibitorsListFragment.bundleForExhibitorDeeplink(deepLink))
                                    return result
                                }
                            }
                            DeepLinkTarget.ParentType.Product -> {
                                val current = config?.appMenuProducts
                                if (current != null) {
                                    val result = MenuActionContainer(current)
                                    result.navData.bundle.putAll(ProductsListFragment.bundleForProductDeeplink(deepLink))
                                    return result
                                }
                            }
                            // Session parents have no destination and reach the final null.
                            DeepLinkTarget.ParentType.Session -> {
                                // nothing
                            }
                        }
                    }
                }
            }
            is DeepLinkHybrid -> {
                // Hybrid links open the sessions menu with a bundle built from the link's uid.
                val current = config?.appMenuSessions
                if (current != null) {
                    val result = MenuActionContainer(current)
                    result.navData.bundle.putAll(SessionPagerFragment.bundleForHybridSessionByUid(deepLink))
                    return result
                }
            }
        }
        return null
    }
}
