/*
 * Shows a card stack of proposed accounts from a list held in AsyncDiffUtil, which update feeds
 * with new lists. Every bind and click reads the holder's current list by position. ViewHolder
 * fills one card from a BMAccount: role-dependent fields, categories, a rank percentage and a
 * message. Clicks go from the card as an adapter position to the adapter, which looks up the
 * account and passes it to the caller's listener.
 */
package com.teldelor.demo.matching

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.teldelor.demo.databinding.MatchingProposedItemBinding
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.BMAccount
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.ui.inflateCategories
import com.teldelor.libraries.utils.AsyncDiffUtil
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible

class CardStackAdapter(
    list: List<BMAccount>,
    private val showPlaceHolder: Boolean,
    private val itemClickListener: (Account) -> Unit
) : RecyclerView.Adapter<CardStackAdapter.ViewHolder>() {
    /**
     * areContentsTheSame always returns false, so any pair DiffUtil judges to be the same item
     * still counts as changed and gets rebound.
     */
    private val itemCallback = object : DiffUtil.ItemCallback<BMAccount>() {
        override fun areItemsTheSame(oldItem: BMAccount, newItem: BMAccount): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: BMAccount, newItem: BMAccount): Boolean =
            false
    }
    private val itemsHolder = AsyncDiffUtil(this, list, itemCallback)

    override fun getItemCount(): Int = itemsHolder.current.size

    fun update(list: List<BMAccount>) {
        itemsHolder.update(list)
    }

    /**
     * The account is looked up when the click happens, not when the holder is created, because one
     * holder is reused for many positions.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            MatchingProposedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            showPlaceHolder
        ) { position ->
            itemClickListener(itemsHolder.current[position].account)
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val account = itemsHolder.current[position]
        // The item view is disabled on every full bind. Clicks are handled by itemWrapView's
        // listener, which is set once in the ViewHolder init.
        holder.itemView.isEnabled = false
        holder.bind(account)
    }

    /**
     * The holder is bound only when the payload list is empty. A non-empty payload list leaves the
     * card unchanged, so partial notifications never redraw it.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (position != RecyclerView.NO_POSITION && payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        }
    }

    /**
     * Colors and the click listener are set once per holder in init. bind only changes the
     * content, and listener receives the holder's absolute adapter position.
     */
    class ViewHolder(
        private val binding: MatchingProposedItemBinding,
        private val showPlaceHolder: Boolean,
        private val listener: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Initialize color and click listeners used by all items
            binding.proposedPersonTitle.setTextColor(ColorManager.color4)
            binding.proposedPersonLocation.setTextColor(ColorManager.color4)
            binding.proposedPersonPosition.setTextColor(ColorManager.color4)
            binding.proposedPersonCompany.setTextColor(ColorManager.color4)
            binding.proposedProgressText.setTextColor(ColorManager.color6)
            binding.proposedProgressWrap.setBackgroundColor(ColorManager.color1)
            binding.proposedText.setTextColor(ColorManager.color4)

            // The position is read at click time, and the click is dropped when the holder has no
            // adapter position.
            binding.itemWrapView.setOnSingleClickListener {
                absoluteAdapterPosition
                    .takeIf { it != RecyclerView.NO_POSITION }
                    ?.let {
                        listener(it)
                    }
            }
        }

        fun bind(profile: BMAccount) {
            binding.run {
                // Without the placeholder, the logo starts hidden and is shown only when the image
                // callback delivers a non-null value. With the placeholder, its visibility is left
                // as it is.
                if (!showPlaceHolder) {
                    proposedLogo.gone()
                }

                proposedLogo.setImageSource(profile.account, showPlaceHolder) {
                    if (it != null) {
                        proposedLogo.visible()
                    }
                }
                proposedPersonTitle.setHtml(profile.account.title)
                proposedPersonLocation.setHtml(profile.account.location)

                // Admin accounts hide position and company. Other roles make both visible again,
                // because a recycled holder may still carry the hidden state from an Admin card.
                when(profile.account.account.exhibitorRole) {
                    ExhibitorRole.Admin -> {
                        proposedPersonPosition.gone()
                        proposedPersonCompany.gone()
                    }
                    else -> {
                        proposedPersonPosition.visible()
                        proposedPersonCompany.visible()
                        proposedPersonPosition.setHtml(profile.account.position)
                        proposedPersonCompany.setHtml(profile.account.company)
                    }
                }

                // Owners show their own categories, and every other role shows its categories of
                // interest. The flexbox is cleared before inflating so that a recycled card
                // doesn't keep old chips.
                val categories = if (profile.account.account.exhibitorRole == ExhibitorRole.Owner) {
                    profile.account.categories
                } else {
                    profile.account.categoriesInterest
                }
                if (categories.isNullOrEmpty()) {
                    proposedCategoriesWrap.gone()
                } else {
                    proposedCategoriesWrap.visible()
                    proposedCategoriesFlexbox.removeAllViews()
                    proposedCategoriesFlexbox.inflateCategories(
                        root.context.run {
                            LayoutInflater.from(this)
                        },
                        categories,
                    )
                }
                // The text is cleared first so a card without a rank doesn't show a previous one.
                // A rank of 87.6 is formatted as "88%".
                proposedProgressText.text = ""
                profile.bm.rank?.let {
                    proposedProgressText.text = String.format("%.0f%%", it)
                }
                proposedText.setHtml(profile.account.account.message, true)
                // The empty-information view is shown only when both the message and the
                // categories are null or empty.
                tvMatchMakingInformationEmpty.setHidden(
                    !(profile.account.account.message.isNullOrEmpty() && categories.isNullOrEmpty())
                )
            }
        }
    }
}
