/*
 * Applies a newly loaded user account. It derives config permissions from the account, publishes
 * it, and refreshes the stored user, lead record and analytics. Once the scope is no longer
 * active, it skips publishing and the lead capture refresh.
 */
package com.teldelor.demo.app

import com.teldelor.demo.models.User
import com.teldelor.demo.tools.db.entity.helpers.UserAccount
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal suspend fun AppDelegate.userLaunchAccount(
    account: UserAccount?,
    scope: CoroutineScope,
    value: User
) {
    // Missing account data falls back to false. The last two values are negated, so a null account
    // passes true for both.
    updateConfigPermissions(
        account?.exhibitor?.category?.disableBuyersList ?: false,
        account?.visitorCategory?.hideMatchmaking ?: false,
        account?.visitorCategory?.hideDelegates ?: false,
        !(account?.enableMeeting ?: false),
        !(account?.enableMessaging ?: false)
    )
    // The isActive checks keep a cancelled caller from overwriting the published account state.
    if (scope.isActive) _userAccountState.value = account
    this@userLaunchAccount.user?.account = account
    this@userLaunchAccount.user?.let { dbRoom.updateLead(it.accountId, it.isMember || it.isExhibitor) }
    this@userLaunchAccount.event?.let {
        val eventId = it.id
        FirebaseCrashlytics.getInstance().log("update user account: event $eventId, account ${value.accountId}, object types ${value.objectTypes}")
        analyticManager.update(eventId, value.accountId, value.token, value.objectTypes)
    }
    // The lead capture permission is refreshed only for a non-null account.
    if (account != null && scope.isActive) {
        updateLeadCapturePermission()
    }
}
