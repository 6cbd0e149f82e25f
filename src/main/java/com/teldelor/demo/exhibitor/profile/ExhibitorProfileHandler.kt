/*
 * Click callbacks the exhibitor profile layout calls: messaging, meeting request and three section
 * expanders, plus the inherited star.
 */
package com.teldelor.demo.exhibitor.profile

import android.view.View
import com.teldelor.demo.filterable.OnStarClickInterface

interface ExhibitorProfileHandler : OnStarClickInterface {
    fun onMessage(view: View)
    fun onMeeting(view: View)
    fun onDescriptionExpand(view: View)
    fun onMatchmakingExpand(view: View)
    fun onTagsExpand(view: View)
}
