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
    val showCheckin = false
    // Every non-confirmed status hides checkin.
    model._showCheckin.emit(showCheckin)
    when (state) {
        MeetingStatus.Incoming -> {
            // @note handle incoming status
            val showReschedule = true
            // Incoming shows cancel, reschedule and confirm.
            model._showCancelButton.value = showReschedule
            model._showRescheduleButton.value = showReschedule
            model._showConfirmButton.value = true
        }
        MeetingStatus.Pending -> {
            // @note handle pending status
            val showReschedule = true
            // Pending differs from incoming only by hiding confirm.
            model._showCancelButton.value = showReschedule
            model._showRescheduleButton.value = showReschedule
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
    val showJoinRoom = false
    model._showJoinRoom.emit(showJoinRoom)
    val showJoinRoomDemo = false
    model._showJoinRoomDemo.emit(showJoinRoomDemo)
}
