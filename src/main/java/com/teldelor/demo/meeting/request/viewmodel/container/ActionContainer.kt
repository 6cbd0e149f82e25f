/*
 * Describes one action for the view with its retry flag and text; by default there is no action,
 * no retry and the something_wrong string.
 */
package com.teldelor.demo.meeting.request.viewmodel.container

import com.teldelor.demo.R

class ActionContainer(
    val actionType: Action = Action.Nothing,
    val actionIsRetry: Boolean = false,
    val stringRes: Int = R.string.something_wrong,
    val message: String? = null
) {
    enum class Action {
        ErrorMessage,
        FirstPageActivate,
        SecondPageActivate,
        Finish,
        Nothing
    }
}
