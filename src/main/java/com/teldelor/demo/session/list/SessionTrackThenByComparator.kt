/*
 * Applies the base comparator and compares titles only on a tie; with the order comparator, tracks
 * with equal order sort by title.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.tools.db.entity.helpers.SessionTrack

class SessionTrackThenByComparator(private val baseComparator: Comparator<SessionTrack>) : Comparator<SessionTrack> {
    override fun compare(o1: SessionTrack, o2: SessionTrack): Int {
        val result = baseComparator.compare(o1, o2)
        return if (result == 0) {
            compareValues(o1.title, o2.title)
        } else {
            result
        }
    }
}
