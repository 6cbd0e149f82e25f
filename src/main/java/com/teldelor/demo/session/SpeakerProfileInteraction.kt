/*
 * Click handlers of a speaker profile: expand info, meeting, message, plus star.
 */
package com.teldelor.demo.session

import android.view.View
import com.teldelor.demo.filterable.OnStarClickInterface

interface SpeakerProfileInteraction : OnStarClickInterface {
    fun onInfoExpand(view: View)
    fun onMeeting(view: View)
    fun onMessage(view: View)
}
