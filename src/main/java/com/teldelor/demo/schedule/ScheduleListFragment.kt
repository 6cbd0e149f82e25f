/*
 * Shows a strip of days and a set of session items, either as a list or as a calendar, and
 * switches between the two by the view type held in the parent's shared model. Items from the view
 * model's presentedItems go to whichever widget matches the current view type, and the other
 * widget is cleared. The view type flow toggles which widget is visible and fills the newly shown
 * one if it is still empty. Tapping a day passes it to the view model through selectDate. binding
 * is a lateinit, so it must be inflated in onCreateView before onViewCreated or any accessor reads
 * it.
 */
package com.teldelor.demo.schedule

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.FragmentScheduleListBinding
import com.teldelor.demo.models.config.ScheduleViewType
import com.teldelor.demo.schedule.data.ScheduleListViewModel
import com.teldelor.demo.schedule.data.ScheduleSlidingViewModel
import com.teldelor.demo.schedule.scheduleview.ScheduleView
import com.teldelor.demo.session.SessionDaysAdapter
import com.teldelor.demo.session.list.SessionsListBaseFragment
import com.teldelor.demo.tools.db.entity.common.SessionCategoryEntity
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import com.teldelor.demo.ui.EdgeVerticalDecorator
import com.teldelor.demo.ui.widget.GridLayoutScrollManager
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.invisible
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.visible
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class ScheduleListFragment : SessionsListBaseFragment(), ScheduleView.OnItemSelectListener {

    companion object {
        val TAG: String = ScheduleListFragment::class.java.simpleName
    }

    /**
     * Subclasses override this, and onViewCreated copies it into scheduleView.
     */
    protected open val isFavorited: Boolean = false

    protected lateinit var binding: FragmentScheduleListBinding
    override val viewModel by viewModels<ScheduleListViewModel>()
    /**
     * Lazy caches its first result, including null. When the parent does not implement
     * ScheduleFragmentInterface, viewType reads as null, the presentedItems observer falls into
     * its empty else branch, and the view type flow is never collected, so neither widget gets
     * items.
     */
    private val parentModel: ScheduleSlidingViewModel? by lazy {
        (parentFragment as? ScheduleFragmentInterface)?.commonViewModel()
    }

    /**
     * Fallback tracks for the calendar, used whenever an item container carries no tracks of its
     * own.
     */
    protected open val tracks: List<SessionCategoryEntity> = emptyList()

    override val contentProgressBar: View get() = binding.contentProgressBar
    override val emptyText: TextView get() = binding.emptyText
    override val filterByText: TextView get() = binding.filterByText
    override val filterByWrap: View get() = binding.filterByWrap

    /**
     * Both getters read binding on every call, so calling them before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    val adapter: ScheduleListAdapter? get() = binding.contentListView.adapter as? ScheduleListAdapter
    private val daysAdapter: SessionDaysAdapter? get() = binding.daysView.adapter as? SessionDaysAdapter

    private fun selectDate(time: ZonedDateTime) {
        viewModel.selectDate(time)
    }

    internal fun showScheduleProgress(show: Boolean) {
        binding.scheduleProgressBar.setHidden(!show)
    }

    /**
     * Taps are ignored when the parent does not implement OnSessionItemDetailInterface.
     */
    override fun itemDidSelect(item: SessionSealed) {
        (parentFragment as? OnSessionItemDetailInterface)?.showModelDetail(item)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentScheduleListBinding.inflate(inflater, container, false)
        // Ties data-binding observation to the view's lifecycle rather than the fragment's, so it
        // stops when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        AppDelegate.getInstance().analyticManager.sendTimingAnalytic(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonsWrap.setHidden(true)
        binding.expandBtn.setHidden(true)

        prepareDaysView()
        val showImagePlaceholders = AppDelegate.getInstance().commonSettings.showImagePlaceholders
        binding.contentListView.apply {
            setHasFixedSize(true)
            addItemDecoration(EdgeVerticalDecorator(0, 88.dpToPx))
            // The adapter starts with no items, and each tap is routed to itemDidSelect.
            adapter = ScheduleListAdapter(null, showImagePlaceholders) { itemDidSelect(it) }
        }
        binding.scheduleView.apply {
            isFavorited = this@ScheduleListFragment.isFavorited
            setActionListener(this@ScheduleListFragment)
        }
        // A null container is skipped entirely, so the widgets and the menu keep their previous
        // state.
        viewModel.presentedItems.observe(viewLifecycleOwner) { container ->
            container?.let {
                when (parentModel?.viewType?.value) {
                    ScheduleViewType.List -> {
                        adapter?.updateItems(it.items)
                        binding.scheduleView.updateItems(emptyList(), emptyList(), showImagePlaceholders)
                    }
                    ScheduleViewType.Calendar -> {
                        // An empty calendar shows its progress bar until the update callback
                        // below hides it.
                        if (it.items.isEmpty()) {
                            showScheduleProgress(true)
                        }
                        // The completion callback hides the progress bar that the empty-items
                        // check above may have shown.
                        binding.scheduleView.updateItems(it.items, it.tracks ?: tracks, showImagePlaceholders) {
                            showScheduleProgress(false)
                        }
                        // Clearing the list keeps only one widget populated, so a later switch to
                        // List sees an item count of 0 and refills it.
                        adapter?.updateItems(emptyList())
                    }
                    else -> {}
                }
                activity?.invalidateOptionsMenu()
                // The options menu is hidden whenever the container holds no items.
                setMenuVisibility(it.items.isNotEmpty())
            }
        }

        // Both flows are collected only while the fragment's view is at least started, and
        // collection pauses when it stops.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // If parentModel is null, this chain evaluates to null and launchIn is never called.
            parentModel?.viewType?.onEach {
                when (it) {
                    ScheduleViewType.List -> {
                        viewModel.presentedItems.value?.let { container ->
                            if ((adapter?.itemCount ?: 0) == 0) {
                                adapter?.updateItems(container.items)
                            }

                        }
                        binding.scheduleViewContainer.invisible()
                        binding.contentListView.visible()
                    }
                    ScheduleViewType.Calendar -> {
                        binding.contentListView.invisible()
                        viewModel.presentedItems.value?.let { container ->
                            // Fill the calendar only when it has nothing to show yet
                            if (binding.scheduleView.itemsCount == 0) {
                                showScheduleProgress(true)
                                binding.scheduleView.updateItems(container.items, container.tracks ?: tracks, showImagePlaceholders) {
                                    showScheduleProgress(false)
                                }
                            }
                        }
                        binding.scheduleViewContainer.visible()
                    }
                    else -> {}
                }
            }?.launchIn(this)
            viewModel.progress.onEach {
                showProgress(it)
            }.launchIn(this)
        }
    }

    protected open fun prepareDaysView() {
        binding.daysView.apply {
            setHasFixedSize(true)

            // Keeps the selected day visible once the layout has items
            val daysLayoutManager = GridLayoutScrollManager(context, 1) { lm, state ->
                viewModel.getSelectedDayIndex()?.let { dayIndex ->
                    if (
                            (state.itemCount > 0) && (dayIndex > -1) &&
                            (state.targetScrollPosition != dayIndex) && (
                                    (dayIndex < lm.findFirstCompletelyVisibleItemPosition()) ||
                                            (dayIndex > lm.findLastCompletelyVisibleItemPosition())
                                    )
                    ) {
                        // The scroll is posted to the main looper, so it runs after this callback
                        // returns rather than inside it.
                        Handler(Looper.getMainLooper()).post {
                            lm.scrollToPosition(dayIndex)
                        }
                    }
                }
            }
            daysLayoutManager.orientation = RecyclerView.HORIZONTAL
            daysLayoutManager.reverseLayout = false

            // The days adapter starts with no items. A tap on a day selects it, and the third
            // callback does nothing.
            this.adapter = SessionDaysAdapter(null, { selectDate(it) }, { })
            this.layoutManager = daysLayoutManager
        }

        viewModel.days.observe(viewLifecycleOwner) { days ->
            days?.let { days ->
                daysAdapter?.updateItems(days)
            }
            // A null days value keeps the progress bar shown. Any non-null value hides it,
            // including an empty list.
            binding.daysProgressBar.setHidden(days != null)
        }
    }

}
