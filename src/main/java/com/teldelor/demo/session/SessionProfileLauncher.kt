/*
 * Fills an Intent with the session, the optional speaker id and the optional hybrid deep link,
 * each under SessionProfileActivity's keys.
 */
package com.teldelor.demo.session

import android.content.Intent
import com.teldelor.demo.deeplinks.DeepLinkHybrid
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel

class SessionProfileLauncher(
    private val session: SessionDbModel,
    private val fromSpeaker: Long?,
    private val hybridDeeplink: DeepLinkHybrid?
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("is_hierarchy", true)
        intent.putExtra(SessionProfileActivity.KEY_SESSION, session)
        intent.putExtra(SessionProfileActivity.KEY_SPEAKER, fromSpeaker)
        intent.putExtra(SessionProfileActivity.KEY_SHOW_HYBRID, hybridDeeplink)
        // Assigning flags replaces any flags already on the intent with NEW_TASK alone, which lets
        // the activity start from a non-activity context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
}
