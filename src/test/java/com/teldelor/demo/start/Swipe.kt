package com.teldelor.demo.start

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A finger drags the screen by [distance] px (up when positive) from the middle of the screen and
 * rests before it lifts: lists scroll, and the bars above them collapse first, as on a device.
 */
fun StartHost.swipe(distance: Float) {
    val root = current!!.window.decorView
    val from = root.height / 2f
    val down = SystemClock.uptimeMillis()
    fun send(action: Int, y: Float) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, root.width / 2f, y, 0)
        .let { root.dispatchTouchEvent(it); it.recycle() }
    send(MotionEvent.ACTION_DOWN, from)
    for (step in 1..10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        send(MotionEvent.ACTION_MOVE, from - distance * step / 10)
    }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    send(MotionEvent.ACTION_MOVE, from - distance)
    send(MotionEvent.ACTION_UP, from - distance)
    run(300)
}

/** Swipes until the view showing [text] lies in the upper four fifths of the screen, then taps it as [click] does. */
fun StartHost.swipeToClick(text: String): Boolean {
    for (step in 0 until 15) {
        val view = find(current?.window?.decorView) { it is TextView && it.isShown && it.text?.toString() == text } ?: break
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        val bottom = view.resources.displayMetrics.heightPixels * 4 / 5
        if (at[1] >= 0 && at[1] + view.height <= bottom) break
        swipe(if (at[1] < 0) -120f else (at[1] + view.height - bottom + 20f).coerceAtMost(240f))
    }
    return click(text)
}
