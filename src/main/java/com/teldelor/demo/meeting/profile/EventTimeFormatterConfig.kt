/*
 * Fills a SessionDateTimeFormatter.Builder for the meeting profile screen; as a function type, an
 * instance can be passed wherever a builder lambda is expected. It wires the binding's date, time,
 * local-time and day-alert views and fixes zone formatting.
 */
package com.teldelor.demo.meeting.profile

import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ActivityMeetingProfileBinding
import com.teldelor.demo.tools.SessionDateTimeFormatter

internal class EventTimeFormatterConfig(private val binding: ActivityMeetingProfileBinding) :
    (SessionDateTimeFormatter.Builder) -> Unit {
    override fun invoke(builder: SessionDateTimeFormatter.Builder) {
        // The zone is read from AppDelegate.instance on each invoke, not captured at construction.
        builder.zoneId = AppDelegate.instance.eventZoneId
        
        builder.dateTitle = binding.meetingDateText
        builder.timeTitle = binding.timeEventText
        builder.timeWrap = binding.timeEventContainer
        builder.timeLocalTitle = binding.timeLocalText
        builder.timeLocalWrap = binding.timeLocalContainer
        builder.zoneTextPattern = R.string.zone_pattern_simple
        
        builder.zoneLocalTextPattern = R.string.zone_pattern_simple
        builder.useOffset = false
        builder.separator = " / "
        
        builder.alertDateWrapView = binding.dayAlertContainer
        builder.alertDateTitle = binding.dayAlertText
    }
}
