/*
 * Runs the meeting-request scheduling screen: a horizontal strip of days and a vertical list of
 * time slots, both fed by the activity-scoped MeetingRequestViewModel. onCreateView inflates the
 * data-bound layout. onViewCreated then installs layout managers and adapters, sends taps back to
 * the view model through updateMeetingDay and updateTime, and observes daysList, timeList,
 * showAccount and two flows that toggle the done button. The days layout manager's callback
 * scrolls the selected day into view when it is not fully visible. updateColors restyles the
 * header text and the done button from ColorManager values; it reads binding, so it needs the view
 * to have been created.
 */
package com.teldelor.demo.meeting.request

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.FragmentMeetingRequestScheduleBinding
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.meeting.request.adapter.DaysRecyclerViewAdapter
import com.teldelor.demo.meeting.request.adapter.TimeViewAdapter
import com.teldelor.demo.meeting.request.viewmodel.MeetingRequestViewModel
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.ui.CenterSmoothScroller
import com.teldelor.demo.ui.OddEvenDecorator
import com.teldelor.demo.ui.widget.GridLayoutScrollManager
import com.teldelor.libraries.utils.extension.bold
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.visible
import com.teldelor.libraries.utils.extension.weak
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MeetingRequestScheduleFragment : BaseColorableFragment() {
    companion object {
        private val TAG = MeetingRequestScheduleFragment::class.java.simpleName
        /**
         * ColorStateList takes the first row that matches, so this order matters: selected wins
         * over activated, then disabled, then plain enabled. Each row lines up by index with
         * cardColors and getTextColors, so an enabled and activated item gets ColorManager.color1
         * as its card and color6 as its text.
         */
        private val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled, android.R.attr.state_selected),
            intArrayOf(android.R.attr.state_enabled, android.R.attr.state_activated),
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_enabled)
        )

        /**
         * The getter builds a new list on every access, so it picks up the ColorManager values
         * current at that moment.
         */
        internal val colorStates: ColorStateList
            get() = ColorStateList(states, cardColors)

        internal val textColorStateList: ColorStateList
            get() = ColorStateList(states, getTextColors())

        /**
         * These rows pair by index with getDoneButtonColors: enabled gives color1 and disabled
         * gives light gray.
         */
        private val doneButtonStates = arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled)
        )

        /**
         * The four entries follow the rows of states, so a disabled card is transparent.
         */
        private val cardColors: IntArray
            get() = intArrayOf(
                Color.parseColor("#f5f5f5"),
                ColorManager.color1,
                Color.TRANSPARENT,
                Color.WHITE
            )

        private fun getDoneButtonColors(): IntArray = intArrayOf(ColorManager.color1, Color.LTGRAY)

        private fun getTextColors(): IntArray = intArrayOf(
            Color.parseColor("#232323"),
            ColorManager.color6,
            Color.TRANSPARENT,
            Color.parseColor("#232323")
        )

        /**
         * Chooses the span by comparing pixel width and height. For example, 1920x1080 counts as
         * landscape and returns horizontalCount. If there are no display metrics, it falls back to
         * verticalCount.
         */
        fun spanCount(context: Context, horizontalCount: Int, verticalCount: Int): Int {
            val metrics = context.resources.displayMetrics ?: return verticalCount
            return if (metrics.widthPixels > metrics.heightPixels) {
                horizontalCount
            } else {
                verticalCount
            }
        }
    }

    /**
     * This is set in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMeetingRequestScheduleBinding

    /**
     * The view model is shared with the host activity, so the selection state outlives this
     * fragment's view.
     */
    private val viewModel: MeetingRequestViewModel by activityViewModels()

    /**
     * The safe cast gives null while no adapter of this type is set, and callers then skip the
     * update through ?.
     */
    private fun getDayAdapter() = binding.daysGridView.adapter as? DaysRecyclerViewAdapter

    private fun getTimeGridAdapter() = binding.timesGridView.adapter as? TimeViewAdapter

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned root itself.
        binding =
            FragmentMeetingRequestScheduleBinding.inflate(inflater, container, false).also {
                it.viewModel = viewModel
                // Binding to the view lifecycle stops LiveData-driven bindings when the view is
                // destroyed, not when the fragment is.
                it.lifecycleOwner = this@MeetingRequestScheduleFragment.viewLifecycleOwner
            }

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.daysGridView.also { daysView ->

            daysView.layoutManager =
                GridLayoutScrollManager(
                    daysView.context,
                    1
                ) { manager, state ->
                    Log.d(TAG, "GridLayoutScrollManager -> state: $state")
                    // The scroll runs only when there are items, the index is non-negative, the
                    // index is not already the scroll target, and the item is not fully visible.
                    // For example, if items 2 to 5 are fully visible and the selected index is 7,
                    // it starts a centered smooth scroll to 7.
                    viewModel.selectedDayIndex?.let {
                        val rv = daysView
                        val position = it
                        Log.d(TAG, "GridLayoutScrollManager -> selectedDayIndex = $position")
                        if (state.itemCount <= 0) {
                            return@GridLayoutScrollManager
                        } else if (position <= -1) {
                            return@GridLayoutScrollManager
                        } else if (state.targetScrollPosition == position) {
                            return@GridLayoutScrollManager
                        } else if (position >= manager.findFirstCompletelyVisibleItemPosition()
                            && position <= manager.findLastCompletelyVisibleItemPosition()
                        ) {
                            return@GridLayoutScrollManager
                        } else {
                            Log.d(
                                TAG,
                                "GridLayoutScrollManager -> daysLayoutManager.startSmoothScroll($position)"
                            )
                            // The posted action reads the manager through ref and does nothing if
                            // that yields null. The scroll is deferred to the next animation
                            // frame.
                            val ref = weak(manager)
                            manager.postOnAnimation {
                                val p by ref
                                p?.startSmoothScroll(
                                    CenterSmoothScroller(
                                        rv.context
                                    ).apply {
                                        targetPosition = position
                                    })
                            }
                        }
                    }
                }.apply {
                    // With a span count of 1 and horizontal orientation, the days form a single
                    // scrolling row.
                    orientation = RecyclerView.HORIZONTAL
                    reverseLayout = false
                }

        }

        binding.timesGridView.also { timeView ->

            timeView.layoutManager =
                GridLayoutManager(timeView.context, 1, RecyclerView.VERTICAL, false)
            // The decoration colors come from R.color.f7 and plain white.
            val decorator = OddEvenDecorator(ContextCompat.getColor(timeView.context, R.color.f7), Color.WHITE)
            timeView.addItemDecoration(decorator)

        }


        // Each tapped slot's value is converted with toLocalTime() before it is passed to
        // updateTime.
        binding.timesGridView.adapter =
            TimeViewAdapter(viewModel.periods) { dateTimeInUtc ->
                viewModel.updateTime(dateTimeInUtc.toLocalTime())
            }

        // Collection runs only while the fragment is started. Both flows write
        // doneButton.isEnabled; when progress ends, the button is enabled only if sending is allowed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // sendAllowed is shared by both collectors. If enableSendRequest last emitted false
            // and inProgress then emits false, the button stays disabled.
            var sendAllowed = true
            viewModel.inProgress
                .onEach { progress ->
                    binding.doneButton.isEnabled = !progress && sendAllowed
                    // Both grids are locked while a request is in progress, so the selection
                    // cannot change mid-request.
                    binding.daysGridView.isEnabled = !progress
                    binding.timesGridView.isEnabled = !progress
                }
                .launchIn(this)

            viewModel.enableSendRequest.onEach {
                sendAllowed = it
                binding.doneButton.isEnabled = it
            }.launchIn(this)
        }

        // Each timeList emission replaces the time adapter's items.
        viewModel.timeList.observe(viewLifecycleOwner) {
            getTimeGridAdapter()?.updateItems(it)
        }

        binding.daysGridView.apply {
            // Tapping a day sends that date to updateMeetingDay. The adapter is in place before
            // daysList is observed below, so the first delivery reaches it.
            adapter = DaysRecyclerViewAdapter({ date -> viewModel.updateMeetingDay(date) })
        }

        viewModel.daysList.observe(viewLifecycleOwner) {
            // A null days list is ignored, and the previous items stay.
            it?.also {
                Log.d(TAG, "dayList: $it")
                getDayAdapter()?.updateItems(it)
            }
        }

        // The placeholder setting is read once, when the view is created.
        AppDelegate.instance.commonSettings.showImagePlaceholders.let { showImagePlaceholders ->
            viewModel.showAccount.observe(viewLifecycleOwner) { showAccountContainer ->
                showAccountContainer?.apply {
                    // Without placeholders, the logo stays hidden until the image callback gets a
                    // non-null result, and it is shown at that point.
                    if (!showImagePlaceholders) {
                        binding.requestLogo.gone()
                    }
                    binding.requestLogo.setImageSource(
                        imageAccount,
                        showImagePlaceholders
                    ) {
                        if (it != null) {
                            binding.requestLogo.visible()
                        }
                    }
                    // The line reads as the bold host title, the request or reschedule phrase,
                    // then the bold guest title. A missing title becomes an empty string.
                    binding.requestInfo.text = TextUtils.concat(
                        hostAccount.title?.bold() ?: "",
                        " ",
                        resources.getString(
                            if (this.isNewMeeting) R.string.request_meeting_title else R.string.meeting_reschedule_title
                        ),
                        " ",
                        guestAccount.title?.bold() ?: ""
                    )
                }
            }
        }
    }

    override fun updateColors() {
        super.updateColors()

        binding.requestInfo.setTextColor(ColorManager.color4)

        // The done button's background follows its enabled state through doneButtonStates.
        binding.doneButton.run {
            setCardBackgroundColor(
                ColorStateList(
                    doneButtonStates,
                    getDoneButtonColors()
                )
            )
        }

        binding.doneButtonText.run {
            setTextColor(ColorManager.color6)
        }
    }

}
