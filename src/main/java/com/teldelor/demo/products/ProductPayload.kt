/*
 * Builds the list-row payload for products, extending the account payload with check-mark state.
 * The secondary constructor derives each field from a FilterItemWrapper: favorite and progress
 * flags from the item, colors always refreshed, and action visibility from comparing the item's
 * exhibitor with the user. Check state is filled only for ProductDbModel items and image info only
 * for Imaginable items; for other items those fields stay null.
 */
package com.teldelor.demo.products

import com.teldelor.demo.filterable.AccountFilterableViewHolder
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.ImageInfoHelper
import com.teldelor.demo.tools.db.entity.helpers.Favorite
import com.teldelor.demo.tools.db.entity.helpers.Imaginable
import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel

class ProductPayload(
    favorite: Boolean?,
    favoriteProgress: Boolean?,
    updateColors: Boolean,
    userActionVisible: Boolean?,
    val isChecked: Boolean? = null,
    val enableChecking: Boolean? = null,
    imageInfo: ImageInfoHelper? = null
): AccountFilterableViewHolder.AccountPayload(favorite, favoriteProgress, updateColors,userActionVisible, imageInfo = imageInfo) {
    /**
     * When the wrapper has no user account, the elvis at the end yields false and user actions are
     * hidden.
     */
    constructor(wrapper: FilterItemWrapper<out Favorite>, enableChecking: Boolean): this(
        favorite = wrapper.item.isFavorite,
        favoriteProgress = wrapper.item.progressUpdate,
        updateColors = true,
        // user actions are shown only for items that don't belong to the user or the user's exhibitor
        userActionVisible = wrapper.userAccount?.let { account ->
            if (wrapper.item.exhibitor?.exhibitor?.account == account.id) {
                false
            } else {
                // The user's exhibitor is converted to Long to match the item's exhibitor id; for
                // example, user exhibitor 7 against item exhibitor id 7 hides actions, id 9 shows
                // them, and a user with no exhibitor sees them.
                val exhibitor = account.exhibitor?.toLong()
                exhibitor == null || wrapper.item.exhibitor?.exhibitor?.id != exhibitor
            }
        } ?: false,
        isChecked = (wrapper.item as? ProductDbModel)?.isChecked,
        enableChecking = enableChecking,
        imageInfo = (wrapper.item as? Imaginable)?.let { ImageInfoHelper(it, wrapper.showPlaceholder) }
    )
}
