package com.teldelor.libraries.utils.extension

import android.content.Context
import android.graphics.Rect
import android.os.SystemClock
import android.text.Spanned
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnAttach
import androidx.core.view.marginBottom
import androidx.core.view.marginTop
import androidx.core.view.updateLayoutParams
import androidx.databinding.BindingAdapter

private const val SINGLE_CLICK_INTERVAL = 500L
private const val FADE_DURATION = 200L

/**
 * Taps that follow the last handled one within SINGLE_CLICK_INTERVAL ms are dropped. A null
 * listener removes the click handling.
 */
@BindingAdapter("onSingleClick")
fun View.setOnSingleClickListener(listener: View.OnClickListener?) {
    if (listener == null) {
        setOnClickListener(null)
        return
    }
    var lastClick = -SINGLE_CLICK_INTERVAL
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= SINGLE_CLICK_INTERVAL) {
            lastClick = now
            listener.onClick(view)
        }
    }
}

/**
 * true shows the view; false and null hide it (GONE).
 */
@BindingAdapter("visibility")
fun View.setVisibility(visible: Boolean?) {
    visibility = if (visible == true) View.VISIBLE else View.GONE
}

/**
 * The action runs on the IME done/go/send/search actions and on the Enter key.
 */
@BindingAdapter("onEditorEnterAction")
fun EditText.onEditorEnterAction(action: ((View) -> Unit)?) {
    if (action == null) {
        setOnEditorActionListener(null)
        return
    }
    setOnEditorActionListener { view, actionId, event ->
        val enterKey = event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
        when {
            enterKey || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO ||
                actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_SEARCH -> {
                action(view)
                true
            }
            else -> false
        }
    }
}

/**
 * Hiding sets GONE at once. Showing sets VISIBLE at once and, when animated, fades the view in.
 */
fun View.setHidden(hidden: Boolean, animated: Boolean = true) {
    animate().cancel()
    alpha = 1f
    if (hidden) {
        visibility = View.GONE
        return
    }
    if (animated && visibility != View.VISIBLE) {
        alpha = 0f
        visibility = View.VISIBLE
        animate().alpha(1f).setDuration(FADE_DURATION)
    } else {
        visibility = View.VISIBLE
    }
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Fades the view in (made VISIBLE first) or out (GONE at the end); onEnd runs when the fade ends.
 */
fun View.crossFade(show: Boolean, onEnd: () -> Unit = {}) {
    animate().cancel()
    if (show) {
        if (visibility != View.VISIBLE) alpha = 0f
        visibility = View.VISIBLE
        animate().alpha(1f).setDuration(FADE_DURATION).withEndAction(onEnd)
    } else {
        animate().alpha(0f).setDuration(FADE_DURATION).withEndAction {
            visibility = View.GONE
            alpha = 1f
            onEnd()
        }
    }
}

fun View.hideKeyboard() {
    inputMethodManager(context).hideSoftInputFromWindow(windowToken, 0)
}

fun View.focusAndShowKeyboard() {
    requestFocus()
    post { inputMethodManager(context).showSoftInput(this, InputMethodManager.SHOW_IMPLICIT) }
}

internal fun inputMethodManager(context: Context): InputMethodManager =
    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

/**
 * The block gets the insets and the padding the view had when this was called, and returns the
 * insets to pass on. Insets are requested again once the view is attached.
 */
fun View.doOnApplyWindowInsets(block: (View, WindowInsetsCompat, Rect) -> WindowInsetsCompat) {
    val padding = Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets -> block(view, insets, padding) }
    doOnAttach { ViewCompat.requestApplyInsets(it) }
}

fun View.setWrapContent() {
    updateLayoutParams<ViewGroup.LayoutParams> { height = ViewGroup.LayoutParams.WRAP_CONTENT }
}

/**
 * Height plus the top and bottom margins.
 */
val View.marginHeight: Int get() = height + marginTop + marginBottom

/**
 * The text is read as HTML, so markup in it becomes spans.
 */
fun TextView.setSpannableText(text: String) {
    val spanned: Spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
    setText(spanned, TextView.BufferType.SPANNABLE)
}
