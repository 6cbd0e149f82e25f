/*
 * Fetches the event info status for the delegate's current locale language.
 */
package com.teldelor.demo.app

import com.teldelor.demo.models.config.UpdateEventInfoStatus

internal suspend fun AppDelegate.infoStatus(): UpdateEventInfoStatus =
        updateEventInfoStatus(locale.language)
