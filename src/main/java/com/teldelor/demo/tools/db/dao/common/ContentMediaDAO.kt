/*
 * Room access to content_media. Media are tied to an exhibitor through relation_exhibitor_media,
 * and favorites through user_media. Both links are inner joins, so media without a link row are
 * not returned. Reads come as raw ContentMediaEntity rows or as ContentMediaDetail.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.ContentEntity.ContentMediaEntity
import com.teldelor.demo.tools.db.entity.helpers.ContentDetail.ContentMediaDetail

import kotlinx.coroutines.flow.Flow

@Dao
abstract class ContentMediaDAO : BaseDAOInterface<ContentMediaEntity>() {

    @Query("SELECT * FROM content_media")
    abstract override fun getAll(): Flow<List<ContentMediaEntity>>

    @Query("DELETE FROM content_media WHERE id in (:ids)")
    abstract fun deleteById(ids: List<Long>)

    @Query("DELETE FROM content_media WHERE id = :id")
    abstract fun delete(id: Long)

    /**
     * Returns null when no media row has this id.
     */
    @Query("SELECT * FROM content_media WHERE id = :id LIMIT 1")
    abstract fun get(id: Long): ContentMediaDetail?

    @Query("SELECT content_media.* FROM content_media INNER JOIN user_media ON user_media.id = content_media.id")
    abstract fun getFavorites(): Flow<List<ContentMediaDetail>>

    /**
     * id is an exhibitor id, matched in relation_exhibitor_media.content. The Flow emits again
     * when the observed tables change.
     */
    @Query("SELECT content_media.* FROM content_media INNER JOIN relation_exhibitor_media ON relation_exhibitor_media.content = content_media.id WHERE relation_exhibitor_media.exhibitor = :id")
    abstract fun getByExhibitor(id: Long): Flow<List<ContentMediaDetail>>

    /**
     * The same join as getByExhibitor, returning raw entities.
     */
    @Query("SELECT content_media.* FROM content_media INNER JOIN relation_exhibitor_media ON relation_exhibitor_media.content = content_media.id WHERE relation_exhibitor_media.exhibitor = :id")
    abstract fun getEntityByExhibitor(id: Long):Flow<List<ContentMediaEntity>>
}
