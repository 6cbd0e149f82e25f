/*
 * Room DAO for stands. It offers a Flow of the stand table, a blocking hall lookup by partial
 * stand title, and deletes by one id or an id list. It also offers a joined Flow that ties
 * accounts, their stands and halls to floor plans marked as start.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import androidx.room.SkipQueryVerification
import androidx.room.Transaction
import com.teldelor.demo.floorplan.mapsindoor.StandAccountsHelper
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.StandEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class StandDAO: BaseDAOInterface<StandEntity>() {
    /**
     * This is a substring match, so "A1" also matches "A12", and % or _ in the input act as
     * wildcards. If matches lie in several halls, DISTINCT leaves several rows and only the first
     * is returned. No match gives null.
     */
    @Query("SELECT DISTINCT s.hall FROM StandEntity s WHERE s.title LIKE '%' || :stand || '%'")
    abstract fun getHallNameByStand(stand: String): String?

    @Query("SELECT * FROM StandEntity")
    abstract override fun getAll(): Flow<List<StandEntity>>

    /**
     * Each account is tied to the stand with the same id, to its delegate plan through
     * rfpDelegate, and to floor plans of that stand's hall. Only rows whose delegate plan has
     * start = 1, and whose floor plan id is among those with start = 1, are kept. The SQL is
     * unchecked at compile time, so the selected columns must fit StandAccountsHelper.
     */
    @Transaction
    @SkipQueryVerification
    @Query("SELECT l.*, x.title, a.hall, ef.stands as stand FROM AccountEntity x " +
            "INNER JOIN StandEntity a ON (x.id = a.id) " +
            "INNER JOIN LinkedPlanEntity e ON (x.rfpDelegate = e.rfpId) " +
            "INNER JOIN DelegateFloorPlanEntity ef ON (e.id = ef.rfpHelperId) " +
            "INNER JOIN FloorPlanEntity l ON (a.hall = l.hall) " +
            "WHERE ef.start = 1 AND l.id IN(SELECT id FROM FloorPlanEntity WHERE start = 1)")
    abstract fun floorPlanStands(): Flow<List<StandAccountsHelper>>

    /**
     * Deletes the listed ids, as the sync's deleted lists pass them, 100 at a time. An empty list
     * deletes nothing.
     */
    @Query("DELETE FROM StandEntity WHERE id IN(:ids)")
    abstract fun deleteById(ids: List<Long>)

    /**
     * An id not in the table deletes nothing.
     */
    @Query("DELETE FROM StandEntity WHERE id = :id")
    abstract fun delete(id: Long)
}
