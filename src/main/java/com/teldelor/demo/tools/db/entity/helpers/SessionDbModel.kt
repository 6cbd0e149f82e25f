/*
 * Room relation model that gathers a session row with its category, hall, sector, user state
 * (basket, rating, favorite, progress, purchase), access rules, moderators, speakers, tags and
 * type. Derived values such as isFavorite, location and the id lists are lazy and read the loaded
 * relations once. updateScheduleActionState combines the access rules with the current account to
 * set accessRestrictionMessage and scheduleActionState, which stay null and Hide until it is
 * called. Favorite toggling goes through changeFavorite, which marks progress in the local
 * database, calls the API and then writes the outcome back. The model is Parcelable by hand, so
 * writeToParcel and the CREATOR must write and read fields in the same order.
 */
package com.teldelor.demo.tools.db.entity.helpers

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

import com.teldelor.demo.R
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.models.Searchable
import com.teldelor.demo.session.viewmodel.ScheduleActionState
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.AnalyticOperableData
import com.teldelor.demo.tools.analytics.ObjectTypes
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.SessionVisibleItem
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.common.HallEntity
import com.teldelor.demo.tools.db.entity.common.SectorEntity
import com.teldelor.demo.tools.db.entity.common.SessionCategoryEntity
import com.teldelor.demo.tools.db.entity.common.RelationSessionModeratorEntity
import com.teldelor.demo.tools.db.entity.common.RelationSpeakerSessionEntity
import com.teldelor.demo.tools.db.entity.common.SessionEntity
import com.teldelor.demo.tools.db.entity.common.SessionTypeEntity
import com.teldelor.demo.tools.db.entity.common.SessionVisibleRelationEntity
import com.teldelor.demo.tools.db.entity.common.TagSessionEntity
import com.teldelor.demo.tools.db.entity.user.UserSessionBasketEntity
import com.teldelor.demo.tools.db.entity.user.UserSessionBoughtEntity
import com.teldelor.demo.tools.db.entity.user.UserSessionEntity
import com.teldelor.demo.tools.db.entity.user.UserSessionProgressEntity
import com.teldelor.demo.tools.db.entity.user.UserSessionRatingEntity
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.demo.tools.extension.fromHtml
import com.teldelor.libraries.utils.networking.ErrorCodes
import com.teldelor.libraries.utils.networking.Resource

import java.time.ZonedDateTime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

data class SessionDbModel(
    @Embedded
    val session: SessionEntity,
    @Relation(
        parentColumn = "session_category_id",
        entityColumn = "sc_id"
    ) override val category: SessionCategoryEntity?,
    @Relation(
        parentColumn = "session_id",
        entityColumn = "usb_session_id"
    ) val inBasket: UserSessionBasketEntity?,
    @Relation(
        parentColumn = "session_id",
        entityColumn = "usr_session_id"
    ) var rating: UserSessionRatingEntity?,
    @Relation(
        parentColumn = "session_hall_id",
        entityColumn = "hall_id"
    ) val hall: HallEntity?,
    @Relation(
        parentColumn = "session_sector_id",
        entityColumn = "sector_id"
    ) val sector: SectorEntity?,
    @Relation(
        parentColumn = "session_id",
        entityColumn = "usf_session_id"
    ) private var favorite: UserSessionEntity?,
    @Relation(
        parentColumn = "session_progress_id",
        entityColumn = "usp_id"
    ) private val progress: UserSessionProgressEntity?,
    @Relation(
        parentColumn = "session_id",
        entityColumn = "sv_session_id",
    ) val accessRestriction: List<SessionVisibleRelationEntity>,
    @Relation(
        parentColumn = "session_id",
        entityColumn = "acc_id",
        associateBy = Junction(RelationSessionModeratorEntity::class)
    ) val moderators: List<AccountEntity>,
    @Relation(
        parentColumn = "session_id",
        entityColumn = "acc_id",
        associateBy = Junction(RelationSpeakerSessionEntity::class)
    ) val speakers: List<AccountEntity>,
    @Relation(
        parentColumn = "session_id",
        entityColumn = "ts_session_id",
    ) val tags: List<TagSessionEntity>,
    @Relation(
        parentColumn = "session_type_id",
        entityColumn = "session_type_inner_id"
    )
    val typeSession: SessionTypeEntity?,
    @Relation(
        parentColumn = "session_id",
        entityColumn = "usb_session_id"
    )
    val bought: UserSessionBoughtEntity?
) : SessionSealed, Searchable, Parcelable {

    companion object {
        @JvmField
        @Suppress("UNUSED")
        val CREATOR = object : Parcelable.Creator<SessionDbModel> {
            override fun createFromParcel(parcel: Parcel): SessionDbModel {
                // Reads fields in exactly the order writeToParcel writes them. The session comes
                // first. Each nullable relation is preceded by an int flag, where nonzero means a
                // body follows. Each list is preceded by an int count, followed by that many
                // items. Reordering either side shifts every later read.
                return SessionDbModel(
                    session = SessionEntity.CREATOR.createFromParcel(parcel),
                    category = if (parcel.readInt() != 0) SessionCategoryEntity.CREATOR.createFromParcel(
                        parcel
                    ) else null,
                    inBasket = if (parcel.readInt() != 0) UserSessionBasketEntity.CREATOR.createFromParcel(
                        parcel
                    ) else null,
                    rating = if (parcel.readInt() != 0) parcelableCreator<UserSessionRatingEntity>().createFromParcel(
                        parcel
                    ) else null,
                    hall = if (parcel.readInt() != 0) HallEntity.CREATOR.createFromParcel(parcel) else null,
                    sector = if (parcel.readInt() != 0) parcelableCreator<SectorEntity>().createFromParcel(
                        parcel
                    ) else null,
                    favorite = if (parcel.readInt() != 0) parcelableCreator<UserSessionEntity>().createFromParcel(
                        parcel
                    ) else null,
                    progress = if (parcel.readInt() != 0) parcelableCreator<UserSessionProgressEntity>().createFromParcel(
                        parcel
                    ) else null,
                    accessRestriction = List(parcel.readInt()) {
                        SessionVisibleRelationEntity.CREATOR.createFromParcel(parcel)
                    },
                    moderators = List(parcel.readInt()) {
                        AccountEntity.CREATOR.createFromParcel(parcel)
                    },
                    speakers = List(parcel.readInt()) {
                        AccountEntity.CREATOR.createFromParcel(parcel)
                    },
                    tags = List(parcel.readInt()) {
                        TagSessionEntity.CREATOR.createFromParcel(parcel)
                    },
                    typeSession = if (parcel.readInt() != 0) SessionTypeEntity.CREATOR.createFromParcel(
                        parcel
                    ) else null,
                    bought = if (parcel.readInt() != 0) parcelableCreator<UserSessionBoughtEntity>().createFromParcel(
                        parcel
                    ) else null
                )
            }

            // Returns an array of nulls for the framework to fill when unparceling arrays.
            override fun newArray(size: Int): Array<SessionDbModel?> {
                return arrayOfNulls(size)
            }
        }
        private val TAG = SessionDbModel::class.java.simpleName
    }

    // The session-backed values below are lazy, so each is read on first access and then kept.
    // Because of this, isFavorite and progressUpdate do not follow later reassignment of favorite
    // or progress on the same instance.
    override val id by lazy { session.id }
    override val start by lazy { session.start }
    override val end by lazy { session.end }
    override val title by lazy { session.title }
    override val isFavorite by lazy { favorite != null }
    override val progressUpdate by lazy { progress != null }
    val isInBasket by lazy { inBasket != null }
    override val isOnline by lazy { session.isOnline }
    // Messaging and meeting actions are enabled for every session.
    override val enableMessage: Boolean = true
    override val enableMeeting: Boolean = true
    val visibleAll by lazy { session.visibleAll }

    // Mutable selection flag; it takes part in equals and hashCode.
    var isChecked = false

    // Holds a string resource id and is set only by updateScheduleActionState. It is
    // access_restricted when the account is not allowed and the session is not a favorite, and
    // null otherwise.
    var accessRestrictionMessage: Int? = null
        private set
    var moderatorsWrap: List<FilterItemWrapper<AccountEntity>>? = null
    var speakersWrap: List<FilterItemWrapper<AccountEntity>>? = null

    // Stays Hide until updateScheduleActionState runs, since that method is its only writer.
    var scheduleActionState: ScheduleActionState = ScheduleActionState.Hide
        private set

    // Account id lists cached for the moderator and speaker check in updateScheduleActionState.
    private val moderatorsId by lazy { moderators.map { it.id } }
    private val speakersId by lazy { speakers.map { it.id } }

    // Joins the HTML-decoded hall and sector titles with ", " and drops missing ones. Hall "Hall
    // A" with sector "Row 3" gives "Hall A, Row 3", and a hall alone gives "Hall A". With neither,
    // the result is null rather than an empty string.
    val location: String? by lazy {
        listOfNotNull(
            hall?.title?.fromHtml(),
            sector?.title?.fromHtml()
        ).takeIf { it.isNotEmpty() }?.joinToString()
    }

    // Being lazy, this reads analyticObjectType and analyticElementObjectTypes, which are declared
    // further down, only after construction has initialized them.
    override val analyticDescriptionData by lazy {
        AnalyticOperableData(
            analyticObjectType,
            id.toString(),
            analyticElementObjectTypes
        )
    }

    // Access is granted in three cases. The first is when the session has no restrictions. The
    // second is when any restriction matches the account: a Category entry matches if its id
    // equals the account category, and any other entry matches if its toString() appears in the
    // account kinds. The third is when the account is among the moderators or speakers. A null
    // account matches nothing, so it is allowed only when the restriction list is empty.
    fun updateScheduleActionState(account: UserAccount?) {
        val categoryId = account?.account?.category
        val kinds = account?.kinds
        // true when the account is allowed to access the session
        val allowed =
            accessRestriction.isEmpty() ||
                    accessRestriction.any {
                        when (val visible = it.visible) {
                            is SessionVisibleItem.Category -> categoryId?.let { visible.id == categoryId }
                                ?: false
                            else -> kinds?.contains(visible.toString()) ?: false
                        }
                    } ||
                    account?.let { moderatorsId.contains(account.id) || speakersId.contains(account.id) } == true

        // Both results are assigned inside one block locked on this instance, so callers
        // synchronizing on the same object see them updated together.
        synchronized(this) {
            accessRestrictionMessage = if (!allowed && !isFavorite) {
                R.string.access_restricted
            } else {
                null
            }
            // An action is offered only if the session has not yet ended and the account is
            // non-null. The account must also have an exhibitor role other than Owner and must
            // have passed the access check; failing any of these, the state is Hide.
            scheduleActionState = if (ZonedDateTime.now().toInstant()
                    .toEpochMilli() < end.toInstant().toEpochMilli()
                && account != null
                && account.account.exhibitorRole !== ExhibitorRole.Owner
                && allowed
            ) {
                // A null price counts as 0. A paid session offers Basket only when it is neither
                // in the basket nor a favorite: price 15.0 with both false gives Basket. Price 0
                // or null gives Schedule.
                if ((session.price ?: 0.0) > 0) {
                    if (!isInBasket && !isFavorite) {
                        ScheduleActionState.Basket
                    } else {
                        ScheduleActionState.Hide
                    }
                } else {
                    ScheduleActionState.Schedule
                }
            } else {
                ScheduleActionState.Hide
            }
        }
    }

    // No fields beyond those in searchBaseFields are searched.
    override fun searchCustomFields(text: String): Boolean {
        return false
    }

    // Chooses the call by the lazily cached isFavorite: a favorite session is cleared on the
    // server, and any other is set. Both calls use the session id.
    override suspend fun favoriteChangeRequest(): Resource<Unit> {
        return if (isFavorite) ApiServiceRepository.apiAuthorizedRepository.sessionFavoriteClear(session.id) else ApiServiceRepository.apiAuthorizedRepository.sessionFavoriteSet(
            session.id
        )
    }

    // Forwards to the repository; with a null repository nothing is written.
    override suspend fun updateDBFavouriteState(
        repository: RepositoryUpdate?,
        favorite: Boolean?,
        progress: Boolean
    ) {
        repository?.updateSessionFavorite(session.id, favorite, progress)
    }

    override val analyticObjectType = AnalyticObjectType.Session
    override val analyticElementObjectTypes: ObjectTypes? = null
    override val analyticsAdditionalId: Long? = null
    override val analyticsAdditionalObjectTypes: ObjectTypes? = null

    // Runs in a new scope on the main dispatcher with a SupervisorJob, and does database and
    // network work on the IO dispatcher. First it marks the row in progress with favorite passed
    // as null, then it calls favoriteChangeRequest, and finally it clears progress. On success,
    // addToConnection is written as the favorite value. On error, only progress is cleared and
    // favorite stays null. Any other status leaves the progress mark set.
    override fun changeFavorite(addToConnection: Boolean, repository: RepositoryUpdate?) {
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                updateDBFavouriteState(repository, favorite = null, progress = true)
            }
            val result = withContext(Dispatchers.IO) {
                favoriteChangeRequest()
            }
            when (val status = result.status) {
                Resource.Status.Success -> {
                    launch(Dispatchers.IO) {
                        updateDBFavouriteState(repository, addToConnection, progress = false)
                    }
                }
                is Resource.Status.Error -> {
                    launch(Dispatchers.IO) {
                        (status.error as? ErrorCodes.BadRequest)?.let {
                            updateDBFavouriteState(repository, null, progress = false)
                        } ?: updateDBFavouriteState(repository, null, progress = false)
                    }
                }
                else -> Unit
            }
        }
    }

    // Compares fewer fields than equals: only the session row, category, basket entry and access
    // rules. Any object that is not a SessionDbModel is unequal.
    override fun equalData(other: FavoriteInterface): Boolean {
        if (this === other) return true
        if (other !is SessionDbModel) return false

        if (session != other.session) return false
        if (category != other.category) return false
        if (inBasket != other.inBasket) return false
        if (accessRestriction != other.accessRestriction) return false

        return true
    }

    // Compares the listed relations plus the mutable UI state isChecked, scheduleActionState and
    // accessRestrictionMessage. Sector, tags, typeSession and bought are not compared.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionDbModel) return false

        if (session != other.session) return false
        if (category != other.category) return false
        if (inBasket != other.inBasket) return false
        if (rating != other.rating) return false
        if (hall != other.hall) return false
        if (favorite != other.favorite) return false
        if (progress != other.progress) return false
        if (accessRestriction != other.accessRestriction) return false
        if (moderators != other.moderators) return false
        if (speakers != other.speakers) return false
        if (isChecked != other.isChecked) return false
        if (scheduleActionState != other.scheduleActionState) return false
        if (accessRestrictionMessage != other.accessRestrictionMessage) return false

        return true
    }

    // Mixes the same fields as equals, using the usual 31 multiplier and 0 for nulls, so equal
    // objects hash alike. Because it includes mutable state, the hash changes after
    // updateScheduleActionState runs or after isChecked or rating is reassigned.
    override fun hashCode(): Int {
        var result = session.hashCode()
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (inBasket?.hashCode() ?: 0)
        result = 31 * result + (rating?.hashCode() ?: 0)
        result = 31 * result + (hall?.hashCode() ?: 0)
        result = 31 * result + (favorite?.hashCode() ?: 0)
        result = 31 * result + (progress?.hashCode() ?: 0)
        result = 31 * result + accessRestriction.hashCode()
        result = 31 * result + moderators.hashCode()
        result = 31 * result + speakers.hashCode()
        result = 31 * result + isChecked.hashCode()
        result = 31 * result + scheduleActionState.hashCode()
        result = 31 * result + (accessRestrictionMessage ?: 0)
        return result
    }

    // Does a case-insensitive substring match on the title, then on the description, skipping a
    // null field. It returns false when neither contains the text.
    override fun searchBaseFields(text: String): Boolean {
        session.title?.let {
            if (it.contains(text, true)) {
                return true
            }
        }

        session.description?.let {
            if (it.contains(text, true)) {
                return true
            }
        }
        return false
    }

    // Returning 0 reports that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Lists the constructor properties only, not the UI state fields.
    override fun toString(): String {
        return "SessionDbModel(session=$session, category=$category, inBasket=$inBasket, rating=$rating, hall=$hall, sector=$sector, favorite=$favorite, progress=$progress, accessRestriction=$accessRestriction, moderators=$moderators, speakers=$speakers, tags=$tags, typeSession=$typeSession, bought=$bought)"
    }

    // This order is what createFromParcel reads: the session first, then each nullable relation as
    // a 0 or 1 flag followed by its body when 1. The four lists follow, each written as size then
    // items. Last come typeSession and bought as flagged entries.
    override fun writeToParcel(out: Parcel, flags: Int) {
        session.writeToParcel(out, flags)
        if (category == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            category.writeToParcel(out, flags)
        }
        if (inBasket == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            inBasket.writeToParcel(out, flags)
        }
        if (rating == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // rating and favorite are var properties, so a safe call is used even after the null
            // check.
            rating?.writeToParcel(out, flags)
        }
        if (hall == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            hall.writeToParcel(out, flags)
        }
        if (sector == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            sector.writeToParcel(out, flags)
        }
        if (favorite == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            favorite?.writeToParcel(out, flags)
        }
        if (progress == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            progress.writeToParcel(out, flags)
        }
        out.writeInt(accessRestriction.size)
        accessRestriction.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(moderators.size)
        moderators.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(speakers.size)
        speakers.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(tags.size)
        tags.forEach {
            it.writeToParcel(out, flags)
        }
        if (typeSession == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            typeSession.writeToParcel(out, flags)
        }
        if (bought == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            bought.writeToParcel(out, flags)
        }
    }
}
