/*
 * Animates a CardView's background from one color to another by installing a two-layer
 * TransitionDrawable and cross-fading it over the given duration in milliseconds.
 */
package com.teldelor.libraries.utils.extension

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.TransitionDrawable
import androidx.annotation.ColorInt
import androidx.cardview.widget.CardView

fun CardView.colorTransition(
    @ColorInt prevColor: Int, @ColorInt newColor: Int, duration: Int
) {
    val colors = arrayOf(
        ColorDrawable(prevColor), ColorDrawable(newColor)
    )
    val transitionDrawable = TransitionDrawable(colors)
    background = transitionDrawable
    transitionDrawable.startTransition(duration)
}
