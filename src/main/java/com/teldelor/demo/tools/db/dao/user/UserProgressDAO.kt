package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query

/**
 * Has no entity base. Each open method writes favorites through the passed DAO, then applies this
 * DAO's own progress query.
 */
@Dao
abstract class UserProgressDAO {

    /**
     * A null favorite leaves favorites untouched. true inserts and false deletes, through
     * userConnectionDAO.
     */
    open fun updateAccountConnection(userConnectionDAO: UserConnectionDAO, id: Long, favorite: Boolean?, progress: Boolean) {
        (favorite)?.let {
            if (it)
                userConnectionDAO.insertAccount(id)
            else
                userConnectionDAO.deleteAccount(id)
        }
        // Runs after the favorite step, on the account's own row in user_account_progress.
        if(progress)
            insertAccount(id)
        else
            deleteAccount(id)
    }

    /**
     * A null favorite skips the first step. The favourite is in user_brand, the progress in
     * user_brand_progress, and the progress step runs last.
     */
    open fun updateBrandConnection(dao: UserBrandDAO, id: Long, favorite: Boolean?, progress: Boolean) {
        (favorite)?.let {
            if (it)
                dao.insert(id)
            else
                dao.delete(id)
        }
        if(progress)
            insertBrand(id)
        else
            deleteBrand(id)
    }

    /**
     * A null favorite skips the first step. The favourite is in user_product, the progress in
     * user_product_progress, and the progress step runs last.
     */
    open fun updateProductConnection(productDao: UserProductDAO, id: Long, favorite: Boolean?, progress: Boolean) {
        (favorite)?.let {
            if (it)
                productDao.insert(id)
            else
                productDao.delete(id)
        }
        if(progress)
            insertProduct(id)
        else
            deleteProduct(id)
    }

    /**
     * A null favorite skips the first step. The favourite is in user_media, the progress in
     * user_media_progress, and the progress step runs last.
     */
    open fun updateMediaFavorite(userMediaDAO: UserMediaDAO, id: Long, favorite: Boolean?, progress: Boolean) {
        (favorite)?.let {
            if (it)
                userMediaDAO.insert(id)
            else
                userMediaDAO.delete(id)
        }
        if(progress)
            insertMedia(id)
        else
            deleteMedia(id)
    }

    /**
     * A null favorite skips the first step. The favourite is in user_image, the progress in
     * user_image_progress, and the progress step runs last.
     */
    open fun updateImageFavorite(userImageDAO: UserImageDAO, id: Long, favorite: Boolean?, progress: Boolean) {
        (favorite)?.let {
            if (it)
                userImageDAO.insert(id)
            else
                userImageDAO.delete(id)
        }
        if(progress)
            insertImage(id)
        else
            deleteImage(id)
    }

    /**
     * A null favorite skips the userSessionDAO step. Progress then inserts or deletes in
     * user_session_progress by id.
     */
    open fun updateSessionFavorite(userSessionDAO: UserSessionDAO, id: Long, favorite: Boolean?, progress: Boolean) {
        (favorite)?.let {
            if (it)
                userSessionDAO.insert(id)
            else
                userSessionDAO.delete(id)
        }
        if(progress)
            insertSession(id)
        else
            deleteSession(id)
    }


    /**
     * Marks the account's request in progress; UserConnectionDAO.insertAccount marks the favourite
     * in user_connection.
     */
    @Query("INSERT OR REPLACE INTO 'user_account_progress' (id) VALUES (:id)")
    abstract fun insertAccount(id: Long)

    /**
     * Ends the request's progress; the favourite stays in user_connection.
     */
    @Query("DELETE FROM 'user_account_progress' Where id = :id")
    abstract fun deleteAccount(id: Long)


    @Query("INSERT OR REPLACE INTO 'user_brand_progress' (id) VALUES (:id)")
    abstract fun insertBrand(id: Long)

    @Query("DELETE FROM 'user_brand_progress' Where id = :id")
    abstract fun deleteBrand(id: Long)


    @Query("INSERT OR REPLACE INTO 'user_product_progress' (id) VALUES (:id)")
    abstract fun insertProduct(id: Long)

    @Query("DELETE FROM 'user_product_progress' Where id = :id")
    abstract fun deleteProduct(id: Long)


    @Query("INSERT OR REPLACE INTO 'user_media_progress' (id) VALUES (:id)")
    abstract fun insertMedia(id: Long)

    @Query("DELETE FROM 'user_media_progress' Where id = :id")
    abstract fun deleteMedia(id: Long)


    @Query("INSERT OR REPLACE INTO 'user_image_progress' (id) VALUES (:id)")
    abstract fun insertImage(id: Long)

    @Query("DELETE FROM 'user_image_progress' Where id = :id")
    abstract fun deleteImage(id: Long)


    @Query("INSERT OR REPLACE INTO 'user_session_progress' (id) VALUES (:id)")
    abstract fun insertSession(id: Long)

    @Query("DELETE FROM 'user_session_progress' Where id = :id")
    abstract fun deleteSession(id: Long)
}
