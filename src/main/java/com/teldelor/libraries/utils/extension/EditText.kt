/*
 * Adds helpers for text fields: an end-side clear icon that appears only while text is present and
 * clears the field on tap, multiline fields that still fire an IME action, and hints prefixed by
 * an icon in its own typeface. The clear helpers detect taps through onRightDrawableClicked, which
 * replaces any existing touch listener on the field.
 */
package com.teldelor.libraries.utils.extension

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.InputType
import android.text.SpannableString
import android.view.MotionEvent
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.addTextChangedListener
import com.teldelor.libraries.utils.CustomTypefaceSpan

// Uses the drawable already set at the end side; does nothing when there is none
fun AppCompatEditText.makeClearableEditText(
    onIsNotEmpty: (() -> Unit)? = null,
    onCanceled: (() -> Unit)? = null,
) {
    // Index 2 of the relative drawables is the end slot.
    val clearDrawable = this.compoundDrawablesRelative[COMPOUND_DRAWABLE_RIGHT_INDEX] ?: return
    makeClearableEditText(onIsNotEmpty, onCanceled, clearDrawable)
}

fun AppCompatEditText.makeClearableEditText(
    onIsNotEmpty: (() -> Unit)? = null,
    onCanceled: (() -> Unit)? = null,
    clearDrawable: Drawable
) {
    // The icon is placed in the absolute right slot with its current bounds, and the other three
    // slots are set to null.
    fun updateRightDrawable() {
        this.setCompoundDrawables(
            null, null,
            if (text?.isNotEmpty() == true) {
                clearDrawable
            } else {
                null
            },
            null
        )
    }

    // Syncs the icon once at setup, so a field that already has text shows the icon straight away.
    updateRightDrawable()
    addTextChangedListener(
        onTextChanged = { _, _, _, _ -> },
        beforeTextChanged = { _, _, _, _ -> },
        afterTextChanged = {
            if (!it.isNullOrEmpty()) {
                onIsNotEmpty?.invoke()
            }
            updateRightDrawable()
        }
    )
    // Clearing the text also triggers afterTextChanged. All four drawables are then removed,
    // including any start drawable.
    this.onRightDrawableClicked {
        text?.clear()
        this.setCompoundDrawables(null, null, null, null)
        onCanceled?.invoke()
        this.requestFocus()
    }
}

fun EditText.multilineAction(imeAction: Int, callback: () -> Unit) {
    multilineIme(imeAction)
    // Returns true only for the configured action, so other actions fall back to default handling.
    setOnEditorActionListener { _, actionId, _ ->
        when (actionId) {
            imeAction -> {
                callback.invoke()
                true
            }
            else -> false
        }
    }
}

/**
 * The field wraps text over many lines while the keyboard keeps showing the given action instead
 * of a newline key.
 */
fun EditText.multilineIme(imeOptions: Int) {
    setImeOptions(imeOptions)
    setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE)
    setHorizontallyScrolling(false)
    setMaxLines(Int.MAX_VALUE)
}

// Touches on the right padding area (where the drawable sits) are consumed; the callback fires on release
@SuppressLint("ClickableViewAccessibility")
fun AppCompatEditText.onRightDrawableClicked(onClicked: (AppCompatEditText) -> Unit) {
    // totalPaddingRight includes the right drawable and its padding, so any touch in that strip
    // counts as a tap on the icon. Every event there is consumed, which blocks cursor placement in
    // that strip.
    setOnTouchListener { view, event ->
        var hasConsumed = false
        (view as? AppCompatEditText)?.let { it ->
            if (event.x >= it.width - it.totalPaddingRight) {
                if (event.action == MotionEvent.ACTION_UP) {
                    onClicked.invoke(this)
                }
                hasConsumed = true
            }
        }
        hasConsumed
    }
}

fun AppCompatEditText.setHintWithIcon(
    icon: String,
    iconFont: Typeface,
    hint: String,
) {
    // The span covers only the icon characters, so the space and the hint keep the field's normal
    // font.
    val ss = SpannableString("$icon $hint")
    ss.setSpan(
        CustomTypefaceSpan("", iconFont),
        0,
        icon.length, 0
    )
    this.hint = ss
}

/**
 * The relative drawable order is start, top, end, bottom.
 */
private const val COMPOUND_DRAWABLE_RIGHT_INDEX = 2
