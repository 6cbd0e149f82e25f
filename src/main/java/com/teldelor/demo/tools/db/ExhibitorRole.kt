/*
 * Exhibitor role enum that is stored as JSON text via toString and parsed back by Converters, and
 * parcelled by constant name.
 */
package com.teldelor.demo.tools.db

import android.os.Parcel
import android.os.Parcelable

import com.teldelor.demo.tools.json.serializer.JsonCustomField

import com.google.gson.annotations.SerializedName

/**
 * type is a display label, not a key: Admin and Member both map to "Team member", so a role cannot
 * be recovered from it.
 */
enum class ExhibitorRole (val type: String): Parcelable {
    @SerializedName("owner")
    Owner("Exhibitor"),
    @SerializedName("admin")
    Admin("Team member"),
    @SerializedName("member")
    Member("Team member");

    override fun toString(): String {
        // Converters stores this JSON text and parses it back with the same gson instance.
        return JsonCustomField.gson.toJson(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The parcel holds the Kotlin constant name; createFromParcel relies on valueOf, which
        // throws on null or unknown text.
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ExhibitorRole> {
        override fun createFromParcel(parcel: Parcel): ExhibitorRole {
            return ExhibitorRole.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ExhibitorRole?> {
            return arrayOfNulls(size)
        }

    }
}
