/*
 * Bundles an exhibitor with its category, tags, sponsor, bm record and two optional category
 * lists, and copies the whole bundle through an Android Parcel by hand. writeToParcel writes the
 * fields in a fixed order, and the Parcel constructor reads them back in that same order, so any
 * change to one must be mirrored in the other. Each nullable field is preceded by an int flag, 1
 * when present and 0 when null. The CREATOR companion hands unparceling to the Parcel constructor.
 */
package com.teldelor.demo.tools.db.entity.helpers

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.teldelor.demo.tools.db.entity.common.CategoryEntity
import com.teldelor.demo.tools.db.entity.common.ExhibitorCategoryEntity
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity
import com.teldelor.demo.tools.db.entity.common.SponsorEntity
import com.teldelor.demo.tools.db.entity.common.TagEntity
import com.teldelor.demo.tools.db.entity.user.UserBMEntity

/**
 * Helper class to combine:
 * - Exhibitors
 * - Sponsors
 * - Categories
 */
data class ExhibitorCategoryHelper(
    override val exhibitor: ExhibitorEntity,
    override val category: ExhibitorCategoryEntity?,
    override val tags: List<TagEntity>,
    val sponsor: SponsorEntity?,
    val bm: UserBMEntity?,
    val activityCategories: List<CategoryEntity>? = null,
    val interestCategories: List<CategoryEntity>? = null
) : Exhibitor(), Parcelable {

    /**
     * Computed from exhibitor on first access; declared outside the primary constructor, so it is
     * left out of equals, copy and the parcel.
     */
    val title: String by lazy { exhibitor.title }
    val location: String by lazy { exhibitor.location }

    /**
     * activityCategories and interestCategories keep their null defaults here.
     */
    constructor(item: ExhibitorAccountCategoryHelper):
            this(item.exhibitor, item.category, item.tags, item.sponsor, item.bm)

    constructor(parcel: Parcel) : this(
        ExhibitorEntity.CREATOR.createFromParcel(parcel),
        with(parcel.readInt()){
            // A flag of 0 means category was null when written; any other value means a category
            // entry follows.
            if(this == 0) null
            else ExhibitorCategoryEntity.CREATOR.createFromParcel(parcel)
        },
        with(parcel.readInt()){
            // The count is read first; for example, 3 reads three TagEntity entries in a row, and
            // 0 gives an empty list.
            val result = ArrayList<TagEntity>(this)
            repeat(this){
                result.add(TagEntity.CREATOR.createFromParcel(parcel))
            }

            result
        },
        with(parcel.readInt()){
            if(this == 0) null
            else SponsorEntity.CREATOR.createFromParcel(parcel)
        },
        with(parcel.readInt()){
            if(this == 0) null
            else parcelableCreator<UserBMEntity>().createFromParcel(parcel)
        },
        with(parcel.readInt()){
            // Each category list carries a presence flag and then a size, so an empty list (1, 0)
            // stays distinct from null (0).
            if(this == 0) null
            else {
                val size = parcel.readInt()
                val result = ArrayList<CategoryEntity>(size)
                repeat(size){
                    result.add(parcelableCreator<CategoryEntity>().createFromParcel(parcel))
                }

                result
            }
        },
        with(parcel.readInt()){
            // Same layout as activityCategories, read last because it is written last.
            if(this == 0) null
            else {
                val size = parcel.readInt()
                val result = ArrayList<CategoryEntity>(size)
                repeat(size){
                    result.add(parcelableCreator<CategoryEntity>().createFromParcel(parcel))
                }

                result
            }
        }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // exhibitor is non-null, so it is written first with no flag, matching the unconditional
        // first read.
        exhibitor.writeToParcel(parcel, flags)

        category?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        parcel.writeInt(tags.size)
        for (tag in tags) tag.writeToParcel(parcel, flags)

        sponsor?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        bm?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        // For two categories this writes 1, then 2, then both entries; null writes only 0.
        activityCategories?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for(category in it) {
                category.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)

        interestCategories?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for(category in it) {
                category.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
    }

    /**
     * Android looks up this CREATOR to rebuild instances; newArray returns an array of nulls.
     */
    companion object CREATOR : Parcelable.Creator<ExhibitorCategoryHelper> {
        override fun createFromParcel(parcel: Parcel): ExhibitorCategoryHelper {
            return ExhibitorCategoryHelper(parcel)
        }

        override fun newArray(size: Int): Array<ExhibitorCategoryHelper?> {
            return arrayOfNulls(size)
        }
    }
}
