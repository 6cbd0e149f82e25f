/*
 * Adapts a list of wrapped product records into recycler rows, building each holder through a
 * caller-supplied factory and updating rows with ProductPayload objects. A full bind binds the
 * item and then applies a payload built from the whole item. Diff-driven updates build a payload
 * holding only the fields that changed, with null meaning unchanged. The checkable flag is fixed
 * at construction and affects both paths.
 */
package com.teldelor.demo.products

import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.RequestBuilder
import com.teldelor.demo.filterable.AccountListAdapter
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableAdapter
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.filterable.ImageInfoHelper
import com.teldelor.demo.tools.db.entity.helpers.Imaginable
import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel
import com.teldelor.demo.tools.utils.DetailAction

class ProductsListAdapter(list: List<FilterItemWrapper<ProductDbModel>>?,
                               private val checkable: Boolean = false,
                               private val createHolder: (ViewGroup,
                                               (Int, List<View>?) -> DetailAction<ProductDbModel>,
                                               (Int) -> Unit) -> FilterableViewHolder<in ProductDbModel>,
                               glideRequest: (Imaginable) -> RequestBuilder<*>? = { null },
                               callback: () -> Unit = {}
) : AccountListAdapter<ProductDbModel>(glideRequest) {

    // The holder is given this adapter, the initial list and the callback; binding and click
    // handling look items up by position in itemsHolder.current.
    override val itemsHolder: FilterableAdapter.ItemsHolder<ProductDbModel> = FilterableAdapter.ItemsHolder(
        this,
        list,
        callback,
    )

    // Comparing the checked state as well means that toggling only the checkbox still counts as a
    // content change and produces a payload.
    override fun checkContentsTheSame(oldItem: FilterItemWrapper<out ProductDbModel>, newItem: FilterItemWrapper<out ProductDbModel>): Boolean {
        return super.checkContentsTheSame(oldItem, newItem) &&
                oldItem.item.isChecked == newItem.item.isChecked
    }

    override fun changePayload(oldItem: FilterItemWrapper<out ProductDbModel>, newItem: FilterItemWrapper<out ProductDbModel>)
            : ProductPayload {
        val favorite = if (oldItem.item.isFavorite != newItem.item.isFavorite) {
            newItem.item.isFavorite
        } else null
        val progress = if (oldItem.item.progressUpdate != newItem.item.progressUpdate){
            newItem.item.progressUpdate
        } else null
        val colorChanged = oldItem.colorLastTime != newItem.colorLastTime
        // true unless the product belongs to the account's own exhibitor
        val hideExhibitor = if(checkable) { false } else if(oldItem.userAccount != newItem.userAccount) {
            val userAccount = newItem.userAccount
            if (userAccount != null && userAccount.id != newItem.item.id) {
                val myExhibitor = userAccount.exhibitor
                val itemExhibitor = newItem.item.product.exhibitor
                !(myExhibitor != null && itemExhibitor != null && myExhibitor == itemExhibitor)
            } else false
        } else null
        val checked = if(oldItem.item.isChecked != newItem.item.isChecked) {
            newItem.item.isChecked
        } else null
        val isButtonVisible = checkable
        // This is non-null only when placeholder visibility or the item signature changed, so an
        // unchanged image is not reloaded.
        val imageInfo = (if(newItem.showPlaceholder != oldItem.showPlaceholder ||
            newItem.item.signature != oldItem.item.signature
        ) {
            newItem
        } else null)?.let { ImageInfoHelper(it.item, it.showPlaceholder) }
        return ProductPayload(
            favorite,
            progress,
            colorChanged,
            hideExhibitor,
            checked,
            isButtonVisible,
            imageInfo
        )
    }

    override fun onBindViewHolder(holder: FilterableViewHolder<in ProductDbModel>, i: Int) {
        val item = itemsHolder.current[i]
        holder.bind( item.item)
        // The full payload from the item and the checkable flag applies the state that bind alone
        // does not set.
        holder.handlePayload(ProductPayload(item, checkable))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterableViewHolder<in ProductDbModel> {
        // The detail action looks up the item by position at click time, so it uses the current
        // list rather than the list from when the holder was created.
        return createHolder(parent, { i, l ->
            DetailAction.ItemDetail(
                itemsHolder.current[i].item,
                l
            )
        }, onFavorite)
    }

}
