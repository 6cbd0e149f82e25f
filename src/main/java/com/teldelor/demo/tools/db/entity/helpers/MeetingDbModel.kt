/*
 * MeetingDbModel wraps a stored meeting entity with its participant helpers, ratings, check-ins
 * and id lists, and exposes them through SessionSealed. The derived properties are lazy and marked
 * IgnoredOnParcel, so only the constructor properties are parceled. Each derived value is computed
 * on first access, after construction or after unparceling. Accounts are built by
 * Account.composeAccount from the helper records. Correspondent, start and end read
 * AppDelegate.instance when they are first accessed, so their values depend on app state at that
 * moment. The favorite operations return null or do nothing.
 */
package com.teldelor.demo.tools.db.entity.helpers

import android.os.Parcel
import android.os.Parcelable
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.MeetingStatus
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.AnalyticOperableData
import com.teldelor.demo.tools.analytics.ObjectTypes
import com.teldelor.demo.tools.db.entity.common.SessionCategoryEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingCheckinRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingRatingEntity
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.libraries.utils.networking.Resource
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.time.ZonedDateTime

@Parcelize
data class MeetingDbModel(
        val meeting: UserMeetingEntity,
        private val _guest: AccountHelper?,
        private val _host: AccountHelper?,
        private val _guests: List<AccountHelper>,
        private val _hosts: List<AccountHelper>,
        val rating: List<UserMeetingRatingEntity>,
        val checkin: List<UserMeetingCheckinRelationEntity>,
        val products: List<Long>,
        val images: List<Long>,
        val media: List<Long>,
) : SessionSealed, Parcelable {

    @IgnoredOnParcel
    override val id: Long by lazy {
        meeting.id
    }

    @IgnoredOnParcel
    override val analyticObjectType: AnalyticObjectType = AnalyticObjectType.Meeting

    @IgnoredOnParcel
    override var analyticElementObjectTypes: ObjectTypes? = null
        private set

    @IgnoredOnParcel
    override val analyticsAdditionalId: Long? by lazy {
        // The additional analytics id comes from the guest, not the host, and is null when there
        // is no guest.
        guest?.id
    }

    @IgnoredOnParcel
    override val analyticsAdditionalObjectTypes: ObjectTypes? by lazy {
        guest?.analyticsAdditionalObjectTypes
    }

    @IgnoredOnParcel
    override val analyticDescriptionData: AnalyticOperableData by lazy {
        // Because this is lazy, it captures analyticElementObjectTypes as it is at first access,
        // and later changes are not reflected.
        AnalyticOperableData(analyticObjectType, id.toString(), analyticElementObjectTypes)
    }

    @IgnoredOnParcel
    val host: Account? by lazy {
        _host?.let { Account.composeAccount(it) }
    }

    @IgnoredOnParcel
    val guest: Account? by lazy {
        _guest?.let { Account.composeAccount(it) }
    }

    @IgnoredOnParcel
    val hosts: List<Account> by lazy {
        _hosts.map { Account.composeAccount(it) }
    }

    @IgnoredOnParcel
    val guests: List<Account> by lazy {
        _guests.map { Account.composeAccount(it) }
    }

    @IgnoredOnParcel
    override val category: SessionCategoryEntity? by lazy {
        // Only these four statuses map to a category; any other status gives null.
        when (meeting.status) {
            MeetingStatus.Confirmed -> SessionCategoryEntity.Confirmed
            MeetingStatus.Pending -> SessionCategoryEntity.Pending
            MeetingStatus.Incoming -> SessionCategoryEntity.Income
            MeetingStatus.Cancelled -> SessionCategoryEntity.Cancelled
            else -> null
        }
    }

    @IgnoredOnParcel
    override val start: ZonedDateTime by lazy {
        // A missing start falls back to the current time in the event zone. Start and end are
        // computed on separate first accesses, so two fallbacks can differ slightly.
        meeting.start ?: ZonedDateTime.now(AppDelegate.instance.eventZoneId)
    }

    @IgnoredOnParcel
    override val end: ZonedDateTime by lazy {
        meeting.end ?: ZonedDateTime.now(AppDelegate.instance.eventZoneId)
    }

    @IgnoredOnParcel
    override val title: String? by lazy {
        meeting.subject
    }

    @IgnoredOnParcel
    override val isFavorite: Boolean by lazy {
        // A meeting counts as favorite exactly when it is Confirmed, whatever the favorite methods
        // below do.
        meeting.status == MeetingStatus.Confirmed
    }

    @IgnoredOnParcel
    override val isOnline: Boolean by lazy {
        meeting.isOnline
    }

    /** The other side of the meeting: the guest when the current user is a host, otherwise the host. */
    @IgnoredOnParcel
    val correspondent: Account? by lazy {
        val cachedUser = AppDelegate.instance.user
        // With no cached user or person, cachedId is 0, so the guest is chosen only if a host id
        // equals 0.
        val cachedId = cachedUser?.person?.id ?: 0L

        // Example: the user id is 7 and the hosts are [3, 7], so the guest is returned. If no host
        // matches, the host is returned, which may be null.
        if (host?.id == cachedId || hosts.any { it.id == cachedId }) guest else host
    }

    @IgnoredOnParcel
    override val enableMessage: Boolean = true

    @IgnoredOnParcel
    override val enableMeeting: Boolean = true

    /**
     * This constructor leaves every participant null or empty, so host, guest and correspondent
     * are null.
     */
    constructor(meeting: UserMeetingEntity) :
            this(meeting, null, null, emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList())

    /**
     * The comparison uses the composed accounts rather than the helper records, and it ignores
     * products, images and media.
     */
    override fun equalData(other: FavoriteInterface): Boolean {
        if (this === other) return true
        if (other !is MeetingDbModel) return false

        if (meeting != other.meeting) return false
        if (guest != other.guest) return false
        if (host != other.host) return false
        if (guests != other.guests) return false
        if (hosts != other.hosts) return false
        if (rating != other.rating) return false
        if (checkin != other.checkin) return false

        return true
    }

    @IgnoredOnParcel
    override var progressUpdate: Boolean = false
        private set

    /**
     * Returns null without sending any request.
     */
    override suspend fun favoriteChangeRequest(): Resource<Unit>? = null
    override fun changeFavorite(addToConnection: Boolean, update: RepositoryUpdate?) {}
    override suspend fun updateDBFavouriteState(repository: RepositoryUpdate?, favorite: Boolean?, progress: Boolean) {}
}
