/*
 * Sets the matchmaking expand button from a tags expand state: it shows closeChar when expanded
 * and expandChar when collapsed, and it is removed from layout for None.
 */
package com.teldelor.demo.exhibitor.profile

import com.teldelor.demo.profile.TagsExpandState
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.visible

internal suspend fun ExhibitorProfileActivity.onExpandMatchmakingState(
    state: TagsExpandState
) = with(binding.expandMatchmakingBtn) {
    when (state) {
        TagsExpandState.Expanded -> {
            visible()
            text = closeChar
            // An assignment is not an expression in Kotlin, so this Unit gives the branch a value
            // for the when that forms the function's result.
            Unit
        }
        TagsExpandState.Collapsed -> {
            visible()
            text = expandChar
            Unit
        }
        TagsExpandState.None -> {
            gone()
        }
        else -> Unit
    }
}
