/*
 * Room row with a session category entity's columns flattened in next to a speaker id, kept under
 * shrinking.
 */
package com.teldelor.demo.tools.db.entity.helpers

import androidx.annotation.Keep
import androidx.room.Embedded
import com.teldelor.demo.tools.db.entity.common.SessionCategoryEntity

@Keep
data class SpeakerSessionTrack(
    @Embedded
    val track: SessionCategoryEntity,
    val speaker: Long
)
