/*
 * Room access to the languages table, adding only a getAll that streams every row as a Flow.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.LanguageEntity

import kotlinx.coroutines.flow.Flow

@Dao
abstract class LanguageDAO : BaseDAOInterface<LanguageEntity>() {
    @Query("select * from languages")
    abstract override fun getAll(): Flow<List<LanguageEntity>>
}
