/*
 * Marks the notification with this id as read, and returns null when dbRepository is null.
 */
package com.teldelor.demo.app

internal fun AppDelegate.markNotificationReadTask(id: Int) = dbRepository?.updateNotificationRead(id)
