package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.SkipQueryVerification
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteQuery
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.RelationSessionToTagEntity
import com.teldelor.demo.tools.db.entity.common.SessionEntity
import com.teldelor.demo.tools.db.entity.common.SessionTypeEntity
import com.teldelor.demo.tools.db.entity.common.TagSessionEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionOnlineType
import com.teldelor.demo.tools.db.entity.helpers.SessionTrack
import com.teldelor.demo.tools.db.entity.helpers.SessionType
import com.teldelor.demo.tools.db.entity.helpers.SpeakerSessionTag
import com.teldelor.demo.tools.db.entity.helpers.SpeakerSessionTrack
import com.teldelor.demo.tools.db.entity.helpers.TitleDbModel
import kotlinx.coroutines.flow.Flow

@Dao
abstract class SessionDAO : BaseDAOInterface<SessionEntity>() {
    @Query("SELECT * FROM SessionEntity")
    abstract override fun getAll(): Flow<List<SessionEntity>>

    /**
     * Keeps only the listed ids. An empty list deletes every session.
     */
    @Query("DELETE FROM SessionEntity WHERE id NOT IN(:ids)")
    abstract fun deleteById(ids: List<Long>)

    @Query("DELETE FROM SessionEntity WHERE id = :id")
    abstract fun delete(id: Long)

    /**
     * Returns the listed sessions, excluding any with isCalendar = 1. GROUP BY id gives one row
     * per session. Ids not in the table are simply absent, and an empty list yields an empty
     * result.
     */
    @Transaction
    @Query("SELECT * FROM SessionEntity where id IN (:list) GROUP BY id HAVING id NOT IN(SELECT id FROM SessionEntity WHERE isCalendar=1)")
    abstract fun getItems(list: List<Long>): Flow<List<SessionDbModel>>

    @Transaction
    @Query("SELECT * FROM SessionEntity where id = :id")
    abstract fun get(id: Long): Flow<SessionDbModel>

    /**
     * The SQL is built by the caller and is not checked at compile time. The Flow re-emits only on
     * SessionEntity changes, not on other tables the SQL reads.
     */
    @Transaction
    @SkipQueryVerification
    @RawQuery(observedEntities = [SessionEntity::class])
    abstract fun sessionsByDay(sql: SupportSQLiteQuery): Flow<List<SessionDbModel>>

    /**
     * IN with one bound value acts as equality. A session matches only if both startTime and
     * endTime are exactly equal to the arguments.
     */
    @Transaction
    @Query("SELECT *  FROM SessionEntity where startTime IN (:startTime) AND endTime IN (:endTime) GROUP BY id HAVING id NOT IN(SELECT id FROM SessionEntity WHERE isCalendar = 1)")
    abstract fun sessionsByDay(startTime: Long, endTime: Long): Flow<List<SessionDbModel>>

    @Transaction
    @SkipQueryVerification
    @RawQuery(observedEntities = [SessionEntity::class])
    abstract fun sessionsByDayForSpeaker(sql: SupportSQLiteQuery): Flow<List<SessionDbModel>>

    /**
     * GROUP BY id keeps one row per session even when a speaker has several links to it. Calendar
     * sessions are excluded.
     */
    @Transaction
    @Query("SELECT DISTINCT s.* FROM SessionEntity s INNER JOIN RelationSpeakerSessionEntity ss on (s.id = ss.session) where ss.speaker IN (:speaker) AND s.startTime IN (:startTime) AND s.endTime IN (:endTime) GROUP BY id HAVING id NOT IN(SELECT id FROM SessionEntity WHERE isCalendar = 1)")
    abstract fun sessionsByDayForSpeaker(startTime: Long, endTime: Long, speaker: Long): Flow<List<SessionDbModel>>

    @Transaction
    @Query("SELECT DISTINCT s.* FROM SessionEntity s INNER JOIN RelationSpeakerSessionEntity ss on (s.id = ss.session) where ss.speaker = :speaker GROUP BY id HAVING id NOT IN(SELECT id FROM SessionEntity WHERE isCalendar = 1)")
    abstract fun sessionBySpeaker(speaker: Long): Flow<List<SessionDbModel>>

    @Transaction
    @SkipQueryVerification
    @RawQuery(observedEntities = [SessionEntity::class])
    abstract fun days(sql: SupportSQLiteQuery): Flow<List<Long>>

    /**
     * Distinct local start times of non-calendar sessions, in no guaranteed order. dates() returns
     * the same values sorted ascending.
     */
    @Transaction
    @Query("SELECT DISTINCT startTimeLocal FROM SessionEntity WHERE id NOT IN(SELECT id FROM SessionEntity WHERE isCalendar=1)")
    abstract fun days(): Flow<List<Long>>

    @Query("SELECT DISTINCT startTimeLocal FROM SessionEntity WHERE id NOT IN(SELECT id FROM SessionEntity WHERE isCalendar=1) ORDER BY startTimeLocal ASC")
    abstract fun dates(): Flow<List<Long>>

    @Transaction
    @SkipQueryVerification
    @RawQuery(observedEntities = [SessionEntity::class])
    abstract fun daysForSpeaker(sql: SupportSQLiteQuery): Flow<List<Long>>

    /**
     * One entry per distinct local start time across the speaker's non-calendar sessions.
     */
    @Transaction
    @Query("SELECT DISTINCT s.startTimeLocal FROM SessionEntity s INNER JOIN RelationSpeakerSessionEntity ss on (s.id = ss.session) WHERE ss.speaker IN (:speaker) GROUP BY s.id HAVING s.id NOT IN(SELECT id FROM SessionEntity WHERE isCalendar=1)")
    abstract fun daysForSpeaker(speaker: Long): Flow<List<Long>>

    /**
     * Gets all non-calendar sessions with all details
     */
    @Transaction
    @Query("SELECT *  FROM SessionEntity GROUP BY id HAVING id NOT IN(SELECT id FROM SessionEntity WHERE isCalendar = 1)")
    abstract fun getAllDetails(): Flow<List<SessionDbModel>>

    /**
     * Blocking lookup that returns null when no row matches. Room rejects it on the main thread
     * unless main-thread queries are allowed.
     */
    @Query("SELECT * FROM SessionEntity where id = :id")
    abstract fun getSession(id: Long): SessionDbModel?

    @Query("SELECT * FROM SessionEntity where uid = :uid")
    abstract fun getSession(uid: String): SessionDbModel?

    @Transaction
    @Query("SELECT s.trackId AS id, s.trackColor AS color, s.trackName AS title, s.typeId AS typeId, s.typeColor AS typeColor, s.typeName AS typeName, s.categoryId AS categId, s.categoryName AS categName, COUNT(s.trackId) AS count FROM SessionEntity s INNER JOIN RelationSessionCategoryEntity rcs ON s.id =rcs.session INNER JOIN SessionCategoryEntity sc ON rcs.category = sc.id WHERE sc.exhibitorCategory = 1   GROUP BY trackId")
    abstract fun sessionTracks(): Flow<List<SessionTrack>>

    /**
     * count is the number of session-category join rows per track, so a session in two qualifying
     * categories counts twice. Other columns come from an arbitrary row of each track group. An
     * empty includeTypes list yields no rows.
     */
    @Transaction
    @Query("SELECT s.trackId AS id, s.trackColor AS color, s.trackName AS title, s.typeId AS typeId, s.typeColor AS typeColor, s.typeName AS typeName, s.categoryId AS categId, s.categoryName AS categName, COUNT(s.trackId) AS count FROM SessionEntity s INNER JOIN RelationSessionCategoryEntity rcs ON s.id =rcs.session INNER JOIN SessionCategoryEntity sc ON rcs.category = sc.id WHERE sc.exhibitorCategory = 1 AND s.typeId IN (:includeTypes) GROUP BY trackId")
    abstract fun sessionTracks(includeTypes: List<Int>): Flow<List<SessionTrack>>

    /**
     * Only sessions that start on or before endDay and have the given onlineType are counted.
     * startDay and endDay come from an arbitrary session of each track.
     */
    @Query("SELECT s.startTimeLocal AS startDay, s.endTimeLocal AS endDay, s.trackId AS id, s.trackColor AS color, s.trackName AS title, s.typeId AS typeId, s.typeColor AS typeColor, s.typeName AS typeName, s.categoryId AS categId, s.categoryName AS categName, COUNT(s.trackId) AS count FROM SessionEntity s INNER JOIN RelationSessionCategoryEntity rcs ON s.id = rcs.session INNER JOIN SessionCategoryEntity sc ON rcs.category = sc.id WHERE sc.exhibitorCategory = 1 AND s.startTimeLocal<=:endDay AND s.onlineType IN (:onlineType) GROUP BY s.trackId")
    abstract fun onDemandSessionTracks(endDay: Long, onlineType: Int): Flow<List<SessionTrack>>

    @Query("SELECT s.trackId AS id, s.trackColor AS color, s.trackName AS title, s.typeId AS typeId, s.typeColor AS typeColor, s.typeName AS typeName, s.categoryId AS categId, s.categoryName AS categName, COUNT(s.trackId) AS count FROM SessionEntity s INNER JOIN RelationSessionCategoryEntity rcs ON s.id = rcs.session INNER JOIN SessionCategoryEntity sc ON rcs.category = sc.id WHERE sc.exhibitorCategory = 1 GROUP BY s.trackId")
    abstract fun speakerTracksAndCountFlow(): Flow<List<SessionTrack>>

    /**
     * Blocking query. It returns one row per distinct combination of track, type, category and
     * sessionCodeAvailability, among sessions that have a speaker link and a category with
     * exhibitorCategory = 1.
     */
    @Query("SELECT DISTINCT st.trackId AS id, st.trackColor AS color, st.trackName AS title, st.typeId AS typeId, st.typeColor AS typeColor, st.typeName AS typeName, st.categoryId AS categId," +
            " st.categoryName AS categName, st.sessionCodeAvailability AS sessionCodeAvailability FROM SessionEntity st INNER JOIN RelationSpeakerSessionEntity ss ON (st.id = ss.session)" +
            " INNER JOIN RelationSessionCategoryEntity rcs ON st.id =rcs.session INNER JOIN SessionCategoryEntity sc ON rcs.category = sc.id " +
            " WHERE sc.exhibitorCategory = 1")
    abstract fun speakerTracks(): List<SpeakerSessionTrack>

    /**
     * One row per tag-and-session pair, limited to sessions that have a speaker link and a
     * category with exhibitorCategory = 1.
     */
    @Query("SELECT DISTINCT tt.id AS id, tt.tag AS tag, st.id AS sessionId FROM TagSessionEntity tt INNER JOIN RelationSessionToTagEntity rtt ON tt.id = rtt.tag INNER JOIN SessionEntity st ON rtt.session = st.id INNER JOIN RelationSpeakerSessionEntity ss ON (st.id = ss.session) INNER JOIN RelationSessionCategoryEntity rcs ON st.id =rcs.session INNER JOIN SessionCategoryEntity sc ON rcs.category = sc.id WHERE sc.exhibitorCategory = 1")
    abstract fun speakersTagsList(): List<SpeakerSessionTag>

    @Query("SELECT * FROM TagSessionEntity ORDER BY tag ASC")
    abstract fun tags(): Flow<List<TagSessionEntity>>

    @Query("SELECT * FROM TagSessionEntity ORDER BY tag ASC")
    abstract fun tagsList(): List<TagSessionEntity>

    @Query("SELECT * FROM SessionTypeEntity ORDER BY ordering ASC")
    abstract fun types(): Flow<List<SessionTypeEntity>>

    /**
     * Returns only accounts with accountType 0 or 2, linked through RelationSessionSpeakerEntity.
     */
    @Transaction
    @Query("SELECT s.* FROM AccountEntity s INNER JOIN RelationSessionSpeakerEntity ss ON (s.id = ss.speaker) WHERE ss.session IN (:session) AND s.accountType IN (0, 2)")
    abstract fun getAllBySession(session: Long): Flow<List<Account>>

    @Transaction
    @Query("SELECT DISTINCT ss.name AS title FROM AccountEntity ss INNER JOIN RelationSessionSpeakerEntity s ON (ss.id = s.speaker) WHERE s.session = :id AND ss.accountType IN (0, 2)")
    abstract fun getSpeakersTitleBySession(id: Long): Flow<List<TitleDbModel>>

    /**
     * Removes tag links only; the TagSessionEntity rows stay. An empty list deletes nothing.
     */
    @Query("DELETE FROM RelationSessionToTagEntity where session IN (:sessionIds)")
    abstract fun deleteRelationTags(sessionIds: List<Long>)

    /**
     * IGNORE skips a row whose key is already stored and leaves the stored row unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertTag(tag: TagSessionEntity)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertTagRelation(tagRelation: RelationSessionToTagEntity)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertType(type: SessionTypeEntity)

    /**
     * Returns full rows, so the count is the list size. Blocking.
     */
    @Transaction
    @Query("SELECT * FROM SessionEntity s WHERE s.onlineType=:onlineType")
    abstract fun onDemandCount(onlineType: SessionOnlineType): List<SessionEntity>

    @Transaction
    @Query("SELECT * FROM SessionEntity s WHERE s.onlineType IN(:onlineType)")
    abstract fun onDemandCountFlow(onlineType: SessionOnlineType): Flow<List<SessionEntity>>

    /**
     * One row per distinct type among sessions with at least one speaker link. Sessions with a
     * null typeId are excluded.
     */
    @SkipQueryVerification
    @Query("SELECT DISTINCT s.typeId AS id, s.typeColor AS color, s.typeName AS name FROM SessionEntity s INNER JOIN RelationSpeakerSessionEntity ss ON (s.id = ss.session) WHERE s.typeId IS NOT NULL")
    abstract fun sessionTypesForSpeakers(): List<SessionType>
}
