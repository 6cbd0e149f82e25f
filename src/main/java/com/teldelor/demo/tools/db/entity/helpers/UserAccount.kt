/*
 * Holds an account row that Room loads together with its exhibitor, custom fields, own, interest
 * and exhibitor categories, stands and visitor category, and derives display and permission values
 * from them. Most derived values are lazy, so each is computed once from the constructor data on
 * first read, while enableMeeting and enableMessaging are recomputed on every read. The object
 * travels between Android components as a Parcelable: writeToParcel writes the account first, then
 * for each optional relation a presence flag, a size for lists and the elements, and
 * CREATOR.createFromParcel must read them back in exactly that order.
 */
package com.teldelor.demo.tools.db.entity.helpers

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Ignore
import androidx.room.Junction
import androidx.room.Relation
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.SessionVisibleItem
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.common.CategoryEntity
import com.teldelor.demo.tools.db.entity.common.CustomFieldEntity
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity
import com.teldelor.demo.tools.db.entity.common.RelationAccountCategoryInterestEntity
import com.teldelor.demo.tools.db.entity.common.RelationAccountCategoryOwnEntity
import com.teldelor.demo.tools.db.entity.common.RelationExhibitorCategoryEntity
import com.teldelor.demo.tools.db.entity.common.StandEntity
import com.teldelor.demo.tools.db.entity.common.VisitorCategoryEntity
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Field

/**
 * Parcel order below follows this constructor's parameter order, so adding or reordering a
 * relation means changing both writeToParcel and createFromParcel.
 */
data class UserAccount(
    @Embedded val account: AccountEntity,
    @Relation (
        parentColumn = "id",
        entityColumn = "accountId"
    )
    val exhibitor : ExhibitorCategoryHelper? = null,
    @Relation (
        parentColumn = "categoryId",
        entityColumn = "visitorId",
        entity = CustomFieldEntity::class
    )
    val customFields: List<CustomFieldEntity>? = null,
    @Relation (
        parentColumn = "memberId",
        entityColumn = "accountId",
        entity = RelationAccountCategoryOwnEntity::class,
        associateBy = Junction(
            value = RelationAccountCategoryOwnEntity::class,
            parentColumn = "memberId",
            entityColumn = "categoryId"
        )
    )
    val categoriesOwn: List<CategoryEntity>? = null,
    @Relation (
        parentColumn = "memberId",
        entityColumn = "accountId",
        entity = RelationAccountCategoryInterestEntity::class,
        associateBy = Junction(
            value = RelationAccountCategoryInterestEntity::class,
            parentColumn = "memberId",
            entityColumn = "categoryId"
        )
    )

    val categoriesInterest: List<CategoryEntity>? = null,
    @Relation (
        parentColumn = "id",
        entityColumn = "id",
        entity = StandEntity::class,
        associateBy = Junction(
            value = ExhibitorEntity::class,
            parentColumn = "accountId",
            entityColumn = "id"
        )
    )
    val stands: List<StandDetail>? = null,
    @Relation (
        parentColumn = "memberId",
        entityColumn = "accountId",
        entity = CategoryEntity::class,
        associateBy = Junction(
            value = RelationExhibitorCategoryEntity::class,
            parentColumn = "memberId",
            entityColumn = "categoryId"
        )
    )
    val categories : List<CategoryEntity>? = null,
    @Relation (
        parentColumn = "id",
        entityColumn = "accountId"
    )
    val visitorCategory: VisitorCategoryEntity? = null
) : Imaginable, Parcelable {
    // Not written to the parcel, so it is null again on any instance rebuilt by createFromParcel.
    @Ignore
    override var imageUrl: String? = null

    // UI state only; resets to false after a parcel round trip because it is neither a constructor
    // parameter nor parceled.
    @Ignore
    var isFavorite: Boolean = false

    @Ignore
    var progressUpdate: Boolean = false

    // Captured from account.id when the object is built.
    @Ignore
    val id: Long = account.id

    // Ignore targets the delegate's backing field, which is the field Room would otherwise try to
    // map.
    @delegate:Ignore
    override val initials: String by lazy { account.initials }

    @Ignore
    override val imageSourceType: String = "visitor"
    @Ignore
    override val idForImage: Long = account.id
    @Ignore
    override val signature: String? = account.signature

    // Stand titles grouped by their hall (id, title)
    @delegate:Ignore
    val standTitleMap: HashMap<Pair<Long, String>, HashSet<String>> by lazy {
        val result = HashMap<Pair<Long, String>, HashSet<String>>()
        // A null stands list leaves the map empty.
        stands?.forEach { detail ->
            val title = detail.stand.title ?: return@forEach
            val hall = detail.hall ?: return@forEach
            val hallPair = hall.id to hall.title.orEmpty()
            // Creates and stores a new set the first time a hall is seen, so later stands in that
            // hall add to the same set.
            val titles = result[hallPair] ?: run {
                val new = HashSet<String>()
                result[hallPair] = new
                new
            }
            titles.add(title)
        }
        result
    }

    // Owners are shown under their exhibitor's company name; this is null when the owner has no
    // loaded exhibitor.
    @delegate:Ignore
    val title: String? by lazy {
        if (account.exhibitorRole == ExhibitorRole.Owner) {
            exhibitor?.exhibitor?.company
        } else {
            account.title
        }
    }

    @delegate:Ignore
    val position: String? by lazy {
        // Owners get no position, like firstName and lastName below, since they are presented as
        // the company.
        account.position.takeIf { account.exhibitorRole != ExhibitorRole.Owner }
    }
    @delegate:Ignore
    val company: String? by lazy { account.companyname }
    @delegate:Ignore
    val country: String? by lazy { account.country }
    @delegate:Ignore
    val location: String? by lazy { account.location }

    @delegate:Ignore
    val firstName: String? by lazy {
        account.firstName.takeIf { account.exhibitorRole != ExhibitorRole.Owner }
    }

    @delegate:Ignore
    val lastName: String? by lazy {
        account.lastName.takeIf { account.exhibitorRole != ExhibitorRole.Owner }
    }

    // Order is fixed: speaker, moderator, then at most one role entry; e.g. a speaker with role
    // Admin yields [Speakers title, TeamMembers title], and a null role adds nothing.
    @delegate:Ignore
    val kinds: List<String> by lazy {
        mutableListOf<String>().apply {
            if (account.isSpeaker) add(SessionVisibleItem.Kind.Speakers.title)
            if (account.isModerator) add(SessionVisibleItem.Kind.Moderators.title)
            when (account.exhibitorRole) {
                ExhibitorRole.Owner -> add(SessionVisibleItem.Kind.Exhibitors.title)
                ExhibitorRole.Admin, ExhibitorRole.Member -> add(SessionVisibleItem.Kind.TeamMembers.title)
                else -> {}
            }
        }
    }

    // Accounts without an exhibitor role use their visitor category, others use the exhibitor's
    // category; a missing category or flag falls back to true, e.g. role Member with hideMeetings
    // true gives false.
    @get:Ignore
    val enableMeeting: Boolean get() = if (account.exhibitorRole == null) {
        visitorCategory?.let { !it.hideMeetings }
    } else {
        exhibitor?.category?.hideMeetings?.not()
    } ?: true

    // Same rule as enableMeeting, using the hideMessages flags.
    @get:Ignore
    val enableMessaging: Boolean get() = if (account.exhibitorRole == null) {
        visitorCategory?.let { !it.hideMessages }
    } else {
        exhibitor?.category?.hideMessages?.not()
    } ?: true

    // Reads the account field whose serialized name (or one of its alternates) equals name
    fun getFieldValue(name: String?): String? {
        name ?: return null
        // Only AccountEntity's own declared fields are searched, and the first field whose
        // SerializedName value or alternates contain name wins; no match returns null.
        val fieldWithValueName = AccountEntity::class.java.declaredFields.firstOrNull { field ->
            field.annotations.any { ann ->
                (ann as? SerializedName)?.run {
                    value == name || name in alternate
                } ?: false
            }
        }
        return fieldWithValueName?.let {
            // Any exception from the reflective read, or a null field value, yields null.
            runCatching { it.get(account)?.toString() }.getOrNull()
        }
    }

    // Delegates straight to AccountEntity's own lookup for an already-resolved field.
    fun getFieldValue(field: Field): String? {
        return account.getFieldValue(field)
    }

    // A companion named CREATOR is compiled to the static CREATOR field that Android looks up to
    // rebuild Parcelables.
    companion object CREATOR : Parcelable.Creator<UserAccount> {
        override fun createFromParcel(parcel: Parcel): UserAccount {
            val account = AccountEntity.CREATOR.createFromParcel(parcel)
            // A flag of 0 means the relation was null and nothing else follows; any other value
            // means the object follows.
            val exhibitor = parcel.readInt().takeIf { it != 0 } ?.let {
                ExhibitorCategoryHelper.CREATOR.createFromParcel(parcel)
            }
            // Layout is flag, size, elements: [1, 2, a, b] gives a two-item list, [0] gives null
            // and [1, 0] gives an empty list, so null and empty survive as different values.
            val customFields = parcel.readInt().takeIf { it != 0 } ?.let { parcel.readInt() } ?.let { size ->
                List(size) { CustomFieldEntity.CREATOR.createFromParcel(parcel) }
            }
            val categoriesOwn = parcel.readInt().takeIf { it != 0 } ?.let { parcel.readInt() } ?.let { size ->
                List(size) { parcelableCreator<CategoryEntity>().createFromParcel(parcel) }
            }
            val categoriesInterest = parcel.readInt().takeIf { it != 0 } ?.let { parcel.readInt() } ?.let { size ->
                List(size) { parcelableCreator<CategoryEntity>().createFromParcel(parcel) }
            }
            val stands = parcel.readInt().takeIf { it != 0 } ?.let { parcel.readInt() } ?.let { size ->
                List(size) { StandDetail.CREATOR.createFromParcel(parcel) }
            }
            val categories = parcel.readInt().takeIf { it != 0 } ?.let { parcel.readInt() } ?.let { size ->
                List(size) { parcelableCreator<CategoryEntity>().createFromParcel(parcel) }
            }
            val visitorCategory = parcel.readInt().takeIf { it != 0 } ?.let {
                VisitorCategoryEntity.CREATOR.createFromParcel(parcel)
            }
            // Arguments are positional, in constructor order.
            return UserAccount(account, exhibitor, customFields, categoriesOwn, categoriesInterest, stands, categories, visitorCategory)
        }

        override fun newArray(size: Int): Array<UserAccount?> {
            // Slots stay null until the framework fills them.
            return Array(size) { null }
        }
    }

    // No special contents flags are reported.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The account must come first because createFromParcel reads it before any flag.
        account.writeToParcel(dest, flags)
        // Flag values 0 and 1 match the takeIf check on the reading side.
        if (exhibitor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            exhibitor.writeToParcel(dest, flags)
        }
        if (customFields == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size is written after the flag so the reader knows how many entries to read.
            dest.writeInt(customFields.size)
            customFields.forEach { entity ->
                entity.writeToParcel(dest, flags)
            }
        }
        if (categoriesOwn == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(categoriesOwn.size)
            categoriesOwn.forEach { entity ->
                entity.writeToParcel(dest, flags)
            }
        }
        if (categoriesInterest == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(categoriesInterest.size)
            categoriesInterest.forEach { entity ->
                entity.writeToParcel(dest, flags)
            }
        }
        if (stands == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(stands.size)
            stands.forEach { detail ->
                detail.writeToParcel(dest, flags)
            }
        }
        if (categories == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(categories.size)
            categories.forEach { entity ->
                entity.writeToParcel(dest, flags)
            }
        }
        // Written last, matching the last read in createFromParcel.
        if (visitorCategory == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            visitorCategory.writeToParcel(dest, flags)
        }
    }
}
