/*
 * Account wraps one AccountEntity together with its optional exhibitor helper, custom fields,
 * category lists, stands, visitor category and favourite/progress markers, and resolves every
 * display field from one of two sources. When the account's exhibitorRole is Owner, the values
 * come from the exhibitor profile; otherwise they come from the account itself. The profile-field
 * annotations tag each resolved field with its account key and/or exhibitor key. Parcelling is
 * written by hand, so writeToParcel and CREATOR must walk the same fixed sequence of presence
 * flags and values. The companion builds accounts from database helpers, scanned barcode lines,
 * external code strings and a fixed notification sender.
 */
package com.teldelor.demo.tools.db.entity.helpers

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.teldelor.demo.models.Searchable
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.ObjectTypes
import com.teldelor.demo.tools.annotations.ProfileFieldAccountAnnotation
import com.teldelor.demo.tools.annotations.ProfileFieldExhibitorAnnotation
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.SessionVisibleItem
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.common.CategoryEntity
import com.teldelor.demo.tools.db.entity.common.CustomFieldEntity
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity
import com.teldelor.demo.tools.db.entity.common.VisitorCategoryEntity
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.libraries.utils.networking.CryptedString
import com.teldelor.libraries.utils.networking.Resource
import com.google.gson.annotations.SerializedName

import java.lang.reflect.Field
import java.util.StringTokenizer

/**
 * Only the constructor parameters take part in the data-class equals, hashCode and copy. Every
 * property below is derived from them, either at construction or lazily on first read, so copy()
 * recomputes all of them from the copied inputs.
 */
@Keep
data class Account(
    val account: AccountEntity,
    override val exhibitor: ExhibitorCategoryHelper? = null,
    val customFields: List<CustomFieldEntity>? = null,
    val categoriesOwn: List<CategoryEntity>? = null,
    val categoriesInterest: List<CategoryEntity>? = null,
    val stands: List<StandDetail>? = null,
    val categories: List<CategoryEntity>? = null,
    val visitorCategory: VisitorCategoryEntity? = null,
    val favorite: Long? = null,
    val progress: Long? = null,
) : Favorite(), Searchable, Imaginable, Parcelable {

    /**
     * The id is taken from the entity, so it always matches account.id and the id used by the
     * favourite requests.
     */
    override val id: Long = account.id

    override var imageUrl: String? = null
        private set

    /**
     * Any role other than Owner, including a null role, is treated as "visitor".
     */
    override val imageSourceType: String? = if (account.exhibitorRole == ExhibitorRole.Owner) "exhibitor" else "visitor"
    /**
     * For an owner this is the linked exhibitor id, falling back to 0 when the entity has none.
     * For example, an owner whose account.exhibitor is null gets 0, not the account id.
     */
    override val idForImage: Long = if (account.exhibitorRole == ExhibitorRole.Owner) account.exhibitor ?: 0L else account.id

    /**
     * Owners get no initials, so the image source alone represents them.
     */
    override val initials: String? by lazy { if (account.exhibitorRole == ExhibitorRole.Owner) null else account.initials }

    // an exhibitor owner shows the exhibitor's profile, everyone else the account's own data
    @field:ProfileFieldExhibitorAnnotation("about")
    val about: String? = if (account.exhibitorRole == ExhibitorRole.Owner) exhibitor?.exhibitor?.about else null
    @field:ProfileFieldAccountAnnotation("email")
    @field:ProfileFieldExhibitorAnnotation("email")
    val email: String? = if (account.exhibitorRole == ExhibitorRole.Owner) exhibitor?.exhibitor?.email?.value else account.email?.value
    @field:ProfileFieldAccountAnnotation("city")
    @field:ProfileFieldExhibitorAnnotation("city")
    val city: String? = if (account.exhibitorRole == ExhibitorRole.Owner) exhibitor?.exhibitor?.city else account.city
    @field:ProfileFieldAccountAnnotation("country")
    @field:ProfileFieldExhibitorAnnotation("country")
    override val country: String? = if (account.exhibitorRole == ExhibitorRole.Owner) exhibitor?.exhibitor?.country else account.country
    @field:ProfileFieldAccountAnnotation("address")
    @field:ProfileFieldExhibitorAnnotation("address")
    val address: String? = if (account.exhibitorRole == ExhibitorRole.Owner) exhibitor?.exhibitor?.address else account.address
    @field:ProfileFieldAccountAnnotation("website")
    @field:ProfileFieldExhibitorAnnotation("website")
    val website: String? = if (account.exhibitorRole == ExhibitorRole.Owner) exhibitor?.exhibitor?.website else account.website?.value
    /**
     * The two sources use different keys for the same value: "postcode" on the account side and
     * "postal" on the exhibitor side. The phone field below does the same with "tel" and "phone".
     */
    @field:ProfileFieldAccountAnnotation("postcode")
    @field:ProfileFieldExhibitorAnnotation("postal")
    val postcode: String? = if (account.exhibitorRole == ExhibitorRole.Owner) exhibitor?.exhibitor?.postCode else account.postcode
    @field:ProfileFieldAccountAnnotation("tel")
    @field:ProfileFieldExhibitorAnnotation("phone")
    val phone: String? = if (account.exhibitorRole == ExhibitorRole.Owner) exhibitor?.exhibitor?.phone?.value else account.phone?.value
    /**
     * Fax and products have only an exhibitor key, and they are null for every non-owner.
     */
    @field:ProfileFieldExhibitorAnnotation("fax")
    val fax: String? = if (account.exhibitorRole == ExhibitorRole.Owner) exhibitor?.exhibitor?.fax?.value else null
    @field:ProfileFieldExhibitorAnnotation("products")
    val products: String? = if (account.exhibitorRole == ExhibitorRole.Owner) exhibitor?.exhibitor?.products else null
    @field:ProfileFieldAccountAnnotation("region")
    @field:ProfileFieldExhibitorAnnotation("region")
    val region: String? = if (account.exhibitorRole == ExhibitorRole.Owner) exhibitor?.exhibitor?.region else account.region
    @field:ProfileFieldAccountAnnotation("activityCategories")
    @field:ProfileFieldExhibitorAnnotation("activityCategories")
    val activityCategories: List<CategoryEntity>? = if (account.exhibitorRole == ExhibitorRole.Owner) exhibitor?.activityCategories else categoriesOwn
    @field:ProfileFieldAccountAnnotation("interestCategories")
    @field:ProfileFieldExhibitorAnnotation("interestCategories")
    val interestCategories: List<CategoryEntity>? = if (account.exhibitorRole == ExhibitorRole.Owner) exhibitor?.interestCategories else categoriesInterest
    @field:ProfileFieldAccountAnnotation("matchmaking_message")
    @field:ProfileFieldExhibitorAnnotation("matchmaking_message")
    val matchmakingMessage: String? = if (account.exhibitorRole == ExhibitorRole.Owner) exhibitor?.exhibitor?.matchmakingMessage else account.message

    /**
     * Title has no profile annotation. For owners, company below reuses this same exhibitor title.
     */
    val title: String? = if (account.exhibitorRole == ExhibitorRole.Owner) exhibitor?.title else account.title
    @field:ProfileFieldAccountAnnotation("company")
    val company: String? = if (account.exhibitorRole == ExhibitorRole.Owner) exhibitor?.title else account.companyname
    val location: String? = if (account.exhibitorRole == ExhibitorRole.Owner) exhibitor?.location else account.location
    /**
     * This field and the personal fields after it carry only account keys, and they are always
     * null for owners.
     */
    @field:ProfileFieldAccountAnnotation("firstName")
    val firstName: String? = if (account.exhibitorRole == ExhibitorRole.Owner) null else account.firstName
    @field:ProfileFieldAccountAnnotation("lastName")
    val lastName: String? = if (account.exhibitorRole == ExhibitorRole.Owner) null else account.lastName
    @field:ProfileFieldAccountAnnotation("organisationName")
    val organisationName: String? = if (account.exhibitorRole == ExhibitorRole.Owner) null else account.orgName
    @field:ProfileFieldAccountAnnotation("nationality")
    val nationality: String? = if (account.exhibitorRole == ExhibitorRole.Owner) null else account.nationality
    @field:ProfileFieldAccountAnnotation("sex")
    val gender: String? = if (account.exhibitorRole == ExhibitorRole.Owner) null else account.gender
    @field:ProfileFieldAccountAnnotation("jobTitle")
    val jobTitle: String? = if (account.exhibitorRole == ExhibitorRole.Owner) null else account.position
    /**
     * The key names a category id, but the value stored under it is the visitor category's title.
     */
    @field:ProfileFieldAccountAnnotation("category_id")
    val category: String? = if (account.exhibitorRole == ExhibitorRole.Owner) null else visitorCategory?.title
    @field:ProfileFieldAccountAnnotation("birthdate")
    val birthdate: String? = if (account.exhibitorRole == ExhibitorRole.Owner) null else account.birthdate
    @field:ProfileFieldAccountAnnotation("gdpr_accept")
    val gdprAccept: Boolean? = if (account.exhibitorRole == ExhibitorRole.Owner) null else account.gdpr

    override val signature: String? by lazy { account.signature }

    val position: String? by lazy { if (account.exhibitorRole == ExhibitorRole.Owner) null else account.position }

    /**
     * The source is chosen by whether an exhibitor helper is present, not by role. The hide flag
     * is inverted, and a missing source or flag defaults to true. For example, a visitor category
     * with hideMessages=true gives false, while an exhibitor helper without a category gives true.
     */
    override val enableMessage: Boolean by lazy {
        (if (exhibitor == null) visitorCategory?.hideMessages?.not() else exhibitor?.category?.hideMessages?.not()) ?: true
    }
    override val enableMeeting: Boolean by lazy {
        (if (exhibitor == null) visitorCategory?.hideMeetings?.not() else exhibitor?.category?.hideMeetings?.not()) ?: true
    }

    /**
     * The titles are appended in a fixed order: speaker, then moderator, then at most one role
     * title. A speaker who is also an Admin yields [Speakers, TeamMembers], and a null role adds
     * nothing.
     */
    val kinds: List<String> by lazy {
        ArrayList<String>().apply {
            if(account.isSpeaker) {
                add(SessionVisibleItem.Kind.Speakers.title)
            }

            if(account.isModerator) {
                add(SessionVisibleItem.Kind.Moderators.title)
            }

            when(account.exhibitorRole) {
                ExhibitorRole.Owner -> add(SessionVisibleItem.Kind.Exhibitors.title)
                ExhibitorRole.Admin, ExhibitorRole.Member -> add(SessionVisibleItem.Kind.TeamMembers.title)
                else -> {}
            }
        }
    }

    /**
     * This maps a (hall id, hall title) key to the set of stand titles in that hall. A stand
     * missing either a title or a hall is skipped, and repeated titles collapse into the set.
     */
    val standTitleMap: HashMap<Pair<Long, String?>, HashSet<String>> by lazy {
        val map: HashMap<Pair<Long, String?>, HashSet<String>> = hashMapOf()
        // The exhibitor fallback runs only when stands is null or empty. A non-empty list whose
        // stands all lack halls produces an empty map, not the fallback.
        if (stands.isNullOrEmpty().not()) {
            stands?.forEach { stand ->
                stand.stand.title?.let { title ->
                    stand.hall?.let { hall ->
                        val temp = map.getOrPut(Pair(hall.id, hall.title)) { hashSetOf() }
                        temp.add(title)
                    }
                }
            }
        }
        else {
            exhibitor?.exhibitor?.let {
                // The fallback needs at least one of the hall or stand titles. With hallTitle "A"
                // and a null standTitle, the result is {(-1, "A") -> empty set}, where -1 stands
                // in for the missing hall id.
                if (listOfNotNull(it.hallTitle, it.standTitle).isNotEmpty()) {
                    map.put(Pair(-1L, it.hallTitle), listOfNotNull(it.standTitle).toHashSet())
                }
            }
        }
        map
    }

    /**
     * Only the presence of the marker counts, so a favorite value of 0 still means favourite.
     */
    override val isFavorite: Boolean by lazy { favorite != null }

    override val progressUpdate: Boolean by lazy { progress != null }

    /**
     * The first matching flag wins: buyer, then moderator, then speaker, then owner. An owner who
     * is also a speaker is reported as Speaker.
     */
    override val analyticObjectType: AnalyticObjectType by lazy {
        when {
            account.isBuyer -> AnalyticObjectType.Buyer
            account.isModerator -> AnalyticObjectType.Moderator
            account.isSpeaker -> AnalyticObjectType.Speaker
            account.exhibitorRole == ExhibitorRole.Owner -> AnalyticObjectType.Exhibitor
            else -> AnalyticObjectType.Account
        }
    }

    override val analyticElementObjectTypes: ObjectTypes by lazy {
        // Admin and Member set teammember, Owner sets exhibitor instead, and visitor is set
        // only when there is no exhibitor role at all.
        ObjectTypes(
            teammember = (account.exhibitorRole?.let { it != ExhibitorRole.Owner } ?: false),
            exhibitor = (account.exhibitorRole == ExhibitorRole.Owner),
            visitor = (account.exhibitorRole == null),
            speaker = account.isSpeaker,
            moderator = account.isModerator,
            buyer = account.isBuyer
        )
    }

    /**
     * These two are outside the constructor, so equals, copy and the parcel all ignore them. After
     * unparcelling they come back null.
     */
    override var analyticsAdditionalId: Long? = null
    override var analyticsAdditionalObjectTypes: ObjectTypes? = null

    /**
     * favorite and progress are not passed, so an account built from a UserAccount starts as
     * neither favourite nor in progress.
     */
    constructor(user: UserAccount) : this(
        account = user.account,
        exhibitor = user.exhibitor,
        customFields = user.customFields,
        categoriesOwn = user.categoriesOwn,
        categoriesInterest = user.categoriesInterest,
        stands = user.stands,
        categories = user.categories,
        visitorCategory = user.visitorCategory
    )

    /**
     * The comparison leaves out visitorCategory, favorite and progress. Two accounts that differ
     * only in favourite state therefore count as equal data.
     */
    override fun equalData(other: FavoriteInterface): Boolean {
        if (this === other) return true
        if (other !is Account) return false
        return account == other.account &&
                exhibitor == other.exhibitor &&
                customFields == other.customFields &&
                categoriesOwn == other.categoriesOwn &&
                categoriesInterest == other.categoriesInterest &&
                stands == other.stands &&
                categories == other.categories
    }

    /**
     * The current state decides the request: a favourite is cleared and anything else is set.
     * Local state is not touched here; updateDBFavouriteState writes it to the repository.
     */
    override suspend fun favoriteChangeRequest(): Resource<Unit> {
        return if (isFavorite)
            ApiServiceRepository.apiAuthorizedRepository.personFavoriteClear(account.id)
        else
            ApiServiceRepository.apiAuthorizedRepository.personFavoriteSet(account.id)
    }

    fun getFieldValue(field: Field): String? {
        return account.getFieldValue(field)
    }

    /**
     * This scans AccountEntity's declared fields for a SerializedName whose value or alternate
     * names match, then returns the first match's value as text. A null name, no match, a null
     * value or any exception from the reflective read all give null.
     */
    fun getFieldValue(name: String?): String? {
        if (name != null) {
            AccountEntity::class.java.declaredFields.forEach {
                it.annotations.forEach { annotation ->
                    if (annotation is SerializedName) {
                        if (annotation.value == name || annotation.alternate.contains(name)) {
                            val anyValue = try { it.get(account) } catch (ex: Exception) { null }
                            return anyValue?.toString()
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * The match is a case-insensitive substring test over the account's base fields, stand and
     * hall titles, interest and own category titles, and the exhibitor's base fields. The
     * categories list and the custom fields are not checked here.
     */
    override fun searchBaseFields(text: String): Boolean {
        return account.searchBaseFields(text)
                || stands?.any { stand -> (stand.stand.title?.contains(text, true) ?: false) || (stand.hall?.title?.contains(text, true) ?: false) } ?: false
                || categoriesInterest?.any { category -> category.title?.contains(text, true) ?: false } ?: false
                || categoriesOwn?.any { category -> category.title?.contains(text, true) ?: false } ?: false
                || exhibitor?.exhibitor?.searchBaseFields(text) ?: false
    }

    /**
     * Only custom field titles are matched, case-insensitively. A null or empty list gives false.
     */
    override fun searchCustomFields(text: String): Boolean {
        if (customFields.isNullOrEmpty().not()) {
            customFields?.forEach { field ->
                if (field.title?.contains(text, true) ?: false) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * When no repository is given, nothing is stored.
     */
    override suspend fun updateDBFavouriteState(repository: RepositoryUpdate?, favorite: Boolean?, progress: Boolean) {
        repository?.updateAccountConnection(account.id, favorite, progress)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The fixed layout is: the account entity, a flag plus the exhibitor, five lists, a flag plus
     * the visitor category, then a flag plus a long for favorite and again for progress. Any
     * change here must be mirrored in CREATOR.createFromParcel, or every later value is read from
     * the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        account.writeToParcel(parcel, flags)
        // A list is written as a flag followed by its size and elements. A null list writes just
        // 0, while an empty list writes 1 then 0, so the two stay distinct after reading back.
        fun <T> listImpl(list: List<T>?, writer: (T)->Unit) {
            if (list == null) {
                parcel.writeInt(0)
            }
            else {
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                list.forEach(writer)
            }
        }
        // The exhibitor is a val, so the smart cast allows the direct writeToParcel call after the
        // null check.
        if (exhibitor == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            exhibitor.writeToParcel(parcel, flags)
        }
        listImpl(customFields) { field ->
            field.writeToParcel(parcel, flags)
        }
        listImpl(categoriesOwn) { category ->
            category.writeToParcel(parcel, flags)
        }
        listImpl(categoriesInterest) { category ->
            category.writeToParcel(parcel, flags)
        }
        listImpl(stands) { stand ->
            stand.writeToParcel(parcel, flags)
        }
        listImpl(categories) { category ->
            category.writeToParcel(parcel, flags)
        }
        if (visitorCategory == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            visitorCategory.writeToParcel(parcel, flags)
        }
        if (favorite == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeLong(favorite)
        }
        if (progress == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeLong(progress)
        }
    }

    companion object {
        private val TAG = Account::class.java.simpleName

        /**
         * The raw exhibitor entity is wrapped in an ExhibitorCategoryHelper whose other arguments
         * are null or an empty list, so only the entity itself carries data.
         */
        fun composeAccount(entity: AccountHelper): Account {
            return Account(
                account = entity.account,
                exhibitor = entity.exhibitor?.let { ExhibitorCategoryHelper(it, null, listOf(), null, null) },
                customFields = entity.customFields,
                categoriesOwn = entity.categoriesOwn,
                categoriesInterest = entity.categoriesInterest,
                stands = entity.stands,
                categories = entity.categories,
                visitorCategory = entity.visitorCategory,
                favorite = entity.favorite,
                progress = entity.progress
            )
        }

        /**
         * This is the inverse of composeAccount. It keeps only the inner exhibitor entity, so
         * anything else the helper held is dropped, and a null input gives null.
         */
        fun deComposeAccount(entity: Account?): AccountHelper? {
            return entity?.account?.let {
                AccountHelper(
                    account = it,
                    exhibitor = entity.exhibitor?.exhibitor,
                    categoriesOwn = entity.categoriesOwn,
                    categoriesInterest = entity.categoriesInterest,
                    visitorCategory = entity.visitorCategory,
                    customFields = entity.customFields,
                    stands = entity.stands,
                    categories = entity.categories,
                    favorite = entity.favorite,
                    progress = entity.progress
                )
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Account> {
            // The reads mirror writeToParcel step for step. Each flag of 0 means the value that
            // follows was never written.
            override fun createFromParcel(parcel: Parcel): Account {
                // A flag of 0 gives null. Otherwise the count is read and exactly that many
                // elements follow, so a written empty list comes back as an empty ArrayList rather
                // than null.
                fun <T> listImpl(reader: ()->T): ArrayList<T>? {
                    if (parcel.readInt() == 0) {
                        return null
                    }
                    else {
                        val count = parcel.readInt()
                        val array = arrayListOf<T>()
                        repeat(count) {
                            array.add(reader())
                        }
                        return array
                    }
                }
                // Kotlin evaluates named arguments in the order they appear at the call site, so
                // the order of these arguments is the parcel read order and must not be
                // rearranged.
                return Account(
                    account = AccountEntity.CREATOR.createFromParcel(parcel),
                    exhibitor = if (parcel.readInt() == 0) null else ExhibitorCategoryHelper.CREATOR.createFromParcel(parcel),
                    customFields = listImpl { CustomFieldEntity.CREATOR.createFromParcel(parcel) },
                    categoriesOwn = listImpl { parcelableCreator<CategoryEntity>().createFromParcel(parcel) },
                    categoriesInterest = listImpl { parcelableCreator<CategoryEntity>().createFromParcel(parcel) },
                    stands = listImpl { StandDetail.CREATOR.createFromParcel(parcel) },
                    categories = listImpl { parcelableCreator<CategoryEntity>().createFromParcel(parcel) },
                    visitorCategory = if (parcel.readInt() == 0) null else VisitorCategoryEntity.CREATOR.createFromParcel(parcel),
                    favorite = if (parcel.readInt() == 0) null else parcel.readLong(),
                    progress = if (parcel.readInt() == 0) null else parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<Account?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * This uses the same SerializedName lookup as getFieldValue(name) but returns the Field
         * itself. Only fields declared directly on AccountEntity are searched, not inherited ones.
         */
        fun fieldForName(name: String): Field? {
            AccountEntity::class.java.declaredFields.forEach {
                it.annotations.forEach { annotation ->
                    if (annotation is SerializedName) {
                        if (annotation.value == name || annotation.alternate.contains(name)) {
                            return it
                        }
                    }
                }
            }
            return null
        }

        //region from codes
        fun fromBarcode(lines: List<String>): Account? {
            // Every later line is optional and becomes null when the list is too short. lines[0]
            // is read unconditionally, so the list must not be empty.
            val count = lines.size
            // A first line that does not parse as a number rejects the whole code with null.
            return lines[0].toLongOrNull()?.let { id ->
                val kind = if (count > 1) lines[1].toLongOrNull() else null
                val title = if (count > 2) lines[2] else null
                val firstName = if (count > 3) lines[3] else null
                val lastName = if (count > 4) lines[4] else null
                val catName = if (count > 5) lines[5] else null
                val position = if (count > 6) lines[6] else null
                val category_id = if (count > 7) lines[7] else null
                val badge = if (count > 8) lines[8] else null
                // the long format carries the exhibitor id in front of the contact fields
                val index = if (count > 12) 9 else 8
                val exhibitor_id = if (count > 12) lines[9].toLongOrNull() else null
                val email = if (count > index + 1) lines[index + 1] else null
                val phone = if (count > index + 2) lines[index + 2] else null
                val website = if (count > index + 3) lines[index + 3] else null

                // The exhibitor helper is built only when an exhibitor id was parsed. It reuses
                // this account's id, position, category id, badge and website.
                Account(
                    account = AccountEntity(
                        id, title, firstName, lastName, position, category_id, null, badge, null, null,
                        catName, null, null, kind, null, null, null, null, false, null, null,
                        CryptedString.Email(email),
                        CryptedString.Phone(phone),
                        CryptedString.Web(website)
                    ),
                    exhibitor = exhibitor_id?.let { ExhibitorCategoryHelper(ExhibitorEntity(it, id, position, category_id, null, badge, null, website), null, listOf(), null, null) }
                )
            }
        }

        fun fromExternalCode(decodedString: String): Account? {
            // In this branch the result is an account with id -1 whose only populated value is the
            // first segment. For example, "#abc&def#" gives "abc".
            return if (decodedString.startsWith("#", true) && decodedString.endsWith("#", true)) {
                // '#'-wrapped code: only the first '&'-separated value is used
                decodedString.trim('#').split("&").firstOrNull()?.run {
                    // trim('#') strips every leading and trailing '#', not just one on each side.
                    Account(
                        AccountEntity(
                            -1, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, this
                        )
                    )
                }
            }
            else if (!decodedString.startsWith("[", true)) {
                // tab-separated code, the second value holds first and last name separated by a space
                val decodedStringFiltered = decodedString.replace("\r\n", "")
                // StringTokenizer skips empty tokens, so an empty column between two tabs shifts
                // every later field one place forward.
                val tokenString = StringTokenizer(decodedStringFiltered, "\t")
                // The first column is passed into the same entity slot that the '#' branch fills
                // with its code segment.
                val names = if (tokenString.hasMoreTokens()) tokenString.nextToken() else null
                val nameFirst: String?
                val nameLast: String?
                if (tokenString.hasMoreTokens()) {
                    // Only the first two space-separated words are used. "Anna Maria Lopez" gives
                    // first name Anna and last name Maria, and drops Lopez.
                    StringTokenizer(tokenString.nextToken(), " ").run {
                        nameFirst = if (hasMoreTokens()) nextToken() else null
                        nameLast = if (hasMoreTokens()) nextToken() else null
                    }
                } else {
                    nameFirst = null
                    nameLast = null
                }

                val title = if (tokenString.hasMoreTokens()) tokenString.nextToken() else null
                val company = if (tokenString.hasMoreTokens()) tokenString.nextToken() else null
                val email = if (tokenString.hasMoreTokens()) tokenString.nextToken() else null
                val phone = if (tokenString.hasMoreTokens()) tokenString.nextToken() else null

                Account(
                    account = AccountEntity(
                        -1, null, nameFirst, nameLast, title, company, null, null, null, null,
                        null, null, null, null, names, null, null, null, false, null, null,
                        CryptedString.Email(email),
                        CryptedString.Phone(phone)
                    )
                )
            }
            else {
                // Any code starting with '[' is rejected.
                null
            }
        }

        /**
         * This builds a fixed sender with id -1 and the name "Admin Notifications". Every other
         * entity field keeps its default value.
         */
        fun getNotificationAccount(): Account {
            return Account(
                AccountEntity(
                    id = -1,
                    firstName = "Admin",
                    lastName = "Notifications"
                )
            )
        }
    }
    //endregion
}
