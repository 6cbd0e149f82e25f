/*
 * Room DAO centred on the session table that also reads and writes tag_session, session_type,
 * session_category, relation_speaker_session, relation_session_tag and visitor. Flow-returning
 * queries are re-run and emit again when a table they observe changes. Plain return types block
 * the caller and answer once. Several reads exist twice: as a @RawQuery taking caller-built SQL
 * and as a fixed @Query with bound arguments. Writes are deletes by id, by id list or by session
 * list, plus inserts of tags, tag links and types that skip conflicting rows.
 */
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

/**
 * Room generates the implementation, and getAll carries override because the base class declares
 * it.
 */
@Dao
abstract class SessionDAO : BaseDAOInterface<SessionEntity>() {
    /**
     * This emits the whole table, unordered, each time it changes. getAllDetails gives start
     * order.
     */
    @Query("SELECT * FROM session")
    abstract override fun getAll(): Flow<List<SessionEntity>>

    /**
     * Deletes the listed sessions (the sync passes the deleted ids in chunks).
     */
    @Query("DELETE FROM session WHERE id IN (:ids)")
    abstract fun deleteById(ids: List<Long>)

    /**
     * An id not in the table deletes nothing and raises no error.
     */
    @Query("DELETE FROM session WHERE id = :id")
    abstract fun delete(id: Long)

    /**
     * Returns the listed sessions. Ids not in the table are simply absent, and an empty list
     * yields an empty result.
     */
    @Transaction
    @Query("SELECT * FROM session WHERE id IN (:list)")
    abstract fun getItems(list: List<Long>): Flow<List<SessionDbModel>>

    /**
     * This emits the session with that id. Running it as a transaction makes the read see one
     * consistent database state.
     */
    @Transaction
    @Query("SELECT * FROM session WHERE id = :id")
    abstract fun get(id: Long): Flow<SessionDbModel>

    @Transaction
    @SkipQueryVerification
    @RawQuery(observedEntities = [SessionEntity::class])
    abstract fun sessionsByDay(sql: SupportSQLiteQuery): Flow<List<SessionDbModel>>

    /**
     * Sessions starting between startTime and endTime, in start order.
     */
    @Transaction
    @Query("SELECT * FROM session WHERE start BETWEEN :startTime AND :endTime ORDER BY start")
    abstract fun sessionsByDay(startTime: Long, endTime: Long): Flow<List<SessionDbModel>>

    /**
     * This follows the same contract as the raw sessionsByDay. A speaker join written into the SQL
     * is not observed, so changing speaker links alone does not trigger a new emission.
     */
    @Transaction
    @SkipQueryVerification
    @RawQuery(observedEntities = [SessionEntity::class])
    abstract fun sessionsByDayForSpeaker(sql: SupportSQLiteQuery): Flow<List<SessionDbModel>>

    /**
     * DISTINCT keeps one row per session even when a speaker has several links to it.
     */
    @Transaction
    @Query("SELECT DISTINCT session.* FROM session INNER JOIN relation_speaker_session ON relation_speaker_session.session = session.id WHERE relation_speaker_session.speaker = :speaker AND session.start BETWEEN :startTime AND :endTime ORDER BY session.start")
    abstract fun sessionsByDayForSpeaker(startTime: Long, endTime: Long, speaker: Long): Flow<List<SessionDbModel>>

    /**
     * This returns every session of the speaker over all days, ordered by start. DISTINCT merges
     * rows that duplicate links would add, and a speaker with no links yields an empty list.
     */
    @Transaction
    @Query("SELECT DISTINCT session.* FROM session INNER JOIN relation_speaker_session ON relation_speaker_session.session = session.id WHERE relation_speaker_session.speaker = :speaker ORDER BY session.start")
    abstract fun sessionBySpeaker(speaker: Long): Flow<List<SessionDbModel>>

    /**
     * This is the raw form of days(). Its SQL must select one integer column, since each row maps
     * to one Long.
     */
    @Transaction
    @SkipQueryVerification
    @RawQuery(observedEntities = [SessionEntity::class])
    abstract fun days(sql: SupportSQLiteQuery): Flow<List<Long>>

    /**
     * Distinct start times of the sessions, in no guaranteed order. dates() returns the same values
     * sorted ascending.
     */
    @Transaction
    @Query("SELECT DISTINCT start FROM session")
    abstract fun days(): Flow<List<Long>>

    /**
     * The values are start timestamps, not calendar days. Starts 1000, 1000 and 2000 give [1000,
     * 2000], and two sessions on one day at different times give two entries.
     */
    @Query("SELECT DISTINCT start FROM session ORDER BY start ASC")
    abstract fun dates(): Flow<List<Long>>

    /**
     * This is the raw speaker variant. As with the other raw queries, only the session table is
     * observed.
     */
    @Transaction
    @SkipQueryVerification
    @RawQuery(observedEntities = [SessionEntity::class])
    abstract fun daysForSpeaker(sql: SupportSQLiteQuery): Flow<List<Long>>

    /**
     * One entry per distinct start time across the speaker's sessions.
     */
    @Transaction
    @Query("SELECT DISTINCT session.start FROM session INNER JOIN relation_speaker_session ON relation_speaker_session.session = session.id WHERE relation_speaker_session.speaker = :speaker")
    abstract fun daysForSpeaker(speaker: Long): Flow<List<Long>>

    /**
     * Gets all sessions with all details, in start order
     */
    @Transaction
    @Query("SELECT * FROM session ORDER BY start")
    abstract fun getAllDetails(): Flow<List<SessionDbModel>>

    /**
     * This blocking lookup returns null when no session has that id. Room refuses it on the main
     * thread unless the database was built to allow that.
     */
    @Query("SELECT * FROM session WHERE id = :id")
    abstract fun getSession(id: Long): SessionDbModel?

    @Query("SELECT * FROM session WHERE uid = :uid")
    abstract fun getSession(uid: String): SessionDbModel?

    @Transaction
    @Query("SELECT session_category.id, session_category.title, session_category.description, session_category.color, session_category.order_num, COUNT(session.id) AS count FROM session_category INNER JOIN session ON session.category = session_category.id WHERE session.active = 1 GROUP BY session_category.id ORDER BY session_category.order_num")
    abstract fun sessionTracks(): Flow<List<SessionTrack>>

    /**
     * One row per session category with its number of active sessions. An empty includeTypes list
     * yields no rows.
     */
    @Transaction
    @Query("SELECT session_category.id, session_category.title, session_category.description, session_category.color, session_category.order_num, COUNT(session.id) AS count FROM session_category INNER JOIN session ON session.category = session_category.id WHERE session.active = 1 AND session.type_id IN (:includeTypes) GROUP BY session_category.id ORDER BY session_category.order_num")
    abstract fun sessionTracks(includeTypes: List<Int>): Flow<List<SessionTrack>>

    /**
     * Only sessions that start on or before endDay and have the given onlineType are counted.
     */
    @Query("SELECT session_category.id, session_category.title, session_category.description, session_category.color, session_category.order_num, COUNT(session.id) AS count FROM session_category INNER JOIN session ON session.category = session_category.id WHERE session.active = 1 AND session.start <= :endDay AND session.online_type = :onlineType GROUP BY session_category.id ORDER BY session_category.order_num")
    abstract fun onDemandSessionTracks(endDay: Long, onlineType: Int): Flow<List<SessionTrack>>

    /**
     * This counts distinct speakers per category, so a speaker in three sessions of one category
     * counts once. Categories without speaker links drop out through the inner joins. Unlike
     * sessionTracks, inactive sessions are included.
     */
    @Query("SELECT session_category.id, session_category.title, session_category.description, session_category.color, session_category.order_num, COUNT(DISTINCT relation_speaker_session.speaker) AS count FROM session_category INNER JOIN session ON session.category = session_category.id INNER JOIN relation_speaker_session ON relation_speaker_session.session = session.id GROUP BY session_category.id ORDER BY session_category.order_num")
    abstract fun speakerTracksAndCountFlow(): Flow<List<SessionTrack>>

    /**
     * Blocking query. It returns one row per distinct session category and speaker of a session
     * in that category.
     */
    @Query("SELECT DISTINCT session_category.*, relation_speaker_session.speaker AS speaker FROM session_category INNER JOIN session ON session.category = session_category.id INNER JOIN relation_speaker_session ON relation_speaker_session.session = session.id")
    abstract fun speakerTracks(): List<SpeakerSessionTrack>

    /**
     * One row per tag and speaker of a session carrying that tag.
     */
    @Query("SELECT DISTINCT tag_session.*, relation_speaker_session.speaker AS speaker FROM tag_session INNER JOIN relation_session_tag ON relation_session_tag.tag = tag_session.id INNER JOIN relation_speaker_session ON relation_speaker_session.session = relation_session_tag.session")
    abstract fun speakersTagsList(): List<SpeakerSessionTag>

    /**
     * This emits all session tags sorted by title, again after each change to tag_session.
     */
    @Query("SELECT * FROM tag_session ORDER BY title ASC")
    abstract fun tags(): Flow<List<TagSessionEntity>>

    /**
     * This is the blocking twin of tags(). It returns one snapshot and does not follow later
     * changes.
     */
    @Query("SELECT * FROM tag_session ORDER BY title ASC")
    abstract fun tagsList(): List<TagSessionEntity>

    /**
     * This emits every session type by title. Unlike sessionTypesForSpeakers, it also includes
     * types that no session uses.
     */
    @Query("SELECT * FROM session_type ORDER BY title ASC")
    abstract fun types(): Flow<List<SessionTypeEntity>>

    /**
     * The accounts linked to the session as its speakers.
     */
    @Transaction
    @Query("SELECT visitor.* FROM visitor INNER JOIN relation_speaker_session ON relation_speaker_session.speaker = visitor.id WHERE relation_speaker_session.session = :session")
    abstract fun getAllBySession(session: Long): Flow<List<Account>>

    /**
     * DISTINCT works on the name pair, so two speakers with identical first and last names appear
     * once. The rows carry names only, no ids.
     */
    @Transaction
    @Query("SELECT DISTINCT visitor.firstName, visitor.lastName FROM visitor INNER JOIN relation_speaker_session ON relation_speaker_session.speaker = visitor.id WHERE relation_speaker_session.session = :id")
    abstract fun getSpeakersTitleBySession(id: Long): Flow<List<TitleDbModel>>

    /**
     * This removes only the session–tag links of the listed sessions; the tags in tag_session
     * stay. An empty list deletes nothing.
     */
    @Query("DELETE FROM relation_session_tag WHERE session IN (:sessionIds)")
    abstract fun deleteRelationTags(sessionIds: List<Long>)

    /**
     * With IGNORE, a tag that collides with an existing row's key or unique constraint is skipped,
     * and the stored row keeps its old values.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertTag(tag: TagSessionEntity)

    /**
     * A link that conflicts with an existing row is dropped without error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertTagRelation(tagRelation: RelationSessionToTagEntity)

    /**
     * Types follow the same rule: a conflicting type leaves the stored one unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertType(type: SessionTypeEntity)

    /**
     * This is blocking and returns the matching session rows themselves, so their number is the
     * list's size.
     */
    @Transaction
    @Query("SELECT * FROM session WHERE online_type = :onlineType")
    abstract fun onDemandCount(onlineType: SessionOnlineType): List<SessionEntity>

    /**
     * This is the Flow form of onDemandCount, emitting the rows again when the session table
     * changes.
     */
    @Transaction
    @Query("SELECT * FROM session WHERE online_type = :onlineType")
    abstract fun onDemandCountFlow(onlineType: SessionOnlineType): Flow<List<SessionEntity>>

    /**
     * One row per session type and speaker of a session of that type.
     */
    @SkipQueryVerification
    @Query("SELECT DISTINCT session_type.*, relation_speaker_session.speaker AS speaker FROM session_type INNER JOIN session ON session.type_id = session_type.id INNER JOIN relation_speaker_session ON relation_speaker_session.session = session.id")
    abstract fun sessionTypesForSpeakers(): List<SessionType>
}
