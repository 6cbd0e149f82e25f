/*
 * Binds one brand row. It hands its views to FilterableViewHolder for the shared click, favorite
 * and image handling, and adds the brand name on top.
 */
package com.teldelor.demo.brand

import android.view.View
import com.teldelor.demo.databinding.BrandListItemBinding
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.BrandDbModel
import com.teldelor.demo.tools.db.entity.helpers.Favorite
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.ui.views.CacheableExternalImage
import com.teldelor.demo.ui.widget.StarProgressGroup
import com.teldelor.libraries.utils.extension.setHidden

class BrandsListViewHolder(private val binding: BrandListItemBinding, onDetail: (Int, List<View>?) -> Any, onFavorite: (Int) -> Unit) : FilterableViewHolder<Favorite>(binding.root, onDetail, onFavorite) {

    override val clickableView: View
        get() = binding.wrapper
    override val favoriteContainerGroupView: View
        get() = binding.starWrap
    override val favoriteIconWrapView: StarProgressGroup
        get() = binding.starContainer.starButtonGroup
    override val imageView: CacheableExternalImage
        get() = binding.image
    override val imageViewContainer: View
        get() = binding.imageWrap

    override fun updateColors() {
        super.updateColors()

        // Runs after the base colors, so both name views take color4 from ColorManager.
        with(ColorManager) {
            binding.brandName.setTextColor(color4)
            binding.brandTitle.setTextColor(color4)
        }
    }

    override fun bind(item: Favorite) {
        super.bind(item)

        // Items that are not a BrandDbModel, or that have no brand, keep only the base binding.
        val brand = (item as? BrandDbModel)?.brand

        if (brand != null) {
            binding.brandName.setHtml(brand.name)
            // A null or empty name hides the whole title container, not just the text.
            binding.titleContainer.setHidden(brand.name.isNullOrEmpty())
        }
    }

    override fun onDetailAction(action: Any) {

    }
}
