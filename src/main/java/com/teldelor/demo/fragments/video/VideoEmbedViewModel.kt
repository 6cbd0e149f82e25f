/*
 * Holds the embed snippet, its size and corner radius for the video fragment, and builds the HTML
 * page that the WebView loads. The Factory reads these values from the fragment's argument bundle
 * and fills defaults for missing entries. The fragment writes and reads lastCookies, so cookies
 * survive a rebuilt view.
 */
package com.teldelor.demo.fragments.video

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.teldelor.demo.fragments.video.VideoEmbedFragment.Companion.EMBED_HEIGHT
import com.teldelor.demo.fragments.video.VideoEmbedFragment.Companion.EMBED_RADIUS
import com.teldelor.demo.fragments.video.VideoEmbedFragment.Companion.EMBED_STRING
import com.teldelor.demo.fragments.video.VideoEmbedFragment.Companion.EMBED_WIDTH
import com.teldelor.libraries.utils.extension.getIntOptional

class VideoEmbedViewModel(
    val embed: String,
    val width: Int,
    val height: Int,
    radius: Int
): ViewModel() {
    var lastCookies: String? = null
    /**
     * Wraps the snippet in a container div whose corners are rounded by radius pixels, with any
     * iframe inside stretched to fill it; a radius of 12 gives border-radius:12px.
     */
    val embedHTML = "<html><head><style>html, body{padding:0;margin:0;}body {}.video-container{position:relative;padding:0;;margin-bottom:15px;height:100%;overflow:hidden;border-radius:${radius}px;}.video-container iframe{position:absolute;top:0;left:0;width:100%;height:100%;}</style></head><body><div class=\"video-container\">${embed}</div></body></html>"
    class Factory(private var arguments: Bundle?): ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val embed = arguments?.getString(EMBED_STRING) ?: ""
            val width = arguments?.getIntOptional(EMBED_WIDTH) ?: 1280
            val height = arguments?.getIntOptional(EMBED_HEIGHT) ?: 720
            val radius = arguments?.getIntOptional(EMBED_RADIUS) ?: 0
            // After the first create the bundle is dropped, so a later call on the same Factory
            // gets the defaults: 1280 by 720 and radius 0.
            arguments = null // Clear all the arguments leaving only ViewModel to use it
            // Only VideoEmbedViewModel or one of its supertypes passes this check; any other class
            // throws.
            return if (modelClass.isAssignableFrom(VideoEmbedViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                VideoEmbedViewModel(embed, width, height, radius) as T
            } else {
                throw IllegalArgumentException("ViewModel Not Found")
            }
        }
    }
}
