/*
 * Maps each session delivery mode to a numeric id; Gson reads and writes each constant as that id
 * in string form.
 */
package com.teldelor.demo.tools.db.entity.helpers

import com.google.gson.annotations.SerializedName

enum class SessionOnlineType(val id: Int) {
    @SerializedName("0")
    Offline(0),
    @SerializedName("1")
    Breakout(1),
    @SerializedName("2")
    LiveStream(2),
    @SerializedName("3")
    OnDemand(3),
    @SerializedName("4")
    External(4);

    companion object {
        /**
         * Gives null for any id outside 0 to 4.
         */
        fun fromType(type: Int): SessionOnlineType? {
            return values().find { it.id == type }
        }

        /**
         * Returns ids 0, 1, 2 and 4; OnDemand (3) is not included.
         */
        fun getOnlineTypes(): List<Int> {
            return listOf(Offline, Breakout, LiveStream, External).map { it.id }
        }
    }
}
