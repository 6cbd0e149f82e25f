/*
 * Splits a mixed content list by subtype, passing both filtered lists together to the image DAO's
 * insert.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.entity.common.ContentEntity

fun DbRepositoryRoom.saveContents(list: List<ContentEntity>){
    db.contentImageDAO().insert(
        list.filterIsInstance<ContentEntity.ContentImageEntity>(),
        list.filterIsInstance<ContentEntity.ContentMediaEntity>()
    )
}
