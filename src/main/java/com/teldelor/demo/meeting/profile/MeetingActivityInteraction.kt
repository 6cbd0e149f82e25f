/*
 * Click handlers of a meeting profile: check-in, reschedule, confirm and cancel, plus the
 * inherited room and demo room openers.
 */
package com.teldelor.demo.meeting.profile

import android.view.View
import com.teldelor.demo.session.interfaces.OnlineSessionDemoInteraction
import com.teldelor.demo.session.interfaces.OnlineSessionInteraction

interface MeetingActivityInteraction : OnlineSessionInteraction, OnlineSessionDemoInteraction {
    fun onCheckin(view: View)
    fun onRescheduleMeeting(view: View)
    fun onConfirmMeeting(view: View)
    fun onCancelMeeting(view: View)
}
