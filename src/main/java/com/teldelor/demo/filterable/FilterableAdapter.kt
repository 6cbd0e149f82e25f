/*
 * Base RecyclerView adapter for lists of wrapped favoritable items, kept in an ItemsHolder that
 * diffs each new list against the current one. The holder's DiffUtil callback hands identity,
 * content and payload decisions back to the adapter's open check methods, so subclasses change the
 * diff rules by overriding them. Item counts, binding, preloading and favourite toggling all read
 * itemsHolder.current. Glide preload models are produced only for Imaginable items, using the
 * request factory given at construction.
 */
package com.teldelor.demo.filterable

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface
import com.teldelor.demo.tools.db.entity.helpers.Imaginable
import com.teldelor.libraries.utils.AsyncDiffUtil

abstract class FilterableAdapter<T : FavoriteInterface>(
    private val glideRequest: (Imaginable) -> RequestBuilder<*>? = { null }
) : RecyclerView.Adapter<FilterableViewHolder<in T>>(), ListPreloader.PreloadModelProvider<Imaginable> {

    companion object {
        private val TAG = FilterableAdapter::class.java.simpleName
    }

    // The diff callback captures the adapter, so its open checks decide the diff; a null starting
    // list becomes an empty one.
    class ItemsHolder<F : FavoriteInterface>(
        adapter: FilterableAdapter<F>,
        originalList: List<FilterItemWrapper<out F>>? = null,
        callback: () -> Unit = { }
    ) : AsyncDiffUtil<FilterItemWrapper<out F>>(
        adapter, originalList ?: emptyList(),
        object : DiffUtil.ItemCallback<FilterItemWrapper<out F>>() {

            override fun areItemsTheSame(
                oldItem: FilterItemWrapper<out F>,
                newItem: FilterItemWrapper<out F>
            ): Boolean {
                return adapter.checkItemsTheSame(oldItem, newItem)
            }

            override fun areContentsTheSame(
                oldItem: FilterItemWrapper<out F>,
                newItem: FilterItemWrapper<out F>
            ): Boolean {
                return adapter.checkContentsTheSame(oldItem, newItem)
            }

            override fun getChangePayload(
                oldItem: FilterItemWrapper<out F>,
                newItem: FilterItemWrapper<out F>
            ): Any {
                return adapter.changePayload(oldItem, newItem)
            }
        },
        callback
    )

    // Subclasses create this holder with the adapter itself; every position-based method indexes
    // its current list.
    protected abstract val itemsHolder: ItemsHolder<T>

    protected open fun checkItemsTheSame(
        oldItem: FilterItemWrapper<out T>,
        newItem: FilterItemWrapper<out T>
    ): Boolean {
        // Identity needs the same runtime class, parameter and id, so two items sharing id 7 but
        // of different classes are treated as distinct rows.
        return oldItem.item::class == newItem.item::class &&
               oldItem.itemParameter == newItem.itemParameter &&
               oldItem.item.id == newItem.item.id
    }

    protected open fun checkContentsTheSame(
        oldItem: FilterItemWrapper<out T>,
        newItem: FilterItemWrapper<out T>
    ): Boolean {
        // Signatures are only compared when both wrappers are Imaginable
        return oldItem.item.isFavorite == newItem.item.isFavorite &&
               oldItem.item.progressUpdate == newItem.item.progressUpdate &&
               oldItem.colorLastTime == newItem.colorLastTime &&
               oldItem.showPlaceholder == newItem.showPlaceholder &&
               oldItem.userAccount == newItem.userAccount &&
               oldItem.enableMessage == newItem.enableMessage &&
               oldItem.enableMeeting == newItem.enableMeeting &&
               ((oldItem.item as? Imaginable)?.let { old ->
                   (newItem.item as? Imaginable)?.let { new -> old.signature == new.signature }
               } ?: true)
    }

    // Each field is null (or false) when unchanged. For example, if favourite goes from false to
    // true and progress stays the same, the first argument is true and the second is null.
    protected open fun changePayload(oldItem: FilterItemWrapper<out T>, newItem: FilterItemWrapper<out T>):
            FilterableViewHolder.Payload {
        return FilterableViewHolder.Payload(
            newItem.item.isFavorite.takeIf { it != oldItem.item.isFavorite },
            newItem.item.progressUpdate.takeIf { it != oldItem.item.progressUpdate },
            oldItem.colorLastTime != newItem.colorLastTime,
            (newItem.userAccount != null).takeIf { oldItem.userAccount != newItem.userAccount },
            newItem.enableMessage.takeIf { it != oldItem.enableMessage },
            newItem.enableMeeting.takeIf { it != oldItem.enableMeeting },
            (newItem.item as? Imaginable)?.let { ImageInfoHelper(it, newItem.showPlaceholder) }?.takeIf {
                // Image info is sent only when the new item is Imaginable and either the
                // placeholder flag or the signature changed.
                newItem.showPlaceholder != oldItem.showPlaceholder ||
                (newItem.item as? Imaginable)?.signature != (oldItem.item as? Imaginable)?.signature
            }
        )
    }

    // Flips the stored favourite state through the update repository. The position must be a valid
    // index into the current list.
    protected open val onFavorite: (Int) -> Unit = { position ->
        (itemsHolder.current[position].item as FavoriteInterface).also {
            it.changeFavorite(!it.isFavorite, AppDelegate.instance.updateRepository)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(
        list: List<FilterItemWrapper<out T>>,
        forceUpdate: Boolean = false,
        callback: () -> Unit = { }
    ) {
        // A forced update replaces the list outright, redraws everything and runs the callback at
        // once. The other branch goes through the holder's diff update.
        if (forceUpdate) {
            itemsHolder.updateAll(list)
            notifyDataSetChanged()
            callback()
        } else {
            itemsHolder.update(list)
        }
    }

    override fun getItemCount(): Int {
        return itemsHolder.current.size
    }

    override fun getPreloadItems(position: Int): List<Imaginable> {
        // Returns a one-element list for Imaginable items and an empty list otherwise, so
        // non-image rows preload nothing.
        return (itemsHolder.current[position].item as? Imaginable)?.let { listOf(it) } ?: arrayListOf()
    }

    override fun getPreloadRequestBuilder(item: Imaginable): RequestBuilder<*>? {
        return glideRequest(item)
    }

    override fun onBindViewHolder(holder: FilterableViewHolder<in T>, position: Int) {
        val item = itemsHolder.current[position]
        holder.bind(item.item)
        // After the full bind, a payload is built from the whole wrapper so the holder applies its
        // state through the same path used by partial updates.
        holder.handlePayload(FilterableViewHolder.Payload(item))
    }

    override fun onBindViewHolder(
        holder: FilterableViewHolder<in T>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A holder with no adapter position gets no bind at all.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        // Empty payloads mean a full rebind; otherwise only the listed changes are applied.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            holder.update(payloads)
        }
    }
}
