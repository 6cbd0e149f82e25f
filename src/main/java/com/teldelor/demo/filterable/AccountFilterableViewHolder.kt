/*
 * Defines the abstract view holder for rows whose items can be marked favorite, along with its
 * payload type. The payload's secondary constructor turns a wrapped list item into a complete
 * payload for a first bind. Favorite and progress state are copied, colors are always refreshed
 * and image info is built only for Imaginable items.
 */
package com.teldelor.demo.filterable

import android.view.View
import androidx.annotation.Keep
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.Favorite
import com.teldelor.demo.tools.db.entity.helpers.Imaginable

@Keep
abstract class AccountFilterableViewHolder<T: Favorite>(
    view: View,
    onDetail: (Int, List<View>?) -> Any,
    onFavoriteChange: (Int) -> Unit = {}
): FilterableViewHolder<T>(view, onDetail, onFavoriteChange) {

    open class AccountPayload(
        favorite: Boolean?,
        favoriteProgress: Boolean?,
        updateColors: Boolean,
        userActionVisible: Boolean?,
        enableMessaging: Boolean? = null,
        enableMeeting: Boolean? = null,
        imageInfo: ImageInfoHelper?
    ): Payload(
        favorite, favoriteProgress, updateColors, userActionVisible, enableMessaging, enableMeeting, imageInfo
    ) {

        /**
         * The user action flag is true only for an Account item that is neither the user's own
         * account nor from the user's exhibitor. It is false when there is no user account, and a
         * user exhibitor id of null or 0 never counts as shared.
         */
        constructor(item: FilterItemWrapper<out Favorite>) : this (
            item.item.isFavorite,
            item.item.progressUpdate,
            true,
            item.userAccount?.let { userAccount ->
                item.item is Account &&
                    // there is nothing to do with the same account
                    userAccount.id != item.item.account.id &&
                    // it is not a company of current exhibitor
                    !((userAccount.exhibitor ?: 0L) > 0L &&
                        userAccount.exhibitor == item.item.account.exhibitor)
            } ?: false,
            item.enableMessage,
            item.enableMeeting,
            (item.item as? Imaginable)?.let {
                ImageInfoHelper(it, item.showPlaceholder)
            }
        )
    }
}
