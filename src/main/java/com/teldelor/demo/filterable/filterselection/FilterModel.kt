/*
 * FilterModel holds one filter entry whose optional items list nests child entries into a tree,
 * along with its display fields and its checked and expanded state. It makes itself Parcelable by
 * hand. writeToParcel writes each field in a fixed order, and CREATOR.createFromParcel reads them
 * back in that same order, recursing into children. The nested FilterType and FilterItemType each
 * write and read their own part of that stream. FilterPresentModel copies an entry's display
 * fields and adds colors, and the equalsData methods compare content while skipping the mutable
 * checked and expanded flags.
 */
package com.teldelor.demo.filterable.filterselection

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.teldelor.demo.models.config.ProfileFieldType
import com.google.gson.annotations.SerializedName

/**
 * isExpanded and isChecked are var, so they can change after construction, and the generated
 * data-class equals and hashCode include them.
 */
data class FilterModel (
	val id: Long = 0,
	val title: String? = null,
	val groupType: FilterType = FilterType.Category,
	val fieldName: String? = null,
	val items: List<FilterModel>? = null,
	var isExpanded: Boolean = false,
	var isChecked: Boolean = false,
	val itemType: FilterItemType = FilterItemType.SectionTitle,
	val itemLevel: Int = 0,
	val position: Int = 0,
	val titleStringResId: Int? = null,
	val groupId: Int = 0,
	val imageUrl: String? = null,
	val value: String? = null,
	val filterId: Long? = null
) : Parcelable {

	@Keep
	data class FilterPresentModel(
		val item: FilterModel,
		val id: Long = 0,
		val title: String? = null,
		val titleStringResId: Int? = null,
		val itemType: FilterItemType = FilterItemType.SectionTitle,
		val itemLevel: Int = 0,
		val position: Int = 0,
		var colors: List<Int>? = null,
		var isExpanded: Boolean = false,
		var isChecked: Boolean = false,
		val groupId: Int? = null,
		val imageUrl: String?
		) {
		/**
		 * Copies the item's fields at construction time. A later change to item.isChecked or
		 * item.isExpanded is visible through item but not in this wrapper's own isChecked or
		 * isExpanded.
		 */
		constructor(item: FilterModel, colors: List<Int>? = null) : this(
			item = item,
			id = item.id,
			title = item.title,
			titleStringResId = item.titleStringResId,
			itemType = item.itemType,
			itemLevel = item.itemLevel,
			position = item.position,
			colors = colors,
			isExpanded = item.isExpanded,
			isChecked = item.isChecked,
			groupId = item.groupId,
			imageUrl = item.imageUrl
		)

		/**
		 * Compares only the copied display fields, leaving out item, colors, isExpanded and
		 * isChecked. Two wrappers that differ only in check state or colors therefore count as
		 * equal here, while the data-class equals still tells them apart.
		 */
		@Suppress("SimplifiableIfStatement")
		fun equalsData(other: Any?): Boolean {
			if (this === other) return true
			if (other !is FilterPresentModel) return false

			if (id != other.id) return false
			if (title != other.title) return false
			if (titleStringResId != other.titleStringResId) return false
			if (itemType != other.itemType) return false
			if (itemLevel != other.itemLevel) return false
			if (position != other.position) return false
			if (groupId != other.groupId) return false
			if (imageUrl != other.imageUrl) return false

			return true
		}
	}

	enum class FilterConfigType {
		@SerializedName("country")
		Country,
		@SerializedName("participant_categories")
		ParticipantCategories,
		@SerializedName("profile_fields")
		ProfileField,
		@SerializedName("activity")
		ActivityCategory,
		@SerializedName("interest")
		InterestCategory,
		@SerializedName("hall")
		Hall,
		@SerializedName("exhibitor_category")
		ExhibitorCategory,
		@SerializedName("is_new")
        IsNew,
		@SerializedName("product_category")
        ProductCategory,
		@SerializedName("tag")
		Tag,
		@SerializedName("category")
		Category,
		@SerializedName("session_type")
		SessionType,
		@SerializedName("session_tag")
		SessionTag,
		@SerializedName("session_track")
		SessionTrack,
	}

	/**
	 * Parcels a constant as its name string rather than its ordinal, so reordering constants does
	 * not change how a written value is read back.
	 */
	enum class FilterItemType : Parcelable {
		GroupHeader,
		SectionTitle,
		Expandable,
		Checkable,
		SingleChoice;

		override fun describeContents(): Int = 0

		override fun writeToParcel(out: Parcel, flags: Int) {
			out.writeString(name)
		}

		companion object {
			@JvmField
			val CREATOR = object : Parcelable.Creator<FilterItemType> {
				override fun createFromParcel(parcel: Parcel): FilterItemType {
					// valueOf throws IllegalArgumentException for a name that matches no constant,
					// and !! throws if the string read is null.
					return valueOf(parcel.readString()!!)
				}

				override fun newArray(size: Int): Array<FilterItemType?> {
					return arrayOfNulls(size)
				}
			}
		}
	}

	/**
	 * Each subtype has its own CREATOR because writeParcelable records the concrete class name and
	 * readParcelable looks up that class's CREATOR. Singleton subtypes write a single int, and
	 * their CREATORs read it and return the object.
	 */
	sealed class FilterType : Parcelable {
		object Country : FilterType() {
			@JvmField
			val CREATOR: Parcelable.Creator<Country> = object : Parcelable.Creator<Country> {
				override fun createFromParcel(parcel: Parcel): Country {
					// The int is read and discarded only to move past the marker that
					// writeToParcel wrote, which keeps the parcel position in step for the fields
					// that follow.
					parcel.readInt()
					return Country
				}

				override fun newArray(size: Int): Array<Country?> = arrayOfNulls(size)
			}
		}
		object Category : FilterType() {
			@JvmField
			val CREATOR: Parcelable.Creator<Category> = object : Parcelable.Creator<Category> {
				override fun createFromParcel(parcel: Parcel): Category {
					parcel.readInt()
					return Category
				}

				override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
			}
		}
		object InterestCategory : FilterType() {
			@JvmField
			val CREATOR: Parcelable.Creator<InterestCategory> = object : Parcelable.Creator<InterestCategory> {
				override fun createFromParcel(parcel: Parcel): InterestCategory {
					parcel.readInt()
					return InterestCategory
				}

				override fun newArray(size: Int): Array<InterestCategory?> = arrayOfNulls(size)
			}
		}
		object ActivityCategory : FilterType() {
			@JvmField
			val CREATOR: Parcelable.Creator<ActivityCategory> = object : Parcelable.Creator<ActivityCategory> {
				override fun createFromParcel(parcel: Parcel): ActivityCategory {
					parcel.readInt()
					return ActivityCategory
				}

				override fun newArray(size: Int): Array<ActivityCategory?> = arrayOfNulls(size)
			}
		}
		/**
		 * The only subtype that carries data. As a data class it compares by fieldType, while the
		 * object subtypes compare by identity.
		 */
		data class Field(val fieldType: ProfileFieldType?) : FilterType() {
			companion object {
				@JvmField
				val CREATOR: Parcelable.Creator<Field> = object : Parcelable.Creator<Field> {
					// A leading 0 means a null fieldType. Any other value means ProfileFieldType's
					// CREATOR reads its data from the following bytes.
					override fun createFromParcel(parcel: Parcel): Field {
						return Field(
							if (parcel.readInt() == 0) null else ProfileFieldType.CREATOR.createFromParcel(parcel)
						)
					}

					override fun newArray(size: Int): Array<Field?> = arrayOfNulls(size)
				}
			}
		}
		object Hall : FilterType() {
			@JvmField
			val CREATOR: Parcelable.Creator<Hall> = object : Parcelable.Creator<Hall> {
				override fun createFromParcel(parcel: Parcel): Hall {
					parcel.readInt()
					return Hall
				}

				override fun newArray(size: Int): Array<Hall?> = arrayOfNulls(size)
			}
		}
		object Kind : FilterType() {
			@JvmField
			val CREATOR: Parcelable.Creator<Kind> = object : Parcelable.Creator<Kind> {
				override fun createFromParcel(parcel: Parcel): Kind {
					parcel.readInt()
					return Kind
				}

				override fun newArray(size: Int): Array<Kind?> = arrayOfNulls(size)
			}
		}
		object Exhibitor : FilterType() {
			@JvmField
			val CREATOR: Parcelable.Creator<Exhibitor> = object : Parcelable.Creator<Exhibitor> {
				override fun createFromParcel(parcel: Parcel): Exhibitor {
					parcel.readInt()
					return Exhibitor
				}

				override fun newArray(size: Int): Array<Exhibitor?> = arrayOfNulls(size)
			}
		}
		object Company : FilterType() {
			@JvmField
			val CREATOR: Parcelable.Creator<Company> = object : Parcelable.Creator<Company> {
				override fun createFromParcel(parcel: Parcel): Company {
					parcel.readInt()
					return Company
				}

				override fun newArray(size: Int): Array<Company?> = arrayOfNulls(size)
			}
		}
		object ExhibitorCategory : FilterType() {
			@JvmField
			val CREATOR: Parcelable.Creator<ExhibitorCategory> = object : Parcelable.Creator<ExhibitorCategory> {
				override fun createFromParcel(parcel: Parcel): ExhibitorCategory {
					parcel.readInt()
					return ExhibitorCategory
				}

				override fun newArray(size: Int): Array<ExhibitorCategory?> = arrayOfNulls(size)
			}
		}
		object ExhibitorTag : FilterType() {
			@JvmField
			val CREATOR: Parcelable.Creator<ExhibitorTag> = object : Parcelable.Creator<ExhibitorTag> {
				override fun createFromParcel(parcel: Parcel): ExhibitorTag {
					parcel.readInt()
					return ExhibitorTag
				}

				override fun newArray(size: Int): Array<ExhibitorTag?> = arrayOfNulls(size)
			}
		}
		object IsNew : FilterType() {
			@JvmField
			val CREATOR: Parcelable.Creator<IsNew> = object : Parcelable.Creator<IsNew> {
				override fun createFromParcel(parcel: Parcel): IsNew {
					parcel.readInt()
					return IsNew
				}

				override fun newArray(size: Int): Array<IsNew?> = arrayOfNulls(size)
			}
		}
		object ProductCategory : FilterType() {
			@JvmField
			val CREATOR: Parcelable.Creator<ProductCategory> = object : Parcelable.Creator<ProductCategory> {
				override fun createFromParcel(parcel: Parcel): ProductCategory {
					parcel.readInt()
					return ProductCategory
				}

				override fun newArray(size: Int): Array<ProductCategory?> = arrayOfNulls(size)
			}
		}
		object SessionType : FilterType() {
			@JvmField
			val CREATOR: Parcelable.Creator<SessionType> = object : Parcelable.Creator<SessionType> {
				override fun createFromParcel(parcel: Parcel): SessionType {
					parcel.readInt()
					return SessionType
				}

				override fun newArray(size: Int): Array<SessionType?> = arrayOfNulls(size)
			}
		}
		object SessionTag : FilterType() {
			@JvmField
			val CREATOR: Parcelable.Creator<SessionTag> = object : Parcelable.Creator<SessionTag> {
				override fun createFromParcel(parcel: Parcel): SessionTag {
					parcel.readInt()
					return SessionTag
				}

				override fun newArray(size: Int): Array<SessionTag?> = arrayOfNulls(size)
			}
		}
		object SessionTrack : FilterType() {
			@JvmField
			val CREATOR: Parcelable.Creator<SessionTrack> = object : Parcelable.Creator<SessionTrack> {
				override fun createFromParcel(parcel: Parcel): SessionTrack {
					parcel.readInt()
					return SessionTrack
				}

				override fun newArray(size: Int): Array<SessionTrack?> = arrayOfNulls(size)
			}
		}

		override fun describeContents(): Int = 0

		/**
		 * Each subtype must write exactly what its CREATOR reads. A subtype missing from this when
		 * would write nothing, and its CREATOR would then consume an int belonging to the next
		 * FilterModel field.
		 */
		override fun writeToParcel(out: Parcel, flags: Int) {
			when (this) {
				is Field -> {
					// Writes a presence flag first: 0 for null, or 1 followed by the fieldType's
					// own parcel data.
					if (fieldType == null) {
						out.writeInt(0)
					} else {
						out.writeInt(1)
						fieldType.writeToParcel(out, flags)
					}
				}
				is Company,
				is Category,
				is Country,
				is ExhibitorCategory,
				is ExhibitorTag,
				is Exhibitor,
				is InterestCategory,
				is ActivityCategory,
				is IsNew,
				is ProductCategory,
				is Hall,
				is Kind,
				is SessionType,
				is SessionTag,
				is SessionTrack -> out.writeInt(1)
			}
		}
	}

	override fun describeContents(): Int = 0

	/**
	 * The write order here must match the argument order in CREATOR.createFromParcel field for
	 * field, because the parcel carries no field names.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeLong(id)
		out.writeString(title)
		// writeParcelable writes the subtype's class name before its data, which is what lets
		// readParcelable pick the right CREATOR.
		out.writeParcelable(groupType, flags)
		out.writeString(fieldName)
		// Keeps null apart from empty. A null list writes 0, while a list writes 1, then its size,
		// then each child's full layout depth-first. For example, items = [a, b] writes 1, 2, then
		// all of a's fields, then all of b's fields.
		if (items == null) {
			out.writeInt(0)
		}
		else {
			out.writeInt(1)
			out.writeInt(items.size)
			items.forEach { item ->
				item.writeToParcel(out, flags)
			}
		}
		// Booleans are written as 1 or 0, and the reader treats any non-zero value as true.
		out.writeInt(if (isExpanded) 1 else 0)
		out.writeInt(if (isChecked) 1 else 0)
		itemType.writeToParcel(out, flags)
		out.writeInt(itemLevel)
		out.writeInt(position)
		// Same flag scheme for nullable numbers: 0 alone for null, or 1 followed by the value.
		// filterId below follows it with a long.
		if (titleStringResId == null) {
			out.writeInt(0)
		}
		else {
			out.writeInt(1)
			out.writeInt(titleStringResId)
		}
		out.writeInt(groupId)
		out.writeString(imageUrl)
		out.writeString(value)
		if (filterId == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeLong(filterId)
		}
	}

	/**
	 * Compares identity and layout fields but skips isExpanded, isChecked, imageUrl, value and
	 * filterId, so toggling a checkbox leaves this result unchanged.
	 */
	@Suppress("SimplifiableIfStatement")
	fun equalsData(other: Any?): Boolean {
		if (this === other) return true
		// Also returns false when other is null, because null?.javaClass is null.
		if (javaClass != other?.javaClass) return false

		other as FilterModel

		if (id != other.id) return false
		if (title != other.title) return false
		if (groupType != other.groupType) return false
		if (fieldName != other.fieldName) return false
		// List equality uses each child's data-class equals, so children are compared including
		// their isChecked and isExpanded, unlike the fields of this entry.
		if (items != other.items) return false
		if (itemType != other.itemType) return false
		if (itemLevel != other.itemLevel) return false
		if (position != other.position) return false
		if (titleStringResId != other.titleStringResId) return false
		if (groupId != other.groupId) return false

		return true
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<FilterModel> {
			// Kotlin evaluates named arguments in the order they are written at the call site, so
			// the reads happen top to bottom. Reordering these arguments would change the read
			// order and misread the parcel.
			override fun createFromParcel(parcel: Parcel): FilterModel {
				return FilterModel(
					id = parcel.readLong(),
					title = parcel.readString(),
					groupType = parcel.readParcelable<FilterType>(
						FilterModel::class.java.classLoader
					)!!,
					fieldName = parcel.readString(),
					items = if (parcel.readInt() == 0) {
						null
					} else {
						// Each child is read by this same method, so nesting of any depth is
						// restored. A written size of 0 yields an empty ArrayList rather than
						// null.
						ArrayList<FilterModel>().apply {
							val size = parcel.readInt()
							for (i in 0 until size) {
								add(createFromParcel(parcel))
							}
						}
					},
					isExpanded = parcel.readInt() != 0,
					isChecked = parcel.readInt() != 0,
					itemType = FilterItemType.CREATOR.createFromParcel(parcel),
					itemLevel = parcel.readInt(),
					position = parcel.readInt(),
					titleStringResId = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
					groupId = parcel.readInt(),
					imageUrl = parcel.readString(),
					value = parcel.readString(),
					filterId = if (parcel.readInt() == 0) null else parcel.readLong()
				)
			}

			// Returns an array of the requested size filled with nulls, as Parcelable.Creator
			// requires.
			override fun newArray(size: Int): Array<FilterModel?> {
				return arrayOfNulls(size)
			}
		}
	}
}
