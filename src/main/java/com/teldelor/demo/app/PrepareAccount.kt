/*
 * Looks up the stored account for the user's account id, giving null when dbRepository is unset.
 */
package com.teldelor.demo.app

import com.teldelor.demo.models.User
import com.teldelor.demo.tools.db.entity.helpers.UserAccount

@Suppress("BlockingMethodInNonBlockingContext")
suspend fun AppDelegate.prepareAccount(user: User): UserAccount? {
    return dbRepository?.userAccount(user.accountId)
}
