/*
 * Adapts a mixed list of sessions and meetings for a RecyclerView, on top of FilterableAdapter.
 * The items sit in itemsHolder, and the current list there backs view-type lookup and detail
 * clicks. getItemViewType maps each item to a SessionItemType id, and onCreateViewHolder turns
 * that id into the matching binding and view holder. During diffing, checkContentsTheSame decides
 * whether two versions of a row match, and changePayload records only the fields that differ so a
 * row can be updated in part.
 */
package com.teldelor.demo.schedule

import android.view.LayoutInflater
import android.view.ViewGroup
import com.teldelor.demo.databinding.ScheduleMeetingItemListBinding
import com.teldelor.demo.databinding.ScheduleSessionItemListBinding
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableAdapter
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.schedule.viewholder.MeetingViewHolder
import com.teldelor.demo.schedule.viewholder.ScheduleListViewHolder
import com.teldelor.demo.schedule.viewholder.SessionTimeContainer
import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed

class ScheduleListAdapter(list: MutableList<FilterItemWrapper<SessionSealed>>?, private val showPlaceholder: Boolean, val detailListener: (item: SessionSealed) -> Unit) :
    FilterableAdapter<SessionSealed>() {

    /**
     * Built from the constructor list, which may be null; positions used by getItemViewType and
     * the detail callbacks index into itemsHolder.current.
     */
    override val itemsHolder: ItemsHolder<SessionSealed> = ItemsHolder<SessionSealed>(this, list) {}

    override fun changePayload(
        oldItem: FilterItemWrapper<out SessionSealed>,
        newItem: FilterItemWrapper<out SessionSealed>
    ): FilterableViewHolder.Payload {

        // Each payload field holds the new value when that field changed and null (or false for
        // updateColors) when it did not, so a receiver can tell which parts to redraw.
        return when {
            oldItem.item is MeetingDbModel && newItem.item is MeetingDbModel -> {
                val oldMeeting = oldItem.item as MeetingDbModel
                val newMeeting = newItem.item as MeetingDbModel

                // computed but never used
                val meetingSame = oldMeeting.meeting.location == newMeeting.meeting.location
                        && oldMeeting.meeting.start == newMeeting.meeting.start
                        && oldMeeting.meeting.end == newMeeting.meeting.end
                        && oldMeeting.meeting.isOnline == newMeeting.meeting.isOnline

                // Example: old favorite false, new true gives true; both true gives null.
                val isFavoriteChanged = if (oldMeeting.isFavorite != newMeeting.isFavorite) {
                    newMeeting.isFavorite

                } else null

                val progressChanged =
                    if (oldMeeting.progressUpdate != newMeeting.progressUpdate) {
                        newMeeting.progressUpdate
                    } else null

                // True whenever colorLastTime differs between the two wrappers, whichever way it
                // changed.
                val timeLabelChanged = newItem.colorLastTime != oldItem.colorLastTime

                // Null both when the category is unchanged and when the new category is null, so a
                // cleared category produces no category entry here.
                val categoryChanged = newMeeting.category?.takeIf { it != oldMeeting.category }

                val locationChanged =
                    if (oldMeeting.meeting.location != newMeeting.meeting.location) {
                        newMeeting.meeting.location
                    } else null

                // A change in any one of start, end or isOnline sends all three new values
                // together in one SessionTimeContainer.
                val timeChanged =
                    if (oldMeeting.meeting.start != newMeeting.meeting.start || oldMeeting.meeting.end != newMeeting.meeting.end || oldMeeting.meeting.isOnline != newMeeting.meeting.isOnline) {
                        SessionTimeContainer(
                            newMeeting.meeting.start,
                            newMeeting.meeting.end,
                            newMeeting.meeting.isOnline
                        )
                    } else null

                MeetingViewHolder.MeetingPayload(
                    favorite = isFavoriteChanged,
                    favoriteProgress = progressChanged,
                    updateColors = timeLabelChanged,
                    category = categoryChanged,
                    location = locationChanged,
                    timeContainer = timeChanged
                )
            }
            // Sessions report only favorite, progress and colour changes; differences in any other
            // field leave those payload fields null.
            oldItem.item is SessionDbModel && newItem.item is SessionDbModel -> {
                val oldSession = oldItem.item as SessionDbModel
                val newSession = newItem.item as SessionDbModel

                val isFavoriteChanged = if (oldSession.isFavorite == newSession.isFavorite) null else newSession.isFavorite
                val progressChanged = if (oldSession.progressUpdate != newSession.progressUpdate) {
                    newSession.progressUpdate
                } else null

                FilterableViewHolder.Payload(
                    favorite = isFavoriteChanged,
                    favoriteProgress = progressChanged,
                    updateColors = newItem.colorLastTime != oldItem.colorLastTime
                )
            }
            else -> {
                // Reached when old and new are different kinds, for example a session replaced by
                // a meeting; the payload carries no changes.
                FilterableViewHolder.Payload(null, null, false)
            }
        }
    }

    override fun checkContentsTheSame(
        oldItem: FilterItemWrapper<out SessionSealed>,
        newItem: FilterItemWrapper<out SessionSealed>
    ): Boolean {
        // The base comparison must pass first, then the categories must be equal; failing either
        // means the contents differ.
        val contentSame = super.checkContentsTheSame(oldItem, newItem)
        val categorySame = contentSame && oldItem.item.category == newItem.item.category
        if (!categorySame) return false

        // A meeting paired with a session falls to the final branch and counts as the same once
        // the base and category checks pass.
        return when {
            oldItem.item is MeetingDbModel && newItem.item is MeetingDbModel -> {
                val oldMeeting = oldItem.item as MeetingDbModel
                val newMeeting = newItem.item as MeetingDbModel
                // Example: same location, start and end but isOnline flipped gives false. Favorite
                // and progress are not compared in this branch.
                oldMeeting.meeting.location == newMeeting.meeting.location
                        && oldMeeting.meeting.start == newMeeting.meeting.start
                        && oldMeeting.meeting.end == newMeeting.meeting.end
                        && oldMeeting.meeting.isOnline == newMeeting.meeting.isOnline
            }
            // Beyond the base and category checks, sessions compare only their title.
            oldItem.item is SessionDbModel && newItem.item is SessionDbModel -> {
                (oldItem.item as SessionDbModel).session.title == (newItem.item as SessionDbModel).session.title
            }
            else -> true
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, which compiles only because SessionDbModel and
        // MeetingDbModel cover every SessionSealed subtype.
        val item = itemsHolder.current[position].item
        return when (item) {
            is SessionDbModel -> SessionItemType.Session.id
            is MeetingDbModel -> SessionItemType.Meeting.id
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FilterableViewHolder<SessionSealed> {

        // Any viewType other than the Session id gets the meeting layout.
        return if (viewType == SessionItemType.Session.id) {
            val binding = ScheduleSessionItemListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            // The item is read from itemsHolder.current at click time, using the position passed
            // to the callback, so it reflects the list as it stands then; the second argument is
            // ignored.
            ScheduleListViewHolder(binding, onDetail = { position, _ ->
                detailListener(itemsHolder.current[position].item)
            })
        } else {
            val binding = ScheduleMeetingItemListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            // Only meeting rows receive showPlaceholder.
            MeetingViewHolder(binding, showPlaceholder, onDetail = { position, _ ->
                detailListener(itemsHolder.current[position].item)

            })
        }
    }

    /**
     * Each id is the value getItemViewType returns and onCreateViewHolder compares against.
     */
    enum class SessionItemType(val id: Int) {
        Session(0),
        Meeting(1)
    }

    interface SessionPayloadHandle {
        fun handlePayloads(payloads: List<Any>)
    }
}
