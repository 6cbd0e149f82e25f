/*
 * Delegates straight to the view model's makeServerRequest, adding no logic.
 */
package com.teldelor.demo.meeting.request.viewmodel

internal class HandleSaveResponseAction(
    private val model: MeetingRequestViewModel
) {
    fun invoke() {
        model.makeServerRequest()
    }
}
