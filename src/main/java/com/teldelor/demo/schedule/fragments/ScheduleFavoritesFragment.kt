/*
 * Shows the user's favorited schedule items through the shared list fragment, and keeps its track
 * headers matched to the view model. It builds two fixed categories from localized strings,
 * upper-cased with the default locale. The list starts with only the sessions track. The view
 * model's tracksCount flow then replaces it, while the view is at least started.
 */
package com.teldelor.demo.schedule.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.teldelor.demo.R
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.schedule.ScheduleListFragment
import com.teldelor.demo.schedule.data.ScheduleFavoritesViewModel
import com.teldelor.demo.tools.db.entity.common.SessionCategoryEntity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.Locale

class ScheduleFavoritesFragment : ScheduleListFragment() {
    override val viewModel: ScheduleFavoritesViewModel by viewModels { ScheduleFavoritesViewModel.ViewModelFactory(this) }
    override val timingAnalyticName: String = "schedule_user"
    override val isFavorited: Boolean = true

    private val sessionsTrack = SessionCategoryEntity(0L, EPApplication.epApp.resources.getString(R.string.my_sessions).uppercase(Locale.getDefault()), color = "#ffffff", order = 0L)
    private val meetingsTrack = SessionCategoryEntity(0L, EPApplication.epApp.resources.getString(R.string.my_meetings).uppercase(Locale.getDefault()), color = "#ffffff", order = 1L)

    /**
     * Starts with the sessions track only, so the list is usable before tracksCount emits its
     * first value.
     */
    override var tracks = listOf(sessionsTrack)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // launchIn(this) ties collection to this view-lifecycle scope, so it ends when the view is
        // destroyed instead of leaking past it.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // a single track means there are no meetings to show
            viewModel.tracksCount.onEach {
                // Only a count of exactly 1 keeps a single track: 1 gives [sessions], while 0, 2
                // or any other value gives [sessions, meetings].
                tracks = if (it == 1) listOf(sessionsTrack) else listOf(sessionsTrack, meetingsTrack)
            }.launchIn(this)
        }
    }
}
