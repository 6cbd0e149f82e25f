/*
 * Formats a session's start and end into date and time text for a set of optional views, in a
 * primary zone and a second "local" zone. Callers build it through the companion invoke, which
 * runs a configuration block on a Builder and copies its values into the constructor. format is
 * the entry point: it calls formatDate and formatTime, which wrap DateUtils.formatDateRange, and
 * zoneText for a zone label. It writes texts and hides each wrapper view whose text is missing or
 * redundant.
 */
package com.teldelor.demo.tools

import android.content.Context
import android.text.format.DateUtils
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.teldelor.demo.R
import com.teldelor.libraries.utils.extension.setHidden
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.ChronoUnit
import java.util.Formatter
import java.util.Locale

class SessionDateTimeFormatter private constructor(
    private val zoneId: ZoneId,
    private val zoneIdLocal: ZoneId,
    private val dateTitle: TextView?,
    private val dateWrap: View?,

    private val timeTitle: TextView?,
    private val timeWrap: View?,

    private val timeLocalTitle: TextView?,
    private val timeLocalWrap: View?,

    private val alertDateWrapView: View?,
    private val alertDateTitle: TextView?,

    @StringRes
    private val zoneTextPattern: Int,
    @StringRes
    private val zoneLocalTextPattern: Int,
    private val useOffset: Boolean,
    private val separator: String,
) {

    /**
     * Copies each Builder value when build runs, so changing the builder afterwards does not
     * affect this instance.
     */
    private constructor(builder: Builder) : this(
        builder.zoneId,
        builder.zoneIdLocal,
        builder.dateTitle,
        builder.dateWrap,
        builder.timeTitle,
        builder.timeWrap,
        builder.timeLocalTitle,
        builder.timeLocalWrap,
        builder.alertDateWrapView,
        builder.alertDateTitle,
        builder.zoneTextPattern,
        builder.zoneLocalTextPattern,
        builder.useOffset,
        builder.separator,
    )

    private fun dateFormatter(id: ZoneId): DateTimeFormatter =
        DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT, FormatStyle.SHORT).withZone(id)

    private fun longDateFormatter(id: ZoneId): DateTimeFormatter =
        DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).withZone(id)

    private fun timeFormatter(id: ZoneId): DateTimeFormatter =
        DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withZone(id)

    /**
     * Uses one formatter for both ends. Both instants are first cut to midnight in id. If 23:00
     * and 01:00 land on different days there, formatterTo is used; otherwise formatterFrom is.
     */
    private fun timeRangeFormat(
        from: ZonedDateTime,
        to: ZonedDateTime,
        formatterFrom: DateTimeFormatter,
        formatterTo: DateTimeFormatter,
        id: ZoneId,
    ) : String {
        val ms = from.withZoneSameInstant(id).truncatedTo(ChronoUnit.DAYS)
        val me = to.withZoneSameInstant(id).truncatedTo(ChronoUnit.DAYS)

        val formatter = if (ms != me) {
            formatterTo
        } else formatterFrom

        return "${formatter.format(from)} - ${formatter.format(to)}"
    }

    /**
     * Returns a zone label built from a string resource that takes one format argument. With
     * useOffset, the offset pattern is put into that resource to form a DateTimeFormatter pattern,
     * which then prints the offset id's rules give for the current moment. Without it, the zone
     * id, such as Europe/Paris, is put in directly.
     */
    private fun zoneText(
        context: Context?,
        @StringRes pattern: Int = R.string.zone_pattern_local,
        id: ZoneId = ZoneId.systemDefault(),
        offsetPattern: String = "ZZZZZ"
    ) : String? {
        if (context == null) return null
        return try {
            context.getString(pattern)?.let { pattern ->
                if (useOffset) {
                    val dateFormatPattern = String.format(pattern, offsetPattern)
                    DateTimeFormatter.ofPattern(dateFormatPattern)
                        .format(id.rules.getOffset(LocalDateTime.now()))
                } else {
                    String.format(pattern, id.id)
                }
            }
        } catch (e: Exception) {
            // Any failure, such as a bad resource or pattern, yields null, and callers then add no
            // label.
            null
        }
    }

    /**
     * Takes a [Context] from each target view to format and set its text
     */
    fun format(from: ZonedDateTime?, to: ZonedDateTime?, hasLocalZone: Boolean) {
        // Only the start instant is compared across the two zones; the end is ignored.
        val tzFrom = from?.withZoneSameInstant(zoneId)
        val zFrom = from?.withZoneSameInstant(zoneIdLocal)
        val tzFromD = tzFrom?.toLocalDate()
        val zFromD = zFrom?.toLocalDate()
        val tzFromT = tzFrom?.toLocalTime()
        val zFromT = zFrom?.toLocalTime()

        // True when the start has the same wall-clock date and time in both zones, for example
        // Europe/Paris and Europe/Berlin. It is also true when from is null, since both sides are
        // then null.
        val tzSame = tzFromD == zFromD && tzFromT == zFromT

        // formatDate
        val dateTxt = formatDate(dateTitle?.context, from, to)
        dateTitle?.text = dateTxt
        dateWrap?.let { it.setHidden(dateTxt == null || dateTxt.isEmpty()) }

        // format Time
        val timeTxt = formatTime(timeTitle?.context, from, to)
        if (!timeTxt.isNullOrEmpty()) {
            val arr = arrayListOf(timeTxt)
            // The primary zone label is appended only when the zones differ, a local zone is
            // shown, and a local time view exists.
            if (!tzSame && hasLocalZone && timeLocalTitle != null) {
                zoneText(
                    timeTitle?.context,
                    zoneTextPattern,
                    zoneId,
                )?.let { arr.add(it) }
            }
            timeTitle?.text = arr.joinToString(separator)
        }
        timeWrap?.let { it.setHidden(timeTxt == null || timeTxt.isEmpty()) }

        // format time local
        if (!hasLocalZone) {
            // Without a local zone, the local time row and the date alert are hidden and nothing
            // further is set.
            timeLocalWrap?.let { it.setHidden(true) }
            alertDateWrapView?.let { it.setHidden(true) }
            return
        }

        if (tzSame) {
            timeLocalWrap?.let { it.setHidden(true) }
        } else {
            // The local row shows the time range in zoneIdLocal plus its label. It is hidden when
            // that text comes out null or empty.
            val txt = timeLocalTitle?.let { title ->
                val txt = formatTime(title.context, from, to, zoneIdLocal)
                if (!txt.isNullOrEmpty()) {
                    val arr = arrayListOf(txt)
                    zoneText(
                        title.context,
                        zoneLocalTextPattern,
                        zoneIdLocal
                    )?.let { arr.add(it) }
                    title.text = arr.joinToString(separator)
                }
                txt
            }
            timeLocalWrap?.let{ it.setHidden(txt.isNullOrEmpty()) }
        }
        // The alert is shown only when the start falls on different calendar dates in the two
        // zones. For example, 23:30 UTC is 01:30 the next day at +02:00, and the local-zone date
        // range is then written below.
        alertDateWrapView?.let {
            it.setHidden(tzFromD == zFromD)
        }
        if (tzFromD != zFromD) {
            alertDateTitle?.let {
                it.text = formatDate(it.context, from, to, zoneIdLocal)
            }
        }
    }

    /**
     * Returns null when the context or either end is missing. Otherwise it renders the date range
     * in timeZone, adding the year unless withYear is false.
     */
    fun formatDate(
        context: Context?,
        from: ZonedDateTime?,
        to: ZonedDateTime?,
        timeZone: ZoneId? = zoneId,
        withYear: Boolean = true,
    ): String? {
        return context?.run {
            if (from == null || to == null) return@run null
            val annual = if (withYear) DateUtils.FORMAT_SHOW_YEAR else 0
            // A new Formatter is made on each call because DateUtils appends into the one it is
            // given.
            DateUtils.formatDateRange(
                this,
                Formatter(StringBuilder(50), Locale.getDefault()),
                from.toInstant().toEpochMilli(),
                to.toInstant().toEpochMilli(),
                DateUtils.FORMAT_SHOW_DATE or annual,
                timeZone?.id,
            ).toString()
        }
    }

    /**
     * Same flow as formatDate, but showing times with numeric dates; callers can OR extra
     * DateUtils flags in through flag.
     */
    fun formatTime(
        context: Context?,
        from: ZonedDateTime?,
        to: ZonedDateTime?,
        timeZone: ZoneId? = zoneId,
        flag: Int = 0,
    ): String? {
        return context?.run {
            if (from == null || to == null) return@run null
            DateUtils.formatDateRange(
                this,
                Formatter(StringBuilder(50), Locale.getDefault()),
                from.toInstant().toEpochMilli(),
                to.toInstant().toEpochMilli(),
                DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_NUMERIC_DATE or flag,
                timeZone?.id,
            ).toString()
        }
    }

    /**
     * All views default to null and are then skipped. Both zones default to the device zone, which
     * makes tzSame true unless one is set.
     */
    class Builder {
        var zoneId: ZoneId = ZoneId.systemDefault()
        var zoneIdLocal: ZoneId = ZoneId.systemDefault()
        var dateTitle: TextView? = null
        var dateWrap: View? = null

        var timeTitle: TextView? = null
        var timeWrap: View? = null

        var timeLocalTitle: TextView? = null
        var timeLocalWrap: View? = null

        var alertDateWrapView: View? = null
        var alertDateTitle: TextView? = null

        @StringRes
        var zoneTextPattern: Int = R.string.zone_pattern
        @StringRes
        var zoneLocalTextPattern: Int = R.string.zone_pattern_local

        var useOffset: Boolean = true
        var separator: String = " "

        fun build() = SessionDateTimeFormatter(this)
    }

    companion object {
        /**
         * Lets callers write SessionDateTimeFormatter { zoneId = ...; timeTitle = ... } to set
         * builder fields and get the built formatter.
         */
        inline operator fun invoke(
            block: Builder.() -> Unit,
        ): SessionDateTimeFormatter {
            return Builder().apply(block).build()
        }
    }
}
