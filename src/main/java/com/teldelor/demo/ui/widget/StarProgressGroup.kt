/*
 * Looks up its star button and progress bar among its direct children on each access, so either
 * may be absent. changeState shows the spinner in place of the star while a change is active.
 * setColors tints both children from one palette.
 */
package com.teldelor.demo.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.view.children
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.teldelor.demo.ui.views.StateIconButton

/** A favourite star button with a progress indicator shown in its place while the change is sent. */
class StarProgressGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val starButton: StateIconButton?
        get() = children.firstOrNull { it is StateIconButton } as StateIconButton?

    private val progress: ProgressBar?
        get() = children.firstOrNull { it is ProgressBar } as ProgressBar?

    fun changeState(isSelected: Boolean?, isActive: Boolean?) {
        // A null argument leaves that part unchanged, so a caller can set only the starred flag or
        // only the progress.
        isSelected?.let { starButton?.isStarred = it }
        isActive?.let {
            progress?.isVisible = it
            starButton?.isInvisible = it
        }
    }

    fun setColors(
        active: Int,
        activeText: Int,
        inactive: Int,
        inactiveText: Int = activeText,
        disableColor: Int = Color.LTGRAY
    ) {
        starButton?.apply {
            // The first matching state wins, so the disabled entry comes first and a disabled
            // starred button gets disableColor, not active.
            backgroundTintList = ColorStateList(
                arrayOf(intArrayOf(-android.R.attr.state_enabled), StateIconButton.starredState, intArrayOf()),
                intArrayOf(disableColor, active, inactive)
            )
            setTextColor(ColorStateList(arrayOf(StateIconButton.starredState, intArrayOf()), intArrayOf(activeText, inactiveText)))
        }
        progress?.indeterminateTintList = ColorStateList.valueOf(active)
    }
}
