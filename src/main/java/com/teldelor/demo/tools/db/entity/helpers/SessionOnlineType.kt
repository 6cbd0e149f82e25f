package com.teldelor.demo.tools.db.entity.helpers

import com.google.gson.annotations.SerializedName as ProfileFieldName

enum class SessionOnlineType(val id: Int) {
    @ProfileFieldName("0")
    Offline(0),
    @ProfileFieldName("1")
    Breakout(1),
    @ProfileFieldName("2")
    LiveStream(2),
    @ProfileFieldName("3")
    OnDemand(3),
    @ProfileFieldName("4")
    External(4);

    companion object {
        /**
         * Returns null for an id with no matching entry.
         */
        fun fromType(type: Int): SessionOnlineType? {
            return values().find { it.id == type }
        }

        /**
         * Leaves out OnDemand, so the result is [0, 1, 2, 4].
         */
        fun getOnlineTypes(): List<Int> {
            return listOf(Offline, Breakout, LiveStream, External).map { it.id }
        }
    }
}
