/*
 * Chat role enum that reaches the database as JSON text and crosses process boundaries as a
 * Parcelable. Converters stores it through toString and reads it back with the same
 * JsonCustomField.gson instance.
 */
package com.teldelor.demo.tools.db

import android.os.Parcel
import android.os.Parcelable

import com.teldelor.demo.R
import com.teldelor.demo.tools.json.serializer.JsonCustomField

import com.google.gson.annotations.SerializedName

/**
 * titleResId is marked transient, so field-based serializers skip it and only the constant itself
 * is written.
 */
enum class ChatAccountRole (@Transient val titleResId: Int): Parcelable {
    @SerializedName("admin")
    Admin(R.string.chat_admin),
    @SerializedName("moderator")
    Moderator(R.string.chat_moderators),
    @SerializedName("user")
    User(R.string.chat_participants),
    @SerializedName("readOnly")
    ReadOnly(R.string.chat_action_readonly),
    @SerializedName("kick")
    Kick(R.string.chat_action_kick);

    override fun toString(): String {
        // This JSON text is what fromChatAccountRole stores, and toChatAccountRole parses it with
        // the same gson instance.
        return JsonCustomField.gson.toJson(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcels carry the Kotlin constant name, not the @SerializedName value.
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ChatAccountRole> {
        override fun createFromParcel(parcel: Parcel): ChatAccountRole {
            // valueOf throws on a null or unknown name, so a parcel must come from writeToParcel.
            return ChatAccountRole.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ChatAccountRole?> {
            return arrayOfNulls(size)
        }
    }
}
