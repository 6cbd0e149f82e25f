package com.teldelor.demo.tools.db.entity.helpers

/**
 * A row of the notification list: a day header or a notification.
 */
sealed interface NotificationItem
