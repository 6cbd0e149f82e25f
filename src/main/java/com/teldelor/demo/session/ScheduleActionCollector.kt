/*
 * Maps a schedule action state onto the bottom action area. It shows or hides the container, picks
 * whether the star group or the basket button is visible, and pads the session content to match.
 */
package com.teldelor.demo.session

import com.teldelor.demo.session.viewmodel.ScheduleActionState
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.setHidden

class ScheduleActionCollector(private val activity: SessionProfileActivity) :
    (ScheduleActionState) -> Unit {
    override fun invoke(state: ScheduleActionState) {
        // The when gives the bottom padding: 0 for Hide and 88 dp in pixels for both visible
        // states. Because it is used as a value, it must cover every state.
        val padding = when (state) {
            ScheduleActionState.Hide -> {
                activity.binding.scheduleActionContainer.setHidden(true)
                0
            }

            ScheduleActionState.Schedule -> {
                activity.binding.scheduleActionContainer.setHidden(false)
                activity.binding.starButtonGroup.setHidden(false)
                activity.binding.basketButton.setHidden(true)
                88.dpToPx
            }

            ScheduleActionState.Basket -> {
                activity.binding.scheduleActionContainer.setHidden(false)
                activity.binding.starButtonGroup.setHidden(true)
                activity.binding.basketButton.setHidden(false)
                88.dpToPx
            }
        }
        // This runs after the branch, so only the bottom edge takes the chosen value; the other
        // edges are reset to 0.
        activity.binding.sessionContentWrap.setPadding(0, 0, 0, padding)
    }
}
