/*
 * Shows accounts wrapped in CheckableContainer as a selectable list and reports taps through
 * onCheck. Lists passed to update go to AsyncDiffUtil, and handler.current is then read for the
 * item count, for binding and for click lookup. Items are matched by account id. For a changed
 * item, a Payload records whether the checked flag flipped and whether colors must be reapplied. A
 * full bind reuses the same payload path, with a payload that sets both the checked flag and the
 * colors.
 */
package com.teldelor.demo.messages.dialogs.create

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.teldelor.demo.databinding.CreateGroupChatContactListItemBinding
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.AsyncDiffUtil
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible

class PersonsListAdapter(
    private val showPlaceholder: Boolean,
    private val onCheck: (CheckableContainer) -> Unit,
) : RecyclerView.Adapter<PersonsListAdapter.ViewHolder>() {

    companion object {
        private val TAG = PersonsListAdapter::class.java.simpleName
    }

    /**
     * Contents compare only isChecked and colorTime. An account with the same id but a new title
     * or location therefore counts as unchanged and is not rebound.
     */
    private val itemCallback = object : DiffUtil.ItemCallback<CheckableContainer>() {
        override fun areItemsTheSame(
            oldItem: CheckableContainer,
            newItem: CheckableContainer
        ): Boolean = oldItem.item.id == newItem.item.id

        override fun areContentsTheSame(
            oldItem: CheckableContainer,
            newItem: CheckableContainer
        ): Boolean = (oldItem.isChecked == newItem.isChecked) &&
                (oldItem.colorTime == newItem.colorTime)

        // Example: with the same id, isChecked going from false to true and colorTime unchanged
        // gives Payload(checked=true, updateColor=false). checked stays null when the flag did not
        // change, so handle leaves the activation alone.
        override fun getChangePayload(
            oldItem: CheckableContainer,
            newItem: CheckableContainer
        ): Payload = Payload(
            checked = if (oldItem.isChecked != newItem.isChecked)
                newItem.isChecked
            else null,
            updateColor = oldItem.colorTime != newItem.colorTime,
        )
    }

    /**
     * handler.current is the one list that the count, binding and clicks all index into, so
     * positions stay consistent across them.
     */
    private val handler = AsyncDiffUtil(
        this,
        null,
        itemCallback,
    )

    override fun getItemCount(): Int = handler.current.size

    fun update(items: List<CheckableContainer>) {
        handler.update(items)
    }

    /**
     * The holder passes back only a position, and the item is looked up in handler.current at tap
     * time.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        CreateGroupChatContactListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ),
        showPlaceholder,
    ) { i ->
        onCheck(handler.current[i])
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(handler.current[position])

    /**
     * An empty payload list means a full rebind. Otherwise only the partial changes are applied.
     */
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty())
            onBindViewHolder(holder, position)
        else holder.handlePayloads(payloads)
    }

    /**
     * checked is null when the checked state should not be touched. updateColor asks for the
     * background tint to be rebuilt.
     */
    data class Payload(
        val checked: Boolean? = null,
        val updateColor: Boolean = false,
    ) {
        override fun toString(): String {
            return "Payload(checked=$checked, updateColor=$updateColor)"
        }
    }

    class ViewHolder(
        binding: CreateGroupChatContactListItemBinding,
        private val showPlaceholder: Boolean,
        onCheck: (Int) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        private val binding: CreateGroupChatContactListItemBinding
        private val onCheck: (Int) -> Unit

        /**
         * ColorStateList picks the first spec that matches. The empty spec matches any state, so
         * it must stay last as the fallback after state_activated.
         */
        private val states = arrayOf(
            intArrayOf(android.R.attr.state_activated),
            intArrayOf(),
        )

        // state_activated                -> color2
        // not a state_activated          -> translucent grey
        private val colors: ColorStateList
        private val textColors: ColorStateList

        init {
            colors = ColorStateList(
                states,
                intArrayOf(
                    ColorManager.color2,
                    Color.parseColor("#2e979797"),
                )
            )
            // The text is white when activated and transparent otherwise, so the checkWrap label
            // shows only for checked items.
            textColors = ColorStateList(
                states,
                intArrayOf(
                    Color.WHITE,
                    Color.TRANSPARENT,
                )
            )


            this.binding = binding
            this.onCheck = onCheck
            binding.root.setOnSingleClickListener {
                // NO_POSITION is skipped, because no item can be looked up for a holder without a
                // position.
                absoluteAdapterPosition.also { if (it != RecyclerView.NO_POSITION) this.onCheck(it) }
            }

            binding.checkWrap.setTextColor(textColors)
        }


        /**
         * Setting isActivated switches checkWrap between the activated and fallback entries of its
         * color lists.
         */
        private fun handle(payload: Payload?) {
            Log.d(TAG, "handle($payload)")
            payload?.also {
                it.checked?.also {
                    binding.checkWrap.isActivated = it
                }
                if (it.updateColor) updateColors()
            }
        }


        /**
         * The list is rebuilt on each call so that it reads the current ColorManager.color2.
         */
        private fun updateColors() {
            binding.checkWrap.backgroundTintList = ColorStateList(
                states,
                intArrayOf(
                    ColorManager.color2,
                    Color.parseColor("#2e979797"),
                )
            )
        }


        fun bind(item: CheckableContainer) {
            Log.d(TAG, "bind($item)")

            // Without a placeholder, the logo stays hidden until the image callback returns a
            // non-null result.
            if (!showPlaceholder) binding.logoImage.gone()
            binding.logoImage.setImageSource(
                item.item,
                showPlaceholder,
            ) {
                if (it != null) binding.logoImage.visible()
            }
            binding.title.setHtml(item.item.title)

            // Owner accounts hide the position and company rows.
            if (item.item.exhibitorRole == ExhibitorRole.Owner) binding.position.gone()
            else binding.position.setHtml(item.item.location)
            if (item.item.exhibitorRole == ExhibitorRole.Owner) binding.company.gone()
            else binding.company.setHtml(item.item.companyname)

            // The item's checked state and the colors are applied on every full bind.
            handle(
                Payload(
                    checked = item.isChecked,
                    updateColor = true,
                )
            )
        }


        fun handlePayloads(payloads: MutableList<Any>) {
            // Entries that are not a Payload become null, and handle ignores them.
            payloads.forEach { handle(it as? Payload) }
        }
    }
}
