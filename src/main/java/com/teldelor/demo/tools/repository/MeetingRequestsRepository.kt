package com.teldelor.demo.tools.repository

import androidx.annotation.Keep
import kotlinx.coroutines.flow.Flow as g_2

@Keep
interface MeetingRequestsRepository {
    fun disabledTimes(data: CheckTimeRequestData): g_2<List<Long>>
}
