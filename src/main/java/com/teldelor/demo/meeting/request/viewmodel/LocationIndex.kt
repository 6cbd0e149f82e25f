/*
 * Picks the spinner entry to preselect for a meeting location. It tries, in order, the online
 * entry for an online source, a case-insensitive text match, an entry named as an online room, the
 * stand entry and then the other entry.
 */
package com.teldelor.demo.meeting.request.viewmodel

import com.teldelor.demo.meeting.request.viewmodel.container.LocationSpinnerContainer

fun MeetingRequestViewModel.locationIndex(
    places: ArrayList<LocationSpinnerContainer>,
    locationText: String?
): Int {
    var index: Int?

    if (this.meetingSource?.online == true) {
        index = places.indexOf(onlineLocation)
        if (index != -1) return index
    }

    // With no text and no online match, -1 means nothing is selected.
    if (locationText == null) return -1

    index = places.indexOfFirst { locationText.equals(it.text, true) }
    if (index != -1) return index

    index = places.indexOfFirst {
        "Online Room".equals(it.text, true) ||
                "online".equals(it.text, true)
    }
    if (index != -1) return index

    index = places.indexOf(exhibitorStandLocation)
    if (index != -1) return index
    // As a last resort the other entry takes the free text for display; it returns -1 if that
    // entry is absent, though the text is still set.
    index = places.indexOf(otherLocation)
    otherLocation.text = locationText
    return index
}
