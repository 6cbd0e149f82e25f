package com.teldelor.demo.notification.model

import com.teldelor.demo.notification.NotificationActionType

/**
 * What a notification needs to be shown: a pushed one or one stored in the database.
 */
interface NotificationShowInterface {
    val id: Int
    val info: String?
    val uuid: String?
    val title: String?
    val actionType: NotificationActionType?
    val receiver: Long?
    val body: String?
}
