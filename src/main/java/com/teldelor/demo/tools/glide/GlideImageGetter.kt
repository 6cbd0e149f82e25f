/*
 * Implements Html.ImageGetter so that images inside HTML shown in a TextView are loaded through
 * Glide. getDrawable returns a small transparent wrapper straight away. The inner target later
 * puts the loaded drawable inside that wrapper, resizes it and re-sets the TextView's text so the
 * layout uses the new size. The TextView is reached only through a WeakReference that getDrawable
 * and the target share. If that reference has been cleared, getDrawable returns null and a
 * finished load changes nothing. Which wrapper is used depends on the API level: DrawableWrapper
 * on API 23 and above, and the hand-written ImageWrapper below that.
 */
package com.teldelor.demo.tools.glide

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper
import android.net.Uri
import android.os.Build
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.teldelor.demo.R
import java.lang.ref.WeakReference

class GlideImageGetter(
    textView: TextView,
    private val baseUrl: String?,
    private val useTextDimension: Boolean = true,
    densityAware: Boolean = true,
    private val progressDrawable: Int? = null
) : Html.ImageGetter {
    private val container: WeakReference<TextView> = WeakReference(textView)
    private val transparentDrawable: Drawable = ColorDrawable(Color.TRANSPARENT)
    
    companion object {
        private val TAG = GlideImageGetter::class.java.simpleName
        // These options are shared by every image request: results are cached on disk in all
        // forms, and requests run at high priority.
        private val RequestOption = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)
    }

    override fun getDrawable(source: String): Drawable? {
        val host = Uri.parse(source).host
        // A relative source has no host, so baseUrl is put in front of it. For example,
        // "img/a.png" becomes baseUrl + "img/a.png". If baseUrl is null, the source is used
        // unchanged.
        val newSource = if (host.isNullOrEmpty()) "${baseUrl ?: ""}$source" else source
        return container.get()?.let {
            // Html embeds this object in the text at once. Glide fills it in later, so the same
            // instance must be both the return value and the target's destination.
            val imageWrapper: Drawable =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ImageWrapperApi23(ColorDrawable(Color.TRANSPARENT).apply {
                        // The 10x10 bounds give the wrapper a non-zero size in the layout until
                        // the real image arrives.
                        bounds = Rect(0, 0, 10, 10)
                    })
                } else {
                    val dr = ColorDrawable(Color.TRANSPARENT).apply {
                        bounds = Rect(0, 0, 10, 10)
                    }
                    ImageWrapper(dr).apply {
                        // ImageWrapper keeps its own bounds, and setBitmapDrawable copies them
                        // onto the loaded content, so they must be set here as well.
                        setBounds(dr.bounds)
                    }
                }
            val target = BitmapDrawableTarget(imageWrapper)
            GlideApp.with(it.context)
                .load(newSource)
                .apply(RequestOption)
                .placeholder(progressDrawable?: R.drawable.divider16dp_transparent)
                .into(target)
            imageWrapper
        }
    }

    /**
     * Uses a custom Target, because the destination is a drawable inside text rather than a View.
     * Glide reads and stores its request through getRequest and setRequest.
     */
    inner class BitmapDrawableTarget(private val imageWrapper: Drawable): Target<Drawable> {

        private var request: Request? = null
        /**
         * The ImageWrapperApi23 branch can only match when that wrapper was created on API 23 or
         * above in getDrawable.
         */
        @SuppressLint("NewApi")
        private fun setDrawable(drawable: Drawable) {
            when (imageWrapper) {
                is ImageWrapper -> imageWrapper.setBitmapDrawable(drawable)
                is ImageWrapperApi23 -> imageWrapper.setDrawable(drawable)
            }

            val textView = container.get()
            if(textView != null) {
                var width = drawable.intrinsicWidth
                var height = drawable.intrinsicHeight
                // Scaling only ever shrinks, and keeps the aspect ratio. For example, a 200x100
                // image with a lineHeight of 50 becomes 100x50. Smaller images, or any image when
                // useTextDimension is false, keep their intrinsic size.
                if (useTextDimension) {
                    val lineHeight = textView.lineHeight
                    if (height > lineHeight) {
                        width = (width * (lineHeight.toFloat() / height)).toInt()
                        height = lineHeight
                    }
                }

                val rect = Rect(0, 0, width, height)
                when (imageWrapper) {
                    is ImageWrapper -> imageWrapper.setBounds(rect)
                    is ImageWrapperApi23 -> imageWrapper.setBounds(rect)
                }
                imageWrapper.invalidateSelf()

                // Setting the same text again makes the TextView lay out its spans again, so the
                // wrapper's new bounds take effect. invalidate alone would not change the line
                // metrics.
                val text = textView.text
                textView.text = text
                textView.invalidate()

            }
        }

        override fun onStart() {}
        override fun onStop() {}
        override fun onDestroy() {}

        /**
         * Placeholder, failure and clear events leave the wrapper alone, so a failed load keeps
         * the 10x10 transparent drawable.
         */
        override fun onLoadStarted(placeholder: Drawable?) {}
        override fun onLoadFailed(errorDrawable: Drawable?) {}
        override fun onLoadCleared(placeholder: Drawable?) {}

        override fun getRequest(): Request? = request
        override fun setRequest(request: Request?) {
            this.request = request
        }

        override fun getSize(cb: SizeReadyCallback) {
            // Asks Glide to decode at the image's original size. Resizing is done afterwards in
            // setDrawable.
            cb.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        }

        override fun removeCallback(cb: SizeReadyCallback) {
            //do nothing
        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            setDrawable(resource)
        }
    }

    private class ImageWrapperApi23(bitmap: Drawable): DrawableWrapper(bitmap)

    /**
     * Holds at most one of a BitmapDrawable or a GifDrawable and draws whichever is set. Its
     * intrinsic size is its current bounds, so the text layout sizes it by those bounds.
     */
    private class ImageWrapper(private var mDrawable: Drawable?): Drawable() {

        private var mBitMapDrawable: BitmapDrawable? = null
        private var gifDrawable: GifDrawable? = null

        override fun draw(canvas: Canvas) {
            mBitMapDrawable?.draw(canvas)
            gifDrawable?.draw(canvas)
        }

        override fun setAlpha(alpha: Int) {}
        override fun setColorFilter(colorFilter: ColorFilter?) {}
        override fun getOpacity(): Int  = PixelFormat.OPAQUE

        override fun setBounds(bounds: Rect) {
            super.setBounds(bounds)
            mBitMapDrawable?.bounds = bounds
            gifDrawable?.bounds = bounds
        }

        /**
         * Unlike the Rect overload, this form also invalidates the content so it redraws at the
         * new size.
         */
        override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
            super.setBounds(left, top, right, bottom)
            mBitMapDrawable?.bounds = bounds
            mBitMapDrawable?.invalidateSelf()
            gifDrawable?.bounds = bounds
            gifDrawable?.invalidateSelf()
        }

        override fun getIntrinsicHeight(): Int {
            return bounds.height()
        }

        override fun getIntrinsicWidth(): Int {
            return bounds.width()
        }

        /**
         * For any type other than these two, only mDrawable is cleared and the earlier content
         * stays in place.
         */
        fun setBitmapDrawable(bitmapDrawable: Drawable) {
            mDrawable = null
            when (bitmapDrawable) {
                is BitmapDrawable -> {
                    gifDrawable = null
                    mBitMapDrawable = bitmapDrawable
                    bitmapDrawable.bounds = bounds
                }
                is GifDrawable -> {
                    mBitMapDrawable = null
                    gifDrawable = bitmapDrawable
                    bitmapDrawable.bounds = bounds
                }
            }
        }

        override fun invalidateSelf() {
            super.invalidateSelf()
            mBitMapDrawable?.invalidateSelf()
            gifDrawable?.invalidateSelf()
        }
    }

}
