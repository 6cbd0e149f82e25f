/*
 * Holds optional image and media ids, kept under code shrinking by @Keep.
 */
package com.teldelor.demo.meeting.request.viewmodel.container

import androidx.annotation.Keep

@Keep
data class ContentSelected(
    val imageId: Long?,
    val mediaId: Long?
)
