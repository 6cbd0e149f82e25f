/*
 * Checks MeetingRequestViewModel without any screen. One test builds eight hourly rows of four
 * quarter-hour starts for tomorrow in UTC, passes a busy start and a chosen range to
 * loadTimeContainers, and reads each row's disabled and selected starts back by hour. The other
 * fills the own-contents source, triggers both content lists to load, and waits on the main looper
 * until the own list is published.
 */
package com.teldelor.demo.meeting

import android.os.Looper
import com.teldelor.demo.meeting.request.viewmodel.MeetingRequestViewModel
import com.teldelor.demo.meeting.request.viewmodel.container.TimeContainer
import com.teldelor.demo.meeting.request.viewmodel.loadTimeContainers
import com.teldelor.demo.tools.db.entity.common.ContentEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.concurrent.CopyOnWriteArrayList

/** Which quarter-hour slots of a day's 09:00-17:00 grid can start a 30-minute meeting. */
@RunWith(RobolectricTestRunner::class)
class MeetingSlotsTest {
    /**
     * Tomorrow at midnight UTC, so every hour from 9 to 16 lies on the same day with no zone
     * shift.
     */
    private val day = ZonedDateTime.now(ZoneOffset.UTC).plusDays(1).truncatedTo(ChronoUnit.DAYS)

    private fun row(hour: Int): TimeContainer {
        val time = day.withHour(hour)
        // Four starts per row, 15 minutes apart: for hour 14 they are 14:00, 14:15, 14:30 and
        // 14:45.
        val times = (0..3).map { time.plusMinutes(15L * it) }
        return TimeContainer(time, times, times.map { true }, ZoneOffset.UTC, ZoneOffset.UTC, 0, false, listOf(), times.map { false })
    }

    @Test
    fun busyLateAndChosenSlots() {
        val model = MeetingRequestViewModel(null).apply { duration = 30 }
        // Rows for hours 9 through 16 give starts from 09:00 to 16:45.
        val rows = CopyOnWriteArrayList((9..16).map(::row))
        val busy = CopyOnWriteArrayList(listOf(day.withHour(11).toEpochSecond()))
        val start = day.withHour(14).toEpochSecond()
        // The chosen range is 14:00:00 to 14:29:59 in epoch seconds (1800 s minus one), so exactly
        // 14:00 and 14:15 fall in it and 14:30 does not.
        val slots = runBlocking { model.loadTimeContainers(rows, start..start + 30 * 60 - 1, busy) }.associateBy { it.time.hour }

        assertEquals(listOf(false, false, false, false), slots.getValue(9).disable)
        // Only the first start of the 11:00 row, the busy time itself, is disabled.
        assertEquals(listOf(true, false, false, false), slots.getValue(11).disable)
        // A 30-minute meeting must end by 17:00: 16:30 is the last start.
        assertEquals(listOf(false, false, false, true), slots.getValue(16).disable)
        // 14:00 and 14:15 lie in the chosen range, so the 14:00 row selects indexes 0 and 1.
        assertEquals(listOf(0, 1), slots.getValue(14).selectedIndexes)
        assertEquals(listOf<Int>(), slots.getValue(13).selectedIndexes)
    }

    @Test
    fun ownContentsAreListedWhenTheOtherSideReloadsToo() {
        val model = MeetingRequestViewModel(null).apply { ownContentSource = listOf(ContentEntity.ContentImageEntity(id = 7)) }
        model.updateOwnContents()
        model.updateOtherContents()
        // Up to 100 tries, 20 ms apart, each idling the main looper so values posted from
        // background work are delivered before the next check.
        repeat(100) { if (model.ownContentsList.value == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(listOf(7L), model.ownContentsList.value?.map { it.content.id })
    }
}
