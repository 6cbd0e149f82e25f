/*
 * Shows a group chat's participant list in a RecyclerView, mixing role header rows with
 * participant rows. Lists passed to update go to AsyncDiffUtil, and the item callback decides row
 * identity, content equality and a partial-change Payload. A full bind builds a complete Payload
 * and applies it through the same handlePayload used for partial updates, so both paths set the
 * views the same way. A click on a participant's settings button is mapped from the holder's
 * position back to the current item and passed to actionListener with the clicked view.
 */
package com.teldelor.demo.messages.group.participants

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.databinding.GroupChatParticipantItemBinding
import com.teldelor.demo.databinding.GroupChatParticipantsHeaderItemBinding
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.ChatAccountRole
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.helpers.ChatGroupParticipant
import com.teldelor.demo.tools.db.entity.helpers.ChatParticipant
import com.teldelor.demo.tools.db.entity.helpers.ChatRoleHeader
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.AsyncDiffUtil
import com.teldelor.demo.tools.extension.fromHtml
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible

class ParticipantsAdapter (
    private val actionListener: (item: ChatGroupParticipant, view: View) -> Unit
): RecyclerView.Adapter<ParticipantsAdapter.ViewHolder>() {

    companion object {
        private val TAG = ParticipantsAdapter::class.java.simpleName

        /**
         * getItemViewType returns these values and onCreateViewHolder switches on them, so the two
         * must stay in step.
         */
        private const val HeaderViewType = 0
        private const val ItemViewType = 1
    }

    /**
     * Two rows are the same row only when the wrapped ids match and the wrapper objects have the
     * same runtime class.
     */
    private val itemsCallback: DiffUtil.ItemCallback<FilterItemWrapper<ChatParticipant>> = object : DiffUtil.ItemCallback<FilterItemWrapper<ChatParticipant>>() {
        override fun areItemsTheSame(oldItem: FilterItemWrapper<ChatParticipant>, newItem: FilterItemWrapper<ChatParticipant>): Boolean {
            return oldItem.item.id == newItem.item.id
                    && oldItem::class == newItem::class
        }
        // Headers compare only colorLastTime. Participants also compare the role, read-only flag,
        // item parameter and the text shown in the title lines.
        override fun areContentsTheSame(oldItem: FilterItemWrapper<ChatParticipant>, newItem: FilterItemWrapper<ChatParticipant>): Boolean {
            // When either item is not a ChatGroupParticipant, the if falls to true, so only
            // colorLastTime decides.
            return oldItem.colorLastTime == newItem.colorLastTime
                    && if (oldItem.item is ChatGroupParticipant && newItem.item is ChatGroupParticipant) {
                (oldItem.item as ChatGroupParticipant).let {
                    it.chatUser.ro == (newItem.item as ChatGroupParticipant).chatUser.ro
                    && oldItem.itemParameter == newItem.itemParameter
                    && it.chatUser.role == (newItem.item as ChatGroupParticipant).chatUser.role
                    && it.account.title == (newItem.item as ChatGroupParticipant).account.title
                    && it.account.position == (newItem.item as ChatGroupParticipant).account.position
                    && it.account.account.companyname == (newItem.item as ChatGroupParticipant).account.account.companyname
                    && it.account.account.exhibitorRole == (newItem.item as ChatGroupParticipant).account.account.exhibitorRole
                }
            } else true
        }
        // Each field is null when its value did not change, and handlePayload skips null fields.
        // For example, if only the role changes from Admin to another role, the result is
        // Payload(isAdmin = false) with every other field null. updateColor is only ever true or
        // null. Rows that are not participants get only the color flag.
        override fun getChangePayload(oldItem: FilterItemWrapper<ChatParticipant>, newItem: FilterItemWrapper<ChatParticipant>): Any? {
            return if (oldItem.item is ChatGroupParticipant && newItem.item is ChatGroupParticipant) {
                Payload(
                    updateColor = if (oldItem.colorLastTime != newItem.colorLastTime) true else null,
                    isAdmin = if ((oldItem.item as ChatGroupParticipant).chatUser.role == (newItem.item as ChatGroupParticipant).chatUser.role) null
                    else (newItem.item as ChatGroupParticipant).chatUser.role == ChatAccountRole.Admin,
                    readOnly = if ((oldItem.item as ChatGroupParticipant).chatUser.ro == (newItem.item as ChatGroupParticipant).chatUser.ro) null
                    else (newItem.item as ChatGroupParticipant).chatUser.ro,
                    buttonSettingsHide = if (oldItem.itemParameter == newItem.itemParameter) null
                    else newItem.itemParameter > 0,
                    titleList = if ( (oldItem.item as ChatGroupParticipant).account.title != (newItem.item as ChatGroupParticipant).account.title
                    || (oldItem.item as ChatGroupParticipant).account.position != (newItem.item as ChatGroupParticipant).account.position
                    || (oldItem.item as ChatGroupParticipant).account.account.companyname != (newItem.item as ChatGroupParticipant).account.account.companyname
                    || (oldItem.item as ChatGroupParticipant).account.account.exhibitorRole != (newItem.item as ChatGroupParticipant).account.account.exhibitorRole)
                        Titles(
                            title = (newItem.item as ChatGroupParticipant).account.title,
                            position = (newItem.item as ChatGroupParticipant).account.position,
                            company = (newItem.item as ChatGroupParticipant).account.account.companyname,
                            isExhibitor = (newItem.item as ChatGroupParticipant).account.account.exhibitorRole == ExhibitorRole.Owner
                        )
                        else null
                )
            }
            else Payload(updateColor = if (oldItem.colorLastTime != newItem.colorLastTime) true else null)
        }
    }

    /**
     * Holds the displayed list. Every position lookup in this adapter reads items.current, so
     * counts, view types and binds all come from the same list.
     */
    private val items = AsyncDiffUtil<FilterItemWrapper<ChatParticipant>>(this, null, itemsCallback)

    override fun getItemCount(): Int {
        return items.current.size
    }

    /**
     * The when has no else branch, so it compiles only while these two types cover every
     * ChatParticipant subtype. A new subtype needs its own view type and holder.
     */
    override fun getItemViewType(position: Int): Int {
        return when(val item = items.current[position].item) {
            is ChatRoleHeader -> HeaderViewType
            is ChatGroupParticipant -> ItemViewType
        }
    }

    fun update(list: List<FilterItemWrapper<ChatParticipant>>) {
        items.update(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            // Header rows get no click listener.
            HeaderViewType -> HeaderViewHolder(
                GroupChatParticipantsHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            )
            // The item is looked up at click time from the current list, so the click reaches the
            // participant now at that position. A non-participant at that position is ignored.
            ItemViewType -> ParticipantViewHolder(
                GroupChatParticipantItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            ) { position, view -> (items.current[position].item as? ChatGroupParticipant)?.let { actionListener(it, view) } }
            else -> throw IllegalArgumentException("Wrong holder view type: $viewType")
        }
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items.current[position]
        holder.bind(item)
    }
    /**
     * An empty payload list means a full rebind. Otherwise each Payload is applied in order, so a
     * later payload overrides earlier ones for the same fields. Objects that are not Payload are
     * skipped.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty()) onBindViewHolder(holder, position)
        else {
            payloads.forEach {
                (it as? Payload)?.let { holder.handlePayload(it) }
            }
        }
    }

    /**
     * A null field means the matching view is left as it is. Only true triggers the color update.
     */
    data class Payload(
        val updateColor: Boolean? = null,
        val isAdmin: Boolean? = null,
        val readOnly: Boolean? = null,
        val buttonSettingsHide: Boolean? = null,
        val titleList: Titles? = null,
    )
    /**
     * These values are kept together because the visibility of position and company depends on
     * isExhibitor as well as on their own text.
     */
    data class Titles(
        val title: String?,
        val position: String?,
        val company: String?,
        val isExhibitor: Boolean,
    )

    /**
     * bind is used for a full bind and handlePayload for partial changes. Subclasses route bind
     * through handlePayload.
     */
    abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(wrap: FilterItemWrapper<ChatParticipant>)
        abstract fun handlePayload(payload: Payload)
    }
    class HeaderViewHolder (
        private val binding: GroupChatParticipantsHeaderItemBinding
    ): ViewHolder(binding.root) {
        override fun bind(wrap: FilterItemWrapper<ChatParticipant>) {
            (wrap.item as? ChatRoleHeader)?.role?.let {
                binding.title.setText(it.titleResId)
            }
            // Forces the header color, because a recycled holder may still have an older color.
            handlePayload(Payload(updateColor = true))
        }
        override fun handlePayload(payload: Payload) {
            if (payload.updateColor == true) updateColors()
        }

        private fun updateColors() {
            binding.title.setTextColor(ColorManager.color2)
        }
    }
    class ParticipantViewHolder(
        private val binding: GroupChatParticipantItemBinding,
        listener: (position: Int, view: View) -> Unit
    ): ViewHolder(binding.root) {
        /**
         * The listener is set once per holder and reads the position at click time. NO_POSITION
         * means the holder is no longer tied to an item, so the click is dropped.
         */
        init { binding.buttonSetting.setOnSingleClickListener {
            if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnSingleClickListener
            listener(absoluteAdapterPosition, it)
        }}

        /**
         * The logo is hidden first when no placeholder is wanted. It becomes visible only once the
         * image callback gets a non-null result. With a placeholder, the visibility is left
         * unchanged.
         */
        override fun bind(wrap: FilterItemWrapper<ChatParticipant>) {
            (wrap.item as? ChatGroupParticipant)?.let { item ->
                if (!wrap.showPlaceholder) binding.logoImage.gone()
                binding.logoImage.setImageSource(item.account, wrap.showPlaceholder) {
                    if (it != null){
                        binding.logoImage.visible()
                    }
                }

                // Every field is filled in, so a recycled holder has all of its views reset. A
                // null read-only flag counts as false. The settings button is hidden when
                // itemParameter is above zero: 0 shows it, and 2 hides it.
                handlePayload(Payload(
                    updateColor = true,
                    isAdmin = item.chatUser.role == ChatAccountRole.Admin,
                    readOnly = item.chatUser.ro ?: false,
                    buttonSettingsHide = wrap.itemParameter > 0,
                    titleList = Titles(
                        title = item.account.title,
                        position = item.account.position,
                        company = item.account.account.companyname,
                        isExhibitor = item.account.account.exhibitorRole == ExhibitorRole.Owner
                    )
                ))
            }
        }
        override fun handlePayload(payload: Payload) { binding.apply {
            if (payload.updateColor == true) {
                userTitle.setTextColor(ColorManager.color1)
                userPosition.setTextColor(ColorManager.color1)
                userCompany.setTextColor(ColorManager.color1)
            }
            // The admin icon is shown exactly when isAdmin is true. The read-only icon follows the
            // same rule.
            payload.isAdmin?.let { iconAdmin.setHidden(!it) }
            payload.readOnly?.let { iconReadOnly.setHidden(!it) }
            // true hides the settings button.
            payload.buttonSettingsHide?.let { buttonSetting.setHidden(it) }
            payload.titleList?.let {
                // The title goes through setHtml, while position and company are parsed with
                // fromHtml. A null position or company leaves its view with null text.
                userTitle.setHtml(it.title)
                userPosition.text = it.position?.fromHtml()
                userCompany.text = it.company?.fromHtml()

                // For exhibitor owners, position and company are always hidden. For others, each
                // is hidden when null or empty. For example, a non-exhibitor with position "" and
                // company "X" shows only the company line.
                userPosition.setHidden(if(!it.isExhibitor) it.position.isNullOrEmpty() else true)
                userCompany.setHidden(if(!it.isExhibitor) it.company.isNullOrEmpty() else true)
            }
        }}
    }
}
