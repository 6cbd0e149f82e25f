/*
 * Rebuilds session display wrappers on the view model's scope, optionally replacing the stored
 * source, and publishes them; no messaging or meeting flags are set here.
 */
package com.teldelor.demo.recommendations

import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun RecommendationsViewModel.updateSessions(sessions: List<SessionDbModel>? = null) {
    viewModelScope.launch {
        // Calling with no argument reuses the stored source, so only the current settings are
        // reapplied.
        if(sessions != null) {
            sessionsSource = sessions
        }
        val showImagePlaceholder = AppDelegate.getInstance().commonSettings.showImagePlaceholders
        _sessions.value = sessionControlled.cancelPreviousThenRun {
            // Read into locals before leaving the current context, so the background mapping uses
            // these snapshots.
            val user = userAccount
            val colorTime = colorLastTime
            withContext(Dispatchers.Default) {
                sessionsSource?.map {
                    FilterItemWrapper(
                        item = it,
                        colorLastTime = colorTime,
                        showPlaceholder = showImagePlaceholder,
                        userAccount = user
                    )
                }
            } ?: listOf()
        }
    }
}
