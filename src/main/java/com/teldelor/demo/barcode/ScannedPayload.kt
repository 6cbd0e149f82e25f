/*
 * Carries only the fields that changed between two versions of a scanned row, so the row can
 * update those parts without a full rebind. The secondary constructor works out the differences,
 * and a null field means that part is unchanged. Rows with an account use this payload, built in
 * ScannedListAdapter.changePayload.
 */
package com.teldelor.demo.barcode

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.filterable.ImageInfoHelper
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import java.time.ZonedDateTime

class ScannedPayload(
    isJustColorLastTime: Boolean,
    val title: String?,
    val position: String?,
    val company: String?,
    val progress: Boolean?,
    val hot: Int?,
    val time: ZonedDateTime?,
    helper: ImageInfoHelper?
) : FilterableViewHolder.Payload(
    null,
    null,
    isJustColorLastTime,
    null,
    imageInfo = helper
) {
    // Each value is passed only when it differs from the old item, otherwise null
    constructor(
        oldItem: FilterItemWrapper<out ScanAccountDbModel>,
        newItem: FilterItemWrapper<out ScanAccountDbModel>,
        showPlaceholder: Boolean
    ) : this(
        oldItem.colorLastTime != newItem.colorLastTime,
        oldItem.item.account?.let {
            // This fallback chain must stay the same as in checkContentsTheSame, or a difference
            // seen there will not show up in this payload.
            it.title ?: it.account?.barCode?.toString()
            ?: it.account?.extBarcode
        }.let { title ->
            newItem.item.account?.let {
                it.title ?: it.account?.barCode?.toString() ?: it.account?.extBarcode
            }.takeIf { it != title }
        },
        newItem.item.account?.position.orEmpty().takeIf {
            it != oldItem.item.account?.position
        },
        newItem.item.account?.account?.companyname.orEmpty().takeIf {
            it != oldItem.item.account?.account?.companyname
        },
        if (oldItem.item.scan.scanId != newItem.item.scan.scanId) newItem.item.scan.scanId == null else null,
        newItem.item.scan.hot.takeIf { it != oldItem.item.scan.hot },
        newItem.item.scan.time.takeIf { it != oldItem.item.scan.time },
        newItem.takeIf { oldItem.item.signature != newItem.item.signature }?.let {
            ImageInfoHelper(it.item, showPlaceholder)
        }
    )
}
