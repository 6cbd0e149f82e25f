/*
 * Bundles one AccountEntity with optional related records (exhibitor, category lists, visitor
 * category, custom fields, stands, and two Long values) so the whole set can travel through a
 * Parcel as one object. writeToParcel and the nested Creator form a matched pair: each optional
 * field is written as an int flag (0 for null, 1 for present) followed by its payload, and each
 * list additionally carries its size before its elements. Creator.createFromParcel reads the same
 * fields in the same order, so any field added, removed or reordered must change both methods
 * identically. The companion CREATOR is the entry point Android uses to rebuild instances.
 */
package com.teldelor.demo.tools.db.entity.helpers

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.common.CategoryEntity
import com.teldelor.demo.tools.db.entity.common.CustomFieldEntity
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity
import com.teldelor.demo.tools.db.entity.common.VisitorCategoryEntity

/**
 * Every property except account defaults to null, so a helper can be built with only the account
 * and filled in as related data becomes available.
 */
data class AccountHelper(
        val account: AccountEntity,
        val exhibitor: ExhibitorEntity? = null,
        val categoriesOwn: List<CategoryEntity>? = null,
        val categoriesInterest: List<CategoryEntity>? = null,
        val visitorCategory: VisitorCategoryEntity? = null,
        val customFields: List<CustomFieldEntity>? = null,
        val stands: List<StandDetail>? = null,
        val categories: List<CategoryEntity>? = null,
        val favorite: Long? = null,
        val progress: Long? = null
) : Parcelable {
    /**
     * Returns 0 because nothing written here needs special Parcel handling such as file
     * descriptors.
     */
    override fun describeContents() = 0

    /**
     * Field order here is the wire format, and createFromParcel must consume values in exactly
     * this sequence or every later read is misaligned.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // The account is written with no presence flag because the property is non-null, and
            // the reader likewise reads it first without checking a flag.
            account.writeToParcel(this, flags)
            // A null field costs a single int 0 with no payload, so the reader must skip the
            // payload read whenever it sees 0.
            if (exhibitor == null)
                writeInt(0)
            else {
                writeInt(1)
                exhibitor.writeToParcel(this, flags)
            }
            if (categoriesOwn == null)
                writeInt(0)
            else {
                writeInt(1)
                // The size follows the presence flag so the reader knows how many elements to
                // pull; an empty list writes 1 then 0 and comes back as an empty list, not null.
                writeInt(categoriesOwn.size)
                categoriesOwn.forEach { it.writeToParcel(this, flags) }
            }
            if (categoriesInterest == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(categoriesInterest.size)
                categoriesInterest.forEach { it.writeToParcel(this, flags) }
            }
            if (visitorCategory == null)
                writeInt(0)
            else {
                writeInt(1)
                visitorCategory.writeToParcel(this, flags)
            }
            if (customFields == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(customFields.size)
                customFields.forEach { it.writeToParcel(this, flags) }
            }
            if (stands == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(stands.size)
                stands.forEach { it.writeToParcel(this, flags) }
            }
            if (categories == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(categories.size)
                categories.forEach { it.writeToParcel(this, flags) }
            }
            // For example favorite = 5 writes int 1 then long 5, while favorite = null writes only
            // int 0.
            if (favorite == null)
                writeInt(0)
            else {
                writeInt(1)
                writeLong(favorite)
            }
            if (progress == null)
                writeInt(0)
            else {
                writeInt(1)
                writeLong(progress)
            }
        }
    }

    /**
     * Mirrors writeToParcel field by field, reading a flag before each optional value and
     * rebuilding lists from their written size.
     */
    class Creator : Parcelable.Creator<AccountHelper> {
        override fun createFromParcel(parcel: Parcel): AccountHelper = parcel.run {
            val account = AccountEntity.CREATOR.createFromParcel(parcel)

            // Any non-zero flag is treated as present, although the writer only ever emits 0 or 1.
            val exhibitor =
                    if (readInt() == 0)
                        null
                    else ExhibitorEntity.CREATOR.createFromParcel(parcel)

            val categoriesOwn =
                    if (readInt() == 0)
                        null
                    else {
                        // The read size is used both as the ArrayList capacity and as the loop
                        // count, so a list of 3 reads exactly three CategoryEntity records.
                        val size = readInt()
                        ArrayList<CategoryEntity>(size).apply {
                            (0 until size).forEach { _ ->
                                add(parcelableCreator<CategoryEntity>().createFromParcel(parcel))
                            }
                        }
                    }

            val categoriesInterest =
                    if (readInt() == 0)
                        null
                    else {
                        val size = readInt()
                        ArrayList<CategoryEntity>(size).apply {
                            (0 until size).forEach { _ ->
                                add(parcelableCreator<CategoryEntity>().createFromParcel(parcel))
                            }
                        }
                    }

            val visitorCategory =
                    if (readInt() == 0)
                        null
                    else VisitorCategoryEntity.CREATOR.createFromParcel(parcel)

            val customFields =
                    if (readInt() == 0)
                        null
                    else {
                        val size = readInt()
                        ArrayList<CustomFieldEntity>(size).apply {
                            (0 until size).forEach { _ ->
                                add(CustomFieldEntity.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }

            // Stands are read after custom fields and before categories, matching the write order.
            val stands =
                if (readInt() == 0)
                    null
                else {
                    val size = readInt()
                    ArrayList<StandDetail>(size).apply {
                        (0 until size).forEach { _ ->
                            add(StandDetail.CREATOR.createFromParcel(parcel))
                        }
                    }
                }

            val categories =
                if (readInt() == 0)
                    null
                else {
                    val size = readInt()
                    ArrayList<CategoryEntity>(size).apply {
                        (0 until size).forEach { _ ->
                            add(parcelableCreator<CategoryEntity>().createFromParcel(parcel))
                        }
                    }
                }

            val favorite =
                    if (readInt() == 0)
                        null
                    else readLong()

            val progress =
                    if (readInt() == 0)
                        null
                    else readLong()

            // Arguments are positional and must follow the constructor's parameter order, which
            // happens to match the parcel order.
            AccountHelper(account, exhibitor, categoriesOwn, categoriesInterest, visitorCategory, customFields, stands, categories, favorite, progress)
        }

        /**
         * Required by Parcelable.Creator to allocate typed arrays; the entries start null.
         */
        override fun newArray(size: Int): Array<AccountHelper?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AccountHelper> = Creator()
    }
}
