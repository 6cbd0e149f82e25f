/*
 * Links one speaker id to one session id, read from JSON by Gson and passed between Android
 * components as a Parcelable.
 */
package com.teldelor.demo.tools.db.entity.common

import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * The JSON key event_id fills session, and each id defaults to 0 when its key is absent.
 */
@Keep
@Parcelize
data class RelationSpeakerSessionEntity(
    @SerializedName("id")
    val id: Long = 0L,

    @SerializedName("speaker_id")
    val speaker: Long = 0L,

    @SerializedName("event_id")
    val session: Long = 0L
) : Parcelable {

    companion object {
        const val TableName = "relation_speaker_session"
    }
}
