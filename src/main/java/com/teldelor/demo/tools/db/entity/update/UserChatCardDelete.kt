/*
 * Holds a String id and an isDeleted flag; both have defaults, so it can be built without
 * arguments.
 */
package com.teldelor.demo.tools.db.entity.update

import androidx.annotation.Keep

@Keep
class UserChatCardDelete(
    val id: String = "",
    val isDeleted: Boolean = false)
