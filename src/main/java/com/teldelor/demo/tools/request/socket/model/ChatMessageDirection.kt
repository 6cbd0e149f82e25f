/*
 * Message direction enum with wire codes 1 and 2, read by Gson from their string forms, parcelled
 * by constant name, and mapped from numeric codes by from().
 */
package com.teldelor.demo.tools.request.socket.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class ChatMessageDirection(val value: Int) : Parcelable {
    @SerializedName(value = "1")
    In(1),

    @SerializedName(value = "2")
    Out(2);

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the constant name, which createFromParcel turns back into the constant with
        // valueOf.
        parcel.writeString(name)
    }

    companion object {
        fun from(value: Int?): ChatMessageDirection {
            // Null and unknown codes both fall back to In, so from(3) returns In.
            value ?: return In
            return values().firstOrNull { it.value == value } ?: In
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ChatMessageDirection> =
            object : Parcelable.Creator<ChatMessageDirection> {
                override fun createFromParcel(`in`: Parcel): ChatMessageDirection {
                    // Throws if the parcel holds no string or a name that is not a constant.
                    return ChatMessageDirection.valueOf(`in`.readString()!!)
                }

                override fun newArray(size: Int): Array<ChatMessageDirection?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
