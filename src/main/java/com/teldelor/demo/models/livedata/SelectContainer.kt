/*
 * Immutable holder pairing an item with its selection flag and a timestamp.
 */
package com.teldelor.demo.models.livedata

import androidx.annotation.Keep

@Keep
data class SelectContainer<T>(
    val item: T,
    val selected: Boolean,
    val colorTimestamp: Long
)
