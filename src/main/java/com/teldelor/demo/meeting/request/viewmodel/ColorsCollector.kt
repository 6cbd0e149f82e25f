/*
 * Returns a suspend callback that passes each received Long to updateColors.
 */
package com.teldelor.demo.meeting.request.viewmodel

internal fun MeetingRequestViewModel.colorsProvider(): suspend (Long) -> Unit = { updateColors(it) }
