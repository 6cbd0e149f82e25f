package com.teldelor.libraries.utils.widget.decorator

/**
 * Marks a RecyclerView view holder whose row is a section header that sticks to the top.
 */
interface StickyHolder
