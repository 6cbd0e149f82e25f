/*
 * Holds, for five roles, nullable lists of Long ids that Gson fills from the JSON keys named in
 * SerializedName. @Keep stops the class from being removed or renamed. The class writes itself to
 * a Parcel and reads itself back as five list blocks in a fixed order: visitors, exhibitors,
 * teammembers, speakers, moderators.
 */
package com.teldelor.demo.models.menu

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class MenuPermission(
	@field:SerializedName("visitors") val visitors: List<Long>? = null,
	@field:SerializedName("exhibitors") val exhibitors: List<Long>? = null,
	@field:SerializedName("teammembers") val teammembers: List<Long>? = null,
	@field:SerializedName("speakers") val speakers: List<Long>? = null,
	@field:SerializedName("moderators") val moderators: List<Long>? = null
) : Parcelable {
	override fun describeContents(): Int = 0

	/**
	 * Each list is written as a presence flag, a size, then the longs. Visitors [5, 7] writes 1,
	 * 2, 5L, 7L, while null writes only 0. An empty list writes 1, 0, so empty and null stay
	 * distinct after a round trip.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
		if(visitors == null){ writeInt(0) } else{ writeInt(1); writeInt(visitors.size); visitors.forEach { long -> writeLong(long) } }
		if(exhibitors == null){ writeInt(0) } else{ writeInt(1); writeInt(exhibitors.size); exhibitors.forEach { long -> writeLong(long) } }
		if(teammembers == null){ writeInt(0) } else{ writeInt(1); writeInt(teammembers.size); teammembers.forEach { long -> writeLong(long) } }
		if(speakers == null){ writeInt(0) } else{ writeInt(1); writeInt(speakers.size); speakers.forEach { long -> writeLong(long) } }
		if(moderators == null){ writeInt(0) } else{ writeInt(1); writeInt(moderators.size); moderators.forEach { long -> writeLong(long) } }
	}

	companion object CREATOR : Parcelable.Creator<MenuPermission> {
		/**
		 * Reads the blocks in write order. A 0 flag yields null and skips the size, so the next
		 * readInt starts the following list's block.
		 */
		override fun createFromParcel(src: Parcel): MenuPermission = with(src) { MenuPermission(
			visitors = if(readInt() == 0) null else ArrayList<Long>().apply { repeat(readInt()){ add(readLong()) } },
			exhibitors = if(readInt() == 0) null else ArrayList<Long>().apply { repeat(readInt()){ add(readLong()) } },
			teammembers = if(readInt() == 0) null else ArrayList<Long>().apply { repeat(readInt()){ add(readLong()) } },
			speakers = if(readInt() == 0) null else ArrayList<Long>().apply { repeat(readInt()){ add(readLong()) } },
			moderators = if(readInt() == 0) null else ArrayList<Long>().apply { repeat(readInt()){ add(readLong()) } }
		) }

		/**
		 * Gives the empty, null-filled array that Parcelable.Creator requires for typed arrays.
		 */
		override fun newArray(size: Int): Array<MenuPermission?> = arrayOfNulls(size)
	}
}
