/*
 * Draws one on-demand session row: the title, an "available to" end date, a category colour strip
 * and a logo loaded with Glide. For a SessionDbModel, bind builds a full OnDemandPayload and sends
 * it through handlePayload, the same path the adapter's partial payloads take. Logo loads are
 * submitted to a FutureTarget kept in logoTarget. Their callbacks post to the view and act only
 * while their target is still the current one, so a recycled row ignores results from an earlier
 * bind.
 */
package com.teldelor.demo.session.list.viewadapter

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.SessionOndemandItemBinding
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.tools.glide.GlideApp
import com.teldelor.libraries.utils.extension.bold
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.setHidden
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

class OnDemandListViewHolder(
    private val binding: SessionOndemandItemBinding,
    onDetail: (Int, List<View>?) -> Any
) : FilterableViewHolder<SessionSealed>(binding.root, onDetail, {}) {

    private val externalUrl: String
    private val formatter: DateTimeFormatter
    private val timePrefix: String
    override val clickableView: View
    // Future for the logo load from the latest bind; listener callbacks compare their target
    // against it by identity.
    private var logoTarget: FutureTarget<Drawable>? = null

    init {
        externalUrl = (AppDelegate.instance.event?.apiUrl ?: "") + "/app/image/?"
            // Looks up the formatter under TAG in the app-wide formatterMap; the first holder
            // creates the long localized date formatter and stores it, and later holders reuse it.
            formatter = AppDelegate.instance.formatterMap.let { map ->
                (map[TAG] ?: DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).apply {
                    map[TAG] = this
                })
            }
        clickableView = binding.content
        timePrefix = itemView.context.getString(R.string.available_to)
    }

    override fun handlePayload(payload: Payload) {
        super.handlePayload(payload)
        (payload as? OnDemandPayload)?.let { p ->
            p.title?.let {
                binding.title.setHtml(it)
            }
            p.end?.let {
                // TextUtils.concat keeps the spans of the bold() result, so only the date part is
                // styled after the prefix and a space.
                binding.timeText.text = TextUtils.concat(timePrefix, " ", it.format(formatter).bold())
            }
            p.colorCategory?.let {
                binding.category.setBackgroundColor(it)
            }
        }
    }

    override fun updateColors() {
        super.updateColors()
        binding.title.setTextColor(ColorManager.color4)
    }

    override fun bind(item: SessionSealed) {
        if (item is SessionDbModel) {
            binding.logoImageContainer.setHidden(true)
            // The width is 200 dp converted to pixels, and the height is 0.
            val logoUrl = "${externalUrl}model=event&id=${item.session.id}&size=${200.dpToPx}x0&circle=0"
            // Clears any earlier request on this recycled view, and the earlier submitted target
            // that clearing the view does not cancel, so a stale logo cannot arrive later.
            val requests = GlideApp.with(binding.root.context)
            requests.clear(binding.logoImage)
            binding.logoImage.setImageDrawable(null)
            logoTarget?.let { old -> requests.clear(old) }
            // The ObjectKey of the session signature is part of the cache key, so a changed
            // signature loads a new logo instead of the cached one.
            logoTarget = requests
                .load(logoUrl)
                .apply(requestOptions)
                .signature(ObjectKey(item.session.signature))
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Posting keeps the view work on the view's thread whatever thread Glide
                        // calls back on; a failure from a stale target is ignored.
                        binding.logoImageContainer.post {
                            if (target === logoTarget) binding.logoImageContainer.setHidden(true)
                        }
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.logoImageContainer.post {
                            if (target === logoTarget) {
                                // A null resource keeps the container hidden.
                                binding.logoImageContainer.setHidden(resource == null)
                                binding.logoImage.setImageDrawable(resource)
                            }
                        }
                        // Returning true tells Glide the listener handled the result, so the
                        // submitted target does not also consume it; failure returns false.
                        return true
                    }
                })
                .submit()
            // withColors is true, so every bind refreshes colours along with title, date and
            // category.
            handlePayload(OnDemandPayload(item.session.title, item.session.end, item.category?.colorParsed, true))
        }
    }

    override fun onDetailAction(value: Any) {}

    // Passes only withColors to the base Payload, with nulls for its other three arguments;
    // changePayload sets it from a colorLastTime change.
    class OnDemandPayload(val title: String?, val end: ZonedDateTime?, val colorCategory: Int?, withColors: Boolean)
        : Payload(null, null, withColors, null)

    companion object {
        private val TAG = OnDemandListViewHolder::class.java.simpleName

        /**
         * Shared by all holders; the null placeholder leaves the cleared image empty while
         * loading, and onlyRetrieveFromCache(false) lets a load go beyond the cache.
         */
        private val requestOptions = RequestOptions.placeholderOf(null as Drawable?)
            .dontTransform()
            .onlyRetrieveFromCache(false)
            .dontAnimate()
            .fitCenter()
    }
}
