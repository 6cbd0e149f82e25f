/*
 * Shows a list of exhibitor titles and hands the slug of a tapped row to the Callback. The items
 * live in an AsyncDiffUtil, which setList passes new lists to. The item count, binding and click
 * lookup all read its current list rather than a stored copy. The initial list may be null.
 */
package com.teldelor.demo.floorplan.placeDetails

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.teldelor.demo.databinding.ItemExhibitorTitleBinding
import com.teldelor.libraries.utils.AsyncDiffUtil
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

class ExhibitorTitleAdapter(list: List<ExhibitorSlugTitleData>?, private val callback: Callback): RecyclerView.Adapter<ExhibitorTitleAdapter.ViewHolder>() {

    interface Callback {
        fun gotoExhibitor(slug: String)
    }

    private val diffCallback = DiffCallback()
    private val itemsHolder: AsyncDiffUtil<ExhibitorSlugTitleData>

    init {
        itemsHolder = AsyncDiffUtil(this, list, diffCallback)
    }

    override fun getItemCount(): Int = itemsHolder.current.size

    fun setList(list: List<ExhibitorSlugTitleData>) {
        itemsHolder.update(list)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemsHolder.current[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemExhibitorTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The slug is looked up from the current list at tap time, not at bind time, so a row that
        // has moved since it was bound reports the item now at its position.
        return ViewHolder(binding) { position ->
            callback.gotoExhibitor(itemsHolder.current[position].slug)
        }
    }

    inner class ViewHolder(private val binding: ItemExhibitorTitleBinding, onExhibitorSelect: (Int) -> Unit): RecyclerView.ViewHolder(binding.root) {

        init {
            binding.tvExhibitorTitle.setOnSingleClickListener {
                // NO_POSITION occurs when the row is being removed or has not been laid out yet,
                // and such taps are dropped.
                val position = absoluteAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onExhibitorSelect.invoke(position)
                }
            }
        }

        fun bind(exhibitor: ExhibitorSlugTitleData) {
            binding.tvExhibitorTitle.text = exhibitor.title
        }

    }

}
