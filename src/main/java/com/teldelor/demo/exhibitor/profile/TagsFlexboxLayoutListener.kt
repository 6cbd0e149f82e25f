/*
 * Global layout listener that tells the view model whether the tag flexbox is taller than the 76dp
 * collapsed height. The view model uses this to decide whether tags need an expand control.
 */
package com.teldelor.demo.exhibitor.profile

import android.view.ViewTreeObserver
import com.teldelor.demo.databinding.ActivityExhibitorProfileBinding
import com.teldelor.libraries.utils.extension.dpToPx

class TagsFlexboxLayoutListener(
    private val binding: ActivityExhibitorProfileBinding,
    private val activity: ExhibitorProfileActivity
): ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val measuredHeight = binding.tagsFlexbox.measuredHeight
        if (measuredHeight > 0) {
            // The listener is removed only after a real measurement. A zero height means layout
            // has not happened yet, so it keeps listening but still reports false.
            binding.tagsFlexbox.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
        activity.viewModel.hasExpandTags(measuredHeight > 76.dpToPx)
    }
}
