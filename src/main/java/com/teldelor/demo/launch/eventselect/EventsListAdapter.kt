/*
 * Shows a list of events and section titles in a RecyclerView, where each entry pairs a top item
 * with an optional list of child events. Assigning `items` diffs the old list against the new one
 * and sends the changes to the adapter, which makes a title row or an event row for each entry. An
 * event row shows a logo loaded from the API URL, a title, a date range and a collapsible block of
 * child rows. `EventViewHolder` is an inner class, so every holder reads and writes the same
 * expanded-parent id and position, which lets at most one parent be expanded at a time. Tapping a
 * parent or a child row passes its `Event` to `onEventSelect`.
 */
package com.teldelor.demo.launch.eventselect

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.SelectEventItemBinding
import com.teldelor.demo.databinding.SelectEventTitleItemBinding
import com.teldelor.demo.databinding.SelectSecondaryEventItemBinding
import com.teldelor.demo.models.Event
import com.teldelor.demo.models.EventItem
import com.teldelor.demo.models.EventTitle
import com.teldelor.demo.tools.extension.colorize
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.tools.glide.GlideApp
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.intervalDateFormattedText
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.widget.VerticalImageSpan
import java.time.LocalDate

class EventsListAdapter(
  private val onEventSelect: (Event) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * Id of the only parent whose children block is expanded, or null if none is; `bind` compares
   * each parent id against it, so the state survives recycling.
   */
  var oldExpandedParentEventId: Long? = null
  /**
   * Adapter position of the expanded row, kept so that row can be re-bound (and so collapsed) when
   * another row is toggled.
   */
  var oldExpandedParentEventPosition: Int? = null
  var items =
    listOf<Pair<EventItem, List<EventItem>?>>()
    set(value) {
      // The diff is computed against the current list before the field is replaced, and dispatched
      // afterwards so the re-bound rows read the new list.
      val result = DiffUtil.calculateDiff(FilterDiffCallback(field, value))
      field = value
      result.dispatchUpdatesTo(this)
    }

  /**
   * Width and height in pixels of the square dot drawn after past dates.
   */
  private val iconDotSize = 4.dpToPx

  private val leftPartColor by lazy { Color.parseColor("#617385") }
  private val rightPartColor by lazy { Color.parseColor("#1F2840") }
  /**
   * SRC_ATOP tints the dot with the same color as the date text.
   */
  private val colorFilter by lazy { PorterDuffColorFilter(leftPartColor, PorterDuff.Mode.SRC_ATOP) }

  override fun getItemCount(): Int = items.size

  override fun getItemViewType(position: Int): Int {
    super.getItemViewType(position)
    // This `when` is exhaustive over EventItem, so any new subtype needs a view type here.
    return when (items[position].first) {
      is Event -> TYPE_EVENT
      is EventTitle -> TYPE_TITLE
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (position == RecyclerView.NO_POSITION) return
    // The cast holds because a title holder is only created for positions whose first element is
    // an `EventTitle`.
    when (holder) {
      is EventViewHolder -> holder.bind(items[position])
      is EventTitleViewHolder -> holder.bind(items[position].first as EventTitle)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      // Every view type other than `TYPE_EVENT` inflates a title row.
      TYPE_EVENT -> SelectEventItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        .let { EventViewHolder(it, onEventSelect) }
      else -> SelectEventTitleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        .let { EventTitleViewHolder(it) }
    }
  }


  class FilterDiffCallback(
    private val old: List<Pair<EventItem, List<EventItem>?>>,
    private val new: List<Pair<EventItem, List<EventItem>?>>
  ) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = old.size

    override fun getNewListSize(): Int = new.size

    /**
     * Items match only when the whole pair is equal, so any change to a parent or its children
     * counts as a removal plus an insertion rather than an update.
     */
    override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
      return old[oldPosition] == new[newPosition]
    }

    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
      // Given the identity check above, this is always true for any pair DiffUtil asks about.
      return old[oldPosition] == new[newPosition]
    }
  }

  class EventTitleViewHolder(
    private val bind: SelectEventTitleItemBinding
  ) : RecyclerView.ViewHolder(bind.root) {

    fun bind(item: EventTitle) {
      bind.tvTitle.text = item.title
    }
  }

  inner class EventViewHolder(
    private val bind: SelectEventItemBinding,
    val listener: (Event) -> Unit
  ) :
    RecyclerView.ViewHolder(bind.root) {

    /**
     * The event id is appended to this prefix to build each logo URL.
     */
    private val logoPrefix =
      AppDelegate.instance.commonSettings.apiUrl +  "/app/image/?model=favicon&size=512x512&id="

    /**
     * Assigned at the start of `bind`; the click listeners and `onEventSwitcherClick` read it
     * later.
     */
    private lateinit var parentItem: Event

    private fun initChildData(bind: SelectSecondaryEventItemBinding, event: Event) {

      bind.clContainer.setOnSingleClickListener { listener(event) }

      bind.title.setHtml(event.title)

      val url = logoPrefix + event.id
      GlideApp.with(itemView.context).apply {
        // Clearing first stops a recycled view from showing the previous event's logo while the
        // new one loads.
        clear(bind.ivEventLogo)
        load(url).into(bind.ivEventLogo)
      }
      bind.title.isVisible = !TextUtils.isEmpty(event.title)

      var datesStr: CharSequence? = null
      val startDate = event.start?.toLocalDate()
      // The end date is only read when there is a start date, and dates are shown only when both
      // exist.
      val endDate = if (startDate != null) event.end?.toLocalDate() else null
      if (startDate != null && endDate != null) {
        datesStr = (startDate to endDate).intervalDateFormattedText().colorize(leftPartColor)
        // Past events get a dot and a "past event" label after the dates
        if (endDate < LocalDate.now()) {
          val spannable = SpannableStringBuilder(datesStr).apply {
            append(" ")
            // `mutate` keeps the bounds and color filter from changing other uses of the same
            // drawable.
            val drawable = ContextCompat.getDrawable(bind.root.context, com.teldelor.demo.R.drawable.ic_dot)?.mutate()

            drawable?.let {
              it.setBounds(0, 0, iconDotSize, iconDotSize)
              it.colorFilter = colorFilter
              append(" ")
              // The span replaces the space just appended; for example, 10 characters of dates
              // become 12 after the two spaces, so the span covers index 11.
              val lastIndex = length - 1
              setSpan(VerticalImageSpan(it), lastIndex, lastIndex + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
              append(" ")
            }

            // The past-event label is appended even when the dot drawable is missing.
            append(
              bind.root.context.getString(com.teldelor.demo.R.string.past_event).colorize(rightPartColor)
            )
          }
          datesStr = spannable
        }
      }

      bind.date.text = datesStr
      // The date line is hidden when there are no dates.
      bind.date.isGone = datesStr.isNullOrEmpty()
    }

    private fun setChildrenBlockVisibility(visible: Boolean) {
      bind.tvEventCount.isVisible = visible
      bind.llChildrenContainer.isVisible = visible
      bind.llEventSwitcher.isVisible = visible
    }

    private fun collapseChildrenBlock() {
      bind.llChildrenContainer.updateLayoutParams<LinearLayout.LayoutParams> {
        // Collapsing sets the height to zero instead of removing the views, so the children stay
        // inflated and expanding only restores the height.
        height = 0.dpToPx
      }
      bind.tvEventSwitcher.text = itemView.context.getString(com.teldelor.demo.R.string.view_events)
      bind.tvIconSwitcher.text = itemView.context.getString(com.teldelor.demo.R.string.icon_chevron_down)
      bind.divider.isGone = true
    }

    private fun expandChildrenBlock() {
      bind.llChildrenContainer.updateLayoutParams<LinearLayout.LayoutParams> {
        height = LinearLayout.LayoutParams.WRAP_CONTENT
      }
      bind.tvEventSwitcher.text = itemView.context.getString(com.teldelor.demo.R.string.hide_events)
      bind.tvIconSwitcher.text = itemView.context.getString(com.teldelor.demo.R.string.icon_chevron_up)
      bind.divider.isVisible = true
    }

    private fun createChildrenList(children: List<EventItem>?) {
      // The holder is recycled, so child rows from the previous binding are removed before new
      // ones are inflated.
      bind.llChildrenContainer.removeAllViews()
      val childInflater = LayoutInflater.from(itemView.context)
      children?.forEach {
        // Each child is cast to `Event`; a child of any other `EventItem` type throws here.
        val event = it as Event
        val childBind = SelectSecondaryEventItemBinding.inflate(
          childInflater,
          bind.llChildrenContainer,
          true
        )
        initChildData(childBind, event)
      }
    }

    private fun onEventSwitcherClick() {
      if (oldExpandedParentEventPosition != null) {
        // This marks the previously expanded row for re-binding; the rebind runs after the ids
        // below are updated, so that row binds as collapsed.
        notifyItemChanged(oldExpandedParentEventPosition!!)
      }
      // Tapping a different parent expands it and takes over the shared state; tapping the parent
      // that is already expanded collapses it and clears the state.
      if (oldExpandedParentEventId == null || oldExpandedParentEventId != parentItem.id) {
        expandChildrenBlock()
        oldExpandedParentEventId = parentItem.id
        oldExpandedParentEventPosition = absoluteAdapterPosition
      } else {
        collapseChildrenBlock()
        oldExpandedParentEventId = null
        oldExpandedParentEventPosition = null
      }
    }

    fun bind(item: Pair<EventItem, List<EventItem>?>) {
      // This cast holds because event holders are only created for entries whose first element is
      // an `Event`.
      parentItem = item.first as Event

      bind.apply {
        llCommunity.setOnSingleClickListener { listener(parentItem) }

        (parentItem.id == oldExpandedParentEventId).let {
          // The expanded or collapsed state comes only from the shared id, so a recycled holder
          // shows the correct state.
          if (it) expandChildrenBlock()
          else collapseChildrenBlock()
        }

        val url = logoPrefix + parentItem.id
        GlideApp.with(itemView.context).apply {
          clear(logoImage)
          load(url).into(logoImage)
        }
        title.setHtml(parentItem.title)
        title.isVisible = !TextUtils.isEmpty(parentItem.title)
        val startDate = parentItem.start?.toLocalDate()
        val endDate = if (startDate != null) parentItem.end?.toLocalDate() else null
        // Parent dates are shown without the coloring or past-event marker used for child rows.
        val datesStr =
          if (startDate != null && endDate != null) (startDate to endDate).intervalDateFormattedText()
          else null
        date.text = datesStr
        date.isGone = datesStr.isNullOrEmpty()

        // Children block
        item.second
          .let {
            // Null and empty child lists both hide the children block.
            it != null && it.isNotEmpty()
          }.let {
            setChildrenBlockVisibility(it)
            // The count is set whether or not the block is visible; for example, three children
            // give "+3".
            tvEventCount.text = "+${item.second?.size}"
            if (it) {
              createChildrenList(item.second)
              // Child rows and the toggle listener are only set up when there are children to
              // show.
              llEventSwitcher.setOnClickListener { onEventSwitcherClick() }
            }
          }
      }
    }
  }

  companion object {
    /**
     * View type ids returned by `getItemViewType` and checked in `onCreateViewHolder`.
     */
    private const val TYPE_EVENT = 0
    private const val TYPE_TITLE = 1
  }
}
