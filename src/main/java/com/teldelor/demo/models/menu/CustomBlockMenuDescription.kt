/*
 * Holds one custom menu block (name, title, text, optional background colour and image URL),
 * filled from JSON by Gson through the SerializedName keys and passed between components as a
 * Parcelable. The nullable raw colour fields are exposed through getters that fall back to
 * defaults. The Parcel constructor must read the fields in the same order that writeToParcel
 * writes them.
 */
package com.teldelor.demo.models.menu

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.teldelor.libraries.utils.extension.readBooleanNullable
import com.teldelor.libraries.utils.extension.readStringOptional
import com.teldelor.libraries.utils.extension.writeBoolean
import com.teldelor.libraries.utils.extension.writeStringOptional
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class CustomBlockMenuDescription(
    @Expose
    @SerializedName("name")
    val name: String? = null,
    @Expose
    @SerializedName("title")
    val title: String? = null,
    @Expose
    @SerializedName("text")
    val content: String? = null,
    @Expose
    @SerializedName("bgColor")
    val mEnableBgColor: Boolean? = false,
    @Expose
    @SerializedName("bgColorInput")
    val mBgColor: String? = null,
    @Expose
    @SerializedName("cropperImg")
    val imageUrl: String? = null
): Parcelable {
    /**
     * A missing bgColor value is treated as disabled.
     */
    val enableBgColor get() = mEnableBgColor ?: false
    /**
     * A null colour falls back to white. A parsable string such as "#ff0000" gives that colour's
     * int, while a string Color.parseColor rejects also ends up as white.
     */
    val backgroundColor get() = try {
        Color.parseColor(mBgColor ?: "#ffffff")
    } catch (ignored: IllegalArgumentException) {
        Color.WHITE
    }

    /**
     * Reads in declaration order: three strings, the nullable boolean, then two strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readStringOptional(),
        parcel.readStringOptional(),
        parcel.readStringOptional(),
        parcel.readBooleanNullable(),
        parcel.readStringOptional(),
        parcel.readStringOptional()
    )

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringOptional(name)
        parcel.writeStringOptional(title)
        parcel.writeStringOptional(content)
        parcel.writeBoolean(mEnableBgColor)
        parcel.writeStringOptional(mBgColor)
        parcel.writeStringOptional(imageUrl)
    }
    companion object CREATOR: Parcelable.Creator<CustomBlockMenuDescription> {
        override fun createFromParcel(parcel: Parcel) = CustomBlockMenuDescription(parcel)
        override fun newArray(size: Int) = arrayOfNulls<CustomBlockMenuDescription>(size)
    }

}
