/*
 * A sealed, Parcelable set of audience values for a session. Each object's toString returns the
 * title of its matching Kind, and Category returns its numeric id. The string form is therefore
 * either a fixed word or a number.
 */
package com.teldelor.demo.tools.db.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
@Keep
sealed class SessionVisibleItem : Parcelable {

    @Parcelize
    enum class Kind(val title: String) : Parcelable {

        /**
         * Each title equals its SerializedName value; keep both in step when renaming.
         */
        @SerializedName("teammembers")
        TeamMembers("teammembers"),

        @SerializedName("speakers")
        Speakers("speakers"),

        @SerializedName("moderators")
        Moderators("moderators"),

        @SerializedName("exhibitors")
        Exhibitors("exhibitors"),

        @SerializedName("visitors")
        Visitors("visitors"),

        /**
         * Undefined has an empty title and, unlike the other constants, no SerializedName.
         */
        Undefined("");
    }

    /**
     * The object is spelled Teammembers while the Kind constant is TeamMembers. Both yield
     * "teammembers".
     */
    object Teammembers : SessionVisibleItem() {
        override fun toString() = Kind.TeamMembers.title
    }

    object Speakers : SessionVisibleItem() {
        override fun toString() = Kind.Speakers.title
    }

    object Moderators : SessionVisibleItem() {
        override fun toString() = Kind.Moderators.title
    }

    object Exhibitors : SessionVisibleItem() {
        override fun toString() = Kind.Exhibitors.title
    }

    object Visitors : SessionVisibleItem() {
        override fun toString() = Kind.Visitors.title
    }

    object Undefined : SessionVisibleItem() {
        override fun toString() = Kind.Undefined.title
    }

    /**
     * Category(42).toString() returns "42", so a category reads as its id rather than as a Kind
     * title.
     */
    data class Category(val id: Long) : SessionVisibleItem() {
        override fun toString() = id.toString()
    }
}
