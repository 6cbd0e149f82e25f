/*
 * Room access to the panels table, adding only a getAll that streams every row as a Flow.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.PanelEntity

import kotlinx.coroutines.flow.Flow

@Dao
abstract class PanelDAO : BaseDAOInterface<PanelEntity>() {
    @Query("select * from panels")
    abstract override fun getAll(): Flow<List<PanelEntity>>
}
