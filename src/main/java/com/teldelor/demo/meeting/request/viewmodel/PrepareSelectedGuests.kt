/*
 * Returns the container's guests as a new list sorted stably by title, or null when there is no
 * guest list.
 */
package com.teldelor.demo.meeting.request.viewmodel

import com.teldelor.demo.meeting.request.viewmodel.container.MeetingContainer
import com.teldelor.demo.tools.db.entity.helpers.Account

internal class PrepareSelectedGuests(
    private val container: MeetingContainer
) {
    fun load(): List<Account>? {
        return container.guestsList?.sortedBy { it.title }
    }
}
