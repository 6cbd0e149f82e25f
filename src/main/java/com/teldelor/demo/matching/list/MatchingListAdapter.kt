/*
 * Shows a list of matched accounts with a favorite star, a rank badge and role-dependent text, and
 * forwards item and star taps to the caller's callbacks. The adapter keeps its items in an
 * AsyncDiffUtil and hands each holder only a position, so the item is looked up when the tap
 * happens. When only the favorite or progress flags change, the diff callback builds a Payload and
 * the holder updates just the star and spinner. Otherwise the holder redraws the whole row through
 * bind.
 */
package com.teldelor.demo.matching.list

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.databinding.MatchingListItemBinding
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.helpers.BMAccount
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.AsyncDiffUtil
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible

class MatchingListAdapter(
    items: List<BMAccount>,
    private val showPlaceholder: Boolean,
    private val onItem: (BMAccount) -> Unit,
    private val onFavorite: (BMAccount) -> Unit
) : RecyclerView.Adapter<MatchingListAdapter.ViewHolder>() {

    /**
     * Rows count as the same item when equalData matches. Only isFavorite and progressUpdate are
     * compared for content, so a change in any other field does not mark the row as changed.
     */
    private val itemsHolder = AsyncDiffUtil(this, items, object : DiffUtil.ItemCallback<BMAccount>() {
        override fun areItemsTheSame(oldItem: BMAccount, newItem: BMAccount): Boolean {
            return oldItem.account.equalData(newItem.account)
        }

        override fun areContentsTheSame(oldItem: BMAccount, newItem: BMAccount): Boolean {
            return oldItem.account.isFavorite == newItem.account.isFavorite
                    && oldItem.account.progressUpdate == newItem.account.progressUpdate
        }

        // Each payload field holds the new value only when that flag changed, and null otherwise.
        // For example, favorite going false→true while progress goes true→false gives
        // Payload(true, false).
        override fun getChangePayload(oldItem: BMAccount, newItem: BMAccount): Any {
            return ViewHolder.Payload(
                if (oldItem.account.isFavorite != newItem.account.isFavorite) newItem.account.isFavorite else null,
                if (oldItem.account.progressUpdate != newItem.account.progressUpdate) newItem.account.progressUpdate else null
            )
        }
    })

    override fun getItemCount(): Int = itemsHolder.current.size

    fun update(list: List<BMAccount>) {
        itemsHolder.update(list)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // The holder passes absoluteAdapterPosition, and the lambdas read itemsHolder.current when
        // the tap happens, so a tap uses the list as it stands after any earlier update.
        return ViewHolder(
            binding = MatchingListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            showPlaceholder = showPlaceholder,
            onItem = { onItem(itemsHolder.current[it]) },
            onFavorite = { onFavorite(itemsHolder.current[it]) }
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.bind(itemsHolder.current[position])
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (position == RecyclerView.NO_POSITION) return
        // An empty payload list means a full rebind. A non-empty list applies only the flag
        // changes.
        if (payloads.isEmpty()) onBindViewHolder(holder, position)
        else holder.updatePayloads(payloads)
    }

    class ViewHolder(
        private val binding: MatchingListItemBinding,
        private val showPlaceholder: Boolean,
        private val onItem: (Int) -> Unit,
        private val onFavorite: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Click listeners and colors are set in a runnable posted to the item view rather than
            // in the constructor.
            itemView.post { onItemViewReady() }
        }

        private fun onItemViewReady() {
            binding.container.setOnSingleClickListener {
                // The position is NO_POSITION while a row is being removed or has no adapter, and
                // such taps are dropped.
                absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(onItem)
            }
            binding.starWrapper.setOnSingleClickListener {
                absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { position ->
                    binding.starWrapper.isEnabled = false
                    binding.matchingStarIcon.setHidden(true)
                    binding.matchingProgressBar.setHidden(false)
                    onFavorite(position)
                }
            }

            ColorManager.apply {
                binding.matchingProgressBar.indeterminateDrawable.colorFilter = PorterDuffColorFilter(color1, PorterDuff.Mode.SRC_ATOP)
                binding.matchingStarIcon.setStarSelectedColors(color2, color1)
                binding.matchingRankText.apply {
                    setTextColor(color6)
                    setBackgroundColor(color1)
                }
                binding.matchingTitle.setTextColor(color4)
                binding.matchingCompany.setTextColor(color4)
                binding.matchingPosition.setTextColor(color4)
            }
        }

        fun bind(item: BMAccount) {
            with(item.account) {
                binding.matchingStarIcon.isActivated = isFavorite
                // The spinner and the star are always shown as opposites, and the star stays
                // disabled while progressUpdate is true.
                binding.matchingProgressBar.setHidden(!progressUpdate)
                binding.matchingStarIcon.setHidden(progressUpdate)
                // NOTE: reset enabled state from payload
                binding.starWrapper.isEnabled = !progressUpdate
                // Without a placeholder, the logo frame stays gone until setImageSource reports a
                // non-null drawable.
                if (!showPlaceholder) binding.frameLayout2.gone()
                binding.matchingLogo.setImageSource(this, showPlaceholder) { drawable ->
                    if (drawable != null) binding.frameLayout2.visible()
                }
                binding.matchingTitle.setHtml(title)
                binding.speakerIconWrap.setHidden(!item.account.account.isSpeaker)
                // For the Owner role, location fills the position field and the company line is
                // hidden.
                if (item.account.account.exhibitorRole == ExhibitorRole.Owner) {
                    binding.matchingPosition.setHtml(location)
                    binding.matchingCompany.setHidden(true)
                } else {
                    binding.matchingCompany.setHtml(company)
                    binding.matchingPosition.setHtml(position)
                }
            }
            // The rank is formatted with no decimals, so 87.6 becomes "88%". A null or zero rank
            // hides the badge.
            binding.matchingRankText.text = item.bm.rank?.let { String.format("%.0f%%", it) }.orEmpty()
            binding.matchingRankText.setHidden(item.bm.rank == null || item.bm.rank == 0.0f)
        }

        fun updatePayloads(payloads: List<Any>) {
            for (entry in payloads) {
                (entry as? Payload)?.favorite?.let {
                    binding.starWrapper.isEnabled = true
                    binding.matchingProgressBar.setHidden(true)
                    binding.matchingStarIcon.setHidden(false)
                    binding.matchingStarIcon.isActivated = it
                }
                (entry as? Payload)?.progress?.let {
                    // A progress value applies the same mutually exclusive star and spinner state
                    // that bind uses.
                    binding.starWrapper.isEnabled = !it
                    binding.matchingProgressBar.setHidden(!it)
                    binding.matchingStarIcon.setHidden(it)
                }
            }
        }

        /**
         * Holds only the changed flags, with null meaning unchanged, and is read back by
         * updatePayloads through a safe cast.
         */
        @Keep
        data class Payload(
            val favorite: Boolean?,
            val progress: Boolean?
        )
    }
}
