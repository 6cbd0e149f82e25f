/*
 * Function object that shows or hides the profile screen's expand button by passing the flag
 * straight to setHidden.
 */
package com.teldelor.demo.exhibitor.profile

import com.teldelor.demo.databinding.ActivityExhibitorProfileBinding
import com.teldelor.libraries.utils.extension.setHidden

internal class ExpandBtnHidden(
    private val binding: ActivityExhibitorProfileBinding
): (Boolean) -> Unit {
    override fun invoke(hidden: Boolean) {
        binding.expandBtn.setHidden(hidden)
    }
}
