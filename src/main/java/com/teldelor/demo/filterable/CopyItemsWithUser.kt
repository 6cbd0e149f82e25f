/*
 * Rebuilds existing wrappers for a new user and color time, recomputing the message and meeting
 * flags from each item's own flags.
 */
package com.teldelor.demo.filterable

import com.teldelor.demo.models.User
import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface

internal fun <T> copyItemsWithUser(sourceItems: List<FilterItemWrapper<T>>, user: User?, colorTime: Long): List<FilterItemWrapper<T>> {
  return sourceItems.map {
    val favorite = it.item as FavoriteInterface
    // A null user means no restriction; a user false forces false.
    val enableMessaging = !(user?.enableMessaging == false) && favorite.enableMessage
    val enableMeeting = !(user?.enableMeeting == false) && favorite.enableMeeting
    it.copy(colorLastTime = colorTime, userAccount = user?.account?.account, enableMessage = enableMessaging, enableMeeting = enableMeeting)
  }
}
