package com.teldelor.demo.session.list

import com.teldelor.demo.models.livedata.SelectContainer
import java.time.ZonedDateTime

/**
 *  Create new list of containers, marking the selected day and attaching the color time
 *  @param incomeList - source list
 *  @param selectDay - day to select (make mark)
 *  @param colorTime - value stored in every container
 *  @return - new list of converted containers or null if source list is null
 */
internal fun selectContainers(incomeList: List<ZonedDateTime>?, selectDay: ZonedDateTime, colorTime: Long): List<SelectContainer<ZonedDateTime>>? {
    // ZonedDateTime equality also compares the zone, so the same instant in another zone is not
    // selected.
    return incomeList?.map {
        SelectContainer(
            item = it,
            selected = it == selectDay,
            colorTimestamp = colorTime
        )
    }

}
