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
     * The filters of every row stored under the hash; a link's filters are stored one row each.
     */
    @Query("SELECT filter FROM link_hash WHERE hash = :hash")
    abstract fun getByHash(hash: String): List<QueryFilter>?
}
