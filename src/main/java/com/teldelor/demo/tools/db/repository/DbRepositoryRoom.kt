/*
 * Implements the DbRepository contract over the Room AppDatabase by turning each request into a
 * DAO call. That call is either a fixed DAO query or a raw SQL string assembled here with
 * positional arguments. Most methods return a DAO Flow passed through distinctUntilChanged, so
 * collectors only see results that differ from the previous one; a few read once and return plain
 * values. Lists of ids are read in batches of at most 100 and the batch results concatenated. The
 * account and session list queries are built from clause lists and argument lists that must stay
 * in step, because SimpleSQLiteQuery binds arguments to the question marks by position. Content
 * writes run in a fire-and-forget IO coroutine, and two of the three notification read updates
 * record failures in Crashlytics instead of throwing.
 */
package com.teldelor.demo.tools.db.repository

import androidx.sqlite.db.SimpleSQLiteQuery
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.floorplan.floorPlanVisiglobe.ExhibitorStand
import com.teldelor.demo.floorplan.mapsindoor.StandAccountsHelper
import com.teldelor.demo.models.MeetingStatus
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.config.DelegateListConfig
import com.teldelor.demo.notification.NotificationActionType
import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.db.SqlBuilder
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.common.ContentEntity
import com.teldelor.demo.tools.db.entity.common.HallEntity
import com.teldelor.demo.tools.db.entity.common.ProductEntity
import com.teldelor.demo.tools.db.entity.common.SessionEntity
import com.teldelor.demo.tools.db.entity.common.SessionTypeEntity
import com.teldelor.demo.tools.db.entity.common.TagSessionEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.AccountStatus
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
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

/**
 * Class that handles application internal database operations
 */
class DbRepositoryRoom(internal val db: AppDatabase) : DbRepository {

    /**
     * Builds one SELECT over visitor for a single role and returns it with its arguments in
     * placeholder order. member takes precedence over speaker, and speaker over moderator. With
     * none of them set, it selects plain accounts with no exhibitor link that are neither speaker
     * nor moderator, and only that branch applies categories. Example: speaker=true with
     * inactive=false gives the conditions speaker=? and status=? with arguments [true,
     * STATUS_ACTIVE.value].
     */
    private fun accountSql(
        disableBuyers: Boolean,
        inactive: Boolean,
        categories: List<Long>? = null,
        speaker: Boolean = false,
        member: Boolean = false,
        moderator: Boolean = false
    ): Pair<String, List<Any?>> {
        // Arguments are kept outside the builder here, so each append must follow its matching
        // addAndCondition call in the same order or the values bind to the wrong placeholders.
        val arguments = arrayListOf<Any?>()
        val builder = SqlBuilder("visitor")
        builder.addSelectParameters("visitor.*")
        if (member) {
            // The left join plus exhibitor.id IS NULL keeps accounts that reference an exhibitor
            // but are not themselves the account of any exhibitor row.
            builder.addLeftJoinRelation("exhibitor", "exhibitor.account=visitor.id")
            builder.addAndCondition("visitor.exhibitor IS NOT NULL")
            builder.addAndCondition("exhibitor.id IS NULL")
        } else {
            if (speaker) {
                // Speaker and moderator subqueries apply no exhibitor or category condition, only
                // the flag, the status rule and the buyer and owner rules below.
                builder.addAndCondition("visitor.speaker=?")
                arguments.add(true)
            } else if (moderator) {
                builder.addAndCondition("visitor.moderator=?")
                arguments.add(true)
            } else {
                builder.addAndCondition("visitor.exhibitor IS NULL")
                builder.addAndCondition("visitor.speaker=?")
                arguments.add(false)
                builder.addAndCondition("visitor.moderator=?")
                arguments.add(false)
                categories?.let {
                    // Wrapping the list in listOf gives exactly one element, so the outer
                    // joinToString emits a single run of placeholders. Example: three categories
                    // give category IN (?,?,?) followed by those three ids as arguments; an empty
                    // list gives IN () with no arguments.
                    builder.addAndCondition("visitor.category IN (${listOf(it).joinToString { ids -> ids.joinToString(",") { "?" } }})")
                    arguments.addAll(it)
                }
            }
        }
        // When inactive is false only active accounts pass; showing inactive accounts just omits
        // the status condition.
        if (!inactive) {
            builder.addAndCondition("visitor.status=?")
            arguments.add(AccountStatus.STATUS_ACTIVE.value)
        }
        // The buyer exclusion is a literal, so no argument is appended and the argument order is
        // unaffected.
        if (disableBuyers) {
            builder.addAndCondition("visitor.is_buyer=0")
        }
        // Excludes owners: the stored role is compared with the text owner wrapped in double
        // quotes, and rows with no role are kept.
        builder.addAndCondition("visitor.exhibitor_role IS NULL OR visitor.exhibitor_role!='\"owner\"'")
        // Grouping by id collapses duplicate rows that the exhibitor left join can produce.
        builder.addGroup("visitor.id")
        return builder.toString() to arguments
    }

    /**
     * Appends one IN clause for a filter group and its ids, returning whether anything was added.
     * Ids inside a group are alternatives through the IN list, while callers AND the groups
     * together. Example: filters [4, 9] with clause session.type_id add session.type_id IN (?,?)
     * and the arguments 4 and 9. An empty list adds nothing and returns false.
     */
    private fun addGroupFilterClause(
        arguments: ArrayList<Any?>,
        groupClause: ArrayList<String>,
        filters: List<Long>,
        clause: String
    ): Boolean {
        val success = filters.isNotEmpty()
        if (success) {
            arguments.addAll(filters)
            groupClause.add("$clause IN (${mutableListOf<String>().apply {
                repeat(filters.size) {
                    add("?")
                }
            }.joinToString(",")})")
        }
        return success
    }

    override fun account(id: Long) = db.accountDao().getAccountById(id)

    override fun accountByBarcode(code: String) = db.accountDao().accountByBarcode(code)

    override fun accountBySlug(name: String) = db.accountDao().accountBySlug(name)

    override fun accountCountries(): List<CountryHelper> = db.accountDao().countries()

    override fun accountIdByBarcode(code: String) = db.accountDao().accountIdByBarcode(code)

    /**
     * Unions the plain-visitor query with one subquery per role enabled in config, runs it as a
     * raw query and passes each result through AccountListFilter. With a null config, inactive
     * accounts are hidden, no categories apply and only the base query runs. Example: showSpeakers
     * and showMembers true give three SELECTs joined by UNION, with their argument lists
     * concatenated in the same order.
     */
    override fun accounts(
        config: DelegateListConfig?,
        disableBuyers: Boolean
    ): Flow<List<Account>> {
        val query = arrayListOf<String>()
        val arguments = arrayListOf<Any?>()
        val showInactive = config?.showInactive ?: false

        // Base list
        val (baseQuery, baseArguments) = accountSql(
            disableBuyers,
            showInactive,
            config?.showCustomCategories?.takeIf { it.isActive }?.categories
        )
        // Each subquery's arguments are appended right after its SQL, so the concatenated list
        // still lines up with the placeholders once the parts are joined.
        query.add(baseQuery)
        arguments.addAll(baseArguments)

        // Role subqueries receive no categories, so the custom category filter narrows only the
        // plain visitor part.
        if (config?.showSpeakers == true) {
            val (q, p) = accountSql(
                disableBuyers,
                config.showInactive,
                speaker = true
            )
            query.add(q)
            arguments.addAll(p)
        }
        if (config?.showMembers == true) {
            val (q, p) = accountSql(
                disableBuyers,
                config.showInactive,
                member = true
            )
            query.add(q)
            arguments.addAll(p)
        }
        if (config?.showModerators == true) {
            val (q, p) = accountSql(
                disableBuyers,
                config.showInactive,
                moderator = true
            )
            query.add(q)
            arguments.addAll(p)
        }
        // UNION drops rows that are identical across subqueries. Every subquery selects visitor.*,
        // so the column lists match.
        val sqlQuery = query.joinToString(" UNION ")
        // flowOn moves the DAO flow onto the IO dispatcher, while distinctUntilChanged and
        // mapLatest run in the collector's context. mapLatest cancels a filter pass still running
        // when a newer list arrives.
        return db.accountDao().getPersonsByQuery(
            SimpleSQLiteQuery(
                sqlQuery,
                arguments.toTypedArray()
            )
        )
            .flowOn(Dispatchers.IO)
            .distinctUntilChanged()
            .mapLatest {
                // The config is captured when accounts is called, so a changed config takes effect
                // only through a new call.
                AccountListFilter.filter(it, config)
            }
    }

    override fun accountsByExhibitor(exhibitor: Long): Flow<List<Account>> {
        return db.accountDao().getAllTeammembersByExhibitorFlow(exhibitor).distinctUntilChanged()
    }

    /**
     * Returns the guests of meeting id. The inner join keeps only accounts with a guest relation
     * row for it, and the exhibitor left join with exhibitor.id IS NULL drops accounts that are an
     * exhibitor's own account. Owners are excluded as in accountSql, and GROUP BY merges duplicate
     * rows.
     */
    override fun accountsByMeetingGuest(id: Long): Flow<List<Account>> {
        val builder = SqlBuilder("visitor").apply {
            addSelectParameters("visitor.*")
            addJoinRelation("user_meeting_guest_relation", "user_meeting_guest_relation.account=visitor.id")
            addLeftJoinRelation("exhibitor", "exhibitor.account=visitor.id")
            addAndCondition("exhibitor.id IS NULL")
            // Here the argument is handed to the builder together with its condition, unlike
            // accountSql, which keeps its argument list separately.
            addAndCondition("user_meeting_guest_relation.meeting=?", id)
            addAndCondition("visitor.exhibitor_role IS NULL OR visitor.exhibitor_role!='\"owner\"'")
            addGroup("visitor.id")
        }
        return db.accountDao().getPersonsGuestByQuery(builder.build()).distinctUntilChanged()
    }

    /**
     * Same shape as accountsByMeetingGuest, but it goes through the host relation table and the
     * host DAO method.
     */
    override fun accountsByMeetingHost(id: Long): Flow<List<Account>> {
        val builder = SqlBuilder("visitor").apply {
            addSelectParameters("visitor.*")
            addJoinRelation("user_meeting_host_relation", "user_meeting_host_relation.account=visitor.id")
            addLeftJoinRelation("exhibitor", "exhibitor.account=visitor.id")
            addAndCondition("exhibitor.id IS NULL")
            addAndCondition("user_meeting_host_relation.meeting=?", id)
            addAndCondition("visitor.exhibitor_role IS NULL OR visitor.exhibitor_role!='\"owner\"'")
            addGroup("visitor.id")
        }
        return db.accountDao().getPersonsHostByQuery(builder.build()).distinctUntilChanged()
    }

    override fun accountsFlow(list: List<Long>): Flow<List<AccountEntity>> {
        return db.accountDao().getAccounts(list).distinctUntilChanged()
    }

    override fun accountsForGroupChat(excludeList: List<Long>): Flow<List<AccountEntity>> {
        return db.accountDao().accountsForGroupChat(excludeList).distinctUntilChanged()
    }

    /**
     * Reads in batches of at most 100 ids and concatenates the results in batch order, passing
     * each row through Account.composeAccount. Example: 250 ids make three DAO calls of 100, 100
     * and 50. An empty list makes no call and returns an empty list.
     */
    override fun accountsFromList(list: List<Long>): List<Account> {
        return list.chunked(100).map {
            db.accountDao().getAccountsFromList(it).map { Account.composeAccount(it) }
        }.flatten()
    }

    /**
     * Emits a single snapshot when collected; the read runs in the collector's context and does
     * not react to later table changes.
     */
    override fun accountsFromListFlow(list: List<Long>): Flow<List<Account>> =
        flow {
            emit(accountsFromList(list))
        }.distinctUntilChanged()

    /**
     * At most one administrator card: the system notifications folded into one chat row.
     */
    override fun adminNotificationCard(): Flow<List<ChatCardHelper>> =
        db.userNotificationDAO().notificationCard(NotificationActionType.System.name).distinctUntilChanged().adminNotificationCard()

    override fun allChatCards(): Flow<List<ChatCardHelper>> =
        db.userChatCardDAO().getChatCards().distinctUntilChanged()

    override fun allSpeakers(): Flow<List<Account>> =
        db.accountDao().getSpeakers().distinctUntilChanged()

    override fun brand(id: Long): Flow<BrandDbModel?> = db.brandDAO().get(id).distinctUntilChanged()

    override fun brandById(id: Long) = db.brandDAO().getById(id)

    /**
     * A null list reads all brand categories. A non-null list is read in batches of 100, so an
     * empty list gives an empty result rather than every category.
     */
    override fun brandCategories(
        favorite: Boolean,
        list: List<Long>?
    ): List<CategoryTree> = list?.let {
        it.chunked(100).map {
            db.categoryDAO().getBrandCategoriesList(it)
        }.flatten()
    } ?: db.categoryDAO().getBrandCategoriesList()

    override fun brands(): Flow<List<BrandDbModel>> = db.brandDAO().getAllDetail().distinctUntilChanged()

    override fun brandsByExhibitor(exhibitor: Long): Flow<List<BrandDbModel>> = db.brandDAO().getAllByExhibitor(exhibitor).distinctUntilChanged()

    override fun brandsByProduct(product: Long): Flow<List<BrandDbModel>> = db.brandDAO().getAllByProduct(product).distinctUntilChanged()

    override fun buyers(): Flow<List<Account>> = db.accountDao().buyers().distinctUntilChanged()

    override fun chatCard(chatId: String): Flow<ChatGroupCardHelper?> =
        db.userChatCardDAO().getChatCardsBy(chatId).distinctUntilChanged()

    override fun chatParticipants(chatId: String): Flow<List<ChatGroupParticipant>> =
        db.userChatAccountDAO().chatUsers(chatId).distinctUntilChanged()

    override fun checkAccountId(id: Long) = db.accountDao().checkAccountId(id)

    /**
     * Combines four connection sources in this array order through connectionsCombineTransform:
     * persons, exhibitors, products and brands. When the config disables the visitor list, the
     * person query is replaced by a flow that calls emitEmptyConnections. A null config keeps the
     * person query and does not exclude buyers.
     */
    override fun connections(config: Config?): Flow<List<Favorite>> = connectionsCombineTransform(arrayOf(
        if (config?.disableVisitorsList == true) {
            flow { emitEmptyConnections() }
        } else {
            db.accountDao().connectionPersons(config?.disableBuyers ?: false).distinctUntilChanged()
        },
        db.exhibitorDAO().connections().distinctUntilChanged(),
        db.productDAO().connections().distinctUntilChanged(),
        db.brandDAO().connections().distinctUntilChanged()
    ))

    /**
     * Merges image and media content for the exhibitor into one list, with images first.
     * combineTransform waits until both flows have emitted once, then re-emits the concatenation
     * whenever either flow emits.
     */
    override fun contentByExhibitor(id: Long): Flow<List<ContentDetail>> {
        return combineTransform(
            listOf(
                db.contentImageDAO().getByExhibitor(id)
                    .distinctUntilChanged(),
                db.contentMediaDAO().getByExhibitor(id)
                    .distinctUntilChanged()
            )
        ) { contents ->
            emit(contents.flatMap { it })
        }
    }

    /**
     * Same merge as contentByExhibitor, but over entity rows instead of detail models.
     */
    override fun contentEntityByExhibitor(id: Long): Flow<List<ContentEntity>> {
        return combineTransform(
            listOf(
                db.contentImageDAO().getEntityByExhibitor(id)
                    .distinctUntilChanged(),
                db.contentMediaDAO().getEntityByExhibitor(id)
                    .distinctUntilChanged()
            )
        ) { contents ->
            emit(contents.flatMap { it })
        }
    }

    /**
     * Favorite images and media are combined the same way, with images first.
     */
    override fun contentFavorite(): Flow<List<ContentDetail>> {
        return combineTransform(
            listOf(
                db.contentImageDAO().getFavorites().distinctUntilChanged(),
                db.contentMediaDAO().getFavorites().distinctUntilChanged()
            )
        ) { contents ->
            emit(contents.flatMap { it })
        }
    }

    override fun contentImageById(id: Long) = db.contentImageDAO().get(id)

    override fun contentMediaById(id: Long) = db.contentMediaDAO().get(id)

    override fun exhibitor(id: Long): Flow<Account?> = db.exhibitorDAO().exhibitorByIdFlow(id).distinctUntilChanged()

    override fun exhibitorAccountById(id: Long) = db.exhibitorDAO().exhibitorById(id)

    override fun exhibitorAccountByStandName(standName: String) = db.exhibitorDAO().exhibitorAccountByStandTitle(standName)

    override fun exhibitorByAccount(account: Long) = db.exhibitorDAO().getByAccount(account)

    override fun exhibitorByAccountFlow(account: Long): Flow<Account?> =
        db.exhibitorDAO().getFlowByAccount(account).distinctUntilChanged()

    override fun exhibitorBySlug(name: String) = db.exhibitorDAO().exhibitorBySlug(name)

    override fun exhibitorCountries(): List<CountryHelper> = db.exhibitorDAO().countries()

    /**
     * favorite selects the favorite-only DAO queries. In both branches a null list reads all
     * categories, and a non-null list is read in batches of 100, so an empty list returns nothing.
     */
    override fun exhibitorProductCategories(
        favorite: Boolean,
        list: List<Long>?
    ): List<CategoryTree> = if (favorite) {
        list?.let {
            it.chunked(100).map {
                db.categoryDAO().getExhibitorProductFavoriteCategoriesList(it)
            }.flatten()
        } ?: db.categoryDAO().getExhibitorProductFavoriteCategoriesList()
    } else {
        list?.let {
            it.chunked(100).map {
                db.categoryDAO().getExhibitorProductCategoriesList(it)
            }.flatten()
        } ?: db.categoryDAO().getExhibitorProductCategoriesList()
    }

    override fun exhibitorStandList(): Flow<List<ExhibitorStand>> {
        return db.exhibitorDAO().getExhibitorStandList().distinctUntilChanged()
    }

    override fun exhibitors(): Flow<List<Account>> = db.exhibitorDAO().getAllDetail().distinctUntilChanged()

    override fun exhibitorsByBrand(brand: Long): Flow<List<Account>> = db.exhibitorDAO().getAllDetailByBrand(brand).distinctUntilChanged()

    override fun exhibitorsFavorite(): Flow<List<Account>> = db.exhibitorDAO().getAllDetailFavorite().distinctUntilChanged()

    /**
     * Batched like accountsFromList, but the DAO rows are returned without composeAccount.
     */
    override fun exhibitorsFromList(list: List<Long>): List<Account> {
        return list.chunked(100).map {
            db.exhibitorDAO().getFromList(it)
        }.flatten()
    }

    override fun exhibitorsWithStand(): Flow<List<Account>> = db.exhibitorDAO().getExhibitorWithStands().distinctUntilChanged()

    /**
     * filterNotNull removes null entries inside each emitted list before the flow is wrapped in
     * FavoriteAccountsFlow.
     */
    override fun favoriteAccounts(): Flow<List<Account>> =
        FavoriteAccountsFlow(db.accountDao().favorites().distinctUntilChanged().map { it.filterNotNull() })

    /**
     * distinct keeps the first occurrence of each day value in DAO order. It runs before
     * distinctUntilChanged, so two emissions that differ only in repeated days count as equal.
     */
    override fun favoriteSessionDays(userId: Long): Flow<List<Long>> =
        db.userSessionDAO().favoriteDays(userId)
            .map { days -> days.distinct() }
            .distinctUntilChanged()

    /**
     * Bounds the query to the calendar day of date in date's own zone. Truncation keeps the zone,
     * and the end is one second before the next midnight. Example: if dayStart is epoch second
     * 86400, the range is 86400 to 172799 inclusive. On a daylight-saving change the span is 23 or
     * 25 hours, because plusDays follows local time.
     */
    override fun favoriteSessionMeetingsForDay(
        date: ZonedDateTime,
        userId: Long
    ): Flow<List<SessionSealed>> {
        val dayStart = date.truncatedTo(ChronoUnit.DAYS)
        val dayEnd = dayStart.plusDays(1)
        val fromSeconds = dayStart.toInstant().epochSecond
        val toSeconds = dayEnd.toInstant().epochSecond - 1
        // Both favorite sessions and the user's favorite meetings must emit once before the
        // transform runs; after that it runs again on each emission of either. Only the meeting
        // query takes userId.
        return combineTransform(
            db.userSessionDAO().favoriteSessionsForDay(fromSeconds, toSeconds).distinctUntilChanged(),
            db.userMeetingDAO().favoriteMeetingsForDay(fromSeconds, toSeconds, userId).distinctUntilChanged()
        ) { sessionList, meetingList ->
            favoriteSessionMeetingsForDayTransform(sessionList, meetingList)
        }
    }

    /**
     * Same pairing of favorite sessions and meetings as favoriteSessionMeetingsForDay, with no day
     * bounds.
     */
    override fun favoritesSessionMeetings(): Flow<List<SessionSealed>> {
        return combineTransform(
            db.userSessionDAO().favoriteSessions().distinctUntilChanged(),
            db.userMeetingDAO().favoriteMeetings().distinctUntilChanged()
        ) { sessionList, meetingList ->
            favoritesSessionMeetingsTransform(sessionList, meetingList)
        }
    }

    override fun floorPlanStands(): Flow<List<StandAccountsHelper>> {
        return db.standDAO().floorPlanStands().distinctUntilChanged()
    }

    override fun hallNameByStand(stand: String): String? {
        return db.standDAO().getHallNameByStand(stand)
    }

    override fun halls(): Flow<List<HallEntity>> {
        return db.hallDAO().getAll().distinctUntilChanged()
    }

    override fun hallsInfo(): Flow<List<HallDetail>> {
        return db.hallDAO().halls().distinctUntilChanged()
    }

    /**
     * Reads the meeting detail once; meetingDetailFlow below observes the same detail over time.
     */
    override fun meetingById(id: Long): MeetingDbModel? {
        return db.userMeetingDAO().meetingDetail(id)
    }

    override fun meetingDetailFlow(id: Long): Flow<MeetingDbModel?> {
        return db.userMeetingDAO().meetingDetailFlow(id).distinctUntilChanged()
    }

    override fun meetingRating(id: Long): Flow<MeetingRatingsDetail?> {
        return db.userMeetingDAO().meetingRatingDetail(id).distinctUntilChanged()
    }

    /**
     * The status is passed as its code and the cutoff as epoch seconds, so the zone of before does
     * not change the compared instant.
     */
    override fun meetingRatings(
        status: MeetingStatus,
        before: ZonedDateTime
    ): Flow<List<MeetingRatingsDetail>> =
        db.userMeetingDAO().meetingFinished(status.code, before.toInstant().epochSecond)
            .distinctUntilChanged()

    /**
     * toList hands collectors a separate list copy of each emission.
     */
    override fun meetings(): Flow<List<MeetingDbModel>> =
        db.userMeetingDAO().getMeetings().distinctUntilChanged().map { meetings -> meetings.toList() }

    /**
     * Uses the same window as favoriteSessionMeetingsForDay, from local midnight to one second
     * before the next local midnight.
     */
    override fun meetingsByDay(date: ZonedDateTime): Flow<List<MeetingDbModel>> =
        date.truncatedTo(ChronoUnit.DAYS).let { dayStart ->
            db.userMeetingDAO().forDay(
                dayStart.toInstant().epochSecond,
                dayStart.plusDays(1).toInstant().epochSecond - 1
            ).distinctUntilChanged()
        }

    /**
     * Repeated day values are removed before emissions are compared, as in favoriteSessionDays.
     */
    override fun meetingsDays(): Flow<List<Long>> =
        db.userMeetingDAO().days()
            .map { days -> days.distinct() }
            .distinctUntilChanged()

    override fun messagesForChat(chatId: String): Flow<List<MessageOwner>> =
        db.userChatDAO().messagesForChat(chatId).distinctUntilChanged()

    override fun moderators(): Flow<List<Account>> {
        return db.accountDao().moderators().distinctUntilChanged()
    }

    override fun moderatorsForSession(id: Long): Flow<List<Account>> = db.accountDao().moderatorsForSession(id).distinctUntilChanged()

    /**
     * Only System notifications are read, and each one is converted into a UserChatMessageEntity.
     */
    override fun notificationMessages(): Flow<List<UserChatMessageEntity>> =
        db.userNotificationDAO().getByType(NotificationActionType.System.name).distinctUntilChanged()
            .map { notifications -> notifications.map { UserChatMessageEntity(it) } }

    override fun notifications(
        accountRelations: List<String>,
        meetingStatusRelations: List<String>,
        meetingRelations: List<String>,
        sessionRelations: List<String>,
        chatRelations: List<String>
    ): Flow<List<NotificationDbModel>> {
        // The five relation lists are passed to the DAO unchanged.
        return db.userNotificationDAO().notifications(accountRelations, meetingStatusRelations, meetingRelations, sessionRelations, chatRelations).distinctUntilChanged()
    }

    override fun onDemandSessionTracks(
        endDay: Long,
        onlineType: Int
    ): Flow<List<SessionTrack>> = db.sessionDAO().onDemandSessionTracks(endDay, onlineType).distinctUntilChanged()

    override fun person(id: Long): Flow<Account?> {
        return db.accountDao().getPerson(id).distinctUntilChanged()
    }

    /**
     * A null list reads all activity categories. Otherwise, batches of 100 are concatenated, so an
     * empty list returns nothing.
     */
    override fun personActivityCategories(list: List<Long>?): List<PersonCategory> =
        list?.let {
            it.chunked(100).map {
                db.categoryDAO().getPersonActivityCategoriesList(it)
            }.flatten()
        } ?: db.categoryDAO().getPersonActivityCategoriesList()

    /**
     * Same null and batching rules as personActivityCategories, applied to interest categories.
     */
    override fun personInterestCategories(list: List<Long>?): List<PersonCategory> =
        list?.let {
            it.chunked(100).map {
                db.categoryDAO().getPersonInterestCategoriesList(it)
            }.flatten()
        } ?: db.categoryDAO().getPersonInterestCategoriesList()

    override fun product(id: Long): Flow<ProductDbModel?> = db.productDAO().get(id).distinctUntilChanged()

    override fun productById(id: Long) = db.productDAO().productById(id)

    override fun productBySlug(name: String) = db.productDAO().productByName(name)

    /**
     * Same favorite and batching rules as exhibitorProductCategories, applied to product
     * categories.
     */
    override fun productCategories(favorite: Boolean, list: List<Long>?): List<CategoryTree> =
        if (favorite) {
            list?.let {
                it.chunked(100).map {
                    db.categoryDAO().getProductFavoriteCategoriesList(it)
                }.flatten()
            } ?: db.categoryDAO().getProductFavoriteCategoriesList()
        } else {
            list?.let {
                it.chunked(100).map {
                    db.categoryDAO().getProductCategoriesList(it)
                }.flatten()
            } ?: db.categoryDAO().getProductCategoriesList()
        }

    override fun products(): Flow<List<ProductDbModel>> = db.productDAO().getAllDetail().distinctUntilChanged()

    override fun productsByBrand(brand: Long): Flow<List<ProductDbModel>> =
        db.productDAO().getAllDetailByBrand(brand).distinctUntilChanged()

    override fun productsByExhibitor(exhibitor: Long): Flow<List<ProductDbModel>> =
        db.productDAO().getAllDetailByExhibitor(exhibitor).distinctUntilChanged()

    override fun productsByExhibitorSimple(exhibitor: Long): Flow<List<ProductSimpleDbModel>> =
        db.productDAO().getProductsForExhibitor(exhibitor).distinctUntilChanged()

    override fun productsEntityByExhibitor(id: Long): Flow<List<ProductEntity>> =
        db.productDAO().getProductsEntityForExhibitor(id).distinctUntilChanged()

    override fun productsFavorite(): Flow<List<ProductDbModel>> = db.productDAO().getAllDetailFavorite().distinctUntilChanged()

    override fun recommendExhibitors(): Flow<List<Account>> {
        return db.recomDao().exhibitors().distinctUntilChanged()
    }

    override fun recommendProducts(): Flow<List<ProductDbModel>> {
        return db.recomDao().products().distinctUntilChanged()
    }

    override fun recommendSessions(): Flow<List<SessionDbModel>> {
        return db.recomDao().sessions().distinctUntilChanged()
    }

    override fun recommendSpeakers(): Flow<List<Account>> {
        return db.recomDao().speakers().distinctUntilChanged()
    }

    /**
     * The disableBuyers flag is forwarded unchanged to the recommendation query.
     */
    override fun recommendVisitors(disableBuyers: Boolean): Flow<List<Account>> {
        return db.recomDao().visitors(disableBuyers).distinctUntilChanged()
    }

    override fun roundTables(session: Long): Flow<List<RoundtableDbModel>> {
        return db.roundTableDAO().getBySession(session).distinctUntilChanged()
    }

    /**
     * The insert runs in a new coroutine on the IO dispatcher, so this returns before the row is
     * written, and failures are not reported to the caller.
     */
    override fun save(content: ContentEntity) {
        // A new scope is created on every call and not stored, so nothing here can cancel or wait
        // for the write.
        CoroutineScope(Dispatchers.IO).launch {
            // Images go to the image table and media to the media table.
            saveContent(content)
        }
    }

    override fun scanById(scanId: Long): Flow<ScanAccountDbModel?> {
        return db.scanDao().get(scanId).distinctUntilChanged()
    }

    override fun scannedBadges(event: Long, user: Long): Flow<List<ScanAccountDbModel>> {
        return db.scanDao().getAllScans(event, user).distinctUntilChanged()
    }

    override fun sector(id: Long): Flow<SectorDetail?> {
        return db.sectorDAO().get(id).distinctUntilChanged()
    }

    /**
     * Each of these three methods returns a Flow of Long lists for the meeting from its own
     * meeting relation DAO.
     */
    override fun selectedImageFroMeeting(meeting: Long): Flow<List<Long>> {
        return db.userMeetingImageDao().getByMeeting(meeting).distinctUntilChanged()
    }

    override fun selectedMediaFroMeeting(meeting: Long): Flow<List<Long>> {
        return db.userMeetingMediaDao().getByMeeting(meeting).distinctUntilChanged()
    }

    override fun selectedProductsFroMeeting(meeting: Long): Flow<List<Long>> {
        return db.userMeetingProductDao().getByMeeting(meeting).distinctUntilChanged()
    }

    override fun session(id: Long): Flow<SessionDbModel> {
        return db.sessionDAO().get(id).distinctUntilChanged()
    }

    /**
     * sessionById and sessionByUId call two overloads of getSession, one keyed by a Long and one
     * by a String.
     */
    override fun sessionById(id: Long): SessionDbModel? =
        db.sessionDAO().getSession(id)

    override fun sessionByUId(id: String): SessionDbModel? =
        db.sessionDAO().getSession(id)

    /**
     * Returns the distinct start values of active sessions that pass the online-type, speaker,
     * filter-group and visibility conditions, in ascending order. WHERE clauses and arguments are
     * built in parallel lists, and each clause's arguments are appended at the moment the clause
     * is added. The join list holds no placeholders, so its order does not affect binding.
     */
    override fun sessionDates(
        filters: Map<Int, Set<FilterModel>>,
        filterBySpeakerAccount: Long?,
        userAccount: Pair<Long, List<String>?>?,
        excludeOnlineType: List<SessionOnlineType>?,
        includeOnlineType: List<SessionOnlineType>?
    ): Flow<List<Long>> {
        val arguments = arrayListOf<Any?>()
        val query = arrayListOf<String>()
        // This condition is always present, together with the visibility clause, so the WHERE part
        // is never empty.
        query.add("session.active=1")

        // Each excluded type adds its own != condition, and all of them are ANDed.
        excludeOnlineType?.forEach {
            query.add("session.online_type!=?")
            arguments.add(it.id)
        }
        // An empty include list is skipped, so it means no restriction rather than no match.
        // Example: two types give online_type IN (?,?) with both ids as arguments.
        includeOnlineType?.takeIf { it.isNotEmpty() }?.let { types ->
            query.add("session.online_type IN (${types.joinToString(",") { "?" }})")
            types.forEach { arguments.add(it.id) }
        }

        val from = arrayListOf<String>()
        // Both joins are left joins, so sessions without speakers or moderators are kept. The
        // speaker filter and the visibility checks refer to these tables.
        from.add("LEFT JOIN relation_speaker_session ON session.id=relation_speaker_session.session")
        // Add join with relation_session_moderator
        from.add("LEFT JOIN relation_session_moderator rsm ON rsm.session=session.id")
        filterBySpeakerAccount?.let {
            // The same account id is bound twice, so being either moderator or speaker of a
            // session qualifies it.
            query.add("(rsm.moderator=? OR relation_speaker_session.speaker=?)")
            arguments.add(it)
            arguments.add(it)
        }
        from.add("LEFT JOIN session_visible_relation ON session.id=session_visible_relation.session")

        val sessionTypes = arrayListOf<Long>()
        val sessionTracks = arrayListOf<Long>()
        val sessionTags = arrayListOf<Long>()
        // Only checked filters count. They are sorted by group type into types, tracks and tags,
        // and any other group type is ignored.
        filters.forEach {
            it.value.forEach {
                if (it.isChecked) {
                    when (it.groupType) {
                        FilterModel.FilterType.SessionType -> {
                            sessionTypes.add(it.id)
                        }
                        FilterModel.FilterType.SessionTrack -> {
                            sessionTracks.add(it.id)
                        }
                        FilterModel.FilterType.SessionTag -> {
                            sessionTags.add(it.id)
                        }
                        else -> {
                            //Nothing to do here
                        }
                    }
                }
            }
        }
        val groupFilterQuery = arrayListOf<String>()
        addGroupFilterClause(arguments, groupFilterQuery, sessionTypes, "session.type_id")
        addGroupFilterClause(arguments, groupFilterQuery, sessionTracks, "session.category")
        // The tag join is added only when a tag clause exists. Because it is an inner join, it
        // drops sessions without tags only in that case. The extra rows for sessions with several
        // tags are collapsed by the GROUP BY.
        if (addGroupFilterClause(
                arguments,
                groupFilterQuery,
                sessionTags,
                "relation_session_tag.tag"
            )
        ) {
            from.add("JOIN relation_session_tag ON session.id=relation_session_tag.session")
        }
        // The groups are ANDed together inside one parenthesised clause, which is then ANDed with
        // the other conditions.
        if (groupFilterQuery.isNotEmpty()) {
            query.add("(${groupFilterQuery.joinToString(" AND ")})")
        }
        //START VISIBLE ITEMS
        val visibleItemsQueryArray = arrayListOf<String>()
        // A session is visible if any of these holds: it has no visibility row, or it is flagged
        // visible to all. With userAccount set, it is also visible if the user is a visitor in a
        // listed category, moderates it, speaks at it, or one of the given categories is listed
        // for it. Without userAccount only the first two checks apply.
        visibleItemsQueryArray.add("session_visible_relation.visible_item IS NULL")
        visibleItemsQueryArray.add("session.visible_all=1")
        userAccount?.let {
            val limitCategories = it.second
            // Joining visitor on category makes v.id=? true only when the user's visitor row has a
            // category named in the session's visibility rows.
            from.add("LEFT JOIN visitor v ON v.category=session_visible_relation.visible_item")
            visibleItemsQueryArray.add("v.id=?")
            arguments.add(it.first)

            visibleItemsQueryArray.add("rsm.moderator=?")
            arguments.add(it.first)

            visibleItemsQueryArray.add("relation_speaker_session.speaker=?")
            arguments.add(it.first)

            // Each extra category is ORed in with its own placeholder; a null or empty list adds
            // none.
            limitCategories?.forEach {
                visibleItemsQueryArray.add("session_visible_relation.visible_item=?")
                arguments.add(it)
            }
        }
        query.add("(${visibleItemsQueryArray.joinToString(" OR ")})")
        //END VISIBLE ITEMS

        val queryOrder = arrayListOf<String>()

        queryOrder.add("SELECT session.start")
        queryOrder.add("FROM session")
        queryOrder.add(from.joinToString(" "))
        queryOrder.add("WHERE")
        queryOrder.add(query.joinToString(" AND "))
        // Grouping by start yields one row per start value, and the DAO result still goes through
        // distinct before it is emitted.
        queryOrder.add("GROUP BY session.start")
        queryOrder.add("ORDER BY session.start")
        val sqlQuery = SimpleSQLiteQuery(queryOrder.joinToString(" "), arguments.toTypedArray())
        // With a speaker filter the query runs through a separate DAO method; both branches
        // receive the same query object.
        return if (filterBySpeakerAccount == null) {
            db.sessionDAO().days(sqlQuery).map { days -> days.distinct() }.distinctUntilChanged()
        } else {
            db.sessionDAO().daysForSpeaker(sqlQuery).map { days -> days.distinct() }.distinctUntilChanged()
        }
    }

    override fun sessionTags(): Flow<List<TagSessionEntity>> {
        return db.sessionDAO().tags().distinctUntilChanged()
    }

    override fun sessionTracks(includeTypes: List<Int>?): Flow<List<SessionTrack>> = includeTypes?.let {
        db.sessionDAO().sessionTracks(it).distinctUntilChanged()
    } ?: db.sessionDAO().sessionTracks().distinctUntilChanged()

    override fun sessionTypes(): Flow<List<SessionTypeEntity>> {
        return db.sessionDAO().types().distinctUntilChanged()
    }

    /**
     * Builds the same kind of filtered, visibility-checked query as sessionDates, but selects
     * whole session rows inside a time window. It takes at most one included and one excluded
     * online type. Clauses and arguments are added in this order: active, exclude, include, time
     * window, filter groups, speaker, visibility.
     */
    override fun sessionsByDay(
        startDay: Long,
        endDay: Long,
        filters: Map<Int, Set<FilterModel>>?,
        filterBySpeakerAccount: Long?,
        userAccount: Pair<Long, List<String>?>?,
        excludeOnlineType: SessionOnlineType?,
        includeOnlineType: SessionOnlineType?
    ): Flow<List<SessionDbModel>> {
        val arguments = arrayListOf<Any?>()
        val query = arrayListOf<String>()
        query.add("session.active=1")
        excludeOnlineType?.let {
            query.add("session.online_type!=?")
            arguments.add(it.id)
        }
        includeOnlineType?.let {
            query.add("session.online_type=?")
            arguments.add(it.id)
        }
        // Based on type of session select time clause to select records
        if (includeOnlineType == SessionOnlineType.OnDemand) {
            query.add("session.start<=?")
            arguments.add(startDay)
            query.add("session.end>=?")
            arguments.add(endDay)
        } else {
            query.add("session.start BETWEEN ? AND ?")
            arguments.add(startDay)
            arguments.add(endDay - 1)
        }
        val from = arrayListOf<String>()
        from.add("LEFT JOIN relation_speaker_session ON session.id=relation_speaker_session.session")
        // Add join with relation_session_moderator
        from.add("LEFT JOIN relation_session_moderator rsm ON rsm.session=session.id")

        val sessionTypes = arrayListOf<Long>()
        val sessionTracks = arrayListOf<Long>()
        val sessionTags = arrayListOf<Long>()
        // A null filters map contributes no group clauses.
        filters?.forEach {
            it.value.forEach {
                if (it.isChecked) {
                    when (it.groupType) {
                        FilterModel.FilterType.SessionType -> {
                            sessionTypes.add(it.id)
                        }
                        FilterModel.FilterType.SessionTrack -> {
                            sessionTracks.add(it.id)
                        }
                        FilterModel.FilterType.SessionTag -> {
                            sessionTags.add(it.id)
                        }
                        else -> {
                            //Nothing to do here
                        }
                    }
                }
            }
        }
        // Build where part for filters based on type
        // and group them with AND because they are of different type
        // Inside same group OR is used for comparison
        val groupFilterQuery = arrayListOf<String>()
        addGroupFilterClause(arguments, groupFilterQuery, sessionTypes, "session.type_id")
        addGroupFilterClause(arguments, groupFilterQuery, sessionTracks, "session.category")
        if (addGroupFilterClause(
                arguments,
                groupFilterQuery,
                sessionTags,
                "relation_session_tag.tag"
            )
        ) {
            from.add("JOIN relation_session_tag ON session.id=relation_session_tag.session")
        }
        if (groupFilterQuery.isNotEmpty()) {
            query.add("(${groupFilterQuery.joinToString(" AND ")})")
        }

        // Here the speaker clause comes after the filter groups, and its two arguments are
        // appended at the same point, so binding still lines up.
        filterBySpeakerAccount?.let {
            query.add("(rsm.moderator=? OR relation_speaker_session.speaker=?)")
            arguments.add(it)
            arguments.add(it)
        }

        //START VISIBLE ITEMS
        from.add("LEFT JOIN session_visible_relation ON session.id=session_visible_relation.session")
        val visibleItemsQueryArray = arrayListOf<String>()
        visibleItemsQueryArray.add("session_visible_relation.visible_item IS NULL")
        visibleItemsQueryArray.add("session.visible_all=1")
        // As in sessionDates, the account id in first is bound three times, for the visitor,
        // moderator and speaker checks.
        userAccount?.let {
            val limitCategories = it.second
            from.add("LEFT JOIN visitor v ON v.category=session_visible_relation.visible_item")
            visibleItemsQueryArray.add("v.id=?")
            arguments.add(it.first)

            visibleItemsQueryArray.add("rsm.moderator=?")
            arguments.add(it.first)

            visibleItemsQueryArray.add("relation_speaker_session.speaker=?")
            arguments.add(it.first)

            limitCategories?.forEach {
                visibleItemsQueryArray.add("session_visible_relation.visible_item=?")
                arguments.add(it)
            }
        }
        query.add("(${visibleItemsQueryArray.joinToString(" OR ")})")
        //END VISIBLE ITEMS

        val queryOrder = arrayListOf<String>()
        queryOrder.add("SELECT session.*")
        queryOrder.add("FROM session")
        queryOrder.add(from.joinToString(" "))
        queryOrder.add("WHERE")
        queryOrder.add(query.joinToString(" AND "))
        // GROUP BY session.id collapses the extra rows from the speaker, moderator, tag and
        // visibility joins, so each session appears once.
        queryOrder.add("GROUP BY session.id")
        queryOrder.add("ORDER BY session.start")
        val sqlQuery = SimpleSQLiteQuery(queryOrder.joinToString(" "), arguments.toTypedArray())
        return if (filterBySpeakerAccount == null) {
            db.sessionDAO().sessionsByDay(sqlQuery)
                .distinctUntilChanged()
        } else {
            db.sessionDAO().sessionsByDayForSpeaker(sqlQuery)
                .distinctUntilChanged()
        }
    }

    /**
     * Both on-demand methods pass SessionOnlineType.OnDemand; this one reads once, while the Flow
     * variant observes changes.
     */
    override fun sessionsOnDemand(): List<SessionEntity> {
        return db.sessionDAO().onDemandCount(SessionOnlineType.OnDemand)
    }

    override fun sessionsOnDemandFlow(): Flow<List<SessionEntity>> {
        return db.sessionDAO().onDemandCountFlow(SessionOnlineType.OnDemand).distinctUntilChanged()
    }

    /**
     * person, speakerByAccountFlow and visitorFlow all read the same getPerson query.
     */
    override fun speakerByAccountFlow(id: Long): Flow<Account?> {
        return db.accountDao().getPerson(id).distinctUntilChanged()
    }

    override fun speakerSessionTagsList(): List<SpeakerSessionTag> {
        return db.sessionDAO().speakersTagsList()
    }

    override fun speakerTracksAndCount(): Flow<List<SessionTrack>> {
        return db.sessionDAO().speakerTracksAndCountFlow().distinctUntilChanged()
    }

    override fun speakersBySession(session: Long): Flow<List<Account>> {
        return db.sessionDAO().getAllBySession(session).distinctUntilChanged()
    }

    override fun speakersCount(): Int {
        return db.accountDao().getSpeakersCount()
    }

    override fun speakersTitleBySession(id: Long): Flow<List<TitleDbModel>> {
        return db.sessionDAO().getSpeakersTitleBySession(id).distinctUntilChanged()
    }

    override fun speakersTracks(): List<SpeakerSessionTrack> {
        return db.sessionDAO().speakerTracks()
    }

    override fun speakersTypes(): List<SessionType> {
        return db.sessionDAO().sessionTypesForSpeakers()
    }

    override fun sponsorShips(): Flow<List<SponsorInfo>> = db.sponsorshipDAO().sponsorShips().distinctUntilChanged()

    override fun standsForExhibitor(list: List<Long>): Flow<List<StandTitleHelper>> {
        return db.exhibitorDAO().standsFor(list).distinctUntilChanged()
    }

    override fun standsForTeammember(id: Long): List<StandTitleHelper> {
        return db.exhibitorDAO().standsForTeammember(id)
    }

    override fun standsListForExhibitor(list: List<Long>): List<StandTitleHelper> {
        return db.exhibitorDAO().standsListFor(list)
    }

    override fun teammemberFlow(id: Long): Flow<Account?> =
        db.accountDao().getTeammemberByAccountFlow(id).distinctUntilChanged()

    override fun teammembers(exhibitor: Long): List<Account> {
        return db.accountDao().getAllTeammembersByExhibitor(exhibitor)
    }

    override fun unreadNotificationsCount(): Flow<Int> =
        db.userNotificationDAO().unreadNotificationsCount().distinctUntilChanged()

    override fun updateNotificationAllRead(id: Int) {
        // Any exception from the update is recorded in Crashlytics and not rethrown, so callers
        // cannot tell whether the update succeeded.
        try {
            db.userNotificationDAO().updateAllRead(id)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun updateNotificationRead(id: Int) {
        try {
            // Marks one notification as read through a partial update object. On failure, a
            // Crashlytics log line naming the id is written and the exception is recorded, then
            // swallowed.
            db.userNotificationDAO().updateRead(
                UserNotificationEntity.UserNotificationReadedUpdate(id, true)
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("DbRepositoryRoom.updateNotificationRead($id)")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun updateNotificationRead(uuid: String) {
        // Unlike the Int overload, exceptions from this update reach the caller.
        db.userNotificationDAO().updateRead(uuid)
    }

    override fun userAccount(id: Long): UserAccount? {
        return db.accountDao().getUserAccount(id)
    }

    override fun userAccountFlow(id: Long): Flow<UserAccount> {
        // filterNotNull drops null emissions, so collectors receive nothing while the account row
        // is missing. distinctUntilChanged runs first, so the sequence A, null, A reaches
        // collectors as A, A.
        return db.accountDao().getUserAccountFlow(id).distinctUntilChanged().filterNotNull()
    }

    override fun visitorFlow(id: Long): Flow<Account?> =
        db.accountDao().getPerson(id).distinctUntilChanged()

    /**
     * Like save(content), each call creates a scope that is not stored, and the whole list is
     * written by saveContents in one launched coroutine.
     */
    override fun save(list: List<ContentEntity>) {
        // Runs in a new IO coroutine, so the call returns before the rows are written.
        CoroutineScope(Dispatchers.IO).launch {
            saveContents(list)
        }
    }

    companion object {
        private val TAG = DbRepositoryRoom::class.java.simpleName
    }
}
