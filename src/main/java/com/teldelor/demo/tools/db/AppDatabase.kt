/*
 * Keeps the app's local Room database and the session context that goes with it: the current
 * event, place, user, token and lead flag, plus three sync timestamps. Event, place, user, token
 * and the timestamps are mirrored in AppPreferences. The companion builds the database with a long
 * chain of migrations and attaches the preferences store only after build() returns. Until then,
 * every preference read yields null and every write changes memory alone. The drop methods empty
 * the rows of the shared tables or of the `user_` tables. They keep the schema and reset the
 * matching cached ids and timestamps.
 */
package com.teldelor.demo.tools.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.teldelor.demo.tools.db.dao.MeetingCheckTimeDAO
import com.teldelor.demo.tools.db.dao.RecomDAO
import com.teldelor.demo.tools.db.dao.common.AccountDAO
import com.teldelor.demo.tools.db.dao.common.BrandDAO
import com.teldelor.demo.tools.db.dao.common.CategoryDAO
import com.teldelor.demo.tools.db.dao.common.CategoryVisitorDAO
import com.teldelor.demo.tools.db.dao.common.ContactCategoryDAO
import com.teldelor.demo.tools.db.dao.common.ContactDAO
import com.teldelor.demo.tools.db.dao.common.ContentImageDAO
import com.teldelor.demo.tools.db.dao.common.ContentMediaDAO
import com.teldelor.demo.tools.db.dao.common.CustomFieldDAO
import com.teldelor.demo.tools.db.dao.common.ExhibitorCategoryDAO
import com.teldelor.demo.tools.db.dao.common.ExhibitorDAO
import com.teldelor.demo.tools.db.dao.common.HallDAO
import com.teldelor.demo.tools.db.dao.common.LinkHashDAO
import com.teldelor.demo.tools.db.dao.common.ProductCustomFieldDAO
import com.teldelor.demo.tools.db.dao.common.ProductDAO
import com.teldelor.demo.tools.db.dao.common.RelationAccountCategoryInterestDAO
import com.teldelor.demo.tools.db.dao.common.RelationAccountCategoryOwnDAO
import com.teldelor.demo.tools.db.dao.common.RelationBrandCategoryDAO
import com.teldelor.demo.tools.db.dao.common.RelationBrandExhibitorDAO
import com.teldelor.demo.tools.db.dao.common.RelationBrandProductDAO
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorCategoryActivityDAO
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorCategoryDAO
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorCategoryInterestDAO
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorImageDAO
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorMediaDAO
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorTagDAO
import com.teldelor.demo.tools.db.dao.common.RelationProductCategoryDAO
import com.teldelor.demo.tools.db.dao.common.RelationRoundtableSpeakerDAO
import com.teldelor.demo.tools.db.dao.common.RelationSessionModeratorDAO
import com.teldelor.demo.tools.db.dao.common.RelationSpeakerSessionDAO
import com.teldelor.demo.tools.db.dao.common.RelationSponsorSessionDAO
import com.teldelor.demo.tools.db.dao.common.RoundTableDAO
import com.teldelor.demo.tools.db.dao.common.SectorDAO
import com.teldelor.demo.tools.db.dao.common.SessionCategoryDAO
import com.teldelor.demo.tools.db.dao.common.SessionDAO
import com.teldelor.demo.tools.db.dao.common.SessionVisibleDAO
import com.teldelor.demo.tools.db.dao.common.SponsorDAO
import com.teldelor.demo.tools.db.dao.common.SponsorshipDAO
import com.teldelor.demo.tools.db.dao.common.StandDAO
import com.teldelor.demo.tools.db.dao.common.TagDAO
import com.teldelor.demo.tools.db.dao.user.UserBMDAO
import com.teldelor.demo.tools.db.dao.user.UserBrandDAO
import com.teldelor.demo.tools.db.dao.user.UserChatAccountDAO
import com.teldelor.demo.tools.db.dao.user.UserChatCardDAO
import com.teldelor.demo.tools.db.dao.user.UserConnectionDAO
import com.teldelor.demo.tools.db.dao.user.UserConnectionExtDAO
import com.teldelor.demo.tools.db.dao.user.UserImageDAO
import com.teldelor.demo.tools.db.dao.user.UserMediaDAO
import com.teldelor.demo.tools.db.dao.user.UserMeetingCheckinDAO
import com.teldelor.demo.tools.db.dao.user.UserMeetingDAO
import com.teldelor.demo.tools.db.dao.user.UserMeetingGuestRelationDAO
import com.teldelor.demo.tools.db.dao.user.UserMeetingHostRelationDAO
import com.teldelor.demo.tools.db.dao.user.UserMeetingImageDAO
import com.teldelor.demo.tools.db.dao.user.UserMeetingMediaDAO
import com.teldelor.demo.tools.db.dao.user.UserMeetingProductDAO
import com.teldelor.demo.tools.db.dao.user.UserMeetingRatingDAO
import com.teldelor.demo.tools.db.dao.user.UserMessageDAO
import com.teldelor.demo.tools.db.dao.user.UserNotificationDAO
import com.teldelor.demo.tools.db.dao.user.UserProductDAO
import com.teldelor.demo.tools.db.dao.user.UserProgressDAO
import com.teldelor.demo.tools.db.dao.user.UserSessionBasketDAO
import com.teldelor.demo.tools.db.dao.user.UserSessionBoughtDAO
import com.teldelor.demo.tools.db.dao.user.UserSessionDAO
import com.teldelor.demo.tools.db.dao.user.UserSessionRatingDAO
import com.teldelor.demo.tools.db.dao.user.UserStandVisitedDAO
import com.teldelor.demo.tools.db.entity.AppSystemEntity.AppSystemParam
import com.teldelor.demo.tools.db.migration.Migration18To30
import com.teldelor.demo.tools.db.migration.Migration19To20
import com.teldelor.demo.tools.db.migration.Migration19To21
import com.teldelor.demo.tools.db.migration.Migration19To22
import com.teldelor.demo.tools.db.migration.Migration20To21
import com.teldelor.demo.tools.db.migration.Migration20To22
import com.teldelor.demo.tools.db.migration.Migration21To22
import com.teldelor.demo.tools.db.migration.Migration22To23
import com.teldelor.demo.tools.db.migration.Migration23To24
import com.teldelor.demo.tools.db.migration.Migration23To30
import com.teldelor.demo.tools.db.migration.Migration24To25
import com.teldelor.demo.tools.db.migration.Migration25To27
import com.teldelor.demo.tools.db.migration.Migration25to26
import com.teldelor.demo.tools.db.migration.Migration26To27
import com.teldelor.demo.tools.db.migration.Migration27To28
import com.teldelor.demo.tools.db.migration.Migration28To29
import com.teldelor.demo.tools.db.migration.Migration29To30
import com.teldelor.demo.tools.db.migration.Migration30To31
import com.teldelor.demo.tools.db.migration.Migration31To32
import com.teldelor.demo.tools.db.migration.Migration32To33
import com.teldelor.demo.tools.db.migration.Migration33To34
import com.teldelor.demo.tools.db.migration.Migration34To35
import com.teldelor.demo.tools.db.migration.Migration35To36
import com.teldelor.demo.tools.db.migration.Migration36To37
import com.teldelor.demo.tools.db.migration.Migration37To38
import com.teldelor.demo.tools.db.migration.Migration38To39
import com.teldelor.demo.tools.db.scan.ScanDAO
import com.teldelor.demo.tools.db.scan.ScanProductDAO
import com.teldelor.demo.tools.extension.extendedLog
import com.teldelor.libraries.utils.extension.getLongOptional
import com.teldelor.libraries.utils.extension.map
import com.teldelor.libraries.utils.extension.set
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.grandcentrix.tray.AppPreferences

abstract class AppDatabase : RoomDatabase() {
    /**
     * A non-null cached value is returned without touching preferences. When the cache is null,
     * the stored value is read and cached. A missing key gives null, which leaves the cache empty,
     * so the next access reads preferences again. For example, once 42 has been read, later calls
     * return 42 until updateEvent or dropCommonTables replaces it.
     */
    @Suppress("RedundantNullableReturnType")
    val event: Long? get() = _event ?: sharedPreferences?.getLongOptional(KEY_EVENT_ID_DATABASE).also { _event = it }
    private var _event: Long? = null

    @Suppress("RedundantNullableReturnType")
    val place: Long? get() = _place ?: sharedPreferences?.getLongOptional(KEY_PLACE_ID_DATABASE).also { _place = it }
    private var _place: Long? = null

    /**
     * Follows the same lazy caching as event, but reads a string with a null default instead of an
     * optional long.
     */
    @Suppress("RedundantNullableReturnType")
    val token: String? get() = _token ?: sharedPreferences?.getString(KEY_USER_TOKEN_DATABASE, null).also { _token = it }
    private var _token: String? = null

    @Suppress("RedundantNullableReturnType")
    val user: Long? get() = _user ?: sharedPreferences?.getLongOptional(KEY_USER_ID_DATABASE).also { _user = it }
    private var _user: Long? = null

    /**
     * The three timestamps are not loaded at construction. They stay null until updateTimes reads
     * them or a put method sets them.
     */
    var commonLastTimestamp: Long? = null
        private set

    var userLastTimestamp: Long? = null
        private set

    var visitorLastTimestamp: Long? = null
        private set

    /**
     * Never persisted and never loaded. It starts null in every new instance and changes only
     * through updateLead.
     */
    var isLead: Boolean? = null
        private set

    /**
     * Room supplies these implementations, all bound to this one database file.
     */
    abstract fun accountDao(): AccountDAO
    abstract fun categoryDAO(): CategoryDAO
    abstract fun sectorDAO(): SectorDAO
    abstract fun tagDAO(): TagDAO
    abstract fun hallDAO(): HallDAO
    abstract fun sessionDAO(): SessionDAO
    abstract fun sessionCategoryDAO(): SessionCategoryDAO
    abstract fun exhibitorDAO(): ExhibitorDAO
    abstract fun exhibitorCategoryDAO(): ExhibitorCategoryDAO
    abstract fun standDAO(): StandDAO
    abstract fun roundTableDAO(): RoundTableDAO
    abstract fun sponsorshipDAO(): SponsorshipDAO
    abstract fun sponsorDAO(): SponsorDAO
    abstract fun brandDAO(): BrandDAO
    abstract fun contactCategoryDAO(): ContactCategoryDAO
    abstract fun productDAO(): ProductDAO
    abstract fun sessionVisibleDAO(): SessionVisibleDAO
    abstract fun relationSessionModeratorDAO(): RelationSessionModeratorDAO
    abstract fun relationSessionSponsorDAO(): RelationSponsorSessionDAO
    abstract fun relationSpeakerSessionDAO(): RelationSpeakerSessionDAO
    abstract fun relationRoundtableSpeakerDAO(): RelationRoundtableSpeakerDAO
    abstract fun relationBrandExhibitorDAO(): RelationBrandExhibitorDAO
    abstract fun relationBrandProductDAO(): RelationBrandProductDAO
    abstract fun relationBrandCategoryDAO(): RelationBrandCategoryDAO
    abstract fun relationExhibitorCategoryDAO(): RelationExhibitorCategoryDAO
    abstract fun relationExhibitorCategoryActivityDAO(): RelationExhibitorCategoryActivityDAO
    abstract fun relationExhibitorCategoryInterestDAO(): RelationExhibitorCategoryInterestDAO
    abstract fun relationProductCategoryDAO(): RelationProductCategoryDAO
    abstract fun relationAccountCategoryInterestDao(): RelationAccountCategoryInterestDAO
    abstract fun relationAccountCategoryOwnDao(): RelationAccountCategoryOwnDAO
    abstract fun customFieldDao(): CustomFieldDAO
    abstract fun productCustomFieldDao(): ProductCustomFieldDAO
    abstract fun scanDao(): ScanDAO
    abstract fun scanProductDao(): ScanProductDAO
    abstract fun userProductDAO(): UserProductDAO
    abstract fun categoryVisitorDAO(): CategoryVisitorDAO
    abstract fun contactDAO(): ContactDAO
    abstract fun userImageDAO(): UserImageDAO
    abstract fun userBrandDAO(): UserBrandDAO
    abstract fun userMeetingDAO(): UserMeetingDAO
    abstract fun userMeetingImageDao(): UserMeetingImageDAO
    abstract fun userMediaDAO(): UserMediaDAO
    abstract fun userMeetingMediaDao(): UserMeetingMediaDAO
    abstract fun userMeetingProductDao(): UserMeetingProductDAO
    abstract fun userMeetingCheckinDAO(): UserMeetingCheckinDAO
    abstract fun userMeetingRatingDAO(): UserMeetingRatingDAO
    abstract fun userSessionBasketDAO(): UserSessionBasketDAO
    abstract fun userSessionBoughtDAO(): UserSessionBoughtDAO
    abstract fun linkHashDao(): LinkHashDAO
    abstract fun userConnectionExtDAO(): UserConnectionExtDAO
    abstract fun userSessionRatingDAO(): UserSessionRatingDAO
    abstract fun userMeetingHostRelationDAO(): UserMeetingHostRelationDAO
    abstract fun userMeetingGuestRelationDAO(): UserMeetingGuestRelationDAO
    abstract fun userSessionDAO(): UserSessionDAO
    abstract fun userChatCardDAO(): UserChatCardDAO
    abstract fun userChatDAO(): UserMessageDAO
    abstract fun userNotificationDAO(): UserNotificationDAO
    abstract fun userBMDao(): UserBMDAO
    abstract fun userConnectionDAO(): UserConnectionDAO
    abstract fun meetingCheckDao(): MeetingCheckTimeDAO
    abstract fun recomDao(): RecomDAO
    abstract fun contentMediaDAO(): ContentMediaDAO
    abstract fun contentImageDAO(): ContentImageDAO
    abstract fun relationExhibitorImageDAO(): RelationExhibitorImageDAO
    abstract fun relationExhibitorMediaDAO(): RelationExhibitorMediaDAO
    abstract fun userChatAccountDAO(): UserChatAccountDAO
    abstract fun userStandVisitedDAO(): UserStandVisitedDAO
    abstract fun userProgressDAO(): UserProgressDAO
    abstract fun relationExhibitorTagDAO(): RelationExhibitorTagDAO

    /**
     * Assigned by buildDatabase right after build(). Every access goes through a safe call, so
     * earlier reads return null and earlier writes are skipped.
     */
    private var sharedPreferences: AppPreferences? = null

    /**
     * The event and place are always written together, each to the in-memory cache and to its
     * preference key.
     */
    fun updateEvent(eventId: Long, placeId: Long) {
        _event = eventId
        this.sharedPreferences?.set(KEY_EVENT_ID_DATABASE, eventId)
        _place = placeId
        this.sharedPreferences?.set(KEY_PLACE_ID_DATABASE, placeId)
    }

    /**
     * Null arguments are accepted, and they clear the cached user and token in memory as well as
     * being passed to the preference store.
     */
    fun updateUser(userId: Long?, userToken: String?) {
        _user = userId
        this.sharedPreferences?.set(KEY_USER_ID_DATABASE, userId)
        _token = userToken
        this.sharedPreferences?.set(KEY_USER_TOKEN_DATABASE, userToken)
    }

    /**
     * Matches against the user getter, which may read preferences. If the stored user is 7,
     * updateLead(7, true) sets isLead, while updateLead(8, true) changes nothing.
     */
    fun updateLead(userId: Long, lead: Boolean) {
        if (this.user != userId) return
        isLead = lead
    }

    /**
     * Replaces all three in-memory timestamps with the stored values, leaving null for any key
     * that is absent.
     */
    fun updateTimes() {
        commonLastTimestamp = sharedPreferences?.getLongOptional(AppSystemParam.CommonTimeStamp.name)
        visitorLastTimestamp = sharedPreferences?.getLongOptional(AppSystemParam.VisitorTimeStamp.name)
        userLastTimestamp = sharedPreferences?.getLongOptional(AppSystemParam.UserTimeStamp.name)
    }

    /**
     * Each put method updates the in-memory field first and then the preference under the
     * AppSystemParam name, so the two stay in step.
     */
    fun putCommonTime(time: Long?) {
        this.commonLastTimestamp = time
        this.sharedPreferences?.set(AppSystemParam.CommonTimeStamp.name, time)
    }

    fun putVisitorTime(time: Long?) {
        this.visitorLastTimestamp = time
        this.sharedPreferences?.set(AppSystemParam.VisitorTimeStamp.name, time)
    }

    fun putUserTime(time: Long?) {
        this.userLastTimestamp = time
        this.sharedPreferences?.set(AppSystemParam.UserTimeStamp.name, time)
    }

    /**
     * Writes 0 rather than null. The drop methods below store null instead.
     */
    fun clearAllTime() {
        putCommonTime(0)
        putVisitorTime(0)
        putUserTime(0)
    }

    /**
     * Common tables are emptied first, then user tables. Each step catches and logs its own
     * exceptions, so the user tables are still emptied if the common step fails.
     */
    suspend fun dropAllTables() {
        dropCommonTables()
        dropUserTables()
    }


    /**
     * Runs on the IO dispatcher. Table names are read first, and then all rows are deleted from
     * every remaining table inside one transaction.
     */
    suspend fun dropCommonTables() = withContext(Dispatchers.IO) {
        try {
            // Lists every table in the database file, including SQLite's and Room's own
            // bookkeeping tables. Those are filtered out below.
            val sql = "SELECT name FROM sqlite_master WHERE type='table'"

            // User, scan and system tables are kept
            val tables = openHelper.readableDatabase.query(sql).use { cursor ->
                cursor.map { c ->
                    (if (c.isNull(0)) null else c.getString(0))
                        ?.takeIf { !it.startsWith("user_") }
                        ?.takeIf {
                            // This list and the `user_` prefix check decide what survives. For
                            // example, "exhibitor" is emptied, while "user_meeting", "scan_store"
                            // and "room_master_table" are kept.
                            when (it) {
                                "scan_store" -> false
                                "scan_product" -> false
                                "android_metadata" -> false
                                "room_master_table" -> false
                                "sqlite_sequence" -> false
                                else -> true
                            }
                        }
                }.filterNotNull()
            }

            // If any delete throws, the transaction is never marked successful. The catch then
            // logs the error, and endTransaction rolls back every delete made so far.
            try {
                openHelper.writableDatabase.beginTransaction()

                for (table in tables) {
                    // A null where-clause removes every row but keeps the table and its schema.
                    openHelper.writableDatabase.delete(table, null, null)
                }

                openHelper.writableDatabase.setTransactionSuccessful()

                // These resets run only after every delete has succeeded. They clear the common
                // and visitor timestamps and the event id. The place id and the user-related
                // values stay as they are.
                putCommonTime(null)
                putVisitorTime(null)
                _event = null
                this@AppDatabase.sharedPreferences?.set(KEY_EVENT_ID_DATABASE, null as Long?)
            } catch (e: Exception) {
                // The error is logged and the transaction is not marked successful. The outer
                // catch below handles failures from the name query.
                e.extendedLog(TAG)
            } finally {
                // Ending the transaction commits it if it was marked successful and rolls it back
                // otherwise.
                openHelper.writableDatabase.endTransaction()
            }

        } catch (e: Exception) {
            e.extendedLog(TAG)
        }
    }

    /**
     * Mirrors dropCommonTables, but only for tables whose names match the pattern below. After a
     * successful commit, it clears the user timestamp, the user id and the token.
     */
    suspend fun dropUserTables() = withContext(Dispatchers.IO) {
        try {
            // In LIKE, "_" matches any single character. The pattern therefore matches any name
            // made of "user" followed by at least one more character, not only names with the
            // literal "user_" prefix.
            val sql = "SELECT name FROM sqlite_master WHERE type='table' AND name LIKE 'user_%'"

            val tables = openHelper.readableDatabase.query(sql).use { cursor ->
                cursor.map { if (it.isNull(0)) null else it.getString(0) }.filterNotNull()
            }

            // One handle is taken once and reused for begin, delete, success and end, so all these
            // calls use the same database connection.
            val db = openHelper.writableDatabase

            db.beginTransaction()
            try {
                for (table in tables) {
                    db.delete(table, null, null)
                }

                db.setTransactionSuccessful()

                // Reached only if every delete succeeded. The event, place and common timestamps
                // are left unchanged.
                putUserTime(null)
                _user = null
                this@AppDatabase.sharedPreferences?.set(KEY_USER_ID_DATABASE, null as Long?)
                _token = null
                this@AppDatabase.sharedPreferences?.set(KEY_USER_TOKEN_DATABASE, null as String?)
            } catch (e: Exception) {
                e.extendedLog(TAG)
            } finally {
                db.endTransaction()
            }

        } catch (e: Exception) {
            e.extendedLog(TAG)
        }
    }

    /**
     * Holds the file name, the preference keys shared by the getters and update methods, and the
     * factory.
     */
    companion object {
        internal val TAG: String = AppDatabase::class.java.simpleName

        const val DataBaseName = "app_data.db"

        private const val KEY_USER_ID_DATABASE = "user.id.database"
        private const val KEY_USER_TOKEN_DATABASE = "user.token.database"

        private const val KEY_EVENT_ID_DATABASE = "event.id.database"
        private const val KEY_PLACE_ID_DATABASE = "event.place.database"

        /**
         * Serialises concurrent factory calls. Each call still builds and returns a new instance,
         * because nothing here caches the result.
         */
        private val LOCK = Any()

        /**
         * The session values passed in are handed to the migrations that take them. They are not
         * copied into the instance's cached fields.
         */
        operator fun invoke(
            context: Context,

            expo: Long?,
            place: Long?,
            user: Long?,
            token: String?,
            lead: Boolean,

            preferences: AppPreferences,
        ): AppDatabase = synchronized(LOCK) {
            buildDatabase(
                context = context,

                expo = expo,
                place = place,
                user = user,
                token = token,
                lead = lead,

                preferences = preferences,
            )
        }

        /**
         * Builds the Room database under the lock taken by invoke. The preferences store is
         * attached to the instance only after build() returns.
         */
        private fun buildDatabase(
            context: Context,

            expo: Long?,
            place: Long?,
            user: Long?,
            token: String?,
            lead: Boolean,

            preferences: AppPreferences,
        ): AppDatabase {
            // Room indexes migrations by their start and end versions. From the current version,
            // it follows the registered migration that reaches furthest toward the target, and
            // repeats from there. For example, if Migration19To22 spans versions 19 to 22, a file
            // at version 19 goes through it in one step rather than through Migration19To20 and
            // Migration20To21. The migrations built with expo, place, user, token, lead or
            // preferences receive exactly the values given to invoke. After build(), the
            // preferences store is attached to the instance so the getters and setters can reach
            // it.
            return Room.databaseBuilder(
                context,
                AppDatabase::class.java,
                DataBaseName
            )
                .addCallback(object : RoomDatabase.Callback() {

                    // Both callbacks are empty, so creating or opening the database adds no work
                    // beyond Room's own schema handling.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                    }

                    override fun onOpen(db: SupportSQLiteDatabase) {
                    }
                })
                .addMigrations(
                    Migrations.getMIGRATION_1_2(),
                    Migrations.getMIGRATION_2_3(),
                    Migrations.migrationFrom3To4(),
                    Migrations.migrationFrom4To5(),
                    Migrations.migrationFrom5To6(),
                    Migrations.migrationFrom6To7(),
                    Migrations.migrationFrom7To8(),
                    Migrations.migrationFrom8To9(),
                    Migrations.migrationFrom9To10(),
                    Migrations.migrationFrom10To11(),
                    Migrations.migrationFrom11To12(),
                    Migrations.migrationFrom12To13(),
                    Migrations.migrationFrom13To14(),
                    Migrations.migrationFrom14To15(),
                    Migrations.migrationFrom15To16(),
                    Migrations.migrationFrom16To17(),
                    Migrations.migrationFrom17To18(),
                    Migrations.migrationFrom18To19(),
                    Migration18To30(expo, place, user, token, lead, preferences),
                    Migration19To20(),
                    Migration19To21(),

                    Migration20To21(),
                    Migration19To22(),
                    Migration20To22(),
                    Migration21To22(),
                    Migration22To23,
                    Migration23To30(expo, place, user, token, lead, preferences),
                    Migration23To24,
                    Migration24To25(expo, place, user, token, lead),
                    Migration25to26(),
                    Migration25To27,
                    Migration26To27(preferences),
                    Migration27To28(preferences),
                    Migration28To29(preferences),
                    Migration29To30(preferences),
                    Migration30To31(preferences),
                    Migration31To32(preferences),
                    Migration32To33(preferences),
                    Migration33To34(preferences),
                    Migration34To35(preferences),
                    Migration35To36(preferences),
                    Migration36To37(preferences),
                    Migration37To38(preferences),
                    Migration38To39(preferences),
                )
                .run { build().also { it.sharedPreferences = preferences } }
        }
    }
}
