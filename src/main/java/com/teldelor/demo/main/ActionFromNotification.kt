/*
 * Sealed type with exactly two cases, a meeting by Long id or an account entity, so `when` can
 * cover both.
 */
package com.teldelor.demo.main

import com.teldelor.demo.tools.db.entity.common.AccountEntity

sealed class ActionFromNotification {

    data class Meeting(val id: Long): ActionFromNotification()

    data class Account(val account: AccountEntity): ActionFromNotification()
}
