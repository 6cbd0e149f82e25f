/*
 * Binds product rows to a RecyclerView, where each row can have a check button. New lists go to
 * AsyncDiffUtil, which compares them with itemCallback. Only the fields that changed reach the
 * row, packed in a Payload. A full bind builds a Payload with every field set and updateColor
 * true, so both paths go through the single handlePayload method. A tap on a check button turns
 * the holder's position back into the entry in itemHolder.current before the callback runs.
 */
package com.teldelor.demo.barcode.editcontact

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.databinding.ProductsListItemSimpleBinding
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.ImageInfoHelper
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.ProductCheckDbModel
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.ui.views.StateIconButton
import com.teldelor.libraries.utils.AsyncDiffUtil
import com.teldelor.demo.tools.extension.fromHtml
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible

class ProductsLeadAdapter(
    list: List<FilterItemWrapper<ProductCheckDbModel>>,
    private val isCheckable: Boolean,
    private val onCheckItem: (ProductCheckDbModel) -> Unit,
) : RecyclerView.Adapter<ProductsLeadAdapter.VH>() {
    /**
     * A null field means the row keeps its current value for it. updateColor asks the row to apply
     * the ColorManager colours again.
     */
    data class Payload(
        val title: String?,
        val description: String?,
        val checked: Boolean?,
        val imageInfo: ImageInfoHelper?,
        val updateColor: Boolean,
    )

    private val itemCallback = object : DiffUtil.ItemCallback<FilterItemWrapper<ProductCheckDbModel>>() {
        override fun areItemsTheSame(oldItem: FilterItemWrapper<ProductCheckDbModel>, newItem: FilterItemWrapper<ProductCheckDbModel>): Boolean =
            oldItem.item.product.id == newItem.item.product.id

        /**
         * Keep this list of fields the same as the ones getChangePayload reads; a field compared
         * here but missing there would give a payload that updates nothing.
         */
        override fun areContentsTheSame(oldItem: FilterItemWrapper<ProductCheckDbModel>, newItem: FilterItemWrapper<ProductCheckDbModel>): Boolean =
            oldItem.item.product.title == newItem.item.product.title &&
                    oldItem.item.product.description == newItem.item.product.description &&
                    oldItem.item.checked == newItem.item.checked &&
                    oldItem.item.signature == newItem.item.signature &&
                    oldItem.showPlaceholder == newItem.showPlaceholder &&
                    oldItem.colorLastTime == newItem.colorLastTime

        // Only changed fields are set; unchanged ones stay null
        override fun getChangePayload(oldItem: FilterItemWrapper<ProductCheckDbModel>, newItem: FilterItemWrapper<ProductCheckDbModel>): Payload =
            Payload(
                newItem.item.product.title.takeIf { it != oldItem.item.product.title },
                newItem.item.product.description.takeIf { it != oldItem.item.product.description },
                newItem.item.checked.takeIf { it != oldItem.item.checked },
                newItem.takeIf { newItem.showPlaceholder != oldItem.showPlaceholder || newItem.item.signature != oldItem.item.signature }
                    ?.let { ImageInfoHelper(it.item, it.showPlaceholder) },
                oldItem.colorLastTime != newItem.colorLastTime,
            )
    }

    /**
     * Item count, binding and click handling all read itemHolder.current, so they see the list
     * that AsyncDiffUtil last applied.
     */
    private val itemHolder = AsyncDiffUtil(this, list, itemCallback, {})

    override fun getItemCount(): Int = itemHolder.current.size

    fun update(list: List<FilterItemWrapper<ProductCheckDbModel>>) {
        itemHolder.update(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ProductsListItemSimpleBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // The holder passes only a position, and the item is looked up when the click happens. A
        // holder reused for another row therefore reports the product that row shows now.
        return VH(binding, isCheckable) { pos ->
            onCheckItem.invoke(itemHolder.current[pos].item)
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = itemHolder.current[position]
        holder.handlePayload(
            Payload(
                item.item.product.title,
                item.item.product.description,
                item.item.checked,
                ImageInfoHelper(item.item, item.showPlaceholder),
                true
            )
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind. Otherwise each Payload is applied in arrival
        // order, and any entry of another type is skipped.
        if (payloads.isEmpty())
            onBindViewHolder(holder, position)
        else
            payloads.forEach { payload ->
                (payload as? Payload)?.let(holder::handlePayload)
            }
    }

    class VH(
        private val binding: ProductsListItemSimpleBinding,
        isCheckable: Boolean,
        onCheckItem: (Int) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Read once for each holder; it is the tint used when the button is not in the starred
         * state.
         */
        private val notCheckedColor = ContextCompat.getColor(binding.root.context, R.color.icon_dark_grey)

        init {
            binding.checkButton.isVisible = isCheckable
            binding.checkButton.setOnSingleClickListener {
                // Clicks that arrive while the row has no adapter position are dropped. Without
                // this check, NO_POSITION would be used as an index into the list.
                absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(onCheckItem::invoke)
            }
        }

        private fun updateColors() = with(binding) {
            name.setTextColor(ColorManager.color4)
            description.setTextColor(ColorManager.color5)
            // ColorStateList uses the first state set that matches. Starred buttons get color1,
            // and the empty set after it catches every other state with notCheckedColor.
            checkButton.iconTint = ColorStateList(
                arrayOf(StateIconButton.starredState, intArrayOf()),
                intArrayOf(ColorManager.color1, notCheckedColor)
            )
        }

        fun handlePayload(payload: Payload) {
            payload.title?.let { binding.name.text = it.fromHtml() }
            payload.description?.let { binding.description.setHtml(it) }
            payload.checked?.let { binding.checkButton.isStarred = it }
            payload.imageInfo?.let { imageInfo ->
                if (binding.image.tag == null)
                    binding.imageWrap.setHidden(!imageInfo.showPlaceholder)
                // If imageSourceType is present, the image loads from its source; otherwise it
                // loads from imageUrl with the signature.
                if (!imageInfo.imageInfo.imageSourceType.isNullOrEmpty())
                    binding.image.setImageSource(imageInfo.imageInfo, imageInfo.showPlaceholder) {
                        // The tag stores the result's hash, or null if the load failed. A non-null
                        // result always makes the wrapper visible.
                        binding.image.tag = it?.hashCode()
                        if (it != null)
                            binding.imageWrap.visible()
                    }
                else
                    binding.image.showImageForUrl(imageInfo.imageInfo.imageUrl, imageInfo.showPlaceholder, imageInfo.imageInfo.signature) {
                        binding.image.tag = it?.hashCode()
                        if (it != null)
                            binding.imageWrap.visible()
                    }
            }
            // True on a full bind and whenever colorLastTime differs between the old and new item.
            if (payload.updateColor)
                updateColors()
        }
    }
}
