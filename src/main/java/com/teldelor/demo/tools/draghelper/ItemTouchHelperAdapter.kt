package com.teldelor.demo.tools.draghelper

/** Told by SimpleItemTouchHelperCallback when an item is dragged to a new position or swiped away. */
interface ItemTouchHelperAdapter {
    fun onItemMove(fromPosition: Int, toPosition: Int)
    fun onItemDismiss(position: Int)
}
