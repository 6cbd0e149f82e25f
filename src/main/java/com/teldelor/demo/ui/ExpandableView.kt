/*
 * A FrameLayout that animates its own height between a collapsed height and the natural height of
 * its tallest child. toggle calls expand or collapse. Each of these notifies listeners first, sets
 * the animating flag, and runs a ValueAnimator that writes every frame's value into
 * layoutParams.height. The animator's end callback then flips isExpanded and clears the flag, so
 * calls made during an animation return false. While collapsed and idle, onMeasure shrinks the
 * view to fit children shorter than the collapsed height.
 */
package com.teldelor.demo.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import com.teldelor.demo.R
import com.teldelor.libraries.utils.extension.dpToPx
import kotlin.math.max

/**
 * The three secondary constructors delegate here, defaulting attrs to null and both style
 * arguments to 0.
 */
class ExpandableView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Null entries are accepted and silently skipped when listeners are notified.
     */
    private val onExpandListeners: MutableList<OnExpandListener?>
    /**
     * Pixel height used as the collapsed size and as the start value of every expand animation.
     */
    private val collapsedHeight: Int
    private var animationDuration: Long
    var isExpanded: Boolean = false
        private set
    /**
     * True from the start of an animation until its onAnimationEnd; while true, expand and
     * collapse refuse to run.
     */
    private var animating: Boolean = false
    private var expandInterpolator: TimeInterpolator
    private var collapseInterpolator: TimeInterpolator
    private var enableExpanding: Boolean


    constructor(context: Context) : this(context, null) {
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0) {
    }

    init {
        onExpandListeners = ArrayList()
        this.enableExpanding = true
        // The indices passed to getInt and getDimensionPixelSize are positions within
        // R.styleable.ExpandableView; the array is recycled once both values are read.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ExpandableView, defStyleAttr, 0)
        // Duration in milliseconds, 250 when the attribute is absent.
        animationDuration = array.getInt(1, 250).toLong()
        collapsedHeight = array.getDimensionPixelSize(0, 200.dpToPx)
        array.recycle()
        expandInterpolator = AccelerateDecelerateInterpolator()
        collapseInterpolator = AccelerateDecelerateInterpolator()
    }

    fun removeOnExpandListener(onExpandListener: OnExpandListener) {
        onExpandListeners.remove(onExpandListener)
    }

    /**
     * Set the interpolator of both the expand and the collapse animation.
     */
    fun setInterpolator(interpolator: TimeInterpolator) {
        expandInterpolator = interpolator
        collapseInterpolator = interpolator
    }

    /**
     * Toggle the expanded state of this view.
     *
     * @return True if view is expanding or collapsing, false otherwise
     */
    fun toggle(): Boolean {
        return if (isExpanded) collapse() else expand()
    }

    /**
     * Expand this layout.
     *
     * @return true if view is expanding, false otherwise
     */
    private fun expand(): Boolean {
        if (isExpanded || animating) {
            return false
        }
        notifyOnExpand()
        animating = true
        // Starting from collapsedHeight keeps the target from falling below it. With
        // collapsedHeight 200 and children of 150 and 480, the target is 480; if every child is
        // 120, the target stays 200.
        var targetHeight = collapsedHeight
        val N = childCount
        for (i in 0 until N) {
            val v: View = getChildAt(i)
            // Exact current width with unbounded height yields each child's full natural height,
            // whatever height this view currently has.
            v.measure(
                MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            targetHeight = max(targetHeight, v.measuredHeight)
        }
        val va: ValueAnimator = ValueAnimator.ofInt(collapsedHeight, targetHeight)
        va.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation ->
            val layoutParams = layoutParams
            layoutParams.height = animation.animatedValue as Int
            // Re-assigning the params makes each frame trigger a new layout pass at the animated
            // height.
            this.setLayoutParams(layoutParams)
        })
        va.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // State flips only when the animation ends, so isExpanded stays false for the
                // whole expansion.
                isExpanded = true
                animating = false
            }
        })
        va.interpolator = expandInterpolator
        va.setDuration(animationDuration).start()
        return true
    }

    /**
     * Collapse this layout.
     *
     * @return true if view is collapsing, false otherwise
     */
    private fun collapse(): Boolean {
        if (!isExpanded || animating) {
            return false
        }
        notifyOnCollapse()
        animating = true
        // Starts from the current measured height, so a collapse begins wherever the view actually
        // is.
        val va: ValueAnimator = ValueAnimator.ofInt(getMeasuredHeight(), collapsedHeight)
        va.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation ->
            val layoutParams = layoutParams
            layoutParams.height = animation.animatedValue as Int
            this.setLayoutParams(layoutParams)
        })
        va.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                isExpanded = false
                animating = false
            }
        })
        va.interpolator = collapseInterpolator
        va.setDuration(animationDuration).start()
        return true
    }

    fun addOnExpandListener(onExpandListener: OnExpandListener?) {
        onExpandListeners.add(onExpandListener)
    }

    private fun notifyOnExpand() {
        for (listener in onExpandListeners) {
            listener?.onExpand(this)
        }
    }

    private fun notifyOnCollapse() {
        for (listener in onExpandListeners) {
            listener?.onCollapse(this)
        }
    }

    /**
     * While collapsed and not animating, shrinks the view to the tallest child
     * when that is lower than the collapsed height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Skipped while animating, so the animator's layoutParams height decides the size during
        // transitions.
        if (!isExpanded && !animating) {
            var height = 0
            val N = childCount
            for (i in 0 until N) {
                val v: View = getChildAt(i)
                v.measure(
                    MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )
                height = max(height, v.measuredHeight)
            }
            if (height < collapsedHeight) {
                // With collapsedHeight 200 and a tallest child of 120, the height is forced to
                // exactly 120; a child of 300 instead falls through to the parent's spec.
                val newHeightMeasureSpec: Int = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
                return
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    interface OnExpandListener {
        open fun onExpand(view: ExpandableView?)
        open fun onCollapse(view: ExpandableView?)
    }
}
