/*
 * Glide listener that updates the session logo view from load results. Each change is posted to
 * the view so it runs on the view's thread, not on the callback's thread.
 */
package com.teldelor.demo.session

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.teldelor.demo.databinding.ActivitySessionProfileBinding
import com.teldelor.libraries.utils.extension.setHidden
import com.bumptech.glide.load.DataSource

class SessionProfileLogoListener(
    private val binding: ActivitySessionProfileBinding
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        binding.sessionLogoImage.post {
            binding.sessionLogoImage.setHidden(true)
        }
        // Returning false lets Glide go on with its own failure handling on the target after the
        // view is hidden.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        binding.sessionLogoImage.post {
            binding.sessionLogoImage.setHidden(resource == null)
            binding.sessionLogoImage.setImageDrawable(resource)
        }
        // Returning true tells Glide this listener has handled the resource, so Glide does not set
        // it on the target. The drawable is applied by hand above, and a null resource hides the
        // view.
        return true
    }
}
