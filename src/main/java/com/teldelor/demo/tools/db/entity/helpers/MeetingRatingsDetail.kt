/*
 * Bundles a meeting with its ratings and its host and guest participants, and presents them
 * through FavoriteInterface for favorite and analytics handling. Participant helpers stay private
 * and are turned into Account values lazily on first access, each at most once per instance.
 * Favorite state is read-only here: it comes from the meeting status, the update and change
 * methods do nothing, and the change request returns null. equalData compares the meeting, the
 * ratings and the composed accounts.
 */
package com.teldelor.demo.tools.db.entity.helpers

import androidx.annotation.Keep
import com.teldelor.demo.models.MeetingStatus
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.AnalyticOperableData
import com.teldelor.demo.tools.analytics.ObjectTypes
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingRatingEntity
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.libraries.utils.networking.Resource

@Keep
data class MeetingRatingsDetail(
        val meeting:UserMeetingEntity,
        val ratings:List<UserMeetingRatingEntity>?,
        private val _host:AccountHelper?,
        private val _guest:AccountHelper?,
        private val _hosts:List<AccountHelper>?,
        private val _guests:List<AccountHelper>?
) : FavoriteInterface {
    override val analyticObjectType: AnalyticObjectType by lazy { AnalyticObjectType.Meeting }
    /**
     * Both id and the analytics element id come from the meeting, so two details for the same
     * meeting share them.
     */
    override val id: Long by lazy { meeting.id }
    // A meeting counts as favorite once it has been confirmed
    override val isFavorite: Boolean by lazy { meeting.status == MeetingStatus.Confirmed }
    override val analyticElementObjectTypes: ObjectTypes? = null
    override val analyticsAdditionalId: Long? = null
    override val analyticsAdditionalObjectTypes: ObjectTypes? = null
    override val progressUpdate: Boolean = false

    override suspend fun updateDBFavouriteState(repository: RepositoryUpdate?, favorite: Boolean?, progress: Boolean) {}
    override suspend fun favoriteChangeRequest(): Resource<Unit>? = null

    override fun changeFavorite(addToConnection: Boolean, update: RepositoryUpdate?) {}

    /**
     * A null helper stays null. For the lists below, a null list stays null and an empty list maps
     * to an empty list.
     */
    val host:Account? by lazy { _host?.let { Account.composeAccount(it) } }
    val guest:Account? by lazy { _guest?.let { Account.composeAccount(it) } }
    val hosts:List<Account>? by lazy { _hosts?.map { Account.composeAccount(it) } }
    val guests:List<Account>? by lazy { _guests?.map { Account.composeAccount(it) } }

    /**
     * elementId is the meeting id as text, so meeting 42 is reported as "42".
     */
    override val analyticDescriptionData: AnalyticOperableData by lazy {
        AnalyticOperableData(
                objectType = analyticObjectType,
                elementId = id.toString(),
                elementObjectTypes = analyticElementObjectTypes
        )
    }

    override val enableMessage: Boolean = true
    override val enableMeeting: Boolean = true

    /**
     * Compares the composed accounts rather than the private helpers, so calling it composes all
     * four on both objects. Any other FavoriteInterface type gives false.
     */
    override fun equalData(other: FavoriteInterface): Boolean {
        if (this === other) return true
        if (other !is MeetingRatingsDetail) return false
        if (meeting != other.meeting) return false
        if (ratings != other.ratings) return false
        if (host != other.host) return false
        if (guest != other.guest) return false
        if (hosts != other.hosts) return false
        if (guests != other.guests) return false
        return true
    }
}
