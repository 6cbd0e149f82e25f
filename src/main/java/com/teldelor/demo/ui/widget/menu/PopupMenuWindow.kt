/*
 * Shows a focusable popup menu beside an anchor view. It lists the items through
 * PopupWindowAdapter and reports taps and dismissal to the caller. The content is measured before
 * showing, and its size decides whether the popup opens below or above the anchor and whether it
 * is right-aligned with it. An optional overlay view is faded in before the popup appears, then
 * updated and faded out on dismissal. dismissImmediate closes a showing popup without its exit
 * transition.
 */
package com.teldelor.demo.ui.widget.menu

import android.app.Activity
import android.graphics.Rect
import android.os.Build
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.teldelor.demo.databinding.PopupMenuBinding
import com.teldelor.demo.ui.views.MenuOverlayView
import com.teldelor.libraries.utils.extension.crossFade
import com.teldelor.libraries.utils.extension.dpToPxFloat

object PopupMenuWindow {
    fun showPopupMenu(anchor: View, list: List<PopupListItem>, defaultColor: Int, view: MenuOverlayView? = null, onItemSelect: (PopupListItem) -> Unit, onDismiss: () -> Unit = {}): PopupWindow {
        val inflater = LayoutInflater.from(anchor.context)
        val binding = PopupMenuBinding.inflate(inflater, null, false)

        binding.recyclerView.adapter = PopupWindowAdapter(list, defaultColor, onItemSelect)

        // The last argument makes the window focusable; together with isOutsideTouchable, a tap
        // outside the popup dismisses it.
        val windowInsets = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        windowInsets.isOutsideTouchable = true
        windowInsets.elevation = 4.dpToPxFloat

        val anchorRect = Size(anchor.width, anchor.height)
        val visibleFrame = Rect().also {
            (anchor.context as? Activity)?.window?.decorView?.getWindowVisibleDisplayFrame(it)
        }

        var (offsetX, offsetY) = intArrayOf(0, 0).apply {
            anchor.getLocationOnScreen(this)
        }
        // Measured with UNSPECIFIED specs, so measuredWidth and measuredHeight give the content's
        // natural size before the window is shown.
        windowInsets
            .contentView
            .measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))

        val windowSize = Size(windowInsets.contentView.measuredWidth, windowInsets.contentView.measuredHeight)

        // Right-aligns the popup with the anchor when it would overflow the visible frame.
        // Example: anchor x 900, width 100, popup width 300, frame right 1080; 1200 > 1080, so x =
        // 900 + 100 - 300 = 700.
        offsetX = offsetX  // align view
            .plus(if (windowSize.width + offsetX > visibleFrame.right) anchorRect.width - windowSize.width else 0)

        // Places the popup below the anchor, or above it if it would pass the frame bottom.
        // Example: anchor y 1800, height 100, popup 400, bottom 2000; 2300 > 2000, so y = 1400,
        // otherwise 1900.
        offsetY = offsetY  // align view
            .plus(if (offsetY + anchorRect.height + windowSize.height > visibleFrame.bottom) -windowSize.height else anchorRect.height)

        windowInsets.setOnDismissListener {
            view?.update()
            view?.crossFade(false)
            onDismiss()
        }
        // With an overlay, the popup is shown from the fade-in callback; with a null overlay, the
        // elvis branch shows it at once.
        view?.crossFade(true) {
            windowInsets.showAtLocation(anchor, Gravity.NO_GRAVITY, offsetX, offsetY)
        } ?: windowInsets.showAtLocation(anchor, Gravity.NO_GRAVITY, offsetX, offsetY)
        return windowInsets
    }
}

fun PopupWindow.dismissImmediate() {
    if (isShowing) {
        // exitTransition exists only from API 23; clearing it makes dismiss skip the exit
        // animation. A popup that is not showing is left alone.
        if (Build.VERSION.SDK_INT >= 23) exitTransition = null
        dismiss()
    }
}
