package com.teldelor.demo.tools.db

import com.google.gson.annotations.SerializedName

enum class VisitorsOrderMode(firstOrder: String, secondOrder: String) {
    @SerializedName("0")
    FirstLastName("visitor.first_name", "visitor.last_name"),

    @SerializedName("1")
    LastFirstName("visitor.last_name", "visitor.first_name");

    /**
     * COLLATE LOCALIZED sorts both name columns with Android's locale-aware collation.
     */
    val orderString: String =
        "$firstOrder COLLATE LOCALIZED, $secondOrder COLLATE LOCALIZED"

    companion object {
        /**
         * Returns VisitorsOrderMode that have requested integer value.
         * Returns default order mode if do not match.
         */
        fun fromId(id: Int): VisitorsOrderMode =
            if (id >= 0 && id < values().size) values()[id] else LastFirstName

    }
}
