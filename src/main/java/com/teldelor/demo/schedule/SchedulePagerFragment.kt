/*
 * Runs the schedule pager as a sliding fragment. It adds an options-menu search box, a button that
 * switches the view type, a meeting-rating dialog raised by notifications, and detail screens for
 * sessions and meetings. Search text goes into the shared ScheduleSlidingViewModel and is read
 * back from its searchText each time the menu is rebuilt. The view model's viewType sets the
 * button's icon, and tapping the button asks the view model to swap the type. Models passed to
 * showModelDetail open a dialog for sessions and a profile activity for meetings.
 */
package com.teldelor.demo.schedule

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.teldelor.demo.R
import com.teldelor.demo.fragments.sliding.SlidingFragment
import com.teldelor.demo.meeting.profile.MeetingProfileActivity
import com.teldelor.demo.meeting.ratings.MeetingRatingDialogFragment
import com.teldelor.demo.models.config.ScheduleViewType
import com.teldelor.demo.schedule.data.ScheduleSlidingViewModel
import com.teldelor.demo.session.dialogs.SessionDialogFragment
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.setTintColor
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SchedulePagerFragment : SlidingFragment(),
    OnSessionItemDetailInterface,
    ScheduleFragmentInterface {

    companion object {
        private val TAG = SchedulePagerFragment::class.java.simpleName
        private const val SESSIONS_TAB_POSITION = 0
        const val MEETINGS_TAB_POSITION = 1
        private const val TAG_EVENT_DIALOG = "event dialog"

        /**
         * Keys are built from TAG at runtime, so they are vals rather than constants; for example
         * ARG_MEETING becomes "SchedulePagerFragment.meeting".
         */
        val ARG_MEETING = "$TAG.meeting"
        val ARG_SESSION = "$TAG.session"
        val ARG_MEETING_RATING = "$TAG.meeting.rating"
        val ARG_NOTIFICATION_ID = "$TAG.notification.id"
        val ARG_INVITE_SESSION = "$TAG.invite.session.uid"

        private val TAG_MEETING_RATING_DIALOG = "$TAG.meeting.rating.dialog.tag"

        /**
         * Puts the id under ARG_MEETING; bundleForShowSession does the same with ARG_SESSION.
         */
        fun bundleForShowMeeting(id: Long): Bundle {
            return bundleOf(ARG_MEETING to id)
        }

        fun bundleForShowSession(session: Long): Bundle {
            return bundleOf(ARG_SESSION to session)
        }
    }

    /**
     * Kept across menu rebuilds so the listeners are attached only once; onDetach clears it so the
     * next attach builds a new view.
     */
    private var searchView: SearchView? = null

    override val slidingViewModel: ScheduleSlidingViewModel by viewModels {
        ScheduleSlidingViewModel.ViewModelFactory(this)
    }

    override fun commonViewModel(): ScheduleSlidingViewModel {
        return slidingViewModel
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Without this, the fragment gets none of the options-menu callbacks below.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val searchMenuItem =
            menu.add(Menu.NONE, R.id.searchMenuItem, Menu.NONE, R.string.search)?.apply {
                setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            }

        // A view built earlier is reused with its listeners, and only the menu item is new.
        if (searchView == null) {
            searchView = context?.let { context ->
                SearchView(context).apply {
                    // Removing the width cap lets the expanded field fill the whole bar.
                    maxWidth = Int.MAX_VALUE
                    setTintColor(ColorManager.color3)
                }
            }
            searchView?.apply {
                setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextChange(newText: String): Boolean {
                        slidingViewModel.search(newText)
                        // Returning false leaves the SearchView's default handling in place.
                        return false
                    }

                    override fun onQueryTextSubmit(query: String): Boolean {
                        return false
                    }

                })
            }

            searchView?.apply {
                setOnCloseListener {
                    // A null query clears the filter; returning false lets the SearchView clear
                    // and collapse itself.
                    slidingViewModel.search(null)
                    false
                }
            }
        }

        // The call is deferred to a later UI pass. setQuery with submit false still fires
        // onQueryTextChange, so the stored text is applied to the filter again.
        searchView?.post {
            searchView?.setQuery(slidingViewModel.searchText.value, false)
        }
        searchMenuItem?.actionView = searchView

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDetach() {
        searchView = null
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        // Hides this fragment's menu items while it is paused.
        setMenuVisibility(false)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The field collapses to its icon on every menu preparation, while the query itself stays
        // in the view model.
        searchView?.isIconified = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.bigIconView.setHidden(false)
        binding.bigIconView.setOnSingleClickListener {
            slidingViewModel.swapViewType()
        }
        // The rating asked for by a meeting-rating notification opens its dialog.
        slidingViewModel.notificationMeetingRating.observe(viewLifecycleOwner) { event ->
            event?.infoOrNull?.let { MeetingRatingDialogFragment.newInstance(it).show(childFragmentManager, TAG_MEETING_RATING_DIALOG) }
        }
        // Collects only while the fragment's view is at least started.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            slidingViewModel.viewType
                .onEach {
                    // A List view shows the meeting icon and a Calendar view shows the list icon;
                    // any other type keeps the current icon.
                    when (it) {
                        ScheduleViewType.List -> {
                            binding.bigIcon.setText(R.string.icon_meeting)
                        }
                        ScheduleViewType.Calendar -> {
                            binding.bigIcon.setText(R.string.icon_format_list_bulleted)
                        }
                        else -> {
                            // do nothing
                        }
                    }
                }
                .launchIn(this)
        }
    }

    // OnSessionItemDetailInterface
    override fun showModelDetail(model: SessionSealed) {
        // Any other SessionSealed subtype is ignored.
        when(model) {
            is SessionDbModel -> showEventDialog(model)
            is MeetingDbModel -> showMeetingDialog(model)
        }
    }

    /**
     * Reapplies the current ColorManager palette to the search field and the toggle button.
     */
    override fun updateColors() {
        super.updateColors()
        searchView?.setTintColor(ColorManager.color3)
        binding.bigIcon.setTextColor(ColorManager.color6)
        binding.bigIconView.setCardBackgroundColor(ColorManager.color1)
    }

    private fun showEventDialog(dbModel: SessionDbModel) {
        // The fixed tag names the dialog inside the child fragment manager.
        SessionDialogFragment.newInstance(dbModel)
            .show(childFragmentManager, TAG_EVENT_DIALOG)
    }

    private fun showMeetingDialog(dbModel: MeetingDbModel) {
        // Does nothing when the fragment has no activity.
        activity?.let { activityNotNull ->
            with(MeetingProfileActivity) { activityNotNull.showMeetingProfile(dbModel) }
        }
    }

}
