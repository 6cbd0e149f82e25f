/*
 * Emits one combined list with all sessions first and then all meetings, each group in the order
 * it was given.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<SessionSealed>>.favoriteSessionMeetingsForDayTransform(
    sessions: List<SessionDbModel>,
    meetings: List<MeetingDbModel>
) {
    // The casts only change the element type that the lists are seen as, and plus builds a new
    // list; two empty inputs emit an empty list.
    emit((sessions as List<SessionSealed>).plus(meetings as List<SessionSealed>))
}
