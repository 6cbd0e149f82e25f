/*
 * Queries the scan-product link table: it lists the product ids for one scan id, streams every
 * link row as a Flow, and deletes all links for a scan id.
 */
package com.teldelor.demo.tools.db.scan

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ScanProductDAO : BaseDAOInterface<ScanProductRelation>() {

    /**
     * Returns an empty list when no rows carry this id.
     */
    @Query("SELECT product FROM " + ScanProductRelation.Table + " WHERE id = :id")
    abstract fun getByScan(id: Long): List<Long>

    @Query("SELECT * FROM " + ScanProductRelation.Table)
    abstract override fun getAll(): Flow<List<ScanProductRelation>>

    /**
     * Removes every product linked to this id in a single statement.
     */
    @Query("DELETE FROM " + ScanProductRelation.Table + " WHERE id = :id")
    abstract fun removeByScan(id: Long)
}
