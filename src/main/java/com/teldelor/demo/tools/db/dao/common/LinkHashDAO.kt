package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.LinkHashEntity
import com.teldelor.demo.tools.utils.links.QueryFilter

import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for link_hash.
 */
@Dao
abstract class LinkHashDAO : BaseDAOInterface<LinkHashEntity>() {
    @Query("select * from link_hash")
    abstract override fun getAll(): Flow<List<LinkHashEntity>>

    /**
     * Only OPEN_FILTER links match; a row with the same hash but another linkType is ignored.
     */
    @Query("SELECT filters FROM link_hash WHERE hash = :hash AND linkType = 'OPEN_FILTER' LIMIT 1")
    abstract fun getByHash(hash: String): List<QueryFilter>?
}
