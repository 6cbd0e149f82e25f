/*
 * A NotificationItem that carries only a date, used as a day header among notifications.
 */
package com.teldelor.demo.tools.db.entity.helpers

import java.time.LocalDate

data class NotificationHeader(val day: LocalDate)
    : NotificationItem
