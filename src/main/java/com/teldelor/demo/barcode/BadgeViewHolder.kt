/*
 * Shows one scanned badge record as a list row. bind takes the title, position, company, progress
 * flag, hot level and scan time from the record and sends them through handlePayload as a
 * ScannedPayload, so full binds and partial updates share one rendering path. handlePayload
 * changes only the views whose payload field is non-null. updateColors sets the text colors from
 * ColorManager. The showStars flag controls star visibility both at construction and on every hot
 * update.
 */
package com.teldelor.demo.barcode

import android.view.View
import com.teldelor.demo.databinding.BadgeListItemBinding
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.filterable.ImageInfoHelper
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.ui.views.CacheableExternalImage
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * formatter is used for scan times in the current year and formatterWithYear for any other year;
 * showPlaceholder is passed to ImageInfoHelper on every bind.
 */
class BadgeViewHolder(
        private val binding: BadgeListItemBinding,
        private val showStars: Boolean,
        private val showPlaceholder: Boolean,
        private val formatter: DateTimeFormatter,
        private val formatterWithYear: DateTimeFormatter,
        onDetail: (Int, List<View>?) -> Any,
        onFavorite: (Int) -> Unit)
    : FilterableViewHolder<ScanAccountDbModel>(binding.root, onDetail, onFavorite) {
    companion object {
        private val TAG = BadgeViewHolder::class.java.simpleName
    }

    override val clickableView: View = binding.container
    /**
     * Unlike the two views beside it, imageView is a getter that reads binding.personLogo on each
     * access.
     */
    override val imageView: CacheableExternalImage get() = binding.personLogo
    override val imageViewContainer: View = binding.imageWrap
    /**
     * Sets the initial star visibility from showStars alone; a later hot value of zero or less can
     * still hide the stars.
     */
    init {
        binding.starContainer.visibility = if (showStars) View.VISIBLE else View.GONE
    }

    /**
     * Calls super first, then applies each non-null ScannedPayload field, so a partial payload
     * leaves every other view as it was.
     */
    override fun handlePayload(payload: FilterableViewHolder.Payload) {
        super.handlePayload(payload)
        if (payload is ScannedPayload) {
            payload.title?.let {
                binding.title.setHtml(it)
            }

            payload.position?.let {
                binding.position.setHtml(it)
            }

            payload.company?.let {
                binding.company.setHtml(it)
            }

            // Hot level maps to lit stars, so 3 activates star01 to star03. Zero or less hides the
            // container, and it stays hidden when showStars is false.
            payload.hot?.let {
                // The value is converted with toInt() before the comparisons; for example, 2
                // activates star01 and star02 and turns the other three off.
                with (it.toInt()) {
                    binding.starContainer.visibility = if (showStars && this > 0) View.VISIBLE else View.GONE
                    binding.star01.isActivated = this > 0
                    binding.star02.isActivated = this > 1
                    binding.star03.isActivated = this > 2
                    binding.star04.isActivated = this > 3
                    binding.star05.isActivated = this > 4
                }
            }
            // bind sets this flag when the scan has no scanId yet.
            payload.progress?.let {
                binding.progress.visibility = if (it) View.VISIBLE else View.GONE
            }
            // Only the years are compared, with the current year taken from the system clock: a
            // time in this year uses formatter, and a past or future year uses formatterWithYear.
            payload.time?.let {
                binding.badgeTime.text = if (ZonedDateTime.now().year == it.year)
                    formatter.format(it) else formatterWithYear.format(it)
            }
        }
    }

    override fun updateColors() {
        super.updateColors()
        with(binding) {
            title.setTextColor(ColorManager.color4)
            position.setTextColor(ColorManager.color5)
            company.setTextColor(ColorManager.color5)
            badgeTime.setTextColor(ColorManager.color4)
        }
    }

    override fun bind(item: ScanAccountDbModel) {
        super.bind(item)

        // The title falls back from the account title to the barCode string, then to extBarcode,
        // then to an empty string, so it is never null.
        val title = (item.account?.title
                ?: item.account?.account?.barCode?.toString()
                ?: item.account?.account?.extBarcode ?: "")
        val position = item.account?.position ?: ""
        val company = item.account?.company ?: ""
        val progress = item.scan.scanId == null
        val hot = item.scan.hot
        val time = item.scan.time

        // title, position, company and progress are never null here, so every bind rewrites those
        // views and clears text left over from a previously bound record.
        handlePayload(ScannedPayload(
                true, title, position, company,
                progress, hot, time,
                ImageInfoHelper(item, showPlaceholder)
        ))
    }

    override fun onDetailAction(value: Any) {/*empty*/}
}
