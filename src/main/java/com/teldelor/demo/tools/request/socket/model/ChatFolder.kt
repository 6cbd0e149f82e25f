/*
 * Inbox/outbox folder enum, mapped by Gson through its serialized names and by fromString from raw
 * text.
 */
package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.SerializedName

enum class ChatFolder(val value: String) {
    @SerializedName(value = "inbox")
    Inbox("inbox"),

    @SerializedName(value = "outbox")
    Outbox("outbox");

    companion object {
        fun fromString(text: String?): ChatFolder? {
            text ?: return null
            // Exact, case-sensitive match; unknown or null text yields null.
            return values().firstOrNull { it.value == text }
        }
    }
}
