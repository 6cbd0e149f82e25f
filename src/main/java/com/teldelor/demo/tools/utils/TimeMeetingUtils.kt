/*
 * Merges time ranges that overlap or touch into single ranges, and keeps the ranges that do not
 * overlap.
 */
package com.teldelor.demo.tools.utils

import com.teldelor.demo.models.config.MeetingEnableTime
import kotlin.math.max
import kotlin.math.min

object TimeMeetingUtils {
    // Merges overlapping time ranges into single ranges
    fun clearOverlapTimes(list: List<MeetingEnableTime>): List<MeetingEnableTime> {
        val resultList = list.toMutableList()
        var i = 0
        while (i < resultList.size) {
            var j = i + 1
            while (j < resultList.size) {
                val fromI = resultList[i].fromTime.toInstant().epochSecond
                val toI = resultList[i].toTime.toInstant().epochSecond
                val fromJ = resultList[j].fromTime.toInstant().epochSecond
                val toJ = resultList[j].toTime.toInstant().epochSecond
                // Ranges count as disjoint only if one ends strictly before the other starts, so
                // ranges that share an endpoint merge.
                if (fromI > toJ || toI < fromJ) {
                    j++
                }
                else {
                    val min = min(fromI, fromJ)
                    val max = max(toI, toJ)
                    val item = MeetingEnableTime(min, max)
                    resultList.remove(resultList[j])
                    resultList[i] = item
                    // j restarts because the widened range may now overlap entries already passed,
                    // e.g. [10,20],[30,40],[15,35] becomes [10,35], then [10,40].
                    j = i + 1
                }
            }
            i++
        }
        return resultList
    }
}
