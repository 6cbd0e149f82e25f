/*
 * Wraps a stored brand with its categories, optional exhibitor container, stands and
 * favorite/progress markers, and exposes them through the favorite, search, image and analytics
 * contracts it implements. Most derived values are lazy and read from the constructor fields, so
 * they stay fixed per instance. favoriteChangeRequest sends the toggled favorite state to the
 * authorized API, while updateDBFavouriteState passes a new state to a repository when one is
 * given. The object is moved between components through a hand-written Parcelable layout whose
 * write and read sides must keep the same field order.
 */
package com.teldelor.demo.tools.db.entity.helpers

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.teldelor.demo.models.Searchable
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.ObjectTypes
import com.teldelor.demo.tools.db.entity.common.BrandEntity
import com.teldelor.demo.tools.db.entity.common.CategoryEntity
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.libraries.utils.networking.Resource

data class BrandDbModel(val brand: BrandEntity,
                              val categories: List<CategoryEntity>?,
                              val exhibitorContainer: ExhibitorAccountCategoryHelper?,
                              val stands: List<StandDetail>? = null,
                              val favorite: Long? = null,
                              val progress: Long? = null) : Favorite(), Searchable, Imaginable, Parcelable {

    override val analyticElementObjectTypes: ObjectTypes? = null

    override val analyticObjectType: AnalyticObjectType = AnalyticObjectType.Brand

    /**
     * Resolves to the exhibitor's id, or null when the brand has no exhibitor container.
     */
    override val analyticsAdditionalId: Long? by lazy {
        exhibitor?.id
    }

    override val analyticsAdditionalObjectTypes: ObjectTypes? by lazy {
        // Non-null exactly when analyticsAdditionalId is non-null, so the extra id and its type
        // appear together.
        if (exhibitor != null) ObjectTypes(true) else null
    }

    override val id: Long by lazy {
        brand.id
    }

    /**
     * Any non-null favorite value counts, whatever the number; favorite = 0 still gives true.
     */
    override val isFavorite: Boolean by lazy {
        favorite != null
    }

    /**
     * Likewise true for any non-null progress value.
     */
    override val progressUpdate: Boolean by lazy {
        progress != null
    }

    /**
     * The container itself serves as the exhibitor, while country reads the exhibitor nested
     * inside it.
     */
    override val exhibitor: Exhibitor? by lazy {
        exhibitorContainer
    }

    override val country: String? by lazy {
        exhibitorContainer?.exhibitor?.country
    }

    override val enableMessage: Boolean = true

    override val enableMeeting: Boolean = true

    override val idForImage: Long = 0L

    override val imageSourceType: String = ""

    override val initials: String? = null

    /**
     * signature and imageUrl are read from brand once, when the object is built, unlike the lazy
     * members above.
     */
    override val signature: String? = brand.signature

    override val imageUrl: String? = brand.image

    /**
     * Only brand and categories are compared, so instances that differ just in stands, exhibitor
     * container, favorite or progress report equal data.
     */
    override fun equalData(other: FavoriteInterface): Boolean {
        if (this === other) return true
        if (other !is BrandDbModel) return false
        if (brand != other.brand) return false
        if (categories != other.categories) return false
        return true
    }

    override suspend fun favoriteChangeRequest(): Resource<Unit> {
        // Sends the opposite of the current state: with favorite = 7, isFavorite is true, so false
        // is passed.
        return ApiServiceRepository.apiAuthorizedRepository.brandConnection(id, !isFavorite)
    }

    override fun searchBaseFields(text: String): Boolean {
        return brand.searchBaseFields(text)
    }

    override suspend fun updateDBFavouriteState(repository: RepositoryUpdate?, favorite: Boolean?, progress: Boolean) {
        // Nothing is updated when repository is null.
        repository?.updateBrandConnection(id, favorite, progress)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Layout is brand first, then for each nullable field an int flag (0 absent, 1 present)
        // followed by its data, with lists also writing their size first. Two categories write 1,
        // 2, then both entries. createFromParcel must read in exactly this order.
        brand.writeToParcel(parcel, flags)
        if (categories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categories.size)
            categories.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (exhibitorContainer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            exhibitorContainer.writeToParcel(parcel, flags)
        }
        if (stands == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stands.size)
            stands.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (favorite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(favorite)
        }
        if (progress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(progress)
        }
    }

    override fun searchCustomFields(text: String): Boolean {
        return false
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BrandDbModel> {
            override fun createFromParcel(parcel: Parcel): BrandDbModel {
                // Reads fields in the order writeToParcel wrote them, and any flag other than 0
                // counts as present.
                val brand = parcelableCreator<BrandEntity>().createFromParcel(parcel)
                val categories: List<CategoryEntity>?
                val exhibitorContainer: ExhibitorAccountCategoryHelper?
                val stands: List<StandDetail>?

                val hasCats = parcel.readInt()
                if (hasCats != 0) {
                    val count = parcel.readInt()
                    categories = ArrayList<CategoryEntity>(count)
                    // Built as an ArrayList so entries can be appended, then held through the
                    // read-only List type.
                    repeat(count) {
                        (categories as ArrayList<CategoryEntity>).add(parcelableCreator<CategoryEntity>().createFromParcel(parcel))
                    }
                } else {
                    categories = null
                }

                val hasContainer = parcel.readInt()
                if (hasContainer == 0) {
                    exhibitorContainer = null
                } else {
                    exhibitorContainer = ExhibitorAccountCategoryHelper.CREATOR.createFromParcel(parcel)
                }

                val hasStands = parcel.readInt()
                if (hasStands == 0) {
                    stands = null
                } else {
                    val count = parcel.readInt()
                    stands = ArrayList<StandDetail>(count)
                    repeat(count) {
                        (stands as ArrayList<StandDetail>).add(StandDetail.CREATOR.createFromParcel(parcel))
                    }
                }

                val hasFavorite = parcel.readInt()
                // favorite and progress carry no size, so exactly one long follows a set flag.
                val favorite = if (hasFavorite == 0) null else parcel.readLong()

                val hasProgress = parcel.readInt()
                val progress = if (hasProgress == 0) null else parcel.readLong()

                return BrandDbModel(brand, categories, exhibitorContainer, stands, favorite, progress)
            }

            override fun newArray(size: Int): Array<BrandDbModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
