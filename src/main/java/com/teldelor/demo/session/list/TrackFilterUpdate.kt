/*
 * Rebuilds trackFilter from the given tracks, then refreshes the combined filters through
 * updateFilters.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.tools.db.entity.helpers.SessionTrack

internal suspend fun SessionsViewModel.updateTrackFilter(list: List<SessionTrack>) {
    trackFilter = prepareTrackFiltersList(list)
    updateFilters()
}
