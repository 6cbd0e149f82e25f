/*
 * Builds a scrollable timetable grid from a list of sessions and meetings: track headers across
 * the top, hour and quarter-hour labels down the left, and item cards in a content area whose
 * columns match the headers. updateItems clears everything, then in a main-thread coroutine adds
 * the headers with addTracks. It walks the items in list order, opening an hour group and a
 * 15-minute row whenever an item's start leaves the current range, and places each card with
 * addModelCell. setHeight keeps each quarter label as tall as its content row, and the listeners
 * set up in init mirror scrolling between the panels. Card bindings are kept so updateColors can
 * restyle them until the next clear or detach.
 */
package com.teldelor.demo.schedule.scheduleview

import android.content.Context
import android.graphics.Color
import android.text.format.DateUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.annotation.Keep
import androidx.core.widget.NestedScrollView
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ScheduleHourRowBinding
import com.teldelor.demo.databinding.ScheduleMeetingItemListSmallBinding
import com.teldelor.demo.databinding.ScheduleMinuteItemBinding
import com.teldelor.demo.databinding.ScheduleSessionItemListSmallBinding
import com.teldelor.demo.databinding.ScheduleTrackHeaderBinding
import com.teldelor.demo.databinding.ScheduleViewBinding
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.SessionDateTimeFormatter
import com.teldelor.demo.tools.db.entity.common.SessionCategoryEntity
import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.ui.ObservableHorizontalScrollView
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.dpToPxFloat
import com.teldelor.libraries.utils.extension.secondsToZonedDateTime
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.ZoneId
import java.util.concurrent.CancellationException

/**
 * Hosts one inflated ScheduleViewBinding root that fills the frame; the grid's rows, labels and
 * headers go into that root's panels, not into this view directly.
 */
class ScheduleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        private const val TAG = "ScheduleView"
    }

    /**
     * When true, sessions go to column 0 and meetings to column 1, whatever their track, instead
     * of the column of their category.
     */
    var isFavorited = false

    private val inflater by lazy { LayoutInflater.from(context) }
    /**
     * The coroutine building the current grid; a newer updateItems call or a detach cancels it.
     */
    private var updateJob: Job? = null
    private var actionListener: OnItemSelectListener? = null
    /**
     * Bindings of every card built since the last clear, kept so updateColors can restyle them in
     * place.
     */
    private val sessionBindingList = mutableListOf<ScheduleSessionItemListSmallBinding>()
    private val meetingBindingList = mutableListOf<ScheduleMeetingItemListSmallBinding>()
    /**
     * Event-zone formatter used only for the hour and quarter labels; each card builds its own
     * formatter bound to its views.
     */
    private val formatter by lazy {
        SessionDateTimeFormatter {
            zoneId = AppDelegate.instance.eventZoneId
        }
    }

    /**
     * Size of the list given to the last updateItems call, set before building, so it also counts
     * items that end up without a column.
     */
    var itemsCount = 0
        private set

    private val cellWidth: Int
    private val rowPadding: Int
    private val contentPaddingBottom: Int

    private val rootBinding: ScheduleViewBinding

    /**
     * Logs exceptions that escape the build coroutine instead of letting them reach the thread's
     * default handler.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, ex ->
        Log.e(TAG, "on cancel?", ex)
    }

    init {
        val rootBinding = ScheduleViewBinding.inflate(inflater, this, false)
        // Each dimension falls back to a dp default when the attribute is absent, and recycle in
        // finally releases the TypedArray even if a read throws.
        with(context.obtainStyledAttributes(attrs, R.styleable.ScheduleView, 0, 0)) {
            try {
                cellWidth = getDimension(
                    R.styleable.ScheduleView_cellWidth,
                    204.dpToPxFloat
                ).toInt()
                rowPadding = getDimension(R.styleable.ScheduleView_rowPadding, 2.dpToPxFloat).toInt()
                contentPaddingBottom =
                    getDimension(R.styleable.ScheduleView_rowPadding, 88.dpToPxFloat).toInt()
            } finally {
                recycle()
            }
        }

        this.rootBinding = rootBinding
        addView(this.rootBinding.root, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        rootBinding.apply {
            contentPanelScrollExternal.isNestedScrollingEnabled = true
            // Vertical scrolling of the content drives the left time panel, and the left panel
            // drives the content back, so labels stay beside their rows; scrollTo to an offset a
            // view already has reports no change, so the pair settles instead of echoing.
            contentPanelScrollExternal.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                leftPanelScroll.scrollTo(0, scrollY)
            })

            // Horizontal scrolling is mirrored the same way between the content and the top
            // headers, keeping each header above its column.
            contentPanelScrollInternal.setScrollViewListener(object : ObservableHorizontalScrollView.OnScrollChangeListener {
                override fun onScrollChanged(scrollView: HorizontalScrollView, x: Int, y: Int, oldX: Int, oldY: Int) {
                    topPanelScroll.scrollTo(x, 0)
                }
            })
            topPanelScroll.setScrollViewListener(object : ObservableHorizontalScrollView.OnScrollChangeListener {
                override fun onScrollChanged(scrollView: HorizontalScrollView, x: Int, y: Int, oldX: Int, oldY: Int) {
                    contentPanelScrollInternal.scrollTo(x, 0)
                }
            })
            leftPanelScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                contentPanelScrollExternal.scrollTo(0, scrollY)
            })

            // Both panels get the same bottom padding, so their scroll ranges end together and
            // mirrored offsets stay valid at the bottom.
            leftPanel.setPadding(0, 0, 0, contentPaddingBottom)
            contentPanelScrollInternal.setPadding(0, 0, 0, contentPaddingBottom)
        }
    }


    /**
     * Inflates, fills and colors a card for one item, then appends it to child column index of the
     * given row. If the row is null or has no child at that index, for example index -1,
     * getChildAt returns null and the card is built but not placed.
     */
    private fun addModelCell(model: SessionSealed, layout: LinearLayout?, column: Int, showPlaceholder: Boolean) {
        val index: Int
        val root = when (model) {
            is SessionDbModel -> {
                index = if (isFavorited) 0 else column
                val binding =
                    ScheduleSessionItemListSmallBinding.inflate(inflater, rootBinding.contentPanel, false).apply {
                        sessionBindingList.add(this)
                        sessionTypeView.apply {
                            // A missing category or color, or a string Color.parseColor rejects
                            // with IllegalArgumentException, falls back to light gray.
                            val itemColor = model.category?.color?.let {
                                try {
                                    Color.parseColor(it)
                                } catch (e: IllegalArgumentException) {
                                    (Color.LTGRAY)
                                }
                            }
                                ?: Color.LTGRAY
                            setBackgroundColor(itemColor)
                        }
                        sessionTitle.setHtml(model.title)
                        // A formatter bound to this card's own time views fills in the event-zone
                        // and local times, joined by " | ".
                        SessionDateTimeFormatter {
                            zoneId = AppDelegate.instance.eventZoneId
                            timeTitle = eventTime
                            timeWrap = eventTimeContainer
                            timeLocalWrap = localTimeContainer
                            timeLocalTitle = localTime
                            alertDateWrapView = dayAlertContainer
                            alertDateTitle = dayAlertText
                            zoneTextPattern = R.string.zone_pattern_event
                            zoneLocalTextPattern = R.string.zone_pattern_simple
                            useOffset = false
                            separator = " | "
                        }.format(model.start, model.end, model.isOnline)
                        // A null price counts as 0.0, so the paid icon is hidden both for free
                        // sessions and for sessions without a price.
                        paidSessionIconWrap.setHidden((model.session.price ?: 0.0) == 0.0)
                        updateSessionViewColor(this)
                        sessionCardWrap.setOnSingleClickListener {
                            getActionListener()?.itemDidSelect(model)
                        }
                    }
                binding.root
            }

            is MeetingDbModel -> {
                index = if (isFavorited) 1 else column
                val binding =
                    ScheduleMeetingItemListSmallBinding.inflate(inflater, rootBinding.contentPanel, false).apply {
                        meetingBindingList.add(this)
                        meetingTypeView.apply {
                            val itemColor = model.category?.color?.let {
                                try {
                                    Color.parseColor(it)
                                } catch (e: IllegalArgumentException) {
                                    (Color.LTGRAY)
                                }
                            }
                                ?: Color.LTGRAY
                            setBackgroundColor(itemColor)
                        }
                        logoImage.setImageSource(model.correspondent, showPlaceholder)
                        meetingTitle.setHtml(model.correspondent?.title)
                        meetingLocation.setHtml(model.meeting.location)
                        SessionDateTimeFormatter {
                            zoneId = AppDelegate.instance.eventZoneId
                            timeTitle = eventTime
                            timeWrap = eventTimeContainer
                            timeLocalWrap = localTimeContainer
                            timeLocalTitle = localTime
                            alertDateWrapView = dayAlertContainer
                            alertDateTitle = dayAlertText
                            zoneTextPattern = R.string.zone_pattern_event
                            zoneLocalTextPattern = R.string.zone_pattern_simple
                            useOffset = false
                            separator = " | "
                        }.format(model.start, model.end, model.isOnline)
                        updateMeetingViewColor(this)
                        meetingCardWrap.setOnSingleClickListener {
                            getActionListener()?.itemDidSelect(model)
                        }
                    }
                binding.root
            }
        }
        // The root and the inner card wrapper both report the same model; the listener is read at
        // click time, so one set after building still receives clicks.
        root.setOnSingleClickListener {
            getActionListener()?.itemDidSelect(model)
        }
        (layout?.getChildAt(index) as? LinearLayout)?.addView(root)
    }

    /**
     * Adds one header per category to topPanel in list order, so header i and content column i
     * both belong to list[i]; updateItems depends on this when it maps a category with
     * tracks.indexOf.
     */
    private fun addTracks(list: List<SessionCategoryEntity>) {
        for (schedule in list) {
            val binding = ScheduleTrackHeaderBinding.inflate(inflater, rootBinding.contentPanel, false)
            val trackColor = schedule.color?.let {
                try {
                    Color.parseColor(it)
                } catch (e: IllegalArgumentException) {
                    null
                }
            } ?: Color.LTGRAY
            binding.trackTitleWrapCard.setCardBackgroundColor(trackColor)
            binding.trackTitle.setHtml(schedule.title)
            // White text on colors that ColorManager.isColorDark reports as dark, black otherwise.
            val trackTextColor = if (ColorManager.isColorDark(trackColor)) {
                Color.WHITE
            } else {
                Color.BLACK
            }
            binding.trackTitle.setTextColor(trackTextColor)
            // Measuring at exactly 204dp gives the header a measuredWidth before any layout pass;
            // getContentRowView sizes its columns from that width, which would otherwise still be
            // 0.
            binding.root.measure(
                MeasureSpec.makeMeasureSpec(204.dpToPx, View.MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            this.rootBinding.topPanel.addView(binding.root)
        }
        rootBinding.topPanelScroll.invalidate()
    }

    /**
     * Besides emptying the panels, forgetting the bindings means updateColors touches only cards
     * from the next build.
     */
    private fun clear() {
        rootBinding.leftPanel.removeAllViews()
        rootBinding.contentPanel.removeAllViews()
        rootBinding.topPanel.removeAllViews()
        sessionBindingList.clear()
        meetingBindingList.clear()
    }

    private fun get15MinRow(time: String): View {
        val binding = ScheduleMinuteItemBinding.inflate(inflater, rootBinding.leftPanel, false).apply {
            timeText.text = time
        }
        return binding.root
    }

    /**
     * Holds one hour of content rows; its top margin equals the hour header's height, so the first
     * row lines up with the first quarter label under that header.
     */
    private fun getContentGroupView(topPadding: Int): LinearLayout {
        val linearLayout = LinearLayout(context)
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.topMargin = topPadding
        linearLayout.layoutParams = layoutParams
        linearLayout.orientation = LinearLayout.VERTICAL
        return linearLayout
    }

    /**
     * Makes one fixed-width vertical column per track header, each as wide as that header's
     * measured width, so cards stack under their header. It must run after addTracks; with no
     * headers the row has no columns and no card can be placed in it.
     */
    private fun getContentRowView(): LinearLayout {
        val linearLayout = LinearLayout(context)
        linearLayout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        linearLayout.orientation = LinearLayout.HORIZONTAL
        val childCount = rootBinding.topPanel.childCount
        for (i in 0 until childCount) {
            val topChild = rootBinding.topPanel.getChildAt(i)
            val column = LinearLayout(context)
            column.layoutParams = LinearLayout.LayoutParams(topChild.measuredWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            column.orientation = LinearLayout.VERTICAL
            linearLayout.addView(column)
        }
        return linearLayout
    }

    private fun getHourRow(time: String): View {
        val binding = ScheduleHourRowBinding.inflate(LayoutInflater.from(context), rootBinding.leftPanel, false).apply {
            hourTime.text = time
        }
        // Returns the hourRowWrapView from the binding rather than its root; this view is what
        // gets added to the hour group.
        return binding.hourRowWrapView
    }

    /**
     * Measures the content row unconstrained and copies its height onto the quarter label's layout
     * params, so each label is as tall as its tallest column. A null row, as before the first row
     * of an hour, leaves the label alone.
     */
    private fun setHeight(view: View?, target: View?) {
        if (view == null) return
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        val measuredHeight = view.measuredHeight
        target?.layoutParams?.height = measuredHeight
    }

    /**
     * Only text and time views get ColorManager.color4; the stripe color and logo set in
     * addModelCell stay as they are.
     */
    private fun updateMeetingViewColor(binding: ScheduleMeetingItemListSmallBinding) {
        binding.apply {
            meetingTitle.setTextColor(ColorManager.color4)
            meetingLocation.setTextColor(ColorManager.color4)

            eventTime.setTextColor(ColorManager.color4)
            eventTimeIcon.setTextColor(ColorManager.color4)
            localTime.setTextColor(ColorManager.color4)
            localTimeIcon.setTextColor(ColorManager.color4)
        }
    }

    private fun updateSessionViewColor(binding: ScheduleSessionItemListSmallBinding) {
        binding.apply {
            sessionTitle.setTextColor(ColorManager.color4)
            eventTime.setTextColor(ColorManager.color4)
            eventTimeIcon.setTextColor(ColorManager.color4)
            localTime.setTextColor(ColorManager.color4)
            localTimeIcon.setTextColor(ColorManager.color4)
        }
    }


    fun getActionListener() = actionListener

    /**
     * Stops an unfinished build and drops the card bindings; the views already in the panels stay
     * until the next updateItems.
     */
    override fun onDetachedFromWindow() {
        sessionBindingList.clear()
        meetingBindingList.clear()
        updateJob?.cancel()
        updateJob = null
        super.onDetachedFromWindow()
    }

    fun setActionListener(actionListener: OnItemSelectListener?) {
        this.actionListener = actionListener
    }


    interface OnItemSelectListener {
        fun itemDidSelect(model: SessionSealed)
    }

    /**
     * Only params that are FrameLayout.LayoutParams get the margin; other types are left
     * untouched.
     */
    fun setBottomEdgeInset(bottomMargin: Int) {
        (rootBinding.leftPanel.layoutParams as? FrameLayout.LayoutParams)?.apply {
            this.bottomMargin = bottomMargin
        }
        (rootBinding.contentPanel.layoutParams as? FrameLayout.LayoutParams)?.apply {
            this.bottomMargin = bottomMargin
        }
    }

    fun updateColors() {
        sessionBindingList.forEach {
            updateSessionViewColor(it)
        }
        meetingBindingList.forEach {
            updateMeetingViewColor(it)
        }
    }

    /**
     * Rebuilds the whole grid. Items are taken in the given order, and a new hour group or row
     * opens whenever a start leaves the current range, so an item earlier than the one before it
     * opens another group rather than joining an existing one. callback runs after the build, or
     * at once for an empty list; a cancelled build never calls it.
     */
    fun updateItems(list: List<FilterItemWrapper<out SessionSealed>> = emptyList(),
                    tracks: List<SessionCategoryEntity> = emptyList(),
                    showPlaceholder: Boolean,
                    callback: () -> Unit = {}) {
        itemsCount = list.size
        // Cancelling before clear keeps an earlier build that has not yet run from adding views to
        // the freshly cleared panels.
        updateJob?.cancel(CancellationException("update items: count=$itemsCount"))
        clear()
        if (itemsCount == 0) {
            callback.invoke()
            return
        }
        // A fresh scope with its own SupervisorJob on the main dispatcher ties the build only to
        // updateJob, not to any caller's lifecycle.
        updateJob = CoroutineScope(SupervisorJob() + Dispatchers.Main + exceptionHandler).launch {
            rootBinding.contentPanelScrollExternal.scrollTo(0, 0)
            rootBinding.contentPanelScrollInternal.scrollTo(0, 0)

            addTracks(tracks)
            // Both ranges start at the epoch instant, so the first item, unless it falls in that
            // first hour, opens a new hour group.
            val now = 0L.secondsToZonedDateTime(ZoneId.systemDefault())
            var quartRange = now..now.plusMinutes(15).minusNanos(1)
            var hourRange = now..now.plusHours(1).minusNanos(1)
            var hourGroupView: LinearLayout? = null
            var contentGroupView: LinearLayout? = null
            var contentRowView: LinearLayout? = null
            var quartRowView: View? = null
            // Each hour gets a block in the left panel and a content group; each 15 minutes a row in both.
            var i = 0
            // i advances only after a card is placed; the hour and quarter branches continue with
            // the same item. For starts 09:10, 09:20 and 10:05: 09:10 opens hour 09:00, then row
            // 09:00, then is placed; 09:20 sizes that row and opens row 09:15; 10:05 sizes the
            // 09:15 row and opens hour 10:00 and row 10:00.
            while (i < list.size) {
                val model = list[i].item
                val start = model.start
                if (start !in hourRange) {
                    // The row being closed is sized now, because its references are replaced below
                    // and it can't be reached afterwards.
                    setHeight(contentRowView, quartRowView)
                    val hourStart = start.withMinute(0)
                    // Each range ends one nanosecond before the next boundary, so a start of
                    // exactly 10:00 falls in the 10:00 hour, not 09:00.
                    val nextHourRange = hourStart..hourStart.plusHours(1).minusNanos(1)
                    val hourGroup = withContext(Dispatchers.Main) {
                        LinearLayout(context).apply {
                            orientation = LinearLayout.VERTICAL
                            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        }
                    }
                    hourGroupView = hourGroup
                    val headerView = getHourRow(
                        formatter.formatTime(context, hourStart, hourStart, flag = DateUtils.FORMAT_ABBREV_TIME) ?: ""
                    )
                    val topPadding = withContext(Dispatchers.Main) {
                        hourGroup.addView(headerView)
                        rootBinding.leftPanel.addView(hourGroup)

                        // The header is measured right away because its height becomes the content
                        // group's top margin before any layout pass.
                        headerView.measure(
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                        )
                        headerView.measuredHeight
                    }
                    val parentGroup = getContentGroupView(topPadding)
                    contentGroupView = parentGroup
                    withContext(Dispatchers.Main) {
                        rootBinding.contentPanel.addView(parentGroup)
                    }
                    hourRange = nextHourRange
                    // Clearing the row references makes the next pass open a fresh row inside the
                    // new group and keeps setHeight off the previous hour's row.
                    contentRowView = null
                    quartRowView = null
                    continue
                }
                if (start !in quartRange) {
                    setHeight(contentRowView, quartRowView)
                    val curRow = getContentRowView()
                    contentRowView = curRow
                    withContext(Dispatchers.Main) {
                        contentGroupView?.addView(curRow)
                    }
                    // Floors the minute to its quarter: 10:37 gives 37 / 15 * 15 = 30, so the
                    // range runs from 10:30 to just before 10:45.
                    val quartStart = start.withMinute(start.minute / 15 * 15)
                    quartRange = quartStart..quartStart.plusMinutes(15).minusNanos(1)
                    val quartRow = get15MinRow(formatter.formatTime(context, quartStart, quartStart) ?: "")
                    quartRowView = quartRow
                    withContext(Dispatchers.Main) {
                        hourGroupView?.addView(quartRow)
                    }
                    continue
                }
                // indexOf compares categories with equals and gives -1 when this item's category
                // is not among tracks.
                val modelIndex = tracks.indexOf(model.category)
                addModelCell(model, contentRowView, modelIndex, showPlaceholder)
                i++
            }
            // The last row is sized here, since no later item will close it.
            setHeight(contentRowView, quartRowView)
            callback.invoke()
        }
    }

    @Keep
    class LayoutParams : ViewGroup.LayoutParams {
        private var timeGroup: Int = 0
        private var timeRow: Int = 0
        var column: Int = 0

        constructor() : super(MATCH_PARENT, MATCH_PARENT)

        constructor(width: Int, height: Int) : super(width, height)

        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

        constructor(source: ViewGroup.LayoutParams?) : super(source) {
            if (source is LayoutParams) {
                timeGroup = source.timeGroup
                timeRow = source.timeRow
                column = source.column
            }
        }
    }
}
