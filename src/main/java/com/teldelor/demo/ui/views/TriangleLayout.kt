/*
 * Places three children in one or two rows depending on which of the outer two are visible.
 * onMeasure measures every child and sums their margin-inclusive sizes into a content size, which
 * measureSize fits to the parent's spec. onLayout then reads those measured sizes back, so it
 * relies on onMeasure having run first. Child 0 is the left child, child 1 the center and child 2
 * the right; with any other child count nothing is measured or placed, and the size comes from
 * padding alone.
 */
package com.teldelor.demo.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import kotlin.math.max
import kotlin.math.min

/**
 * Lays out exactly three children: the center one on top, the left and right ones below it
 * when both are visible, otherwise side by side with the center one.
 */
class TriangleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Fits the wanted size to the parent's constraint. EXACTLY forces the spec size, and AT_MOST
     * caps it: wanted 300 with AT_MOST 250 gives 250, and with AT_MOST 400 gives 300. UNSPECIFIED
     * or any other mode keeps the wanted size.
     */
    private fun measureSize(defaultSize: Int, measureSpec: Int): Int {
        var result: Int
        val specMode: Int = View.MeasureSpec.getMode(measureSpec)
        var specSize: Int = View.MeasureSpec.getSize(measureSpec)
        when (specMode) {
            View.MeasureSpec.EXACTLY -> {
                result = specSize
            }
            View.MeasureSpec.AT_MOST -> {
                result = min(defaultSize, specSize)
            }
            View.MeasureSpec.UNSPECIFIED -> {
                result = defaultSize
            }
            else -> {
                result = defaultSize
            }
        }
        return result
    }

    /**
     * Coordinates given to each child's layout are relative to this view. Each position is derived
     * only from padding, margins and measured sizes, never from another child's final bounds.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        "left: $left, top: $top, right: $right, bottom: $bottom, width: ${right - left}, height: ${bottom - top}"
        if (childCount == 3) {
            val leftBtn = getChildAt(0)
            val centerBtn = getChildAt(1)
            val rightBtn = getChildAt(2)

            // A child whose params are not MarginLayoutParams would throw ClassCastException here.
            val leftParams = leftBtn.layoutParams as MarginLayoutParams
            val centerParams = centerBtn.layoutParams as MarginLayoutParams
            val rightParams = rightBtn.layoutParams as MarginLayoutParams

            val leftOuterWidth: Int = leftBtn.measuredWidth + leftParams.marginStart + leftParams.marginEnd
            val rightOuterWidth: Int = rightBtn.measuredWidth + rightParams.marginStart + rightParams.marginEnd
            val centerOuterWidth: Int = centerBtn.measuredWidth + centerParams.marginStart + centerParams.marginEnd
            val centerOuterHeight: Int = centerBtn.measuredHeight + centerParams.topMargin + centerParams.bottomMargin

            val topForCenter: Int = paddingTop + centerParams.topMargin
            "topForCenter: $topForCenter"
            // With both outer children visible, the center is centered over the bottom row: left
            // outer 100, right outer 120 and center outer 80 give (220 - 80) / 2 = 70. With only
            // the left child visible, the center sits just right of it. Otherwise it starts at the
            // left edge.
            val leftForCenter: Int = paddingLeft + centerParams.marginStart + when {
                leftBtn.visibility == View.VISIBLE && rightBtn.visibility == View.VISIBLE -> {
                    (rightOuterWidth + leftOuterWidth - centerOuterWidth) / 2
                }
                leftBtn.visibility == View.VISIBLE -> {
                    leftOuterWidth
                }
                rightBtn.visibility == View.VISIBLE -> {
                    0
                }
                else -> {
                    0
                }
            }
            "leftForCenter: $leftForCenter"

            if (leftBtn.visibility == View.VISIBLE) {
                val leftForLeft: Int = paddingStart + leftParams.marginStart
                val rightForLeft: Int = leftForLeft + leftBtn.measuredWidth
                // The left child drops below the center's full outer height only when the right
                // child is visible too; otherwise it shares the first row.
                val topForLeft: Int = paddingTop + leftParams.topMargin + if (rightBtn.visibility == View.VISIBLE) centerOuterHeight else 0
                val bottomForLeft: Int = topForLeft + leftBtn.measuredHeight
                "left btn: $leftForLeft, $topForLeft, $rightForLeft, $bottomForLeft"
                leftBtn.layout(leftForLeft, topForLeft, rightForLeft, bottomForLeft)
            }

            val rightForCenter: Int = leftForCenter + centerBtn.measuredWidth
            val bottomForCenter: Int = topForCenter + centerBtn.measuredHeight
            "center btn: $leftForCenter, $topForCenter, $rightForCenter, $bottomForCenter"
            centerBtn.layout(leftForCenter, topForCenter, rightForCenter, bottomForCenter)

            if (rightBtn.visibility == View.VISIBLE) {
                // When both are visible, the right child follows the left one in the bottom row.
                // When the left is hidden, it follows the center in the first row.
                val leftForRight: Int = paddingLeft + rightParams.marginStart + if (leftBtn.visibility == View.VISIBLE) leftOuterWidth else centerOuterWidth
                val rightForRight: Int = leftForRight + rightBtn.measuredWidth
                val topForRight: Int = paddingTop + rightParams.topMargin + if (leftBtn.visibility == View.VISIBLE) centerOuterHeight else 0
                val bottomForRight: Int = topForRight + rightBtn.measuredHeight
                "right btn: $leftForRight, $topForRight, $rightForRight, $bottomForRight"
                rightBtn.layout(leftForRight, topForRight, rightForRight, bottomForRight)
            }
        }
    }

    /**
     * Every child is measured, whatever its visibility, but only visible outer children add to the
     * size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxWidth = 0
        var maxHeight = 0
        if (childCount == 3) {
            val leftBtn = getChildAt(0)
            val leftParams = leftBtn.layoutParams as MarginLayoutParams
            // measureChild accounts for this view's padding but not the child's margins, which are
            // added afterwards.
            measureChild(leftBtn, widthMeasureSpec, heightMeasureSpec)
            val leftOuterWidth: Int = leftBtn.measuredWidth + leftParams.leftMargin + leftParams.rightMargin
            val leftOuterHeight: Int = leftBtn.measuredHeight + leftParams.topMargin + leftParams.bottomMargin
            "leftBtn: ${leftBtn.measuredWidth} : ${leftBtn.measuredHeight}"

            val centerBtn = getChildAt(1)
            val centerParams = centerBtn.layoutParams as MarginLayoutParams
            measureChild(centerBtn, widthMeasureSpec, heightMeasureSpec)
            val centerOuterWidth: Int = centerBtn.measuredWidth + centerParams.leftMargin + centerParams.rightMargin
            // The center's outer size seeds the totals, so it always counts.
            maxWidth += centerOuterWidth
            val centerOuterHeight: Int = centerBtn.measuredHeight + centerParams.topMargin + centerParams.bottomMargin
            maxHeight += centerOuterHeight
            "centerBtn: ${centerBtn.measuredWidth} : ${centerBtn.measuredHeight}"

            val rightBtn = getChildAt(2)
            val rightParams = rightBtn.layoutParams as MarginLayoutParams
            measureChild(rightBtn, widthMeasureSpec, heightMeasureSpec)
            val rightOuterWidth: Int = rightBtn.measuredWidth + rightParams.leftMargin + rightParams.rightMargin
            val rightOuterHeight: Int = rightBtn.measuredHeight + rightParams.topMargin + rightParams.bottomMargin
            "rightBtn: ${rightBtn.measuredWidth} : ${rightBtn.measuredHeight}"

            // Two rows: the height is the center plus the taller of the outer pair, and the width
            // is the pair's combined width, replacing the center's, e.g. 100 + 120 = 220. With one
            // outer child visible, it shares a row with the center, so the widths add and the
            // height is the taller of the two.
            if (leftBtn.visibility == View.VISIBLE && rightBtn.visibility == View.VISIBLE) {
                maxHeight += max(leftOuterHeight, rightOuterHeight)
                maxWidth = leftOuterWidth + rightOuterWidth
            } else if (leftBtn.visibility == View.VISIBLE) {
                maxHeight = max(maxHeight, leftOuterHeight)
                maxWidth += leftOuterWidth
            } else if (rightBtn.visibility == View.VISIBLE) {
                maxHeight = max(maxHeight, rightOuterHeight)
                maxWidth += rightOuterWidth
            }
        }

        // Padding is added to the content size before the parent's spec is applied.
        val widthSize: Int = measureSize(maxWidth + paddingStart + paddingEnd, widthMeasureSpec)
        val heightSize: Int = measureSize(maxHeight + paddingTop + paddingBottom, heightMeasureSpec)

        "widthSize: $widthSize, heightSize: $heightSize"

        setMeasuredDimension(widthSize, heightSize)
    }
}
