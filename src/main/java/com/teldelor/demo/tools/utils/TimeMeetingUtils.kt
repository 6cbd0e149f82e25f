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
                val timeJ1 = resultList[i].fromTime.toInstant().epochSecond
                val timeJ2 = resultList[i].toTime.toInstant().epochSecond
                val timeI1 = resultList[j].fromTime.toInstant().epochSecond
                val timeI2 = resultList[j].toTime.toInstant().epochSecond
                if (timeJ1 > timeI2 || timeJ2 < timeI1) {
                    j++
                }
                else {
                    val min = min(timeJ1, timeI1)
                    val max = max(timeJ2, timeI2)
                    val item = MeetingEnableTime(min, max)
                    resultList.remove(resultList[j])
                    resultList[i] = item
                    j = i + 1
                }
            }
            i++
        }
        return resultList
    }
}
