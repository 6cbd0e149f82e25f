/*
 * Shows account entities as tappable rows with an HTML-rendered company name and a logo. A tap
 * hands the row position to the callback. The list is fixed at construction. showPlaceholder
 * decides whether the logo area shows before any image arrives.
 */
package com.teldelor.demo.floorplan.placeDetails

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.teldelor.demo.databinding.ItemExhibitorTitleBinding
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible

class ExhibitorsListAdapter(
    private val list: List<AccountEntity>,
    private val showPlaceholder: Boolean,
    private val callback: (Int) -> Unit
): RecyclerView.Adapter<ExhibitorsListAdapter.ViewHolder>() {

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemExhibitorTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, showPlaceholder) {
            callback(it)
        }
    }

    class ViewHolder(val binding: ItemExhibitorTitleBinding, private val showPlaceholder: Boolean, onExhibitorSelect: (Int) -> Unit): RecyclerView.ViewHolder(binding.root) {

        init {
            // The whole row container takes the tap. The callback gets a position rather than the
            // entity, so the caller must index its own list.
            binding.container.setOnSingleClickListener {
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    onExhibitorSelect.invoke(absoluteAdapterPosition)
                }
            }
            binding.tvExhibitorTitle.setTextColor(ColorManager.color4)
        }

        fun bind(item: AccountEntity) {
            with(binding) {
                tvExhibitorTitle.setHtml(item.companyname)
                // Clearing the drawable first stops a recycled row from showing the previous
                // item's logo while the new one loads.
                logoImage.setImageDrawable(null)
                imageWrap.isVisible = showPlaceholder
                // show the logo wrapper once an image has been loaded
                logoImage.setImageSource(item, showPlaceholder) {
                    // When showPlaceholder is false, the wrapper stays hidden unless a non-null
                    // result arrives; a null result leaves the visibility as it was.
                    if (it != null) {
                        imageWrap.visible()
                    }
                }
            }
        }
    }

}
