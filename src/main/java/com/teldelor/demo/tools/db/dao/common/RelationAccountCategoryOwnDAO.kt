/*
 * Room access to relation_account_category_own. It clears an account's own category links, for one
 * account or for several at once.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.RelationAccountCategoryOwnEntity

import kotlinx.coroutines.flow.Flow

@Dao
abstract class RelationAccountCategoryOwnDAO : BaseDAOInterface<RelationAccountCategoryOwnEntity>() {
    @Query("select * from relation_account_category_own")
    abstract override fun getAll(): Flow<List<RelationAccountCategoryOwnEntity>>

    @Query("DELETE FROM relation_account_category_own WHERE accountId = :id")
    abstract fun deleteAll(id: Long)

    /**
     * The list form; an empty list removes nothing.
     */
    @Query("DELETE FROM relation_account_category_own WHERE accountId in (:ids)")
    abstract fun deleteAll(ids: List<Long>)
}
