/*
 * Hides the infoExpand view when expand is true and shows it otherwise, working straight on the
 * given binding.
 */
package com.teldelor.demo.session

import com.teldelor.demo.databinding.ActivitySessionProfileBinding
import com.teldelor.libraries.utils.extension.setHidden

class SessionProfileInfoExpandHandler(
    private val binding: ActivitySessionProfileBinding
) : (Boolean) -> Unit {
    override fun invoke(expand: Boolean) {
        binding.infoExpand.setHidden(expand)
    }
}
