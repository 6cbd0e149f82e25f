/*
 * Room row whose tag entity columns are flattened in, plus a speaker id.
 */
package com.teldelor.demo.tools.db.entity.helpers

import androidx.room.Embedded
import com.teldelor.demo.tools.db.entity.common.TagSessionEntity

data class SpeakerSessionTag(
    @Embedded
    val track: TagSessionEntity,
    val speaker: Long
)
