/*
 * Wraps a possibly null list of strings as an ArrayList that can also be written to and read from
 * an Android Parcel, so it can serve as a parcelable property of other models; a null source
 * becomes an empty list.
 */
package com.teldelor.demo.models.badge

import android.os.Parcel
import android.os.Parcelable

/**
 * The ArrayList constructor copies the given elements, so later changes to the source list do not
 * show here.
 */
class ArrayString(private val strings: List<String>?): ArrayList<String>(strings.orEmpty()), Parcelable {
    /**
     * A companion named CREATOR becomes the static CREATOR field Android looks up when
     * unparceling.
     */
    companion object CREATOR : Parcelable.Creator<ArrayString> {
        override fun createFromParcel(parcel: Parcel): ArrayString {
            // Reads back the string list written by writeToParcel; a null list read from the
            // parcel becomes an empty ArrayString.
            return ArrayString(parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<ArrayString?> {
            return arrayOfNulls(size)
        }
    }

    override fun contains(element: String): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: String): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: String): Int {
        return super.lastIndexOf(element)
    }

    override fun removeAt(index: Int): String {
        return super.removeAt(index)
    }

    override fun remove(element: String): Boolean {
        return super.remove(element)
    }

    override val size: Int
        get() = super.size

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(this)
    }
}
