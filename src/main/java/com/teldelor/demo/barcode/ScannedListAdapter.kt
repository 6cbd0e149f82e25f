/*
 * Binds scanned entries to list rows, using one of two row layouts depending on whether the entry
 * has an account with a non-negative id. When the list changes, checkContentsTheSame decides
 * whether a row needs rebinding, and changePayload builds a payload that holds only the fields
 * that changed. Both date formatters are taken from an app-wide map, so every adapter instance
 * shares them. A tap on a row with an account is passed to onDetail together with the tapped view.
 * Rows without an account ignore taps.
 */
package com.teldelor.demo.barcode

import android.view.LayoutInflater
import android.view.ViewGroup
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.BadgeEmptyListItemBinding
import com.teldelor.demo.databinding.BadgeListItemBinding
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableAdapter
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import com.teldelor.demo.tools.utils.DetailAction
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder

class ScannedListAdapter(
    list: MutableList<FilterItemWrapper<ScanAccountDbModel>>?,
    private val isLeadCapture: Boolean,
    private val showPlaceholder: Boolean,
    private val onDetail: (DetailAction<ScanAccountDbModel>) -> Unit,
    callback: () -> Unit = {}
) : FilterableAdapter<ScanAccountDbModel>() {
    // Row positions in getItemViewType and in the click handler are read from itemsHolder.current,
    // so they refer to the currently shown list.
    override val itemsHolder: FilterableAdapter.ItemsHolder<ScanAccountDbModel> = FilterableAdapter.ItemsHolder(this, list, callback)

    override fun changePayload(
        oldItem: FilterItemWrapper<out ScanAccountDbModel>,
        newItem: FilterItemWrapper<out ScanAccountDbModel>
    ): FilterableViewHolder.Payload {
        // A row without an account has no title, position or company, so its payload carries only
        // the colour flag and the scan time. The time is null when it did not change.
        return if (newItem.item.account == null) {
            ScannedEmptyAccountPayload(
                oldItem.colorLastTime != newItem.colorLastTime,
                newItem.item.scan.time.takeIf { it != oldItem.item.scan.time }
            )
        } else ScannedPayload(oldItem, newItem, showPlaceholder)
    }

    override fun checkContentsTheSame(
        oldItem: FilterItemWrapper<out ScanAccountDbModel>,
        newItem: FilterItemWrapper<out ScanAccountDbModel>
    ): Boolean {
        // The displayed title is compared using the same fallback chain as ScannedPayload: title,
        // then barCode as text, then extBarcode. For example, a null title with barCode 123 counts
        // as equal to a title of "123". Account presence is compared separately, so losing the
        // account triggers a rebind even when both titles are null.
        return super.checkContentsTheSame(oldItem, newItem)
            && (oldItem.item.account != null) == (newItem.item.account != null)
            && (oldItem.item.account?.let { it.title ?: it.account?.barCode?.toString() ?: it.account?.extBarcode } ==
            newItem.item.account?.let { it.title ?: it.account?.barCode?.toString() ?: it.account?.extBarcode })
            && oldItem.item.account?.position == newItem.item.account?.position
            && oldItem.item.account?.account?.companyname == newItem.item.account?.account?.companyname
            && oldItem.item.scan.scanId == newItem.item.scan.scanId
            && oldItem.item.scan.hot == newItem.item.scan.hot
    }

    // Formatters are cached in the app-wide map under this adapter's tag
    private val formatterWithYear: DateTimeFormatter = AppDelegate.instance.formatterMap.getOrPut("$TAG.time.year") {
        // getOrPut builds the formatter only when the key is missing. The zone comes from
        // eventZoneId, so times are shown in the event's zone instead of the device's zone.
        DateTimeFormatterBuilder()
            .parseCaseInsensitive()
            .append(DateTimeFormatter.ofPattern("dd MMM, yyyy"))
            .toFormatter()
            .withZone(AppDelegate.instance.eventZoneId)
    }

    // "h" is the 1-12 clock hour of the half-day, so 12:05 in the afternoon shows as "12:05 PM".
    private val formatter: DateTimeFormatter = AppDelegate.instance.formatterMap.getOrPut("$TAG.time") {
        DateTimeFormatterBuilder()
            .parseCaseInsensitive()
            .append(DateTimeFormatter.ofPattern("dd-MMM, h:mm a"))
            .toFormatter()
            .withZone(AppDelegate.instance.eventZoneId)
    }

    // When the account or its id is null, the id falls back to -1, so the row uses the empty
    // layout. A negative id also uses the empty layout.
    override fun getItemViewType(position: Int): Int =
        if ((itemsHolder.current[position].item.account?.id ?: -1L) >= 0L) HasAccountViewType else EmptyAccountViewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterableViewHolder<ScanAccountDbModel> =
        when (viewType) {
            // The click lambda reads the item at the clicked position from the current list when
            // the tap happens, not when the row was bound.
            HasAccountViewType -> BadgeViewHolder(
                BadgeListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                isLeadCapture,
                showPlaceholder,
                formatter,
                formatterWithYear,
                { pos, view ->
                    onDetail(DetailAction.ItemDetail(
                        this@ScannedListAdapter.itemsHolder.current[pos].item,
                        view
                    ))
                },
                onFavorite
            )
            // Rows without an account get a click handler that does nothing.
            EmptyAccountViewType -> EmptyAccountBadgeViewHolder(
                BadgeEmptyListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                formatter,
                formatterWithYear,
                { _, _ -> }
            )
            else -> throw IllegalStateException("Wrong ViewType")
        }

    companion object {
        private val TAG = ScannedListAdapter::class.java.simpleName

        /**
         * These values must match what getItemViewType returns, because any other value makes
         * onCreateViewHolder throw.
         */
        private const val HasAccountViewType = 0
        private const val EmptyAccountViewType = 1
    }
}
