package com.teldelor.libraries.utils.extension

import android.os.Parcel

/**
 * A presence flag comes first, so a null string reads back as null.
 */
fun Parcel.writeStringOptional(value: String?) {
    writeInt(if (value == null) 0 else 1)
    if (value != null) writeString(value)
}

fun Parcel.readStringOptional(): String? = if (readInt() == 0) null else readString()

/**
 * Written as -1 for null, 0 for false and 1 for true; read back with readBooleanNullable.
 */
fun Parcel.writeBoolean(value: Boolean?) {
    writeInt(
        when (value) {
            null -> -1
            false -> 0
            true -> 1
        }
    )
}

fun Parcel.readBooleanNullable(): Boolean? = when (readInt()) {
    -1 -> null
    0 -> false
    else -> true
}
