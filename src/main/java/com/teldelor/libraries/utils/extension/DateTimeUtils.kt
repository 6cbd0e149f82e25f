/*
 * Converts epoch numbers into zoned date-times, checks dates against the current day, week and
 * year, picks the closest entry from a list of days, and picks or builds formatters to render
 * single days, time ranges and date intervals. Epoch millis and micros are read in UTC, while
 * plain seconds use the system default zone unless a zone is passed. Every "now" check reads the
 * system clock in the default zone, so results change with the device's clock and zone. The
 * nearest-day helpers return either an index or the element, and the LocalDate element form is
 * built on the index form.
 */
@file:JvmName("DateTime_UtilsKt")

package com.teldelor.libraries.utils.extension

import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.SignStyle
import java.time.format.TextStyle
import java.time.temporal.ChronoField
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.log10

/**
 * Returns -1 for an empty list, the index of an exact match if there is one, and otherwise the
 * index of the smallest absolute day distance. Because the comparison is strict, the earliest
 * entry wins a tie: for the 10th against [5th, 12th, 8th], the distances are 5, 2 and 2, so the
 * result is 1.
 */
fun LocalDate.nearestDayIndex(list: List<LocalDate>): Int {
    return if (list.isNotEmpty()) {
        var index = list.indexOf(this)

        if (index == -1) {
            var temp = index
            var nearest = Long.MAX_VALUE

            list.forEachIndexed { i, it ->
                val interval = abs(ChronoUnit.DAYS.between(this, it))

                if (nearest > interval) {
                    if (interval < 1) {
                        return i
                    }
                    temp = i
                    nearest = interval
                }
            }
            index = temp
        }
        index
    } else {
        -1
    }
}

val Long.millisecondsToZonedDateTime: ZonedDateTime
    get() = ZonedDateTime.ofInstant(Instant.ofEpochMilli(this), ZoneOffset.UTC)

val Long.microSecondsToZonedDateTime: ZonedDateTime
    get() = TimeUnit.MICROSECONDS.let { unit ->
        val secs = unit.toSeconds(this)
        // This is the sub-second remainder in nanoseconds. For example, 1_500_000 µs gives secs 1
        // and nanos 500_000_000.
        val nanos = (unit.toNanos(this) - TimeUnit.SECONDS.toNanos(secs))
        ZonedDateTime.ofInstant(Instant.ofEpochSecond(secs, nanos), ZoneOffset.UTC)
    }

/**
 * This reads the value in the system default zone, not in UTC as the millisecond and microsecond
 * variants do.
 */
val Long.secondsToZonedDateTime: ZonedDateTime
    get() = secondsToZonedDateTime(ZoneId.systemDefault())

val Long.secondsToLocalDate: LocalDate
    get() = this
        .let { it.secondsToZonedDateTime(ZoneId.systemDefault()) }
        .toLocalDate()

// The number of digits tells the unit: microseconds, milliseconds or seconds
val Long.toZonedDateTime: ZonedDateTime
    get() = when (log10(this.toDouble())) {
        in 13.0..Double.MAX_VALUE -> microSecondsToZonedDateTime
        in 10.0..13.0 -> millisecondsToZonedDateTime
        else -> secondsToZonedDateTime
    }

/**
 * The value is truncated to the day first, so the result is midnight of day 1 in the value's own
 * zone.
 */
val ZonedDateTime.startOfMonth: ZonedDateTime
    get() = truncatedTo(ChronoUnit.DAYS).withDayOfMonth(1)

val ZonedDateTime.startOfHour: ZonedDateTime
    get() = truncatedTo(ChronoUnit.HOURS)

/**
 * This gives the start of the next hour. An exact 10:00 gives 11:00, not 10:00.
 */
val ZonedDateTime.endOfHour: ZonedDateTime
    get() = this
        .plusHours(1)
        .truncatedTo(ChronoUnit.HOURS)

val ZonedDateTime.startOfMinutes: ZonedDateTime
    get() = truncatedTo(ChronoUnit.MINUTES)

val ZonedDateTime.startOfDay: ZonedDateTime
    get() = truncatedTo(ChronoUnit.DAYS)

val ZonedDateTime.seconds: Long
    get() = toInstant().epochSecond

val ZonedDateTime.millis: Long
    get() = toInstant().toEpochMilli()

fun Long.secondsToLocalDate(zone: ZoneId): LocalDate =
    secondsToZonedDateTime(zone).toLocalDate()

fun Long.secondsToZonedDateTime(zoneId: ZoneId): ZonedDateTime =
    Instant.ofEpochSecond(this).atZone(zoneId)

/**
 * The offset is the one in effect at the current local time, so it can differ from the offset at
 * another moment when daylight saving applies.
 */
val ZoneId.offset: ZoneOffset
    get() = rules.getOffset(LocalDateTime.now())

/**
 * Treats the value's UTC wall-clock reading as local time in zoneId. The offset is looked up for
 * that reading and then subtracted. For example, 0 with a +02:00 zone becomes -7200 seconds, which
 * shows as 00:00 on the same day in +02:00.
 */
fun Long.secondsFromOffset(zoneId: ZoneId): ZonedDateTime {
    val utc = secondsToZonedDateTime(ZoneOffset.UTC)
    val offset = zoneId.rules.getOffset(utc.toLocalDateTime())
    return (this - offset.totalSeconds).secondsToZonedDateTime(zoneId)
}

inline fun ZonedDateTime.isToday(): Boolean =
    toLocalDate() == LocalDate.now()

inline fun LocalDate.isToday(): Boolean =
    this == LocalDate.now()

/**
 * with(MONDAY) gives the Monday of the current Monday-to-Sunday week. The half-open range [monday,
 * nextMonday) covers exactly those seven days.
 */
inline fun ZonedDateTime.isThisWeek(): Boolean =
    toLocalDate().let { date ->
        val monday = LocalDate.now().with(DayOfWeek.MONDAY)
        val nextMonday = monday.plusWeeks(1)

        date >= monday && date < nextMonday
    }

inline fun ZonedDateTime.isBeforeNow(): Boolean =
    ZonedDateTime.now().toInstant().toEpochMilli() > toInstant().toEpochMilli()

inline fun ZonedDateTime.isAfterNow(): Boolean =
    ZonedDateTime.now().toInstant().toEpochMilli() < toInstant().toEpochMilli()

inline fun LocalDate.isThisWeek(): Boolean {
    val monday = LocalDate.now().with(DayOfWeek.MONDAY)
    val nextMonday = monday.plusWeeks(1)
    return this >= monday && this < nextMonday
}

inline fun LocalDate.isThisYear(): Boolean =
    year == LocalDate.now().year

inline fun LocalDate.isYesterday(): Boolean =
    this == LocalDate.now().minusDays(1)

/**
 * Returns null when the list is empty. Otherwise it returns the element picked by nearestDayIndex.
 */
fun LocalDate.nearestDay(list: List<LocalDate>): LocalDate? =
    nearestDayIndex(list).let {
        if (it != -1) {
            list[it]
        } else {
            null
        }
    }

fun LocalDate.dayFormat(
    today: DateTimeFormatter,
    yesterday: DateTimeFormatter,
    week: DateTimeFormatter,
    full: DateTimeFormatter,
): String {
    // The branches are checked in order. Yesterday gets its own formatter even when it falls in
    // the current week. On a Monday, yesterday is the previous week's Sunday.
    val formatter = when (this) {
        LocalDate.now() -> today
        LocalDate.now().minusDays(1) -> yesterday
        else -> {
            val monday = LocalDate.now().with(DayOfWeek.MONDAY)
            val nextMonday = monday.plusWeeks(1)
            if (this >= monday && this < nextMonday) {
                week
            } else {
                full
            }
        }
    }

    return formatter.format(this)
}

fun Pair<ZonedDateTime, ZonedDateTime>.timeRangeFormat(
    timeFormatter: DateTimeFormatter,
    dateFormatter: DateTimeFormatter,
): String {
    // Truncation happens in each value's own zone, only to compare calendar days. The untruncated
    // times are what get formatted.
    val startDate = first.truncatedTo(ChronoUnit.DAYS)
    val endDate = second.truncatedTo(ChronoUnit.DAYS)
    val formatter = if (startDate != endDate) {
        dateFormatter
    } else {
        timeFormatter
    }

    return "${formatter.format(first)} - ${formatter.format(second)}"
}

fun ZonedDateTime.timePresence(
    today: DateTimeFormatter,
    week: DateTimeFormatter,
    full: DateTimeFormatter,
): String {
    // Today is checked first, then the current Monday-to-Sunday week, and anything else uses the
    // full formatter.
    val formatter = if (toLocalDate() == LocalDate.now()) {
        today
    } else {
        val monday = LocalDate.now().with(DayOfWeek.MONDAY)
        val nextMonday = monday.plusWeeks(1)
        if (toLocalDate() >= monday && toLocalDate() < nextMonday) {
            week
        } else {
            full
        }
    }
    return formatter.format(this)
}

/**
 * Shows the first date only with the parts that differ from the second date, followed by the full
 * second date. For the 5th and the 12th of the same month and year, the result is "05 - 12 <month>
 * <year>".
 */
fun Pair<LocalDate, LocalDate>.intervalDateFormattedText(): String {
    val fDay = first.dayOfMonth
    val lDay = second.dayOfMonth
    var hasInsertedFirstPart = false
    val isLastDayEqual = fDay == lDay
    val isLastMonthEqual = first.month == second.month
    val isLastYearEqual = first.year == second.year
    val startFormatterBuilder = DateTimeFormatterBuilder()
    // The day is shown whenever anything differs, so a change in month or year with an equal day
    // still shows the day.
    if (!isLastDayEqual || !isLastMonthEqual || !isLastYearEqual) {
        hasInsertedFirstPart = true
        startFormatterBuilder.appendValue(ChronoField.DAY_OF_MONTH, 2)
    }
    if (!isLastMonthEqual || !isLastYearEqual) {
        hasInsertedFirstPart = true
        startFormatterBuilder
            .appendLiteral(" ")
            .appendText(ChronoField.MONTH_OF_YEAR, TextStyle.FULL)
    }
    if (!isLastYearEqual) {
        hasInsertedFirstPart = true
        // The year has at least 4 digits, and a sign is added only beyond that width.
        startFormatterBuilder
            .appendLiteral(" ")
            .appendValue(ChronoField.YEAR, 4, 19, SignStyle.EXCEEDS_PAD)
    }
    val endFormatter = DateTimeFormatterBuilder()
        .appendValue(ChronoField.DAY_OF_MONTH, 2)
        .appendLiteral(" ")
        .appendText(ChronoField.MONTH_OF_YEAR, TextStyle.FULL)
        .appendLiteral(" ")
        .appendValue(ChronoField.YEAR, 4, 19, SignStyle.EXCEEDS_PAD)
        .toFormatter()
    // When both dates are equal, no start part was added, so only the second date is returned and
    // there is no " - ".
    val dateList = if (hasInsertedFirstPart) {
        mutableListOf(first.format(startFormatterBuilder.toFormatter()))
    } else {
        mutableListOf()
    }
    dateList.add(second.format(endFormatter))
    return dateList.asIterable().joinToString(" - ")
}

/**
 * Compares the list with the receiver truncated to midnight. An exact match through indexOf needs
 * the same instant, zone and offset. Otherwise the first element less than one whole day away is
 * returned at once. Failing that, the earliest element at the smallest day distance is returned,
 * unchanged and not truncated. An empty list gives null.
 */
fun ZonedDateTime.nearestDay(list: List<ZonedDateTime>): ZonedDateTime? {
    val day = truncatedTo(ChronoUnit.DAYS)
    var index = -1
    if (list.isNotEmpty()) {
        index = list.indexOf(day)

        if (index == -1) {
            var nearest = Long.MAX_VALUE

            list.forEachIndexed { i, it ->
                val interval = abs(ChronoUnit.DAYS.between(day, it))

                if (nearest > interval) {
                    if (interval < 1) {
                        return it
                    }
                    index = i
                    nearest = interval
                }
            }
        }
    }
    return if (index != -1) {
        list[index]
    } else {
        null
    }
}
