/*
 * Carries a chat id and a group flag between Android components by writing both to a Parcel and
 * rebuilding them in the same order.
 */
package com.teldelor.demo.tools.db.entity.helpers

import android.os.Parcel
import android.os.Parcelable

class ChatToDelete(
    val id: String,
    val isGroup: Boolean,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // The boolean is stored as an int, 1 for true and 0 for false, and on reading any nonzero
        // value counts as true.
        out.writeInt(if (isGroup) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ChatToDelete> {
        /**
         * A null string read here makes the !! throw.
         */
        override fun createFromParcel(parcel: Parcel): ChatToDelete {
            return ChatToDelete(
                id = parcel.readString()!!,
                isGroup = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<ChatToDelete?> {
            return arrayOfNulls(size)
        }
    }
}
