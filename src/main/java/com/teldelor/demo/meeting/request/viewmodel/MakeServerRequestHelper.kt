/*
 * Resolves a weak view-model reference, giving null when it holds nothing.
 */
package com.teldelor.demo.meeting.request.viewmodel

import com.teldelor.libraries.utils.extension.WeakRef

internal object MakeServerRequestHelper {
    fun resolveModel(ref: WeakRef<MeetingRequestViewModel>): MeetingRequestViewModel? = ref()
}
