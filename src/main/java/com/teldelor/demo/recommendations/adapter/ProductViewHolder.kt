/*
 * Row view holder for a ProductDbModel that exposes the product layout's views to the base holder
 * through getters and fills the name and description from the wrapped product as HTML.
 */
package com.teldelor.demo.recommendations.adapter

import android.view.View
import com.teldelor.demo.databinding.ProductsListItemShortBinding
import com.teldelor.demo.filterable.AccountFilterableViewHolder
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.ui.views.CacheableExternalImage
import com.teldelor.demo.ui.widget.StarProgressGroup

class ProductViewHolder(
    private val binding: ProductsListItemShortBinding,
    onDetail: (position: Int, views: List<View>?) -> Unit,
    onFavorite: ((Int) -> Unit)
) : AccountFilterableViewHolder<ProductDbModel>(binding.root, onDetail, onFavorite) {

    /**
     * Getters read the binding on every access instead of storing the view; the result is the same
     * each time since the binding never changes.
     */
    override val clickableView: View
        get() = binding.wrapper

    override val favoriteContainerGroupView: View
        get() = binding.starButton

    override val favoriteIconWrapView: StarProgressGroup
        get() = binding.productStarIconWrapView

    override val imageView: CacheableExternalImage
        get() = binding.image

    override val imageViewContainer: View
        get() = binding.imageWrap

    override fun updateColors() {
        super.updateColors()
        with(binding) {
            name.setTextColor(ColorManager.color4)
            description.setTextColor(ColorManager.color4)
        }
    }

    override fun bind(item: ProductDbModel) {
        binding.apply {
            name.setHtml(item.product.title)
            // Clips the image container's children to its outline, so the image follows the
            // container's background shape; this is set again on every bind.
            imageWrap.clipToOutline = true
            description.setHtml(item.product.description)
        }
    }

    override fun onDetailAction(detail: Any) { }
}
