package com.teldelor.demo.meeting.request.viewmodel

import com.teldelor.demo.meeting.request.viewmodel.container.DayContainer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.time.LocalDate

internal suspend fun dayContainersFor(daysListSource: List<LocalDate>, meetingDay: LocalDate?): List<DayContainer> {
    return withContext(Dispatchers.Default) {
        // Every date equal to meetingDay is marked, so none are marked if meetingDay is absent.
        daysListSource.map { date ->
            DayContainer(date, date == meetingDay)
        }
    }
}
