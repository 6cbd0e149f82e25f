package com.teldelor.demo.session.list

import timber.log.Timber

import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.testing.EspressoIdlingResource
import java.time.ZonedDateTime
import kotlinx.coroutines.withContext

/**
 * Handles a new list of sessions from the database.
 * On the first list the view model is marked as ready.
 * The countdown timer is started for the earliest end time of the sessions,
 * then the source items are rebuilt on the default context
 * and the presented data is updated.
 */
internal suspend fun OnDemandListViewModel.handleRestartedSessions(list: List<SessionDbModel>) {
    Timber.d("list: ${list.size}")
    // Runs once: the ready callback and idling decrement are skipped for every later list from the
    // database.
    if (!listReady) {
        listReady = true
        onListReady(list.size)
        EspressoIdlingResource.decrement()
    }
    // Earliest end among the sessions; null only for an empty list, and then no countdown is
    // started.
    var time: ZonedDateTime? = list.firstOrNull()?.end
    list.forEach { item ->
        (item.end).let {
            time = if(time != null && time!! > it) it else time
        }
    }
    time?.let { t ->
        Timber.d("minimum end time: $t")
        startCountDownTimer(t)
    }
    // Both values are read here, before switching to the default context.
    val user = userAccount
    val timeStamp = colorLastTime
    val items = withContext(contextDefault) {
        buildSessionItems(list, timeStamp, user)
    }
    sourceItems = items
    updatePresentData()
}
