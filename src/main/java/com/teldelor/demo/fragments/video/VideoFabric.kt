package com.teldelor.demo.fragments.video

import androidx.fragment.app.FragmentManager
import com.teldelor.demo.R
import com.teldelor.demo.tools.db.entity.helpers.VideoFieldsInterface
import com.teldelor.demo.tools.db.entity.helpers.VideoType
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.removeFragmentByTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * In order to use this class, you must have a View with android:id="@+id/video_fragment_container",
 * otherwise the methods of this class will not run
 *
 */
object VideoFabric {
    private const val TAG_VIDEO_FRAGMENT = "VideoFabric.video.embed"

    /**
     * Show video view. If video not have correct configuration for it (or have not video) remove video fragment
     * @return true if video fragment is shown or added to fragment manager
     */
    fun showVideo(fm: FragmentManager, scope: CoroutineScope, video: VideoFieldsInterface): Boolean {
        // Converted once here and captured by the coroutine below.
        val cornerRadius = 6.dpToPx
        val tag = TAG_VIDEO_FRAGMENT
        val videoFragment = fm.findFragmentByTag(tag)

        when (video.videoType) {
            VideoType.Embed -> {
                // The same embed is already shown, so returning early keeps the fragment and its
                // playback from being recreated.
                if (videoFragment is VideoEmbedFragment && videoFragment.getEmbed() == video.videoEmbed) return true
                video.videoEmbed?.let { embedUrl ->
                    scope.launch {
                        // Dimension is read off the main thread; the transaction then runs back in
                        // the scope's own context.
                        val embedVideoDimension = withContext(Dispatchers.Default) { video.embedVideoDimension }
                        fm.removeFragmentByTag(tag) {
                            add(
                                R.id.video_fragment_container,
                                VideoEmbedFragment.instantiate(embedUrl, embedVideoDimension, cornerRadius),
                                tag
                            )
                        }
                    }

                    // True is returned before the fragment is actually added, because the add
                    // happens later in the coroutine.
                    return true
                }
            }
            VideoType.Link -> {
                if (videoFragment is VideoUrlFragment && videoFragment.videoUrlString == video.videoLink) return true
                video.videoLink?.let { videoUrl ->
                    fm.removeFragmentByTag(tag) {
                        add(
                            R.id.video_fragment_container,
                            VideoUrlFragment.instantiate(videoUrl),
                            tag
                        )
                    }

                    return true
                }
            }
            else -> {
                // Other types get no video fragment, so any fragment under the tag is dropped. A
                // null embed or link instead falls through to false.
                fm.removeFragmentByTag(tag)
            }
        }

        return  false
    }
}
