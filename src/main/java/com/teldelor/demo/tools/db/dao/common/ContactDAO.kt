/*
 * Room access to contacts, adding deletion by id and a Flow of every contact row.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.ContactEntity

import kotlinx.coroutines.flow.Flow

@Dao
abstract class ContactDAO : BaseDAOInterface<ContactEntity>() {
    /**
     * Deletes the rows with the listed ids; unknown ids are ignored.
     */
    @Query("DELETE FROM contacts WHERE id in (:ids)")
    abstract fun deleteById(ids: List<Long>)

    @Query("DELETE FROM contacts WHERE id = :id")
    abstract fun delete(id: Long)

    @Query("select * from contacts")
    abstract override fun getAll(): Flow<List<ContactEntity>>
}
