/*
 * Lays out a text view and a progress bar, found by the ids from XML, one above the other with an
 * arrowHeight gap. It draws a rounded tooltip shape whose arrow sits at anchorX, the x position of
 * the current progress. onLayout computes anchorX from the progress value and invalidates. The
 * overridden invalidate drops the cached path and paint, and the next onDraw asks the
 * ArrowLocation chosen in init to rebuild them. A textLocation of 0 puts the text on top with
 * BottomArrowLocation; any other value puts the progress bar on top with TopArrowLocation.
 */
package com.teldelor.demo.ui.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import com.teldelor.demo.R

import timber.log.Timber

/**
 * Это небольшая подсказка (сообщение + прогресс бар), стрелка которой
 * указывает на текущее значение прогресса.
 */
class TooltipViewGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ViewGroup(context, attrs, defStyle) {

    /**
     * Default passed to getDimensionPixelSize so that getDimension can tell an unset attribute
     * from a set one.
     */
    @Suppress("PrivatePropertyName")
    private val NOT_PRESENT = Integer.MIN_VALUE

    /** View ID for the [TextView] containing the message. */
    var textViewId: Int = NO_ID
        set(value) {
            field = value
            // This invalidate also clears the cached tooltipPath and paint, so the next draw
            // rebuilds the shape with the new value.
            invalidate()
        }

    /** View ID for the [ProgressBar] containing the progress icon. */
    var progressViewId: Int = NO_ID
        set(value) {
            field = value
            invalidate()
        }

    /** Color of the tooltip view. */
    var tooltipColor: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    /** Rounds the corners of the tooltip view. */
    var cornerRadius: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    /** Arrow height of the view */
    var arrowHeight: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    /** Arrow width of the view */
    var arrowWidth: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    /** Preferred target (top or bottom) for the arrow and its layout location. */
    private var textLocation: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Chosen once at the end of init from textLocation; onDraw needs it set before the first draw.
     */
    private lateinit var arrowLocation: ArrowLocation

    /** Preferred anchor point (x-axis) for the arrow */
    var anchorX: Float? = null

    var textView: TextView? = null
    var progressView: ProgressBar? = null
    /**
     * Cache filled by the ArrowLocation and cleared by invalidate. Both stay null when
     * configureDraw returns early, and then nothing is drawn.
     */
    var tooltipPath: Path? = null
    var paint: Paint? = null

    init {
        init(attrs, defStyle)
    }

    private fun getDimension(
        a: TypedArray, styleableId: Int, defaultDimension: Int
    ) = a.getDimensionPixelSize(styleableId, NOT_PRESENT).let {
        // Example: with no tooltip_arrowWidth in XML, the attribute read returns NOT_PRESENT and
        // the size comes from R.dimen.tooltip_default_arrow_width.
        if (it == NOT_PRESENT) {
            resources.getDimensionPixelSize(defaultDimension)
        } else {
            it
        }
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // Load attributes
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.TooltipViewGroup, defStyle, 0
        )
        try {
            // Retrieve the resource resourceIds.
            textViewId = a.getResourceId(R.styleable.TooltipViewGroup_tooltip_text, NO_ID)
            progressViewId = a.getResourceId(R.styleable.TooltipViewGroup_tooltip_progress, NO_ID)

            cornerRadius = getDimension(
                a,
                R.styleable.TooltipViewGroup_tooltip_cornerRadius,
                R.dimen.tooltip_default_corner_radius
            )
            arrowHeight = getDimension(
                a,
                R.styleable.TooltipViewGroup_tooltip_arrowHeight,
                R.dimen.tooltip_default_arrow_height
            )
            arrowWidth = getDimension(
                a,
                R.styleable.TooltipViewGroup_tooltip_arrowWidth,
                R.dimen.tooltip_default_arrow_width
            )
            textLocation = a.getInteger(
                R.styleable.TooltipViewGroup_tooltip_arrowLocation,
                resources.getInteger(R.integer.tooltip_default_arrow_location)
            )
            tooltipColor = a.getColor(
                R.styleable.TooltipViewGroup_tooltip_backgroundColor, Color.TRANSPARENT
            )
        } finally {
            a.recycle()
        }

        arrowLocation = if (textLocation == 0) {
            BottomArrowLocation()
        } else {
            TopArrowLocation()
        }
    }

    /**
     * Only MarginLayoutParams are accepted because onMeasure and onLayout cast each child's params
     * to that type.
     */
    override fun checkLayoutParams(p: LayoutParams) = p is MarginLayoutParams

    override fun generateDefaultLayoutParams() = MarginLayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet) = MarginLayoutParams(context, attrs)

    /**
     * The given params are replaced by WRAP_CONTENT params with zero margins; none of p's sizes or
     * margins are copied.
     */
    override fun generateLayoutParams(p: LayoutParams) = generateDefaultLayoutParams()

    override fun invalidate() {
        tooltipPath = null
        paint = null
        super.invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        Timber.d("onDraw anchor: $anchorX")
        // Rebuilds only when both caches are empty, which is the state invalidate leaves.
        if (tooltipPath == null && paint == null) {
            arrowLocation.configureDraw(this, canvas)
        }
        // configureDraw may set nothing, for example while anchorX is still null before the first
        // layout.
        if (tooltipPath != null && paint != null) {
            canvas.drawPath(tooltipPath!!, paint!!)
        }
        super.onDraw(canvas)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        textView = findViewById(textViewId)
        progressView = findViewById(progressViewId)
        // ViewGroup skips onDraw by default; without this the tooltip shape would never be
        // painted.
        setWillNotDraw(false)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Missing children, such as ids that did not match, leave everything unpositioned.
        if (textView == null || progressView == null) {
            return
        }

        val parentLeft = paddingStart
        val parentRight = measuredWidth - paddingEnd

        val progressViewLp = progressView!!.layoutParams as MarginLayoutParams
        val textViewLp = textView!!.layoutParams as MarginLayoutParams

        // The corner radius plus half the arrow width keeps the arrow off the rounded corners at
        // both ends of the progress range. A larger progress-bar margin wins.
        val leftPadding = Math.max(
            progressViewLp.leftMargin,
            cornerRadius + arrowWidth / 2 + textViewLp.leftMargin
        )
        val rightPadding = Math.max(
            progressViewLp.rightMargin,
            cornerRadius + arrowWidth / 2 + textViewLp.rightMargin
        )

        val progressViewLeft = parentLeft + leftPadding
        // Maps progress linearly across the inner progress width. For example, progressViewLeft
        // 20, paddingStart 0, measuredWidth 300, both paddings 20, and progress 50 of max 100 give
        // 20 + 50 * 260 / 100 = 150. The 1.0f makes the division floating point.
        anchorX = progressView!!.paddingStart + progressViewLeft + progressView!!.progress * (progressView!!.measuredWidth
            - progressView!!.paddingStart
            - progressView!!.paddingEnd
            - leftPadding
            - rightPadding) / (progressView!!.max * 1.0f)
        Timber.d("onLayout anchor: $anchorX")
        // The anchor may have moved, so the cached path is dropped and rebuilt on the next draw.
        invalidate()

        // Centers the text on the anchor, then clamps it inside the padding. With the parent
        // spanning 0 to 300, text width 100 and zero margins, anchor 150 gives left 100 and anchor
        // 20 gives 0. When the text is wider than the space, the right clamp wins.
        val textViewLeft = Math.min(
            Math.max(
                parentLeft + textViewLp.leftMargin, (anchorX!! - textView!!.measuredWidth / 2f).toInt() + textViewLp.leftMargin
            ),
            parentRight - textView!!.measuredWidth - textViewLp.rightMargin
        )

        // Lay out based on whether the target view is anchored to the top or bottom
        val textViewTop: Int
        val textViewBottom: Int
        val progressViewTop: Int
        val progressViewBottom: Int
        // The arrowHeight gap between the two children leaves room for the arrow.
        if (textLocation == 0) {
            // The target view is anchored to the bottom, so the text view goes first
            textViewTop = paddingTop + textViewLp.topMargin
            textViewBottom = textViewTop + textView!!.measuredHeight

            progressViewTop = textViewBottom + arrowHeight + textViewLp.bottomMargin + progressViewLp.topMargin
            progressViewBottom = progressViewTop + progressView!!.measuredHeight
        } else {
            // The target view is anchored to the top, so the progress view goes first
            progressViewTop = paddingTop + progressViewLp.topMargin
            progressViewBottom = progressViewTop + progressView!!.measuredHeight

            textViewTop = progressViewBottom + progressViewLp.bottomMargin + arrowHeight + textViewLp.topMargin
            textViewBottom = textViewTop + textView!!.measuredHeight
        }

        textView?.layout(
            textViewLeft,
            textViewTop,
            textViewLeft + textView!!.measuredWidth,
            textViewBottom
        )
        progressView?.layout(
            progressViewLeft,
            progressViewTop,
            parentRight - rightPadding,
            progressViewBottom
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        Timber.d("onMeasure anchor: $anchorX")

        // Children are stacked vertically, so their heights add up on top of the arrow gap, while
        // the width is that of the widest child.
        var mh = arrowHeight + paddingTop + paddingBottom
        val horizontalPadding = paddingStart + paddingEnd
        var mw = horizontalPadding
        var childState = 0

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) {
                continue
            }

            val childLp = child.layoutParams as MarginLayoutParams
            // measureChild builds the child specs from padding only; margins are added to this
            // view's size afterwards.
            measureChild(child, widthMeasureSpec, heightMeasureSpec)

            mw = Math.max(mw, child.measuredWidth + horizontalPadding + childLp.marginStart + childLp.marginEnd)
            mh += child.measuredHeight + childLp.topMargin + childLp.bottomMargin
            // Too-small flags from the children are passed to resolveSizeAndState, shifted for the
            // height.
            childState = ViewGroup.combineMeasuredStates(childState, child.measuredState)
        }

        mh = Math.max(mh, suggestedMinimumHeight)
        mw = Math.max(mw, suggestedMinimumWidth)

        val measuredWidth = View.resolveSizeAndState(
            mw,
            widthMeasureSpec,
            childState
        )
        val measuredHeight = View.resolveSizeAndState(
            mh,
            heightMeasureSpec,
            childState shl View.MEASURED_HEIGHT_STATE_SHIFT
        )

        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    companion object {
        const val TAG = "TooltipViewGroup"
    }
}
