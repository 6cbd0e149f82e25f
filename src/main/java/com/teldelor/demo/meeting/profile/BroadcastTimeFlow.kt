/*
 * Returns the current wall-clock time in epoch milliseconds and never reads its context or intent
 * arguments.
 */
package com.teldelor.demo.meeting.profile

import android.content.Context
import android.content.Intent

suspend fun broadcastTimeFlow(context: Context, intent: Intent): Long = System.currentTimeMillis()
