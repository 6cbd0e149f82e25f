package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.tools.db.entity.common.TagSessionEntity

/**
 * Holds a TagSessionEntity in a field named track, with a speaker id.
 */
data class SpeakerSessionTag(
    val track: TagSessionEntity,
    val speaker: Long
)
