/*
 * Passes every emitted session list through updateScheduleActionStates, then re-emits that same
 * list instance downstream.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<List<SessionDbModel>>.withScheduleActionStates(): Flow<List<SessionDbModel>> =
    map { sessions ->
        updateScheduleActionStates(sessions)
        sessions
    }
