package com.teldelor.demo.interfaces

/**
 * Receives the tags posted through NotificationCenter (for example "db_updated").
 */
interface NotificationObserver {
    fun receiveNotification(notification: String?)
}
