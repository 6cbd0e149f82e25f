/*
 * Shows chosen accounts as removable title chips and reports removal clicks through the
 * constructor lambda. New lists go through updateItems into AsyncDiffUtil, which is built with
 * this adapter and SelectedPersonItemCallback, and all position lookups read items.current. A
 * holder passes its adapter position up, and the adapter turns it into the Account at that
 * position.
 */
package com.teldelor.demo.meeting.request.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.teldelor.demo.databinding.PersonItemFlexboxLayoutBinding
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.libraries.utils.AsyncDiffUtil
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

class SelectedPersonAdapter(private val listener: (Account) -> Unit)
    : RecyclerView.Adapter<SelectedPersonAdapter.ViewHolder>() {

    private val itemCallback = SelectedPersonItemCallback()
    private val items = AsyncDiffUtil(this, emptyList(), itemCallback)

    override fun getItemCount()= items.current.size

    fun updateItems(list: List<Account>) {
        items.update(list)
    }

    /**
     * The Account is looked up when the click happens, so it matches the current list rather than
     * the one seen at bind time.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        binding = PersonItemFlexboxLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ),
        listener = { position -> listener(items.current[position]) }
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items.current[position])

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Empty payloads mean a full rebind; otherwise only the payloads are applied and the title
        // text stays as it was.
        if (payloads.isEmpty()) onBindViewHolder(holder,position)
        else holder.updatePayloads(payloads)
    }

    class ViewHolder(
        private val binding: PersonItemFlexboxLayoutBinding,
        private val listener: (Int) -> Unit
    ): RecyclerView.ViewHolder(binding.root) {

        init {
            binding.itemRemoveButton.setOnSingleClickListener {
                // NO_POSITION (-1) can appear while the holder is being removed; skipping it keeps
                // the adapter lambda from indexing items.current with -1.
                absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(listener)
            }
            updateColor()
        }

        fun bind(item: Account) {
            binding.itemTitle.text = item.title
        }

        fun updateColor() {
            binding.apply {
                itemTitle.setTextColor(ColorManager.color6)
                titleWrap.setCardBackgroundColor(ColorManager.color2)
            }
        }

        fun updatePayloads(payloads: List<Any>) {
            for(p in payloads) {
                // Only a Boolean true payload, sent when the signature changed, repaints the
                // colors; any other payload is ignored.
                when(p) {
                    is Boolean -> if(p) updateColor()
                }
            }
        }

    }
}
