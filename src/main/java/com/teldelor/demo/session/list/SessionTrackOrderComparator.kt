/*
 * Orders session tracks ascending by order; compareValues places null values before others.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.tools.db.entity.helpers.SessionTrack

class SessionTrackOrderComparator : Comparator<SessionTrack> {
    override fun compare(o1: SessionTrack, o2: SessionTrack): Int = compareValues(o1.order, o2.order)
}
