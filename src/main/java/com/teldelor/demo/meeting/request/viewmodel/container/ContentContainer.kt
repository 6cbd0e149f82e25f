/*
 * Pairs a content entity with its selected state and a colorTime value; @Keep keeps code shrinking
 * from removing it.
 */
package com.teldelor.demo.meeting.request.viewmodel.container

import androidx.annotation.Keep
import com.teldelor.demo.tools.db.entity.common.ContentEntity

@Keep
data class ContentContainer(
    val content: ContentEntity,
    val selected: Boolean,
    val colorTime: Long
)
