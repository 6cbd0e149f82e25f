/*
 * Refreshes each session's schedule action state against the current user's account, passing null
 * when no user is set.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel

internal fun updateScheduleActionStates(sessions: List<SessionDbModel>) {
    val userProfile = AppDelegate.instance.user
    val account = userProfile?.account
    sessions.forEach { it.updateScheduleActionState(account) }
}
