/*
 * Room access to the badge table, adding only a getAll that streams every row as a Flow that emits
 * again whenever badge changes.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.BadgeEntity

import kotlinx.coroutines.flow.Flow

@Dao
abstract class BadgeDAO : BaseDAOInterface<BadgeEntity>() {
    @Query("select * from badge")
    abstract override fun getAll(): Flow<List<BadgeEntity>>
}
