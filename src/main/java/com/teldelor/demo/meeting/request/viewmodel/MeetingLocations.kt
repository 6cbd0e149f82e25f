/*
 * Builds the location spinner entries from the meeting config. Stand entries come first, then the
 * other-location entry and the online entry where the config allows them. A hint is put in front
 * once anything is added. When there is no meeting config the list is empty.
 */
package com.teldelor.demo.meeting.request.viewmodel

import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.meeting.request.viewmodel.container.LocationSpinnerContainer
import com.teldelor.demo.tools.db.entity.helpers.StandTitleHelper
import com.teldelor.demo.models.config.MeetingOtherLocation

fun MeetingRequestViewModel.meetingLocations(
    stands:List<StandTitleHelper>?,
    otherLocationsList:List<MeetingOtherLocation>?,
): ArrayList<LocationSpinnerContainer> {
    val locations = arrayListOf<LocationSpinnerContainer>()
    val meetingConfig = AppDelegate.instance.config?.meetingConfig ?: return locations
    // Null stands add no stand entries at all, while an empty list adds the generic stand entry.
    if (meetingConfig.showExhibitorStand && stands != null) {
        if (stands.isNotEmpty()) {
            locations.addAll(stands.map {
                LocationSpinnerContainer.ExhibitorStandLocation(
                    R.string.stand,
                    listOf(it.hall, it.stand).joinToString("/")
                )
            })
        } else {
            locations.add(exhibitorStandLocation)
        }
    }
    // The other entry is added only when at least one other location is configured.
    if (meetingConfig.allowOtherLocation && otherLocationsList?.isEmpty() == false) {
        locations.add(otherLocation)
    }
    if (meetingConfig.allowOnline) {
        locations.add(onlineLocation)
    }

    if (locations.isNotEmpty()) {
        // The hint sits at index 0, so every real entry's index, as used by locationIndex, is one
        // higher.
        locations.add(0, LocationSpinnerContainer.Hint(R.string.meeting_place_spin_hint))
    }
    return locations
}
