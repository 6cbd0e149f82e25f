/*
 * Applies a tags expand state to the tag flexbox and its toggle button. Expanded lets the box wrap
 * all its content, Collapsed clips it to a fixed 76dp height, and None hides the button. The
 * button text switches between closeChar and expandChar to show which action a tap offers.
 */
package com.teldelor.demo.exhibitor.profile

import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import com.teldelor.demo.profile.TagsExpandState
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.visible

internal suspend fun ExhibitorProfileActivity.onTagsExpandState(
    state: TagsExpandState
) {
    when (state) {
        TagsExpandState.Expanded -> {
            binding.tagsFlexbox.updateLayoutParams<LinearLayout.LayoutParams> {
                height = WRAP_CONTENT
            }
            binding.tagsExpandBtn.apply {
                visible()
                text = closeChar
            }
        }
        TagsExpandState.Collapsed -> {
            binding.tagsFlexbox.updateLayoutParams<LinearLayout.LayoutParams> {
                // This is the same 76dp that TagsFlexboxLayoutListener compares against, so
                // collapsing only clips boxes that listener found taller than this.
                height = 76.dpToPx
            }
            binding.tagsExpandBtn.apply {
                visible()
                text = expandChar
            }
        }
        TagsExpandState.None -> {
            binding.tagsExpandBtn.gone()
            // Height is reset here too, so a box left at 76dp by an earlier Collapsed state is not
            // clipped once the button is gone.
            binding.tagsFlexbox.updateLayoutParams<LinearLayout.LayoutParams> {
                height = WRAP_CONTENT
            }
        }
        else -> Unit
    }
}
