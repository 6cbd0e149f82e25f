/*
 * Room access to content_image. Images are tied to an exhibitor through their own exhibitorId
 * column, and favorites through the pf_favorite flag. The same rows are read either as
 * ContentImageEntity or as ContentImageDetail. insert writes a batch of images together with a
 * batch of media rows in one transaction.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.ContentEntity.ContentImageEntity
import com.teldelor.demo.tools.db.entity.common.ContentEntity.ContentMediaEntity
import com.teldelor.demo.tools.db.entity.helpers.ContentDetail.ContentImageDetail

import kotlinx.coroutines.flow.Flow

@Dao
abstract class ContentImageDAO : BaseDAOInterface<ContentImageEntity>() {

    @Query("SELECT * FROM content_image")
    abstract override fun getAll(): Flow<List<ContentImageEntity>>

    @Query("DELETE FROM content_image WHERE id in (:ids)")
    abstract fun deleteById(ids: List<Long>)

    @Query("DELETE FROM content_image WHERE id = :id")
    abstract fun delete(id: Long)

    /**
     * Returns null when no image has this id.
     */
    @Query("SELECT * FROM content_image WHERE id = :id LIMIT 1")
    abstract fun get(id: Long): ContentImageDetail?

    @Query("SELECT * FROM content_image WHERE pf_favorite = 1")
    abstract fun getFavorites(): Flow<List<ContentImageDetail>>

    @Query("SELECT * FROM content_image WHERE exhibitorId = :id")
    abstract fun getByExhibitor(id: Long): Flow<List<ContentImageDetail>>

    /**
     * Same rows as getByExhibitor, but as raw entities.
     */
    @Query("SELECT * FROM content_image WHERE exhibitorId = :id")
    abstract fun getEntityByExhibitor(id: Long): Flow<List<ContentImageEntity>>

    /**
     * REPLACE rewrites any image whose primary key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertImages(images: List<ContentImageEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertMedias(media: List<ContentMediaEntity>)

    /**
     * Both batches run inside one transaction: if the media insert fails, the images written just
     * before it are rolled back as well.
     */
    @Transaction
    open fun insert(images: List<ContentImageEntity>, media: List<ContentMediaEntity>) {
        insertImages(images)
        insertMedias(media)
    }
}
