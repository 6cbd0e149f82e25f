/*
 * Room DAO for the AppSystemEntity parameter table. It deletes a row by parameter, streams every
 * row as a Flow and reads single Long values. The three getters run the same query and differ only
 * in which timestamp parameter they read by default. Each returns null when no row matches.
 */
package com.teldelor.demo.tools.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.teldelor.demo.tools.db.entity.AppSystemEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class AppSystemDAO : BaseDAOInterface<AppSystemEntity>() {

    /**
     * Removes every row with that parameter and does nothing when none exists.
     */
    @Query("DELETE FROM ${AppSystemEntity.Table} WHERE parameter = :parameter")
    abstract fun delete(parameter: AppSystemEntity.AppSystemParam)

    @Query("SELECT * FROM ${AppSystemEntity.Table}")
    abstract override fun getAll(): Flow<List<AppSystemEntity>>

    @Transaction
    @Query(
        "SELECT value FROM ${AppSystemEntity.Table} " +
                "WHERE parameter = :parameter"
    )
    /**
     * Passing another parameter to any of the getters reads that parameter's value instead.
     */
    abstract fun getCommon(
        parameter: AppSystemEntity.AppSystemParam =
            AppSystemEntity.AppSystemParam.CommonTimeStamp
    ): Long?

    @Transaction
    @Query(
        "SELECT value FROM ${AppSystemEntity.Table} " +
                "WHERE parameter = :parameter"
    )
    abstract fun getUser(
        parameter: AppSystemEntity.AppSystemParam =
            AppSystemEntity.AppSystemParam.UserTimeStamp
    ): Long?

    @Transaction
    @Query(
        "SELECT value FROM ${AppSystemEntity.Table} " +
                "WHERE parameter = :parameter"
    )
    abstract fun getVisitor(
        parameter: AppSystemEntity.AppSystemParam =
            AppSystemEntity.AppSystemParam.VisitorTimeStamp
    ): Long?
}
