/*
 * Declares the query and update contract for a local store of event data: accounts, exhibitors,
 * stands, products, brands, content, sessions, meetings, chats and notifications. Most queries
 * come in two shapes: a Flow that a coroutine collects to receive lists over time, and a plain
 * return that hands back one result per call. A nullable return type marks a lookup that can come
 * back with nothing. Only the save and notification-read members return Unit; every other member
 * returns data, and the interface itself holds no state.
 */
package com.teldelor.demo.tools.db.repository

import androidx.annotation.Keep

import kotlin.Pair

import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.floorplan.floorPlanVisiglobe.ExhibitorStand
import com.teldelor.demo.floorplan.mapsindoor.StandAccountsHelper
import com.teldelor.demo.models.MeetingStatus
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.config.DelegateListConfig
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.common.ContentEntity
import com.teldelor.demo.tools.db.entity.common.HallEntity
import com.teldelor.demo.tools.db.entity.common.ProductEntity
import com.teldelor.demo.tools.db.entity.common.SessionEntity
import com.teldelor.demo.tools.db.entity.common.SessionTypeEntity
import com.teldelor.demo.tools.db.entity.common.TagSessionEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.BrandDbModel
import com.teldelor.demo.tools.db.entity.helpers.CategoryTree
import com.teldelor.demo.tools.db.entity.helpers.ChatCardHelper
import com.teldelor.demo.tools.db.entity.helpers.ChatGroupCardHelper
import com.teldelor.demo.tools.db.entity.helpers.ChatGroupParticipant
import com.teldelor.demo.tools.db.entity.helpers.ContentDetail
import com.teldelor.demo.tools.db.entity.helpers.CountryHelper
import com.teldelor.demo.tools.db.entity.helpers.Favorite
import com.teldelor.demo.tools.db.entity.helpers.HallDetail
import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel
import com.teldelor.demo.tools.db.entity.helpers.MeetingRatingsDetail
import com.teldelor.demo.tools.db.entity.helpers.MessageOwner
import com.teldelor.demo.tools.db.entity.helpers.NotificationDbModel
import com.teldelor.demo.tools.db.entity.helpers.PersonCategory
import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel
import com.teldelor.demo.tools.db.entity.helpers.ProductSimpleDbModel
import com.teldelor.demo.tools.db.entity.helpers.RoundtableDbModel
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import com.teldelor.demo.tools.db.entity.helpers.SectorDetail
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionOnlineType
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import com.teldelor.demo.tools.db.entity.helpers.SessionTrack
import com.teldelor.demo.tools.db.entity.helpers.SessionType
import com.teldelor.demo.tools.db.entity.helpers.SpeakerSessionTag
import com.teldelor.demo.tools.db.entity.helpers.SpeakerSessionTrack
import com.teldelor.demo.tools.db.entity.helpers.SponsorInfo
import com.teldelor.demo.tools.db.entity.helpers.StandTitleHelper
import com.teldelor.demo.tools.db.entity.helpers.TitleDbModel
import com.teldelor.demo.tools.db.entity.helpers.UserAccount
import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity

import java.time.ZonedDateTime

import kotlinx.coroutines.flow.Flow

/**
 * The androidx Keep annotation stops code shrinking from removing or renaming this interface, so
 * the type stays present in release builds.
 */
@Keep
interface DbRepository {

    /**
     * Returns one list per call; sessionsOnDemandFlow below gives the same element type as a Flow
     * for callers that collect it instead.
     */
    fun sessionsOnDemand(): List<SessionEntity>

    fun sessionsOnDemandFlow(): Flow<List<SessionEntity>>

    //notification flow methods start
    fun adminNotificationCard(): Flow<List<ChatCardHelper>>
    fun allChatCards(): Flow<List<ChatCardHelper>>
    /**
     * The five relation lists are separate non-null parameters, so a caller with nothing to pass
     * for one kind must still supply an empty list rather than null.
     */
    fun notifications(
        accountRelations: List<String>,
        meetingStatusRelations: List<String>,
        meetingRelations: List<String>,
        sessionRelations: List<String>,
        chatRelations: List<String>
    ): Flow<List<NotificationDbModel>>

    fun unreadNotificationsCount(): Flow<Int>
    /**
     * Overloaded with the Int version below; Kotlin picks the overload by the argument's static
     * type, so passing "7" and passing 7 call different members.
     */
    fun updateNotificationRead(notificationId: String)
    fun updateNotificationRead(notificationId: Int)
    /**
     * Takes a single Int type rather than an id, so it acts on a whole group of notifications
     * instead of one.
     */
    fun updateNotificationAllRead(type: Int)
    /**
     * The Flow's element is nullable, so a collector must handle null emissions as well as a card.
     */
    fun chatCard(chatId: String): Flow<ChatGroupCardHelper?>
    fun chatParticipants(chatId: String): Flow<List<ChatGroupParticipant>>
    fun messagesForChat(chatId: String): Flow<List<MessageOwner>>
    fun notificationMessages(): Flow<List<UserChatMessageEntity>>
    //notification flow methods end

    fun recommendVisitors(disableBuyers: Boolean): Flow<List<Account>>
    fun recommendExhibitors(): Flow<List<Account>>
    fun recommendSpeakers(): Flow<List<Account>>
    /**
     * Unlike most account queries here, this returns a plain list rather than a Flow, so callers
     * get one result per call.
     */
    fun teammembers(exhibitor: Long): List<Account>
    fun accountCountries(): List<CountryHelper>
    fun exhibitorCountries(): List<CountryHelper>
    fun standsForTeammember(id: Long): List<StandTitleHelper>
    /**
     * Takes the same id list as standsListForExhibitor; this version is a Flow, while that one
     * returns a single list.
     */
    fun standsForExhibitor(list: List<Long>): Flow<List<StandTitleHelper>>
    fun standsListForExhibitor(list: List<Long>): List<StandTitleHelper>
    fun accountsFromList(list: List<Long>): List<Account>
    fun accountsFromListFlow(list: List<Long>): Flow<List<Account>>
    fun exhibitorsFromList(list: List<Long>): List<Account>
    fun recommendProducts(): Flow<List<ProductDbModel>>
    /**
     * Returns AccountEntity rather than the Account helper type that most other account queries
     * use; excludeList holds ids to leave out.
     */
    fun accountsForGroupChat(excludeList: List<Long>): Flow<List<AccountEntity>>
    fun accountsFlow(list: List<Long>): Flow<List<AccountEntity>>
    fun accountsByMeetingHost(id: Long): Flow<List<Account>>
    fun accountsByMeetingGuest(id: Long): Flow<List<Account>>
    fun accountsByExhibitor(exhibitor: Long): Flow<List<Account>>

    /**
     * Returns Long? rather than a Boolean, so a caller gets either an id back or null when nothing
     * matches.
     */
    fun checkAccountId(id: Long): Long?
    fun visitorFlow(id: Long): Flow<Account?>
    fun favoriteAccounts(): Flow<List<Account>>
    fun product(id: Long): Flow<ProductDbModel?>
    fun productById(id: Long): ProductDbModel?
    fun contentImageById(id: Long): ContentDetail.ContentImageDetail?
    fun contentMediaById(id: Long): ContentDetail.ContentMediaDetail?
    fun exhibitor(id: Long): Flow<Account?>
    /**
     * Both config and the results are typed so that config may be null; disableBuyers is a plain
     * flag passed alongside it.
     */
    fun accounts(config: DelegateListConfig?, disableBuyers: Boolean): Flow<List<Account>>
    fun scannedBadges(event: Long, user: Long): Flow<List<ScanAccountDbModel>>
    fun scanById(scanId: Long): Flow<ScanAccountDbModel?>
    fun favoritesSessionMeetings(): Flow<List<SessionSealed>>
    /**
     * The day is given as a ZonedDateTime here, while favoriteSessionDays below reports days as
     * Long values, so callers convert between the two forms.
     */
    fun favoriteSessionMeetingsForDay(day: ZonedDateTime, userId: Long): Flow<List<SessionSealed>>
    fun favoriteSessionDays(userId: Long): Flow<List<Long>>

    fun person(id: Long): Flow<Account?>
    fun roundTables(session: Long): Flow<List<RoundtableDbModel>>
    fun buyers(): Flow<List<Account>>
    fun brand(id: Long): Flow<BrandDbModel?>
    fun brandById(id: Long): BrandDbModel?
    fun brands(): Flow<List<BrandDbModel>>
    fun exhibitors(): Flow<List<Account>>
    fun exhibitorsWithStand(): Flow<List<Account>>
    fun exhibitorsFavorite(): Flow<List<Account>>
    fun floorPlanStands(): Flow<List<StandAccountsHelper>>
    fun products(): Flow<List<ProductDbModel>>
    fun productsFavorite(): Flow<List<ProductDbModel>>
    /**
     * The config parameter is nullable, so callers may pass null.
     */
    fun connections(config: Config?): Flow<List<Favorite>>
    fun halls(): Flow<List<HallEntity>>
    fun hallsInfo(): Flow<List<HallDetail>>
    fun recommendSessions(): Flow<List<SessionDbModel>>
    fun moderators(): Flow<List<Account>>
    fun moderatorsForSession(id: Long): Flow<List<Account>>
    /**
     * Unlike sessionById, whose result is nullable, this Flow's element type is not nullable.
     */
    fun session(id: Long): Flow<SessionDbModel>
    fun sessionById(id: Long): SessionDbModel?
    fun sessionByUId(id: String): SessionDbModel?
    fun onDemandSessionTracks(endDay: Long, onlineType: Int): Flow<List<SessionTrack>>
    /**
     * Nullable result: a barcode that matches no account yields null.
     */
    fun accountByBarcode(code: String): Account?
    fun accountIdByBarcode(code: String): Long?
    fun userAccount(id: Long): UserAccount?
    fun userAccountFlow(id: Long): Flow<UserAccount>
    /**
     * Looks up by stand name string and may return null when no account matches.
     */
    fun exhibitorAccountByStandName(standName: String): Account?
    fun exhibitorAccountById(id: Long): Account?
    fun accountBySlug(name: String): Account?
    fun exhibitorBySlug(name: String): Account?
    fun exhibitorByAccount(account: Long): Account?
    fun exhibitorByAccountFlow(account: Long): Flow<Account?>
    fun speakersBySession(session: Long): Flow<List<Account>>
    fun allSpeakers(): Flow<List<Account>>
    fun account(id: Long): Account?
    fun brandsByProduct(product: Long): Flow<List<BrandDbModel>>
    fun productsByBrand(brand: Long): Flow<List<ProductDbModel>>
    fun exhibitorsByBrand(brand: Long): Flow<List<Account>>
    fun contentByExhibitor(id: Long): Flow<List<ContentDetail>>
    fun contentEntityByExhibitor(id: Long): Flow<List<ContentEntity>>
    fun brandsByExhibitor(exhibitor: Long): Flow<List<BrandDbModel>>
    fun productsByExhibitor(exhibitor: Long): Flow<List<ProductDbModel>>
    fun productsByExhibitorSimple(exhibitor: Long): Flow<List<ProductSimpleDbModel>>
    fun productsEntityByExhibitor(id: Long): Flow<List<ProductEntity>>
    fun contentFavorite(): Flow<List<ContentDetail>>
    fun productBySlug(name: String): ProductDbModel?
    fun speakerSessionTagsList(): List<SpeakerSessionTag>
    fun speakersTracks(): List<SpeakerSessionTrack>
    fun speakersTypes(): List<SessionType>
    fun speakersCount(): Int
    fun speakerTracksAndCount(): Flow<List<SessionTrack>>
    fun speakerByAccountFlow(id: Long): Flow<Account?>
    fun teammemberFlow(id: Long): Flow<Account?>
    fun sessionTypes(): Flow<List<SessionTypeEntity>>
    fun sessionTags(): Flow<List<TagSessionEntity>>
    fun speakersTitleBySession(id: Long): Flow<List<TitleDbModel>>
    /**
     * Days are emitted as Long values, while meetingsByDay takes a ZonedDateTime, so a caller that
     * lists days and then opens one must convert between the two forms.
     */
    fun meetingsDays(): Flow<List<Long>>
    fun meetingsByDay(day: ZonedDateTime): Flow<List<MeetingDbModel>>
    fun meetings(): Flow<List<MeetingDbModel>>
    fun meetingDetailFlow(id: Long): Flow<MeetingDbModel?>
    /**
     * Filters by both a MeetingStatus and a day; meetingRating below returns a single nullable
     * rating by id.
     */
    fun meetingRatings(status: MeetingStatus, day: ZonedDateTime): Flow<List<MeetingRatingsDetail>>
    fun meetingRating(id: Long): Flow<MeetingRatingsDetail?>
    fun meetingById(id: Long): MeetingDbModel?
    fun sector(id: Long): Flow<SectorDetail?>
    fun exhibitorStandList(): Flow<List<ExhibitorStand>>
    fun hallNameByStand(stand: String): String?
    fun brandCategories(favorite: Boolean, list: List<Long>?): List<CategoryTree>
    /**
     * The list parameter is nullable, so null and an empty list are distinct inputs; favorite is
     * passed as a separate flag.
     */
    fun productCategories(favorite: Boolean, list: List<Long>?): List<CategoryTree>
    fun exhibitorProductCategories(favorite: Boolean, list: List<Long>?): List<CategoryTree>
    /**
     * Returns PersonCategory rather than CategoryTree, and has no favorite flag, unlike the
     * category queries above.
     */
    fun personActivityCategories(list: List<Long>?): List<PersonCategory>
    fun personInterestCategories(list: List<Long>?): List<PersonCategory>
    /**
     * Emits ids as Long values rather than full models; the two members after it follow the same
     * shape for media and products.
     */
    fun selectedImageFroMeeting(meeting: Long): Flow<List<Long>>
    fun selectedMediaFroMeeting(meeting: Long): Flow<List<Long>>
    fun selectedProductsFroMeeting(meeting: Long): Flow<List<Long>>
    /**
     * Overloaded with a single-entity version below; a List argument selects this one.
     */
    fun save(entities: List<ContentEntity>)
    fun save(entity: ContentEntity)
    fun sponsorShips(): Flow<List<SponsorInfo>>

    /**
     * The map itself is not nullable here, while sessionsByDay accepts null. userAccount nests two
     * levels of nullability: the whole Pair may be null, and when it is present its List<String>
     * may still be null. The online-type arguments are lists here.
     */
    fun sessionDates(
        filters: Map<Int, Set<FilterModel>>,
        filterBySpeakerAccount: Long?,
        userAccount: Pair<Long, List<String>?>?,
        excludeOnlineType: List<SessionOnlineType>?,
        includeOnlineType: List<SessionOnlineType>?
    ): Flow<List<Long>>

    /**
     * includeTypes is nullable, so null and an empty list are distinct inputs.
     */
    fun sessionTracks(
        includeTypes: List<Int>?
    ) :Flow<List<SessionTrack>>

    /**
     * The online-type filters here take one SessionOnlineType each, not a list as in sessionDates.
     * For example, a caller that passes listOf(t) to sessionDates passes t itself here. Days are
     * given as a startDay and endDay pair of Long values.
     */
    fun sessionsByDay(
        startDay: Long, endDay: Long,
        filters: Map<Int, Set<FilterModel>>?,
        filterBySpeakerAccount: Long?,
        userAccount: Pair<Long, List<String>?>?,
        excludeOnlineType: SessionOnlineType?,
        includeOnlineType: SessionOnlineType?,
    ): Flow<List<SessionDbModel>>
}
