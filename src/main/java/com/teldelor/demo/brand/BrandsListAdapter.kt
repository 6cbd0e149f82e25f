/*
 * Adapts filter-wrapped brand rows to BrandsListViewHolder on top of AccountListAdapter. Binding
 * reads rows by position from itemsHolder.current. A full bind pushes a complete AccountPayload,
 * while changePayload builds one from the differences between two versions of a row. Row taps are
 * mapped back to their brand and sent to onDetail as an ItemDetail action.
 */
package com.teldelor.demo.brand

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.RequestBuilder
import com.teldelor.demo.databinding.BrandListItemBinding
import com.teldelor.demo.filterable.AccountFilterableViewHolder
import com.teldelor.demo.filterable.AccountListAdapter
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableAdapter
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.filterable.ImageInfoHelper
import com.teldelor.demo.tools.db.entity.helpers.BrandDbModel
import com.teldelor.demo.tools.db.entity.helpers.Imaginable
import com.teldelor.demo.tools.utils.DetailAction

class BrandsListAdapter(
    list: List<FilterItemWrapper<BrandDbModel>>?,
    private val onDetail: (DetailAction<BrandDbModel>) -> Unit,
    glideRequest: (Imaginable) -> RequestBuilder<*>? = { null },
    callback: () -> Unit
) : AccountListAdapter<BrandDbModel>(glideRequest) {

    // Built with this adapter and the initial list, which may be null; the callback is passed
    // through unchanged.
    override val itemsHolder: FilterableAdapter.ItemsHolder<BrandDbModel> = FilterableAdapter.ItemsHolder(this, list, callback)

    override fun changePayload(oldItem: FilterItemWrapper<out BrandDbModel>, newItem: FilterItemWrapper<out BrandDbModel>): AccountFilterableViewHolder.AccountPayload {
        // Set only when the flag changed: going from false to true gives true, and equal flags
        // give null; progressPayload below follows the same rule.
        val favoritePayload = if (oldItem.item.isFavorite != newItem.item.isFavorite) {
            newItem.item.isFavorite
        } else {
            null
        }
        val progressPayload = if (oldItem.item.progressUpdate != newItem.item.progressUpdate) {
            newItem.item.progressUpdate
        } else {
            null
        }
        val colorTimePayload = oldItem.colorLastTime != newItem.colorLastTime
        // True only when a user account is present and the brand belongs neither to that account
        // (by accountId) nor to the user's exhibitor id, which is widened to Long before
        // comparing; it reads the new item only.
        val addFavoritePayload = newItem.userAccount != null && (newItem.item.exhibitor == null || newItem.userAccount.id != newItem.item.exhibitor?.accountId) && (newItem.userAccount.exhibitor == null || newItem.userAccount.exhibitor.toLong() != newItem.item.exhibitor?.exhibitor?.id)
        val addMedia = null
        val imageInfo = null
        val utilsImageInfo = null
        return AccountFilterableViewHolder.AccountPayload(favoritePayload, progressPayload, colorTimePayload, addFavoritePayload, addMedia, imageInfo, utilsImageInfo)
    }

    override fun onBindViewHolder(holder: FilterableViewHolder<in BrandDbModel>, i: Int) {
        val wrapper = itemsHolder.current[i]
        val brand = wrapper.item
        holder.bind(brand)
        val favoritePayload = brand.isFavorite
        val progressPayload = brand.progressUpdate
        val addFavoritePayload = wrapper.userAccount != null && (brand.exhibitor == null || wrapper.userAccount.id != brand.exhibitor?.accountId) && (wrapper.userAccount.exhibitor == null || wrapper.userAccount.exhibitor.toLong() != brand.exhibitor?.exhibitor?.id)
        val imageinfo = ImageInfoHelper(wrapper.item, wrapper.showPlaceholder)
        // Unlike changePayload, a full bind sends every field, forces the color flag to true and
        // attaches image info built with the placeholder flag.
        holder.handlePayload(AccountFilterableViewHolder.AccountPayload(favoritePayload, progressPayload, true, addFavoritePayload, null, null, imageinfo))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandsListViewHolder {
        val binding = BrandListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The detail lambda looks up the index in itemsHolder.current when the row is clicked, so
        // it uses the list as it is at click time.
        return BrandsListViewHolder(binding, { index, view ->
            onDetail.invoke(DetailAction.ItemDetail(itemsHolder.current[index].item, view))
        }, onFavorite)
    }

    companion object {
        private val TAG = BrandsListAdapter::class.java.simpleName
    }

}
