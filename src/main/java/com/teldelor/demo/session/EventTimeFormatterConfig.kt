package com.teldelor.demo.session

import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ActivitySessionProfileBinding
import com.teldelor.demo.tools.SessionDateTimeFormatter

/**
 * Builder configuration that binds formatter output to this screen's date, time, local-time and
 * alert views.
 */
internal class EventTimeFormatterConfig(private val binding: ActivitySessionProfileBinding) : (SessionDateTimeFormatter.Builder) -> Unit {

    override fun invoke(builder: SessionDateTimeFormatter.Builder) {
        // Event times use the event's zone id from AppDelegate.
        builder.setZoneId(AppDelegate.instance.getEventZoneId())
        builder.setDateTitle(binding.dateText)
        builder.setTimeTitle(binding.timeEventText)
        builder.setTimeWrap(binding.timeEventContainer)
        builder.setTimeLocalTitle(binding.timeLocalText)
        builder.setTimeLocalWrap(binding.timeLocalContainer)
        // Event and local zone labels share one simple pattern.
        builder.setZoneTextPattern(R.string.zone_pattern_simple)
        builder.setZoneLocalTextPattern(R.string.zone_pattern_simple)
        builder.setUseOffset(false)
        // Joins the displayed parts.
        builder.setSeparator(" / ")
        builder.setAlertDateWrapView(binding.dayAlertContainer)
        builder.setAlertDateTitle(binding.dayAlertText)
    }

}
