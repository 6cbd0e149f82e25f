/*
 * Loads images into this view through Glide from a server image endpoint and shows a generated
 * placeholder while each request runs. The model-based setImageSource overloads all delegate to
 * the String? overload. That overload turns dp sizes into pixels and builds a query URL, then
 * hands it to showImageForUrl, which sets up the cache policy, circle crop, placeholder, signature
 * and result callback. The rounded flag and placeholderInitials are state kept between calls, and
 * they only affect loads started after they are set. Runnables posted while the view is detached
 * are held back and posted once it attaches.
 */
package com.teldelor.demo.ui.views

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.util.Log
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import com.amulyakhare.textdrawable.TextDrawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.helpers.Imaginable
import com.teldelor.demo.tools.glide.GlideApp
import com.teldelor.libraries.utils.extension.dpToPx

open class CacheableExternalImage : AppCompatImageView {
    /**
     * Prefix that ends in "?" so that query parameters can be appended directly. It is empty in
     * edit mode, and when no event apiUrl exists it reduces to "/app/image/?".
     */
    private val externalUrl: String

    enum class PlaceholderType {
        CIRCLE_PERSON,
        SQUARE_OBJECT
    }

    /**
     * When true, showImageForUrl adds a circle crop. It comes from the ceib_rounded attribute or
     * from setRounded.
     */
    private var rounded: Boolean = false
    /**
     * Written by the noPhotoResId setter, then replaced by showImageForUrl whenever a load asks
     * for a placeholder.
     */
    private var placeHolderDrawable: Drawable? = null

    var noPhotoResId: Int = 0
        set(value) {
            // Zero means no resource. A lookup that throws also leaves the drawable null instead
            // of failing the setter.
            placeHolderDrawable = value.takeIf { it != 0 }?.let {
                try {
                    ContextCompat.getDrawable(context, it)
                } catch (e: Exception) {
                    null
                }
            }
            field = value
        }


    /**
     * A non-null value makes showImageForUrl draw a round initials placeholder. Null falls back to
     * the layered object placeholder.
     */
    var placeholderInitials: String? = null

    constructor(context: Context) : super(context) {
        // Edit mode (layout preview) never touches AppDelegate.
        externalUrl = if (isInEditMode) {
            ""
        } else {
            "${AppDelegate.instance.event?.apiUrl ?: ""}/app/image/?"
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Only ceib_rounded is read, and the typed array is recycled right after.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CacheableExternalImage)
        rounded =
            typedArray.getBoolean(R.styleable.CacheableExternalImage_ceib_rounded, false)


        typedArray.recycle()


        if (isInEditMode) {
            externalUrl = ""
            setImageDrawable(placeHolderDrawable)
        } else {
            externalUrl = "${AppDelegate.instance.event?.apiUrl ?: ""}/app/image/?"
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CacheableExternalImage)
        rounded =
            typedArray.getBoolean(R.styleable.CacheableExternalImage_ceib_rounded, false)
        typedArray.recycle()

        if (isInEditMode) {
            externalUrl = ""
            setImageDrawable(placeHolderDrawable)
        } else {
            externalUrl = "${AppDelegate.instance.event?.apiUrl ?: ""}/app/image/?"
        }
    }

    private fun createPlaceholderByName(initials: String): TextDrawable {

        // Keeps the RGB of color1 and forces alpha to 0x33 (51 of 255). For example, 0xFF3366CC
        // becomes argb(0x33, 0x33, 0x66, 0xCC).
        val colorFill = ColorManager.color1.let {
            Color.argb(
                0x33,
                it.shr(16).and(0xFF),
                it.shr(8).and(0xFF),
                it.and(0xFF)
            )
        }
        return TextDrawable.builder()
            .beginConfig()
            .textColor(0xFFFFFFFF.toInt())
            .useFont(Typeface.DEFAULT)
            .fontSize(62)
            .bold()
            .toUpperCase()
            .endConfig()
            .buildRound(initials, colorFill)
    }

    private fun createPlaceholderForObject(): Drawable {
        // Alphas 25 and 100 out of 255 give a faint back layer and a stronger top icon in the same
        // hue.
        val colorBackFill = ColorUtils.setAlphaComponent(ColorManager.color1, 25)
        val colorTopFill = ColorUtils.setAlphaComponent(ColorManager.color1, 100)
        val backgroundDrawable =
            ResourcesCompat.getDrawable(resources, R.drawable.placeholder_back_layer, context.theme)!!
        DrawableCompat.setTint(backgroundDrawable, colorBackFill)
        val topDrawable =
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_placeholder_top_layer,
                context.theme
            )!!
        DrawableCompat.setTint(topDrawable, colorTopFill)
        // Array order is draw order, so the top drawable paints over the background.
        return LayerDrawable(arrayOf(backgroundDrawable, topDrawable))
    }


    /**
     * A bare Glide load with a resource placeholder. It applies no signature, size override,
     * rounding, listener or cache restriction.
     */
    fun setImageUrl(url: String?, placeholderId: Int) {
        if (isInEditMode) return
        // Clearing cancels any earlier request on this view, so a late result cannot overwrite the
        // new image.
        GlideApp.with(context).clear(this)
        GlideApp.with(context)
            .load(url)
            .dontAnimate()
            .placeholder(placeholderId)
            .into(this)
    }

    /**
     * Only stores state, which takes effect on the next showImageForUrl. The default "" is
     * non-null, so the initials placeholder is chosen, with empty text.
     */
    fun setRounded(rounded: Boolean, placeholderInitials: String? = "") {
        this.rounded = rounded
        this.placeholderInitials = placeholderInitials
    }

    private var attached = false
    /**
     * Filled by post while detached and drained in onAttachedToWindow.
     */
    private val postQueue = ArrayList<Runnable>()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
        // Each runnable is removed as it is posted, so the queue ends empty and nothing is posted
        // twice.
        val it = postQueue.iterator()
        while (it.hasNext()) {
            super.post(it.next())
            it.remove()
        }
    }

    override fun onDetachedFromWindow() {
        // The flag is cleared before super, so any post made during detach handling is queued.
        attached = false
        super.onDetachedFromWindow()
    }

    // Runnables posted while detached are queued and posted on attach
    override fun post(action: Runnable): Boolean {
        // ArrayList.add returns true, so a queued action reports success just like a successful
        // post.
        return if (attached) super.post(action) else postQueue.add(action)
    }

    fun setImageSource(
        model: String,
        modelId: Long,
        showPlaceholder: Boolean,
        isCircle: Boolean,
        loadOnlyFromCache: Boolean = false,
        onLoadingFinished: (drawable: Drawable?) -> Unit = {}
    ) {
        // Passes width and height 0. The String? overload then widens the request to 200dp.
        setImageSource(
            model,
            modelId,
            showPlaceholder,
            0,
            0,
            isCircle,
            null,
            loadOnlyFromCache = loadOnlyFromCache,
            onLoadingFinished = onLoadingFinished
        )
    }

    fun <T : Imaginable> setImageSource(
        model: T?,
        showPlaceholder: Boolean,
        loadOnlyFromCache: Boolean = false,
        onLoadingFinished: (drawable: Drawable?) -> Unit = {}
    ) {
        // Initials are set before loading so the placeholder can use them. A null model clears
        // them and requests "visitor" with id 0 at the default size.
        this.placeholderInitials = model?.initials
        model?.let {
            setImageSource(
                it.imageSourceType,
                it.idForImage,
                showPlaceholder,
                200,
                0,
                false,
                it.signature,
                loadOnlyFromCache = loadOnlyFromCache,
                onLoadingFinished = onLoadingFinished
            )
        } ?: setImageSource("visitor", 0, showPlaceholder)
    }

    fun setImageSource(
        model: AccountEntity,
        showPlaceholder: Boolean,
        onLoadingFinished: (drawable: Drawable?) -> Unit = {}
    ) {
        // Accounts always use the "visitor" model at 200dp wide, with the account's signature.
        setImageSource(
            "visitor",
            model.id,
            showPlaceholder,
            200,
            0,
            false,
            model.signature,
            loadOnlyFromCache = false,
            onLoadingFinished = onLoadingFinished
        )
    }

    fun setImageSource(
        model: String?,
        modelId: Long,
        showPlaceholder: Boolean,
        width: Int = 200,
        height: Int = 0,
        isCircle: Boolean = false,
        signature: String? = null,
        loadOnlyFromCache: Boolean = false,
        onLoadingFinished: (drawable: Drawable?) -> Unit = {}
    ) {
        if (isInEditMode) return
        // Returns without loading when the context's activity is finishing or destroyed.
        if (!isValidContextForGlide(context)) return

        // Only logs. The request still goes ahead with the unequal sizes.
        if (isCircle && height != width) {
            Log.e(TAG, "Requesting circle image with not equal width and height" +
                    "${width}x${height}")
        }

        // A circle request with width 0 becomes 200dp wide. A non-circle request with both sizes 0
        // also becomes 200dp wide, keeping height 0.
        var widthPx = width.dpToPx
        if (isCircle && (widthPx == 0)) {
            widthPx = 200.dpToPx
        }
        val heightPx = height.dpToPx

        if (widthPx == 0 && heightPx == 0) {
            widthPx = 200.dpToPx
        }

        // For example, model visitor, id 42, not circle gives
        // "...model=visitor&id=42&size=<widthPx>x<heightPx>&circle=0".
        val requestUrl =
            "${externalUrl}model=${model}&id=${modelId}&size=${widthPx}x${heightPx}&circle=${if (isCircle) 1 else 0}"
        showImageForUrl(requestUrl, showPlaceholder, signature, loadOnlyFromCache, onLoadingFinished)
    }

    @SuppressLint("CheckResult")
    fun showImageForUrl(
        requestUrl: String?,
        showPlaceholder: Boolean = true,
        signature: String? = null,
        loadOnlyFromCache: Boolean = false,
        onLoadingFinished: (drawable: Drawable?) -> Unit = {}
    ) {
        // Cancels the previous request on this view before starting another.
        GlideApp.with(context).clear(this)
        val listener = object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                onLoadingFinished.invoke(null)
                // Returning false lets Glide go on with its normal failure handling on the view
                // after the callback runs.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                onLoadingFinished.invoke(resource)
                // Returning false lets Glide set the resource on the view itself after the
                // callback gets it.
                return false
            }
        }

        val options = RequestOptions().apply {
            // When true, an image that is not already cached fails instead of being fetched, so
            // the callback receives null.
            onlyRetrieveFromCache(loadOnlyFromCache)
            dontAnimate()
            if (rounded) {
                this.circleCrop()
            }
            if (showPlaceholder) {
                // A fresh placeholder is built on each call and stored, replacing any drawable
                // chosen through noPhotoResId.
                placeHolderDrawable = this@CacheableExternalImage.placeholderInitials
                    ?.let { createPlaceholderByName(it) }
                    ?: run { createPlaceholderForObject() }
                placeholder(placeHolderDrawable)
            }
        }


        GlideApp.with(context)
            .load(requestUrl)
            .apply(options)
            .signature(ObjectKey(signature ?: ""))
            .listener(listener)
            .override(overrideSize)
            .into(this)
    }

    companion object {
        private const val TAG = "CacheableExternalImage"

        /**
         * Lazy, so it is computed once on first use and shared by all instances.
         */
        private val overrideSize by lazy { 100.dpToPx }

        /**
         * Unwraps ContextWrapper layers recursively until it finds an Activity or reaches a
         * context that is not a wrapper.
         */
        private fun getActivity(context: Context?): Activity? {
            if (context == null) return null
            if (context is Activity) return context
            else if (context is ContextWrapper) return getActivity(context.baseContext)
            return null
        }

        /**
         * Glide rejects requests for a finishing or destroyed activity. The context is unwrapped to
         * its activity if it has one; a context without an activity counts as valid.
         */
        fun isValidContextForGlide(context: Context?): Boolean {
            if (context == null) return false
            val activity = getActivity(context)
            return if (activity != null) {
                !activity.isFinishing && !activity.isDestroyed
            } else true
        }
    }
}
