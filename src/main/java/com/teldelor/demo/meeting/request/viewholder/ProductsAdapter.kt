/*
 * Shows ProductsContainer rows in a RecyclerView, keeping the list in an AsyncDiffUtil so
 * updateItems can swap in a new list and only differing rows change. Rows match on product and
 * differ in content on selected or colorTime. Partial binds hand payloads to the holder, and a tap
 * reports the container at that index.
 */
package com.teldelor.demo.meeting.request.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.meeting.request.viewmodel.container.ProductsContainer
import com.teldelor.libraries.utils.AsyncDiffUtil

class ProductsAdapter(
    list: List<ProductsContainer>,
    private val listener: (ProductsContainer) -> Unit
) : RecyclerView.Adapter<ProductViewHolder>() {

    /**
     * DiffUtil asks about contents only for pairs already matched as the same item, and asks for a
     * payload only when contents differ.
     */
    private val items = AsyncDiffUtil(this, list, object : DiffUtil.ItemCallback<ProductsContainer>() {
        override fun areItemsTheSame(oldItem: ProductsContainer, newItem: ProductsContainer): Boolean {
            return oldItem.product == newItem.product
        }

        override fun areContentsTheSame(oldItem: ProductsContainer, newItem: ProductsContainer): Boolean {
            // Changes to any other field alone are not seen, so the row is not rebound.
            return oldItem.selected == newItem.selected && oldItem.colorTime == newItem.colorTime
        }

        // Selection is only sent when it changed; colour time as a changed flag
        override fun getChangePayload(oldItem: ProductsContainer, newItem: ProductsContainer): ProductViewHolder.Payload {
            // Example: selected going false to true with equal colorTime gives Payload(true,
            // false); equal selected but a new colorTime gives Payload(null, true).
            return ProductViewHolder.Payload(
                if (oldItem.selected == newItem.selected)
                    null
                else
                    newItem.selected,
                oldItem.colorTime != newItem.colorTime
            )
        }
    })

    override fun getItemCount(): Int {
        return items.current.count()
    }

    fun updateItems(list: List<ProductsContainer>) {
        items.update(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        return ProductViewHolder(
            parent = parent,
            showPlaceholder = AppDelegate.getInstance().commonSettings.showImagePlaceholders,
            listener = {
                listener.invoke(items.current[it])
            }
        )
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        if (position == RecyclerView.NO_POSITION)
            return
        holder.bind(items.current[position])
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full bind; otherwise all queued payloads go to the holder
        // together.
        if (payloads.isEmpty())
            onBindViewHolder(holder, position)
        else
            holder.updatePayloads(payloads)
    }
}
