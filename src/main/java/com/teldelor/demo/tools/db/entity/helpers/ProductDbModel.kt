/*
 * Room relation result that embeds a product row and optional exhibitor columns, loads custom
 * fields, categories (through the product–category junction table) and stands, and carries
 * favorite and progress timestamp columns. The body derives lazy properties from these values to
 * satisfy the Favorite, Searchable and Imaginable contracts. Favorite toggling is split in two:
 * favoriteChangeRequest calls the set or clear API depending on the current state, and
 * updateDBFavouriteState writes the new state through a repository. Product fields can also be
 * looked up by their Gson serialized name through reflection on ProductEntity.
 */
package com.teldelor.demo.tools.db.entity.helpers

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.teldelor.demo.models.Searchable
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.ObjectTypes
import com.teldelor.demo.tools.db.entity.common.CategoryEntity
import com.teldelor.demo.tools.db.entity.common.CustomFieldProductEntity
import com.teldelor.demo.tools.db.entity.common.ProductEntity
import com.teldelor.demo.tools.db.entity.common.RelationProductCategoryEntity
import com.teldelor.demo.tools.db.entity.common.StandEntity
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.libraries.utils.networking.Resource
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Field

/**
 * Parcelize writes only the constructor properties, so every body property below is marked
 * IgnoredOnParcel. After unparceling, the lazy ones are recomputed from the restored constructor
 * values, and isChecked resets to false.
 */
@Parcelize
data class ProductDbModel(
    @Embedded
    val product: ProductEntity,

    @Embedded
    override val exhibitor: ExhibitorAccountCategoryHelper? = null,

    @Relation(
        parentColumn = "id",
        entityColumn = "product_id"
    )
    val customFields: List<CustomFieldProductEntity>? = null,

    @Relation(
        parentColumn = "id",
        entity = CategoryEntity::class,
        entityColumn = "id",
        associateBy = Junction(
            value = RelationProductCategoryEntity::class,
            parentColumn = "product_id",
            entityColumn = "category_id"
        )
    )
    val categories: List<CategoryEntity>? = null,

    @Relation(
        parentColumn = "id",
        entityColumn = "product_id",
        entity = StandEntity::class
    )
    val stands: List<StandDetail>? = null,

    @ColumnInfo(name = "favorite_date")
    val favorite: Long? = null,

    @ColumnInfo(name = "progress_date")
    val progress: Long? = null,

    @ColumnInfo(name = "exhibitor_favorite_date")
    private val exhibitorFavorite: Long? = null,

    @ColumnInfo(name = "exhibitor_progress_date")
    private val exhibitorProgress: Long? = null,
): Favorite(), Searchable, Imaginable, Parcelable {

    @IgnoredOnParcel
    override val analyticObjectType = AnalyticObjectType.Product

    @IgnoredOnParcel
    override val analyticsAdditionalId by lazy { exhibitor?.id }

    /**
     * Stays null when there is no exhibitor, so analytics gets the extra exhibitor object type
     * only for products that have one.
     */
    @IgnoredOnParcel
    override val analyticsAdditionalObjectTypes by lazy { exhibitor?.let { ObjectTypes(exhibitor = true) } }

    @IgnoredOnParcel
    override val analyticElementObjectTypes: ObjectTypes? = null

    @IgnoredOnParcel
    override val id by lazy { product.id }
    @IgnoredOnParcel
    val title by lazy { product.title }

    @IgnoredOnParcel
    val company by lazy { exhibitor?.exhibitor?.title }

    @IgnoredOnParcel
    override val country by lazy { exhibitor?.exhibitor?.country }

    @IgnoredOnParcel
    val location by lazy { exhibitor?.exhibitor?.location }

    /**
     * Only the presence of the timestamp matters, not its value. The result is cached per
     * instance, so a changed favorite state shows up only in a newly loaded model.
     */
    @IgnoredOnParcel
    override val isFavorite by lazy { favorite != null }

    @IgnoredOnParcel
    override val progressUpdate by lazy { progress != null }

    /**
     * The exhibitor timestamps are private and are exposed only as these flags.
     */
    @IgnoredOnParcel
    val isExhibitorFavorite by lazy { exhibitorFavorite != null }

    @IgnoredOnParcel
    val exhibitorProgressUpdate by lazy { exhibitorProgress != null }

    @IgnoredOnParcel
    override val enableMessage: Boolean = true

    @IgnoredOnParcel
    override val enableMeeting: Boolean = true

    @IgnoredOnParcel
    override val imageSourceType = "product"

    @IgnoredOnParcel
    override val idForImage by lazy { product.id }

    @IgnoredOnParcel
    override val initials: String? = null

    @IgnoredOnParcel
    override val signature by lazy { product.signature }

    @IgnoredOnParcel
    override val imageUrl: String? = null

    /**
     * Groups stand titles by hall, keyed by hall id and title, with a null hall title turned into
     * "". Stands with no title or no hall are skipped, and duplicate titles collapse in the set.
     * Example: stands A1 and A2 in hall 5 "North", plus B1 with no hall, give {(5, "North"): {A1,
     * A2}}.
     */
    @IgnoredOnParcel
    val standTitleMap: HashMap<Pair<Long, String>, HashSet<String>> by lazy {
        val out = HashMap<Pair<Long, String>, HashSet<String>>()

        stands?.forEach { helper ->
            val standTitle = helper.stand.title ?: return@forEach
            val hall = helper.hall ?: return@forEach

            val values = out.getOrPut(hall.id to hall.title.orEmpty()) { hashSetOf() }
            values.add(standTitle)
        }

        out
    }

    /**
     * Mutable UI state that takes part in equals and hashCode. Two models with identical data but
     * different check states compare unequal, and toggling it changes the hash.
     */
    @IgnoredOnParcel
    var isChecked = false

    /**
     * Text search looks only at the product's own fields, and custom fields never match.
     */
    override fun searchBaseFields(text: String): Boolean = product.searchBaseFields(text)
    override fun searchCustomFields(text: String): Boolean = false

    /**
     * Looks up the field whose serialized name (or one of its alternates) equals [name]
     * and returns its value read from [product] as a string.
     */
    fun getFieldValue(name: String?): String? {
        // Reads from the declared fields of ProductEntity with product as the receiver. The
        // search stops at the first field whose SerializedName matches, and a read that throws
        // returns null instead of trying later fields.
        if (name == null) return null
        ProductEntity::class.java.declaredFields.forEach { field ->
            field.annotations.forEach { annotation ->
                val fieldName = annotation as? SerializedName
                // A field matches on its primary serialized name or on any of its alternates.
                if (fieldName != null && (fieldName.value == name || fieldName.alternate.contains(name))) {
                    var value: String? = null
                    try {
                        field.isAccessible = true
                        value = field.get(product)?.toString()
                    } catch (e: Exception) {
                    }
                    return value
                }
            }
        }
        return null
    }

    /**
     * Overload for a Field obtained beforehand, for example from fieldForName. It skips the name
     * search and lets ProductEntity read the value.
     */
    fun getFieldValue(field: Field): String? = product.getFieldValue(field)

    /**
     * The choice depends on the cached isFavorite. A product that is already a favorite gets the
     * clear call, and any other gets the set call.
     */
    override suspend fun favoriteChangeRequest(): Resource<Unit?> {
        return when {
            isFavorite -> ApiServiceRepository.apiAuthorizedRepository.productFavoriteClear(product.id)
            else -> ApiServiceRepository.apiAuthorizedRepository.productFavoriteSet(product.id)
        }
    }

    /**
     * Does nothing when the repository is null. The nullable favorite value is passed through
     * unchanged, along with progress.
     */
    override suspend fun updateDBFavouriteState(
        repository: RepositoryUpdate?,
        favorite: Boolean?,
        progress: Boolean) {
        repository?.updateProductConnection(product.id, favorite, progress)
    }

    /**
     * Compares only product, exhibitor and categories, so models that differ only in favorite or
     * progress timestamps, stands, custom fields or isChecked still count as equal data here.
     */
    override fun equalData(other: FavoriteInterface): Boolean {
        if (this === other) return true
        if (other !is ProductDbModel) return false

        if (this.product != other.product)
            return false

        if (this.exhibitor != other.exhibitor)
            return false

        if (this.categories != other.categories)
            return false

        return true
    }

    /**
     * Replaces the data-class equality. Location (derived from the exhibitor) and the constant
     * imageSourceType are included, but customFields, stands and the private exhibitor timestamps
     * are not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductDbModel) return false

        if (product != other.product) return false
        if (exhibitor != other.exhibitor) return false
        if (categories != other.categories) return false
        if (favorite != other.favorite) return false
        if (progress != other.progress) return false
        if (location != other.location) return false
        if (imageSourceType != other.imageSourceType) return false

        return isChecked == other.isChecked
    }

    /**
     * Combines exactly the fields that equals compares, folding each in with the usual 31
     * multiplier and 0 for nulls, so equal models always hash alike.
     */
    override fun hashCode(): Int {
        var result = product.hashCode()
        result = 31 * result + (exhibitor?.hashCode() ?: 0)
        result = 31 * result + (categories?.hashCode() ?: 0)
        result = 31 * result + (favorite?.hashCode() ?: 0)
        result = 31 * result + (progress?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + imageSourceType.hashCode()
        result = 31 * result + isChecked.hashCode()
        return result
    }

    /**
     * fieldForName returns the first matching declared field, or null, without reading a value.
     * Callers can pass the result to getFieldValue(Field).
     */
    companion object {
        /**
         * Returns the [ProductEntity] field whose serialized name (or one of its alternates) equals [name].
         */
        fun fieldForName(name: String): Field? =
            ProductEntity::class.java.declaredFields.firstOrNull { field ->
                field.annotations.any { annotation ->
                    val fieldName = annotation as? SerializedName
                    fieldName != null && (fieldName.value == name || fieldName.alternate.contains(name))
                }
            }
    }
}
