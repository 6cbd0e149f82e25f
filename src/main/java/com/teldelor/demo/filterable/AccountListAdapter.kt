/*
 * Adapter base that turns row changes into partial payloads and full binds for products, brands
 * and accounts. changePayload compares the old and new wrapped items, and each nullable field
 * stays null when unchanged so the holder can skip it, while colors get a plain changed flag.
 * onBindViewHolder binds the item and then sends a payload with every field set, so both the diff
 * path and the full bind end in handlePayload.
 */
package com.teldelor.demo.filterable

import androidx.annotation.CallSuper
import androidx.annotation.Keep
import com.bumptech.glide.RequestBuilder
import com.teldelor.demo.products.ProductPayload
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.BrandDbModel
import com.teldelor.demo.tools.db.entity.helpers.Favorite
import com.teldelor.demo.tools.db.entity.helpers.Imaginable
import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel

@Keep
abstract class AccountListAdapter<T: Favorite>(
    glideRequest: ((Imaginable) -> RequestBuilder<*>?)
): FilterableAdapter<T>(glideRequest) {

    /**
     * Each Boolean? argument follows one pattern: the new value when it differs from the old,
     * otherwise null. For example, favorite going from false to true gives true, while true
     * staying true gives null.
     */
    override fun changePayload(
        oldItem: FilterItemWrapper<out T>,
        newItem: FilterItemWrapper<out T>
    ): FilterableViewHolder.Payload {
        // The product and account branches compute the user action flag only when the user account
        // changed. The brand branch recomputes it on every change and never sets messaging or
        // meeting, which only the account branch passes, each as null when unchanged. Any other
        // item type falls back to the parent adapter.
        return when (val item = newItem.item) {
            is ProductDbModel -> ProductPayload(
                if (item.isFavorite != oldItem.item.isFavorite) item.isFavorite else null,
                if (item.progressUpdate != oldItem.item.progressUpdate) item.progressUpdate else null,
                oldItem.colorLastTime != newItem.colorLastTime,
                if (oldItem.userAccount != newItem.userAccount) {
                    // With no user account the action is hidden (false). A user exhibitor of null
                    // skips the company check, which then passes.
                    newItem.userAccount?.let { userAccount ->
                        // the product does not belong to the user's account
                        userAccount.id != item.exhibitor?.exhibitor?.account &&
                            // nor to the user's own company
                            userAccount.exhibitor?.let { it != item.exhibitor?.exhibitor?.id } ?: true
                    } ?: false
                } else null,
                null, null,
                (if (newItem.showPlaceholder == oldItem.showPlaceholder &&
                    (newItem.item as? Imaginable)?.signature == (oldItem.item as? Imaginable)?.signature) null
                else newItem)?.let {
                    // Image info is rebuilt only when the placeholder flag or the Imaginable
                    // signature differs between old and new; otherwise this argument is null.
                    ImageInfoHelper(it.item as Imaginable, it.showPlaceholder)
                }
            )
            is BrandDbModel -> AccountFilterableViewHolder.AccountPayload(
                if (oldItem.item.isFavorite != item.isFavorite) item.isFavorite else null,
                if (oldItem.item.progressUpdate != item.progressUpdate) item.progressUpdate else null,
                oldItem.colorLastTime != newItem.colorLastTime,
                newItem.userAccount?.let { userAccount ->
                    // the brand does not belong to the user's account
                    userAccount.id != newItem.item.exhibitor?.accountId &&
                        // nor to the user's own company
                        userAccount.exhibitor?.let { it != newItem.item.exhibitor?.exhibitor?.id } ?: true
                } ?: false,
                null, null,
                (if (newItem.showPlaceholder == oldItem.showPlaceholder &&
                     (newItem.item as? Imaginable)?.signature == (oldItem.item as? Imaginable)?.signature) null
                else newItem)?.let {
                    ImageInfoHelper(it.item as Imaginable, it.showPlaceholder)
                }
            )
            is Account -> AccountFilterableViewHolder.AccountPayload(
                if (oldItem.item.isFavorite != item.isFavorite) item.isFavorite else null,
                if (oldItem.item.progressUpdate != item.progressUpdate) item.progressUpdate else null,
                oldItem.colorLastTime != newItem.colorLastTime,
                if (oldItem.userAccount != newItem.userAccount) {
                    // The action is hidden for the user's own account and for accounts of the same
                    // exhibitor. A user exhibitor of null or 0 never matches, so exhibitor 0 on
                    // both sides still shows the action.
                    newItem.userAccount?.let { userAccount ->
                        // there is nothing to do with the same account
                        userAccount.id != item.account.id &&
                            // it is not a company of current exhibitor
                            !((userAccount.exhibitor ?: 0L) > 0L &&
                                userAccount.exhibitor == item.account.exhibitor)
                    } ?: false
                } else null,
                if (oldItem.enableMessage != newItem.enableMessage) newItem.enableMessage
                else null,
                if (oldItem.enableMeeting != newItem.enableMeeting) newItem.enableMeeting
                else null,
                (if (newItem.showPlaceholder == oldItem.showPlaceholder &&
                    (newItem.item as? Imaginable)?.signature == (oldItem.item as? Imaginable)?.signature) null
                else newItem)?.let {
                    ImageInfoHelper(it.item as Imaginable, it.showPlaceholder)
                }
            )
            else -> super.changePayload(oldItem, newItem)
        }
    }

    /**
     * Subclasses that override this must call super so the row is bound and receives its full
     * payload.
     */
    @CallSuper
    override fun onBindViewHolder(holder: FilterableViewHolder<in T>, position: Int) {
        val item = itemsHolder.current[position]
        // trace message, built but not written anywhere
        "AccountListAdapter#${javaClass.simpleName}# onBindViewHolder: ${item.item.id}"
        // Binds the raw item first, then hands a payload with every field given to the same
        // handler that receives the diff payloads.
        holder.bind(item.item)
        // Products use ProductPayload's wrapper constructor with false. Brands are built inline
        // because the AccountPayload wrapper constructor allows the user action only for Account
        // items. Every other item, accounts included, uses that wrapper constructor.
        holder.handlePayload(
            when (val value = item.item) {
                is ProductDbModel -> ProductPayload(
                    item, false
                )
                is BrandDbModel -> AccountFilterableViewHolder.AccountPayload(
                    value.isFavorite, value.progressUpdate, true,
                    item.userAccount?.let { userAccount ->
                        // the brand does not belong to the user's account
                        userAccount.id != item.item.exhibitor?.accountId &&
                            // nor to the user's own company
                            userAccount.exhibitor?.let { it != item.item.exhibitor?.exhibitor?.id } ?: true
                    } ?: false,
                    null, null,
                    (item.item as? Imaginable)?.let { ImageInfoHelper(it, item.showPlaceholder) }
                )
                else -> AccountFilterableViewHolder.AccountPayload(item)
            }
        )
    }
}
