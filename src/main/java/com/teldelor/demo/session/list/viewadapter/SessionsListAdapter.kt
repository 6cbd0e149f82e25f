/*
 * Binds wrapped sessions to row holders and diffs them beyond the base fields: schedule state,
 * expansion, speakers and moderators. When items differ, changePayload sends a SessionPayload of
 * only the differences, while a full bind sends every field filled in. Holders receive lambdas
 * that look up the item by position when called, so they always read itemsHolder's current list.
 */
package com.teldelor.demo.session.list.viewadapter

import android.view.View
import android.view.ViewGroup
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableAdapter
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import com.teldelor.demo.tools.utils.DetailAction

class SessionsListAdapter(
    list: List<FilterItemWrapper<SessionDbModel>>?,
    createHolder: (
        ViewGroup, (Int) -> SessionSealed,
        (Int, List<View>?) -> DetailAction<SessionSealed>,
        (Int) -> SessionSealed
    ) -> FilterableViewHolder<in SessionSealed>,
    callback: () -> Unit = {},
) : FilterableAdapter<SessionSealed>() {
    // The factory may return a holder contravariant in SessionSealed; the unchecked cast lets
    // onCreateViewHolder return FilterableViewHolder<SessionSealed> as its signature requires.
    @Suppress("UNCHECKED_CAST")
    private val createHolder =
        createHolder as (
            ViewGroup, (Int) -> SessionSealed,
            (Int, List<View>?) -> DetailAction<SessionSealed>,
            (Int) -> SessionSealed
        ) -> FilterableViewHolder<SessionSealed>


    override val itemsHolder: FilterableAdapter.ItemsHolder<SessionSealed> =
        FilterableAdapter.ItemsHolder(this, list, callback)


    // For items that are not SessionDbModel, each extra check compares null with null and passes,
    // so only the base check decides. Lists are compared with ==, element by element.
    override fun checkContentsTheSame(oldItem: FilterItemWrapper<out SessionSealed>, newItem: FilterItemWrapper<out SessionSealed>): Boolean =
        super.checkContentsTheSame(oldItem, newItem)
                && (oldItem.item as? SessionDbModel)?.scheduleActionState == (newItem.item as? SessionDbModel)?.scheduleActionState
                && oldItem.isExpanded == newItem.isExpanded
                && (oldItem.item as? SessionDbModel)?.speakersWrap == (newItem.item as? SessionDbModel)?.speakersWrap
                && (oldItem.item as? SessionDbModel)?.moderatorsWrap == (newItem.item as? SessionDbModel)?.moderatorsWrap


    // Values that did not change between the two items are passed as null
    override fun changePayload(oldItem: FilterItemWrapper<out SessionSealed>, newItem: FilterItemWrapper<out SessionSealed>): SessionPayload {
        val oldModel = oldItem.item as? SessionDbModel
        val newModel = newItem.item as? SessionDbModel
        // A null speaker or moderator list counts as empty, so a change from null to an empty list
        // yields no showChildList update.
        val oldSpeakers = oldModel?.speakersWrap ?: emptyList()
        val newSpeakers = newModel?.speakersWrap ?: emptyList()
        val oldModerators = oldModel?.moderatorsWrap ?: emptyList()
        val newModerators = newModel?.moderatorsWrap ?: emptyList()
        // Example: if only isFavorite flips from false to true, the payload holds isFavorite =
        // true and null for scheduleState, favoriteProgress, isExpanded and showChildList.
        // updateColors is true only if colorLastTime differs. accessRestriction is always set from
        // the new model.
        return SessionPayload(
            scheduleState = newModel?.scheduleActionState?.takeIf { it != oldModel?.scheduleActionState },
            accessRestriction = (newModel?.accessRestrictionMessage != null),
            isFavorite = (oldItem.item.isFavorite != newItem.item.isFavorite).takeIf { it }?.let { newItem.item.isFavorite },
            favoriteProgress = (oldItem.item.progressUpdate != newItem.item.progressUpdate).takeIf { it }?.let { newItem.item.progressUpdate },
            updateColors = oldItem.colorLastTime != newItem.colorLastTime,
            isExpanded = (newItem.isExpanded != oldItem.isExpanded).takeIf { it }?.let { newItem.isExpanded },
            showChildList = if (newSpeakers == oldSpeakers && newModerators == oldModerators) null
            else newSpeakers to newModerators,
        )
    }


    // Only SessionDbModel items are bound; any other item leaves the holder as it was.
    override fun onBindViewHolder(holder: FilterableViewHolder<in SessionSealed>, i: Int) {
        val wrap = itemsHolder.current[i]
        (wrap.item as? SessionDbModel)?.let {
            holder.bind(it)
            // After bind, a payload with every field set, including updateColors = true, makes the
            // holder apply all dynamic state through the same path that diff payloads use.
            holder.handlePayload(
                SessionPayload(
                    updateColors = true,
                    scheduleState = it.scheduleActionState,
                    accessRestriction = it.accessRestrictionMessage != null,
                    isFavorite = wrap.item.isFavorite,
                    favoriteProgress = wrap.item.progressUpdate,
                    isExpanded = wrap.isExpanded,
                    showChildList = (it.speakersWrap ?: emptyList()) to (it.moderatorsWrap ?: emptyList()),
                )
            )
        }
    }

    // The first and third lambdas both return the item at the given position. The second wraps
    // that item and the given views in an ItemDetail action. All three resolve against
    // itemsHolder.current only when invoked.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterableViewHolder<SessionSealed> =
        createHolder(
            parent,
            { itemsHolder.current[it].item },
            { i, list ->
                DetailAction.ItemDetail(itemsHolder.current[i].item, list)
            },
            { itemsHolder.current[it].item }

        )

}
