/*
 * Maps a time-check request to a flow of Long lists.
 */
package com.teldelor.demo.tools.repository

import androidx.annotation.Keep
import kotlinx.coroutines.flow.Flow

@Keep
interface MeetingRequestsRepository {
    fun disabledTimes(data: CheckTimeRequestData): Flow<List<Long>>
}
