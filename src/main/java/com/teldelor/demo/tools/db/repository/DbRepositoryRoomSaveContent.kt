/*
 * Stores one content entity by choosing, from its subtype, which DAO's insert receives it.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.entity.common.ContentEntity

fun DbRepositoryRoom.saveContent(content: ContentEntity){
    when(content){
        is ContentEntity.ContentImageEntity -> db.contentImageDAO().insert(content)
        is ContentEntity.ContentMediaEntity -> db.contentMediaDAO().insert(content)
    }
}
