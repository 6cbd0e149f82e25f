/*
 * Function object that makes the image wrapper visible once a drawable arrives. A null drawable
 * changes nothing, so this never hides the wrapper.
 */
package com.teldelor.demo.exhibitor.profile

import android.graphics.drawable.Drawable
import com.teldelor.demo.databinding.ActivityExhibitorProfileBinding
import com.teldelor.libraries.utils.extension.visible

internal class ImageWrapVisibility(
    private val binding: ActivityExhibitorProfileBinding
): (Drawable?) -> Unit {
    override fun invoke(drawable: Drawable?) {
        if (drawable != null) {
            binding.imageWrap.visible()
        }
    }
}
