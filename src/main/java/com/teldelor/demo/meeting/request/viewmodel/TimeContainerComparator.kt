/*
 * Orders time containers in ascending order of their time values, using compareValues.
 */
package com.teldelor.demo.meeting.request.viewmodel

import com.teldelor.demo.meeting.request.viewmodel.container.TimeContainer

internal class TimeContainerComparator : Comparator<TimeContainer> {
    override fun compare(t1: TimeContainer, t2: TimeContainer): Int =
        compareValues(t1.time, t2.time)
}
