/*
 * Decides the exhibitor id of the meeting's other side from which team the guest or the foreign
 * members belong to. It returns null when no case matches.
 */
package com.teldelor.demo.meeting.request.viewmodel

import com.teldelor.demo.meeting.request.viewmodel.container.MeetingContainer
import com.teldelor.demo.tools.db.entity.helpers.Account

internal fun otherExhibitorId(
    ownExhibitorId: Long?,
    sortedTeamDuplicatedWithoutGuest: List<Account>,
    meetingContainer: MeetingContainer,
    sortedGuestTeam: List<Account>,
    guestPerson: Account?
): Long? {
    // Without an own exhibitor, the side is chosen by the list that holds the guest person. If the
    // guest is in the first list, the guest's exhibitor is used; if the guest is in the guest
    // team, the host's is used.
    return if (ownExhibitorId == null) {
        if (sortedTeamDuplicatedWithoutGuest.any { it.account.id == guestPerson?.id }) {
            meetingContainer.guestPerson.account.exhibitor
        } else if (sortedGuestTeam.any { it.account.id == guestPerson?.id }) {
            meetingContainer.hostPerson.account.exhibitor
        } else {
            null
        }
    } else {
        // With an own exhibitor, any foreign member in the first list picks the host's exhibitor.
        // Otherwise any foreign guest-team member picks the guest's; the result is null if all
        // share the own id.
        if (sortedTeamDuplicatedWithoutGuest.any { it.account.exhibitor != ownExhibitorId }) {
            meetingContainer.hostPerson.account.exhibitor
        } else if (sortedGuestTeam.any { it.account.exhibitor != ownExhibitorId }) {
            meetingContainer.guestPerson.account.exhibitor
        } else {
            null
        }
    }
}
