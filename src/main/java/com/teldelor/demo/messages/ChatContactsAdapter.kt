/*
 * Shows chat contacts in a RecyclerView and reports taps on a contact to the listener. The item
 * list lives in AsyncDiffUtil, which diffs each list passed to update against the current one
 * using diffCallback and notifies this adapter. Rows are matched by person and, when colorTime
 * changes, rebound with a Payload so only the text colors are reapplied instead of a full bind.
 * Click positions are resolved against items.current at the moment of the tap.
 */
package com.teldelor.demo.messages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.databinding.ChatContactItemBinding
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.ui.views.CacheableExternalImage
import com.teldelor.libraries.utils.AsyncDiffUtil
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible

class ChatContactsAdapter(
    list: List<ContactsChatViewModel.PersonContainer>,
    private val showPlaceholder: Boolean,
    private val listener: (ContactsChatViewModel.PersonContainer) -> Unit,
) : RecyclerView.Adapter<ChatContactsAdapter.ViewHolder>() {

    /**
     * Identity is the person; content equality compares only colorTime, so other changes to the
     * same person do not trigger a rebind.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<ContactsChatViewModel.PersonContainer>() {
        override fun areItemsTheSame(
            oldItem: ContactsChatViewModel.PersonContainer,
            newItem: ContactsChatViewModel.PersonContainer
        ): Boolean {
            return oldItem.person == newItem.person
        }

        override fun areContentsTheSame(
            oldItem: ContactsChatViewModel.PersonContainer,
            newItem: ContactsChatViewModel.PersonContainer
        ): Boolean {
            return oldItem.colorTime == newItem.colorTime
        }

        // Any changed item gets a color-only payload, routed through the payload onBindViewHolder
        // to ViewHolder.update.
        override fun getChangePayload(
            oldItem: ContactsChatViewModel.PersonContainer,
            newItem: ContactsChatViewModel.PersonContainer
        ): Any? {
            return Payload(true)
        }
    }

    private val items = AsyncDiffUtil(this, list, diffCallback)

    override fun getItemCount(): Int = items.current.size

    fun update(list: List<ContactsChatViewModel.PersonContainer>) = items.update(list)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            binding = ChatContactItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            showPlaceholder = showPlaceholder,
        ) {
            // The holder passes its adapter position, so the lookup uses whichever list is current
            // when the tap happens.
            listener(items.current[it])
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        // An empty payload list means a full rebind; otherwise only the payload changes are
        // applied.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            holder.update(payloads)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items.current[position])
    }

    class ViewHolder(
        private val binding: ChatContactItemBinding,
        private val showPlaceholder: Boolean,
        private val listener: (Int) -> Unit
    ) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
        /**
         * Registered once per holder; taps that arrive while the holder has no adapter position
         * are ignored.
         */
        init {
            itemView.setOnSingleClickListener {
                val position = absoluteAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    listener(position)
                }
            }
        }

        fun bind(item: ContactsChatViewModel.PersonContainer) {
            with(binding) {
                contactTitle.text = item.person.title
                // Owner-role exhibitors show only the title; position and company are hidden.
                if (item.person.account.exhibitorRole == ExhibitorRole.Owner) {
                    contactPosition.setHidden(true)
                    contactCompany.setHidden(true)
                } else {
                    contactPosition.setHtml(item.person.position)
                    contactCompany.setHtml(item.person.company)
                }
                // Without placeholders the logo starts gone and is shown only once the image
                // callback receives a non-null result.
                if (!showPlaceholder) {
                    contactLogo.gone()
                }
                contactLogo.setImageSource(item.person, showPlaceholder) {
                    if (it != null) {
                        contactLogo.visible()
                    }
                }
            }

            // Text colors are applied on every full bind too, so a fresh row matches one updated
            // by payload.
            updatePayload(Payload(true))
        }

        /**
         * Payloads may be merged into one list, so each entry is checked and anything that is not
         * a Payload is skipped.
         */
        fun update(payloads: List<Any?>) {
            payloads.forEach {
                if (it is Payload) {
                    updatePayload(it)
                }
            }
        }

        private fun updatePayload(payload: Payload) {
            if (payload.updateColor) {
                binding.contactTitle.setTextColor(ColorManager.color4)
                binding.contactPosition.setTextColor(ColorManager.color4)
                binding.contactCompany.setTextColor(ColorManager.color4)
            }
        }
    }

    data class Payload(val updateColor: Boolean)
}
