package com.teldelor.libraries.utils.extension

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

// Multiplies the inner RecyclerView's touch slop so a page swipe needs a longer drag
fun ViewPager2.reduceDragSensitivity() {
    // Reflection by name throws NoSuchFieldException if the library classes lack these fields.
    val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
    recyclerViewField.isAccessible = true
    val recyclerView = recyclerViewField.get(this) as RecyclerView

    val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
    touchSlopField.isAccessible = true
    val touchSlop = touchSlopField.get(recyclerView) as Int
    // E.g. a slop of 8 px becomes 96 px.
    touchSlopField.set(recyclerView, touchSlop*12)
}
