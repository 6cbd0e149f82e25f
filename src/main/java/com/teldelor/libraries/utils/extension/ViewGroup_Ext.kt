/*
 * Collection-style access to a ViewGroup's direct children: iteration, indexing, size checks and
 * += / -= operators. It also includes recursive passes that set a typeface or color on every
 * nested TextView or ImageView, layout inflation into the group, and margin updates. The recursive
 * helpers build on forEach, which visits only direct children.
 */
package com.teldelor.libraries.utils.extension

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes

/**
 * The range 0 until childCount is computed once before the loop starts, so adding or removing
 * children inside action does not change how many indices are visited.
 */
inline fun ViewGroup.forEach(action: (View) -> Unit) {
    for (index in 0 until childCount) action(getChildAt(index))
}

inline fun ViewGroup.forEachIndexed(action: (Int, View) -> Unit) {
    for (index in 0 until childCount) action(index, getChildAt(index))
}

fun ViewGroup.contains(view: View): Boolean = this.indexOfChild(view) != -1

val ViewGroup.size: Int get() = this.childCount

val ViewGroup.isEmpty: Boolean get() = this.childCount == 0

val ViewGroup.isNotEmpty: Boolean get() = this.childCount != 0

/**
 * getChildAt returns null for an index out of range, which is turned into an exception naming the
 * index and current size.
 */
operator fun ViewGroup.get(index: Int): View = this.getChildAt(index)
    ?: throw IndexOutOfBoundsException("Index: $index, Size: $childCount")

operator fun ViewGroup.plusAssign(view: View) = this.addView(view)

operator fun ViewGroup.minusAssign(view: View) = this.removeView(view)

/**
 * index always points at the next child to return.
 */
operator fun ViewGroup.iterator(): MutableIterator<View> = object : MutableIterator<View> {

    private var index = 0

    override fun hasNext(): Boolean = index < this@iterator.childCount

    override fun next(): View = this@iterator.getChildAt(index++) ?: throw IndexOutOfBoundsException()

    // Removes the child last returned by next and steps index back, so the following child is not
    // skipped. With children A, B, C, calling next returns A and index becomes 1. Calling remove
    // then deletes position 0 and resets index to 0, so next returns B.
    override fun remove() = this@iterator.removeViewAt(--index)
}

fun ViewGroup.MarginLayoutParams.setMargins(margin: Int) {
    this.setMargins(margin, margin, margin, margin)
}

/**
 * Nested groups are recursed into, so every TextView at any depth gets the typeface; other views
 * are left alone.
 */
fun ViewGroup.changeTypeface(typeface: Typeface) {
    this.forEach { child ->
        when (child) {
            is ViewGroup -> {
                child.changeTypeface(typeface)
            }
            is TextView -> {
                child.typeface = typeface
            }
        }
    }
}
/**
 * One SRC_ATOP filter is shared by every ImageView in the tree. TextViews get the color as text
 * color, and nested groups are handled recursively.
 */
fun ViewGroup.updateItemsColor(color: Int) {
    val filter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    forEach { child ->
        when (child) {
            is ImageView -> {
                child.drawable?.setColorFilter(filter)
            }
            is TextView -> {
                child.setTextColor(color)
            }
            is ViewGroup -> {
                child.updateItemsColor(color)
            }
        }
    }
}

/**
 * With attachToRoot false, the new view is returned unattached but gets layout params from this
 * group. With true, LayoutInflater adds it and returns this group instead.
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}

/**
 * Each parameter defaults to the current margin, so only the sides passed are changed.
 */
fun ViewGroup.MarginLayoutParams.updateMargins(
    left: Int = leftMargin,
    top: Int = topMargin,
    right: Int = rightMargin,
    bottom: Int = bottomMargin)
{
    setMargins(left, top, right, bottom)
}

/**
 * Sets the relative start and end margins, which follow layout direction, rather than left and
 * right.
 */
fun ViewGroup.MarginLayoutParams.updateMarginsRelative(
    start: Int = marginStart,
    top: Int = topMargin,
    end: Int = marginEnd,
    bottom: Int = bottomMargin)
{
    marginStart = start
    topMargin = top
    marginEnd = end
    bottomMargin = bottom
}
