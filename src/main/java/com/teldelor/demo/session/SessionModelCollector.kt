/*
 * Passes each received session model to the activity's fillViews, which fills the screen from it.
 */
package com.teldelor.demo.session

import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel

class SessionModelCollector(private val activity: SessionProfileActivity) :
    (SessionDbModel) -> Unit {
    override fun invoke(session: SessionDbModel) {
        activity.fillViews(session)
    }
}
