/*
 * Turns ZonedDateTime values into localized phrases built from string resources. agoFromNow
 * describes how long ago an instant was, compared with the current clock, and timeDuration spells
 * out the gap between a pair of instants in days, hours and minutes. agoFromNow first compares
 * calendar dates and picks the largest non-zero unit among years, months and days. It falls back
 * to hours and minutes only when the dates give no positive unit. Both functions join their word
 * fragments with single spaces.
 */
package com.teldelor.demo.tools.extension

import android.content.Context
import com.teldelor.demo.R
import java.time.Duration
import java.time.Period
import java.time.ZonedDateTime

fun ZonedDateTime.agoFromNow(context: Context): String {
    val now = ZonedDateTime.now()
    // Only calendar dates are compared, so 23:50 yesterday to 00:10 today counts as one day.
    val period = Period.between(toLocalDate(), now.toLocalDate())

    val years = period.years
    // Subtracting the years leaves the other parts unchanged, so P1Y3M5D gives years 1, months 3,
    // days 5.
    val months = period.minusYears(years.toLong()).months
    val days = period.minusYears(years.toLong()).minusMonths(months.toLong()).days

    val sb = mutableListOf<String>()
    // Reached when both dates are the same day, or when this lies in the future and every part is
    // negative.
    if (years <= 0 && months <= 0 && days <= 0) {
        // This works on full instants; for a gap of 2h45m, hours is 2 and minutes is 45.
        val duration = Duration.between(this, now)
        val hours = duration.toHours()
        val minutes = duration.minusHours(hours).toMinutes()

        // Once hours are shown, the remaining minutes are left out.
        if (hours > 0) {
            sb.add(context.getString(R.string.time_more))
            if (hours > 1) {
                sb.add(hours.toString())
                sb.add(context.getString(R.string.hours))
            } else {
                sb.add(context.getString(R.string.an_hour))
            }
        } else if (minutes > 0) {
            sb.add(context.getString(R.string.time_over))
            if (minutes > 1) {
                sb.add(minutes.toString())
                sb.add(context.getString(R.string.minutes))
            } else {
                sb.add(context.getString(R.string.a_minute))
            }
        }
    } else if (years > 0) {
        // Years take priority, so 1 year and 5 months is described by the year part only.
        sb.add(context.getString(R.string.time_over))
        if (years > 2) {
            sb.add(years.toString())
            sb.add(context.getString(R.string.years))
        } else {
            sb.add(context.getString(R.string.a_year))
        }
    } else if (months > 0) {
        if (months > 2) {
            sb.add(context.getString(R.string.time_over))
            sb.add(months.toString())
            sb.add(context.getString(R.string.monthes))
        } else {
            sb.add(context.getString(R.string.time_more))
            sb.add(context.getString(R.string.a_month))
        }
    } else {
        if (days > 2) {
            sb.add(context.getString(R.string.time_more))
            sb.add(days.toString())
            sb.add(context.getString(R.string.yesterday))
        } else {
            sb.add(context.getString(R.string.time_over))
            sb.add(context.getString(R.string.a_day))
        }
    }
    // The list is empty when less than a minute has passed or the instant is in the future; "ago"
    // is appended only when a unit was added.
    return if (sb.size > 0) {
        sb.add(context.getString(R.string.ago))
        sb.joinToString(separator = " ")
    } else {
        context.getString(R.string.time_less_minute)
    }
}

fun Pair<ZonedDateTime, ZonedDateTime>.timeDuration(context: Context): String {
    val day = context.getString(R.string.day)
    val days = context.getString(R.string.days)
    val hour = context.getString(R.string.hour)
    val hours = context.getString(R.string.hours)
    val minute = context.getString(R.string.minute)
    val minutes = context.getString(R.string.minutes)

    // If second is before first, the duration is negative, every count is at most 0, and the
    // result is an empty string.
    val d = Duration.between(first, second)
    val list = mutableListOf<String>()
    val dayCount = d.toDays()
    if (dayCount > 0) {
        list.add(dayCount.toString())
        list.add(if (dayCount == 1L) day else days)
    }
    // The remainder after whole days; for 1 day 3 hours 20 minutes this gives 3, then 20 minutes
    // below, and seconds are dropped.
    val hourCount = d.minusDays(dayCount).toHours()
    if (hourCount > 0) {
        list.add(hourCount.toString())
        list.add(if (hourCount == 1L) hour else hours)
    }
    val minuteCount = d.minusDays(dayCount).minusHours(hourCount).toMinutes()
    if (minuteCount > 0) {
        list.add(minuteCount.toString())
        list.add(if (minuteCount == 1L) minute else minutes)
    }
    // A gap under one minute also yields an empty string.
    return list.joinToString(separator = " ")
}
