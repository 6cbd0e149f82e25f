/*
 * Holds one benefit as read from JSON by Gson, using the wire names given in the annotations, and
 * lets it travel between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order. The document list is
 * written as a count followed by each document's own parcel form.
 */
package com.teldelor.demo.benefits

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class Benefit(
    @Expose @SerializedName("name") val name: String?,
    @Expose @SerializedName("type") val type: Int,
    @Expose @SerializedName("desc") val description: String?,
    @Expose @SerializedName("icon") val icon: String?,
    @Expose @SerializedName("bgcolor") val bgColor: String?,
    @Expose @SerializedName("icolor") val iconColor: String?,
    @Expose @SerializedName("fcolor") val textColor: String?,
    @Expose @SerializedName("docs") val documents: List<BenefitDocument>,
) : Parcelable {

    /**
     * Turns hyphens into underscores, so "card-gold" becomes "card_gold"; a null icon stays null.
     */
    val iconName: String?
        get() = icon?.replace("-", "_")

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(type)
        dest.writeString(description)
        dest.writeString(icon)
        dest.writeString(bgColor)
        dest.writeString(iconColor)
        dest.writeString(textColor)
        // The reader needs this count to know how many documents follow, so it must come right
        // after textColor and before the documents.
        dest.writeInt(documents.size)
        documents.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Benefit> {
            override fun createFromParcel(source: Parcel): Benefit = Benefit(
                source.readString(),
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt().let { size ->
                    ArrayList<BenefitDocument>(size).apply {
                        // Reads exactly as many documents as the stored count; a count of 0 gives
                        // an empty list.
                        repeat(size) {
                            add(BenefitDocument.CREATOR.createFromParcel(source))
                        }
                    }
                }
            )

            override fun newArray(size: Int): Array<Benefit?> = arrayOfNulls(size)
        }
    }
}
