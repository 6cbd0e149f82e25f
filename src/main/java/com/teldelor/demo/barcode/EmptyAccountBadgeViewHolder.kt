/*
 * Shows a scan record that has no account details, filling only its formatted scan time. bind
 * sends a ScannedEmptyAccountPayload through handlePayload, which uses formatterWithYear only when
 * the scan year differs from the current year. The favorite callback passed to the base class
 * ignores its argument and does nothing.
 */
package com.teldelor.demo.barcode

import android.view.View
import com.teldelor.demo.databinding.BadgeEmptyListItemBinding
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class EmptyAccountBadgeViewHolder(
        private val binding: BadgeEmptyListItemBinding,
        private val formatter: DateTimeFormatter,
        private val formatterWithYear: DateTimeFormatter,
        onDetail: (Int, List<View>?) -> Any) : FilterableViewHolder<ScanAccountDbModel>(
        binding.root,
        onDetail, { _ -> }) {
    companion object {
        private val TAG = BadgeViewHolder::class.java.simpleName
    }

    override val clickableView: View = binding.container

    // Only a ScannedEmptyAccountPayload with a non-null time changes the text; otherwise the
    // previous time stays.
    override fun handlePayload(payload: FilterableViewHolder.Payload) {
        super.handlePayload(payload)
        if (payload is ScannedEmptyAccountPayload) {
            payload.time?.let {
                binding.badgeTime.text = if (ZonedDateTime.now().year == it.year)
                    formatter.format(it) else formatterWithYear.format(it)
            }
        }
    }

    // title and position are colored here, but no payload from this holder fills their text.
    override fun updateColors() {
        super.updateColors()
        with(binding) {
            title.setTextColor(ColorManager.color4)
            position.setTextColor(ColorManager.color5)
            badgeTime.setTextColor(ColorManager.color4)
        }
    }

    override fun bind(item: ScanAccountDbModel) {
        super.bind(item)
        // progress is true on every bind, while BadgeViewHolder derives it from a missing scanId.
        handlePayload(ScannedEmptyAccountPayload(
                progress = true, time = item.scan.time
        ))
    }

    override fun onDetailAction(value: Any) {/*empty*/}
}
