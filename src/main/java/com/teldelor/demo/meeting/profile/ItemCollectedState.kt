package com.teldelor.demo.meeting.profile

import com.teldelor.demo.models.MeetingStatus
import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel

internal suspend fun applyItemCollectedState(model: MeetingProfileViewModel, item: MeetingDbModel) {
    val state = item.meeting.status
    // Confirmed returns early, leaving checkin, join-room and action buttons to
    // handleConfirmedStatus.
    if (state == MeetingStatus.Confirmed) {
        // @note handle confirmed status
        model.handleConfirmedStatus()
        return
    }
    // Every non-confirmed status hides checkin.
    model._showCheckin.emit(false)
    when (state) {
        MeetingStatus.Incoming -> {
            // @note handle incoming status
            // Incoming shows cancel, reschedule and confirm.
            model._showCancelButton.value = true
            model._showRescheduleButton.value = true
            model._showConfirmButton.value = true
        }
        MeetingStatus.Pending -> {
            // @note handle pending status
            // Pending differs from incoming only by hiding confirm.
            model._showCancelButton.value = true
            model._showRescheduleButton.value = true
            model._showConfirmButton.value = false
        }
        MeetingStatus.Cancelled -> {
            // @note handle cancel status
            val noAction = false
            model._showCancelButton.value = noAction
            model._showRescheduleButton.value = noAction
            model._showConfirmButton.value = noAction
        }
        // @note handle anything that isn't confirmed/pending/incoming/cancelled status
        else -> {
            // Unknown statuses hide all three actions, like cancelled.
            val noAction = false
            model._showCancelButton.value = noAction
            model._showRescheduleButton.value = noAction
            model._showConfirmButton.value = noAction
        }
    }
    // Join-room and its demo variant are always hidden outside Confirmed.
    model._showJoinRoom.emit(false)
    model._showJoinRoomDemo.emit(false)
}
