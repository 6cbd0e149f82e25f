/*
 * Sets bit 0b1000 in the shared listReady flags, then passes sessions to updateSessions.
 */
package com.teldelor.demo.recommendations

import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import kotlin.jvm.internal.Ref

internal suspend fun RecommendationsViewModel.requestDataSessions(listReady: Ref.IntRef, sessions: List<SessionDbModel>?) {
    // OR leaves other bits, such as the visitors' 0b10000, set.
    listReady.element = listReady.element or 0b1000
    updateSessions(sessions)
}
