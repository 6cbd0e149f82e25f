package com.teldelor.demo.meeting.request.viewmodel

import com.teldelor.demo.meeting.request.viewmodel.container.TimeContainer
import com.teldelor.libraries.utils.extension.contains
import java.time.ZonedDateTime
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Selects the slots whose step range lies in [timeRange]. A slot's availability flag is true when it
 * lies in the past, is disabled, or starts later than one hour after the last hour row minus the duration.
 */
internal suspend fun MeetingRequestViewModel.loadTimeContainers(
    timeListSourceLocal: CopyOnWriteArrayList<TimeContainer>?,
    timeRange: LongRange?,
    disabledTime: CopyOnWriteArrayList<Long>,
): List<TimeContainer> = withContext(Dispatchers.Default) {
    // Epoch seconds, the same unit as every slot comparison below.
    val currentTime = ZonedDateTime
        .now()
        .toInstant().epochSecond

    // Cutoff is the last hour row plus one hour minus the duration: a last row of 16:00 with a
    // duration of 30 gives 16:30. A null or empty list gives Long.MAX_VALUE, so no slot passes it.
    val disabledTimeAfter = timeListSourceLocal?.lastOrNull()?.time
        ?.plusHours(1)
        ?.minusMinutes(duration.toLong())
        ?.toInstant()?.epochSecond ?: Long.MAX_VALUE

    timeListSourceLocal?.map { source ->
        source.copy(
            selectedIndexes = source.times.mapIndexed { index, time ->
                val todaySeconds = time.toInstant().epochSecond
                // Half-open span [start, start + step); a 15-minute step covers 900 seconds.
                val rangeSeconds = todaySeconds until
                        time.plusMinutes(meetingStepInMinutes.toLong()).toInstant().epochSecond
                // A null timeRange selects no index.
                if (timeRange?.contains(rangeSeconds) == true) {
                    index
                } else {
                    null
                }
            }.mapNotNull { it },
            disable = source.times.map { time ->
                val todaySeconds = time.toInstant().epochSecond
                // The flag is true for a past slot, a slot in disabledTime, or one after the
                // cutoff. disabledTime must hold epoch seconds to match.
                todaySeconds < currentTime
                        || disabledTime.contains(todaySeconds)
                        || todaySeconds > disabledTimeAfter
            }
        )
    }
} ?: emptyList()

/**
 * True when other lies wholly inside this range.
 */
private operator fun LongRange.contains(other: LongRange): Boolean = other.first >= first && other.last <= last
