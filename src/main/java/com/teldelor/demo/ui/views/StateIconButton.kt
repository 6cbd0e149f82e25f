/*
 * A MaterialButton with a starred flag that picks its text and icon from a common or checked pair
 * read from XML attributes. Changing isStarred swaps the text and icon and refreshes the drawable
 * state. onCreateDrawableState then adds state_starred so selectors can style the starred look.
 * The flag is saved and restored in a Bundle that wraps the MaterialButton state.
 */
package com.teldelor.demo.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Log

import com.teldelor.demo.R
import com.google.android.material.button.MaterialButton

class StateIconButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MaterialButton(context, attrs, defStyleAttr) {

    /** Текущее значение */
    var isStarred: Boolean = false
        set(value) {
            // Equal values are ignored, so setting the current value again swaps nothing. A
            // missing symbol or icon for the new state leaves the previous one shown.
            if (field != value) {
                field = value
                // Runs after the field is updated because onCreateDrawableState reads isStarred.
                refreshDrawableState()
                if (value) {
                    symbolChecked?.let { text = it }
                    iconChecked?.let { icon = it }
                } else {
                    symbolCommon?.let { text = it }
                    iconCommon?.let { icon = it }
                }
            }
        }

    private var symbolCommon: String? = null
    private var symbolChecked: String? = null
    private var iconCommon: Drawable? = null
    private var iconChecked: Drawable? = null

    var iconTintColor: Int = Color.BLUE
        set(value) {
            field = value
            // Both entries map to the same color, so the tint is identical in the starred and
            // default states; the empty set matches any state.
            iconTint = ColorStateList(
                arrayOf(starredState, intArrayOf()),
                intArrayOf(value, value)
            )
        }

    init {
        // The framework calls onSaveInstanceState only when saving is enabled and the view has an
        // id.
        isSaveEnabled = true

        // View styles
        context.obtainStyledAttributes(
            attrs,
            R.styleable.StateIconButton,
            defStyleAttr,
            0
        )
            .apply {

                try {
                    getString(R.styleable.StateIconButton_symbol_common)?.let {
                        symbolCommon = it
                    }
                    getString(R.styleable.StateIconButton_symbol_checked)?.let {
                        symbolChecked = it
                    }

                    // TypedArray.getDrawable throws UnsupportedOperationException for an attribute
                    // it cannot resolve. Logging it leaves that icon null without skipping the
                    // remaining attributes.
                    try {
                        getDrawable(R.styleable.StateIconButton_icon_common)?.let {
                            iconCommon = it
                        }
                    } catch (ex: UnsupportedOperationException) {
                        Log.e(TAG, "StateIconButton_icon_common", ex)
                    }
                    try {
                        getDrawable(R.styleable.StateIconButton_icon_checked)?.let {
                            iconChecked = it
                        }
                    } catch (ex: UnsupportedOperationException) {
                        Log.e(TAG, "StateIconButton_icon_checked", ex)
                    }

                    // When the attribute is false, the setter does nothing, since the field
                    // already holds false.
                    isStarred = getBoolean(R.styleable.StateIconButton_state, false)

                } finally {
                    recycle()
                }
            }

        // Needed because the setter skips the default false state, so the common symbol and icon
        // are applied here. For true, this repeats what the setter already set.
        if (isStarred) {
            symbolChecked?.let { super.setText(it) }
            iconChecked?.let { super.setIcon(it) }
        } else {
            symbolCommon?.let { super.setText(it) }
            iconCommon?.let { super.setIcon(it) }
        }

        // Paint
        paintFlags = paintFlags or Paint.SUBPIXEL_TEXT_FLAG
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved for the state_starred merge below.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isStarred) {
            mergeDrawableStates(drawableState, starredState)
        }
        return drawableState
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        var s = state
        // A non-Bundle state did not come from onSaveInstanceState below and is passed through
        // unchanged.
        if (s is Bundle) {
            isStarred = s.getBoolean("isStarred", false)
            s = s.getParcelable("superState")
        }
        super.onRestoreInstanceState(s)
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putBoolean("isStarred", isStarred)
        bundle.putParcelable("superState", super.onSaveInstanceState())
        return bundle
    }

    companion object {
        val starredState = intArrayOf(R.attr.state_starred)
        private val TAG = StateIconButton::class.java.simpleName
    }
}
