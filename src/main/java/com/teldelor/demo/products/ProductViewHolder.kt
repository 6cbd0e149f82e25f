/*
 * Renders one product row, mapping the base holder's clickable, image and favorite views onto the
 * binding. bind runs the base binding first, then fills title and description as HTML for
 * ProductDbModel items. handlePayload likewise runs base handling first, then applies
 * ProductPayload check fields. enableChecking swaps the star for the check mark, and isChecked
 * activates the check background and shows or hides its icon. updateColors sets text colors and a
 * state-based background for the check wrap.
 */
package com.teldelor.demo.products

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.teldelor.demo.R
import com.teldelor.demo.databinding.ProductsListItemNewBinding
import com.teldelor.demo.filterable.AccountFilterableViewHolder
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.Favorite
import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.tools.extension.setHtmlExtended
import com.teldelor.demo.ui.views.CacheableExternalImage
import com.teldelor.demo.ui.widget.StarProgressGroup
import com.teldelor.libraries.utils.extension.setHidden

class ProductViewHolder(
    private val binding: ProductsListItemNewBinding,
    onDetail: (pos: Int, views: List<View>?) -> Unit,
    onFavorite: (pos: Int) -> Unit
): AccountFilterableViewHolder<Favorite>(binding.root, onDetail, onFavorite) {

    override fun onDetailAction(detail: Any) = Unit

    override val clickableView: View = binding.wrapper

    override val imageViewContainer: View = binding.imageWrap

    override val imageView: CacheableExternalImage
        get() = binding.image

    override val favoriteContainerGroupView: View
        get() = binding.starWrap

    override val favoriteIconWrapView: StarProgressGroup
        get() = binding.starContainer.starButtonGroup

    override fun handlePayload(payload: FilterableViewHolder.Payload) {
        super.handlePayload(payload)
        (payload as? ProductPayload)?.also { item ->
            item.enableChecking?.also { visible ->
                binding.productCheckIconWrapView.isVisible = visible
                // The check mark and the favorite star share one slot, so exactly one of them is
                // visible; a null enableChecking leaves both unchanged.
                binding.starWrap.isVisible = !visible
            }
            // A null isChecked leaves the current check state untouched, so a payload updates only
            // the fields it carries.
            item.isChecked?.also { checked ->
                binding.productCheckIconWrap.isActivated = checked
                binding.productCheckIcon.setHidden(!checked, false)
            }
        }
    }

    override fun updateColors() {
        super.updateColors()
        binding.name.setTextColor(ColorManager.color4)
        binding.description.setTextColor(ColorManager.color4)
        // Because the color depends on the activated state, toggling isActivated in handlePayload
        // switches the background without calling this method again.
        binding.productCheckIconWrap.setCardBackgroundColor(
            ColorStateList(
                states, intArrayOf(ContextCompat.getColor(binding.root.context, R.color.product_notchecked_background), ColorManager.color2)
            )
        )
    }

    override fun bind(item: Favorite) {
        // Only ProductDbModel items set name and description; for any other Favorite, these views
        // keep whatever text they already held.
        super.bind(item)
        (item as? ProductDbModel)?.also { obj ->
            binding.name.setHtml(obj.product.title)
            binding.description.setHtmlExtended(obj.product.description)
        }
    }

    companion object {
        /**
         * State sets are matched in order: enabled and not activated gets
         * product_notchecked_background, and activated gets ColorManager.color2. The order must
         * stay aligned with the color array built in updateColors.
         */
        private val states = arrayOf(
            intArrayOf(
                android.R.attr.state_enabled,
                -android.R.attr.state_activated
            ), // not checked
            intArrayOf(android.R.attr.state_activated) // checked
        )
    }
}
