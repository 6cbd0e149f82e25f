/*
 * Room access to relation_account_category_interest. It clears an account's interest links, for
 * one account or for several at once.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.RelationAccountCategoryInterestEntity

import kotlinx.coroutines.flow.Flow

@Dao
abstract class RelationAccountCategoryInterestDAO : BaseDAOInterface<RelationAccountCategoryInterestEntity>() {
    @Query("select * from relation_account_category_interest")
    abstract override fun getAll(): Flow<List<RelationAccountCategoryInterestEntity>>

    /**
     * Removes every interest link of one account, leaving other accounts untouched.
     */
    @Query("DELETE FROM relation_account_category_interest WHERE accountId = :id")
    abstract fun deleteAll(id: Long)

    /**
     * The list form; an empty list removes nothing.
     */
    @Query("DELETE FROM relation_account_category_interest WHERE accountId in (:ids)")
    abstract fun deleteAll(ids: List<Long>)
}
