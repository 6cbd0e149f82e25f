/*
 * Room access to contacts_category: the shared base DAO operations plus deletion by id and a Flow
 * of every row.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.ContactCategoryEntity

import kotlinx.coroutines.flow.Flow

@Dao
abstract class ContactCategoryDAO : BaseDAOInterface<ContactCategoryEntity>() {
    /**
     * Deletes the rows with the listed ids; unknown ids are ignored.
     */
    @Query("DELETE FROM contacts_category WHERE id in (:ids)")
    abstract fun deleteById(ids: List<Long>)

    @Query("DELETE FROM contacts_category WHERE id = :id")
    abstract fun delete(id: Long)

    @Query("select * from contacts_category")
    abstract override fun getAll(): Flow<List<ContactCategoryEntity>>
}
