/*
 * Fills a SessionDateTimeFormatter builder with the session profile's date, event-time, local-time
 * and day-alert views, so one instance can go wherever a builder-configuring function is expected.
 */
package com.teldelor.demo.session

import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ActivitySessionProfileBinding
import com.teldelor.demo.tools.SessionDateTimeFormatter

internal class EventTimeFormatterConfig(private val binding: ActivitySessionProfileBinding) : (SessionDateTimeFormatter.Builder) -> Unit {

    override fun invoke(builder: SessionDateTimeFormatter.Builder) {
        // The zone is read from AppDelegate.instance each time the builder is configured.
        builder.zoneId = AppDelegate.instance.eventZoneId
        builder.dateTitle = binding.dateText
        builder.timeTitle = binding.timeEventText
        builder.timeWrap = binding.timeEventContainer
        builder.timeLocalTitle = binding.timeLocalText
        builder.timeLocalWrap = binding.timeLocalContainer
        // Event and local zones share the same simple zone pattern.
        builder.zoneTextPattern = R.string.zone_pattern_simple
        builder.zoneLocalTextPattern = R.string.zone_pattern_simple
        // No offset is used, and the two times are joined with a slash.
        builder.useOffset = false
        builder.separator = " / "
        builder.alertDateWrapView = binding.dayAlertContainer
        builder.alertDateTitle = binding.dayAlertText
    }

}
