/*
 * Pairs an hour number with a colorTime value, kept under code shrinking by @Keep.
 */
package com.teldelor.demo.meeting.request.viewmodel.container

import androidx.annotation.Keep

@Keep
data class HourTimeContainer(
    val hour: Int,
    val colorTime: Long
)
