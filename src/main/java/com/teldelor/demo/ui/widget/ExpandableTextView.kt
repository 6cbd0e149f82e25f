/*
 * Text view that animates its height between a collapsed, line-limited state and a fully expanded
 * state. It can also show a collapsed or expanded indicator string in a linked sibling TextView.
 * expand() measures the collapsed height, lifts the line limit, measures again and animates
 * between the two heights. collapse() animates back to the height stored by expand() and reapplies
 * the line limit when it finishes. Listeners hear about each start, and the typeface follows a
 * flow shared across the app.
 */
package com.teldelor.demo.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope

import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.libraries.utils.extension.getLifecycleOwner

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import java.util.ArrayList

class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatTextView(context, attrs, defStyle) {
    /**
     * Set while a height animation runs, so expand and collapse refuse to start and onMeasure
     * stops forcing zero height.
     */
    private var animating = false

    // stores layout height after measurement
    private var collapsedHeight = 0
    private var linkedResourceId = View.NO_ID
    private var linkedView: TextView? = null
    /**
     * Line limit captured once after construction. collapse restores it, and a negative value
     * disables expand and collapse.
     */
    private val expMaxLines: Int
    private val onExpandListeners: MutableList<OnExpandListener> = ArrayList()
    var isExpanded = false
        /**
         * Every state change also refreshes the linked indicator, if one is attached.
         */
        private set(value) {
            field = value
            linkedView?.text = if (field) expandedText else collapsedText
        }

    /**
     * Placeholder that stays only if reading the attributes throws before init assigns the
     * indicator strings.
     */
    private var collapsedText: String = "-"

    private var expandedText: String = "+"

    // Duration of the expand animation in milliseconds
    private var animationDuration: Long = 0

    // Animation interpolators
    private var expandInterpolator: TimeInterpolator

    private var collapseInterpolator: TimeInterpolator

    init {
        expandInterpolator = AccelerateDecelerateInterpolator()
        collapseInterpolator = AccelerateDecelerateInterpolator()
        try {
            val attributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.ExpandableTextView, defStyle, 0
            )
            // Attributes are read by index: 0 is the duration (default 250 ms), 1 the collapsed
            // text, 2 the expanded text and 3 the linked view id.
            animationDuration = attributes.getInt(0, 250).toLong()
            expandedText = attributes.getString(2)
                ?: context.getString(R.string.icon_chevron_up)
            collapsedText = attributes.getString(1)
                ?: context.getString(R.string.icon_chevron_down)
            linkedResourceId = attributes.getResourceId(3, View.NO_ID)
            attributes.recycle()
        } catch (e: Exception) {
            Log.e(TAG, "")
        }
        // Read after the superclass constructor has applied XML attributes, so it reflects any
        // maxLines set in the layout.
        expMaxLines = maxLines
        if (!isInEditMode)
            // With a lifecycle owner the typeface tracks the flow while the owner is started;
            // otherwise the flow's current value is applied once.
            context.getLifecycleOwner()?.let { lo ->
                // follow typeface changes while the owner's scope is active
                lo.lifecycleScope.launchWhenStarted {
                    AppDelegate.instance.textTypeFace.onEach {
                        typeface = it
                    }.launchIn(this)
                }
            } ?: run {
                typeface = AppDelegate.instance.textTypeFace.value
            }
    }

    private fun notifyOnCollapse() {
        for (onExpandListener in onExpandListeners) {
            onExpandListener.onCollapse(this)
        }
    }

    private fun notifyOnExpand() {
        for (onExpandListener in onExpandListeners) {
            onExpandListener.onExpand(this)
        }
    }

    fun addOnExpandListener(onExpandListener: OnExpandListener) {
        onExpandListeners.add(onExpandListener)
    }

    /**
     * Reports at the next pre-draw whether the text fits: true when the line count is within the
     * limit and the last line is not ellipsized. For example, a limit of 3 with 2 unellipsized
     * lines gives true. The callback is skipped if there is no layout yet.
     */
    fun checkExpandable(callback: (Boolean) -> Unit) {
        viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Removing the listener first makes the check run only once.
                    viewTreeObserver?.removeOnPreDrawListener(this)
                    layout?.let {
                        callback.invoke(it.lineCount <= expMaxLines && it.getEllipsisCount(it.lineCount - 1) == 0)
                    }
                    return true
                }
            })
    }

    /**
     * Returns false when already collapsed, while animating, or with no line limit. The view
     * shrinks from its current height to collapsedHeight, and the full text stays laid out until
     * the animation ends.
     */
    fun collapse(): Boolean {
        if (!isExpanded || animating || expMaxLines < 0) return false
        notifyOnCollapse()
        val finalHeight = measuredHeight
        animating = true
        val valueAnimator = ValueAnimator.ofInt(finalHeight, collapsedHeight)
        valueAnimator.addUpdateListener { animation ->
            setHeight(animation.animatedValue as Int)
        }
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                isExpanded = false
                animating = false
                maxLines = expMaxLines
                setMinHeight(0)
                val lp = layoutParams
                // Going back to wrap content keeps the last animated pixel height from staying
                // fixed on the view.
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams = lp
            }
        })
        valueAnimator.interpolator = collapseInterpolator
        valueAnimator.duration = animationDuration
        valueAnimator.start()
        return true
    }

    /**
     * Both measurements use the current exact width and an unbounded height. For example, 3 lines
     * at 20px each give a collapsed height of 60; with the limit lifted, 10 lines give 200, so the
     * view animates from 60 to 200.
     */
    fun expand(): Boolean {
        if (isExpanded || animating || expMaxLines < 0) return false
        notifyOnExpand()
        measure(
            MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        collapsedHeight = measuredHeight
        animating = true

        // The limit is lifted before the second measure so that measuredHeight covers all lines.
        maxLines = Int.MAX_VALUE
        measure(
            MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        val expandedHeight = measuredHeight
        val valueAnimator = ValueAnimator.ofInt(collapsedHeight, expandedHeight)
        valueAnimator.addUpdateListener { animation ->
            setHeight(animation.animatedValue as Int)
        }
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // setHeight pins both the minimum and maximum height during the animation, so both
                // are cleared here to let the view wrap its content again.
                setMaxHeight(Int.MAX_VALUE)
                setMinHeight(0)

                val lp = layoutParams
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams = lp
                isExpanded = true
                animating = false
            }
        })
        valueAnimator.interpolator = expandInterpolator
        valueAnimator.duration = animationDuration
        valueAnimator.start()
        return true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (linkedResourceId != View.NO_ID) {
            // The linked indicator must be a descendant of this view's parent; it is looked up
            // again on every attach.
            linkedView = (parent as? View)?.findViewById(linkedResourceId)
            linkedView?.text = if (isExpanded) expandedText else collapsedText
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        // Zero height is forced only while collapsed and idle; expanding and animated frames use
        // the normal measurement.
        if (expMaxLines == 0 && !isExpanded && !animating)  // A maximum of 0 lines keeps
            // the collapsed view at zero height.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun removeOnExpandListener(onExpandListener: OnExpandListener) {
        onExpandListeners.remove(onExpandListener)
    }

    /**
     * A single interpolator replaces both the expand and collapse curves.
     */
    fun setInterpolator(interpolator: TimeInterpolator) {
        expandInterpolator = interpolator
        collapseInterpolator = interpolator
    }

    /**
     * Returns whether an animation actually started.
     */
    fun toggle(): Boolean {
        return if (isExpanded) collapse() else expand()
    }

    /** Callback for onExpand / onCollapse events  */
    interface OnExpandListener {
        /** Called when the view starts expanding  */
        fun onExpand(view: ExpandableTextView)

        /** Called when the view starts collapsing  */
        fun onCollapse(view: ExpandableTextView)
    }

    /** Void implementor for OnExpandListener  */
    class SimpleOnExpandListener : OnExpandListener {
        override fun onExpand(view: ExpandableTextView) {}
        override fun onCollapse(view: ExpandableTextView) {}
    }

    companion object {
        private val TAG = ExpandableTextView::class.java.simpleName
    }
}
