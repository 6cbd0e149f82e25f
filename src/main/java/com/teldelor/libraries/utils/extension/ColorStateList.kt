/*
 * Derives a ripple ColorStateList from an existing one, taking its selected-pressed and pressed
 * colors with their alpha doubled.
 */
package com.teldelor.libraries.utils.extension

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.StateSet
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

private val SELECTED_PRESSED_STATE_SET = intArrayOf(android.R.attr.state_selected, android.R.attr.state_pressed)
/**
 * The selected spec comes before StateSet.NOTHING because a ColorStateList returns the color of
 * the first matching spec, and NOTHING matches every state.
 */
private val SELECTED_STATE_SET = intArrayOf(android.R.attr.state_selected)
private val PRESSED_STATE_SET = intArrayOf(android.R.attr.state_pressed)

// Builds a ripple color list from the selected-pressed and pressed state colors.
fun ColorStateList.convertToRippleDrawableColor(): ColorStateList = ColorStateList(arrayOf(
    SELECTED_STATE_SET,
    StateSet.NOTHING
), intArrayOf(
    getColorForState(this, SELECTED_PRESSED_STATE_SET),
    getColorForState(this, PRESSED_STATE_SET)
))

// Doubles the color's alpha, capped at 255.
private fun doubleAlpha(@ColorInt color: Int) = ColorUtils.setAlphaComponent(color, (Color.alpha(color) * 2).coerceAtMost(255))

/**
 * A null list yields 0, which stays 0 after doubling, and an unmatched state falls back to
 * defaultColor. Example: alpha 64 becomes 128, and alpha 200 becomes 255.
 */
@ColorInt
private fun getColorForState(colorStateList: ColorStateList?, state: IntArray): Int = doubleAlpha(
    when (colorStateList) {
        null -> 0
        else -> colorStateList.getColorForState(state, colorStateList.defaultColor)
    }
)
