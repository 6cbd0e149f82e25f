/*
 * Returns the system default time zone and never reads its context or intent arguments.
 */
package com.teldelor.demo.meeting.profile

import android.content.Context
import android.content.Intent
import java.time.ZoneId

suspend fun broadcastTimeZoneFlow(context: Context, intent: Intent): ZoneId = ZoneId.systemDefault()
