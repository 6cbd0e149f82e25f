package com.teldelor.demo.session.list

import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * The day tabs of the session lists come from the sessions' start times (epoch seconds in the
 * database): one tab per calendar day of the event's time zone, in order.
 */
class SessionDaysTest {
    private val berlin = ZoneId.of("Europe/Berlin")

    private fun seconds(text: String) = ZonedDateTime.parse(text).toEpochSecond()

    @Test
    fun startsGroupIntoEventZoneDays() {
        val starts = listOf(
            seconds("2026-06-02T09:00:00Z"),
            seconds("2026-06-01T22:30:00Z"), // 00:30 on June 2 in Berlin
            seconds("2026-06-01T08:00:00Z"),
            seconds("2026-06-02T15:00:00Z"),
        )
        assertEquals(
            listOf(
                ZonedDateTime.of(2026, 6, 1, 0, 0, 0, 0, berlin),
                ZonedDateTime.of(2026, 6, 2, 0, 0, 0, 0, berlin),
            ),
            mapSecondsToDays(starts, berlin)
        )
    }
}
