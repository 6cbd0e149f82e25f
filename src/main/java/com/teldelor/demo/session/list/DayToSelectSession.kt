/*
 * Returns the day a session starts: its start time truncated to midnight in that start's own zone,
 * or null if the repository, session or start is missing.
 */
package com.teldelor.demo.session.list

import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

internal fun SessionsListViewModel.dayToSelectSession(sessionId: Long): ZonedDateTime? {
    var result: ZonedDateTime? = null
    this.repository?.sessionById(sessionId)?.also { s ->
        s.session?.also { session ->
            session.start?.also { start ->
                result = start.truncatedTo(ChronoUnit.DAYS)
            }
        }
    }

    return result
}
