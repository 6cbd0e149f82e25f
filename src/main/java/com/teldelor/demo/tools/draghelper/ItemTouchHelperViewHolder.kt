package com.teldelor.demo.tools.draghelper

/** A holder told when its drag or swipe starts and when it ends. */
interface ItemTouchHelperViewHolder {
    fun onItemSelected()
    fun onItemClear()
}
