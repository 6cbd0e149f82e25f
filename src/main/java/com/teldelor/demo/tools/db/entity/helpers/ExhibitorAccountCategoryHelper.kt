/*
 * Combines an Exhibitor with an optional account, sponsor and bm so it can be passed in a Parcel.
 * writeToParcel writes the exhibitor first, then each nullable part as a 0/1 presence flag
 * followed by the part when present, and the tags as a count followed by each tag.
 * createFromParcel reads back in exactly that order, so any change to the order or the flags must
 * be made on both sides together.
 */
package com.teldelor.demo.tools.db.entity.helpers

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.common.ExhibitorCategoryEntity
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity
import com.teldelor.demo.tools.db.entity.common.SponsorEntity
import com.teldelor.demo.tools.db.entity.common.TagEntity
import com.teldelor.demo.tools.db.entity.user.UserBMEntity

data class ExhibitorAccountCategoryHelper(
	override val exhibitor: ExhibitorEntity,
	override val category: ExhibitorCategoryEntity?,
	val account: AccountEntity?,
	override val tags: List<TagEntity>,
	val sponsor: SponsorEntity?,
	val bm: UserBMEntity?,
) : Exhibitor(), Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		exhibitor.writeToParcel(out, flags)
		// The flag tells the reader whether an entity follows, because otherwise a missing part
		// could not be told apart from the next field.
		if (category == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			category.writeToParcel(out, flags)
		}
		if (account == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			account.writeToParcel(out, flags)
		}
		// The size goes first so the reader knows how many tags to read, and an empty list writes
		// only 0.
		out.writeInt(tags.size)
		tags.forEach {
			it.writeToParcel(out, flags)
		}
		if (sponsor == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			sponsor.writeToParcel(out, flags)
		}
		if (bm == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			bm.writeToParcel(out, flags)
		}
	}

	companion object CREATOR : Parcelable.Creator<ExhibitorAccountCategoryHelper> {
		override fun createFromParcel(parcel: Parcel): ExhibitorAccountCategoryHelper {
			val exhibitor = ExhibitorEntity.createFromParcel(parcel)
			// Any nonzero flag counts as present, which matches the 1 written for a non-null part.
			val category = when (parcel.readInt() ) {
				0 -> null
				else -> ExhibitorCategoryEntity.CREATOR.createFromParcel(parcel)
			}
			val account = when (parcel.readInt()) {
				0 -> null
				else -> AccountEntity.createFromParcel(parcel)
			}
			val tagSize = parcel.readInt()
			val tags = ArrayList<TagEntity>(tagSize)
			for (i in 0 until tagSize) {
				val tag = TagEntity.CREATOR.createFromParcel(parcel)
				tags.add(tag)
			}
			val sponsor = when (parcel.readInt()) {
				0 -> null
				else -> SponsorEntity.CREATOR.createFromParcel(parcel)
			}
			// The bm creator is looked up with kotlinx.parcelize parcelableCreator rather than
			// through a named CREATOR.
			val bm = when (parcel.readInt()) {
				0 -> null
				else -> parcelableCreator<UserBMEntity>().createFromParcel(parcel)
			}
			return ExhibitorAccountCategoryHelper(exhibitor = exhibitor, category = category, account = account, tags = tags,
			sponsor = sponsor, bm = bm)
		}

		override fun newArray(size: Int): Array<ExhibitorAccountCategoryHelper?> {
			return arrayOfNulls(size)
		}

	}
}
