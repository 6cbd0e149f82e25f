/*
 * Plays one web video in a VideoView with a play/pause button and keeps its position and play
 * state when the fragment is recreated. The address comes from the arguments bundle and becomes a
 * Uri only if URLUtil accepts it. onStart attaches it to the VideoView and onStop stops playback.
 * onPause records the position, onSaveInstanceState stores it with the play flag, and onCreateView
 * reads both back. When the player is prepared, onPrepared sizes the view to the video's aspect
 * ratio, enables the button and seeks to the saved position, resuming only if the video was
 * playing.
 */
package com.teldelor.demo.fragments.video

import android.content.res.Configuration
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.teldelor.demo.R
import com.teldelor.demo.databinding.VideoFragmentBinding
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.invisible
import com.teldelor.libraries.utils.extension.screenHeight
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible
import java.util.Locale

class VideoUrlFragment : Fragment(), MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {
    private lateinit var binding: VideoFragmentBinding
    private var currentPosition = 0
    private var isPlay = false

    /**
     * Stays null when the arguments lack the key or the string fails URLUtil.isValidUrl.
     */
    private val videoUri: Uri? by lazy {
        arguments?.getString(VIDEO_URL)?.let { videoUrl ->
            getMedia(videoUrl)
        }
    }

    /**
     * VideoFabric compares this with the requested link to avoid re-adding the same video. It is
     * built from the parsed Uri, so it is null when the address was rejected.
     */
    val videoUrlString: String? by lazy { videoUri?.toString() }

    private fun getMedia(mediaName: String): Uri? {
        return if (URLUtil.isValidUrl(mediaName)) {
            mediaName.toUri()
        } else null
    }

    /**
     * Runs on every onStart, so the source is attached again after each onStop. The buffering text
     * stays visible until onPrepared or onError hides it.
     */
    private fun initializePlayer() {
        binding.bufferingText.visible()

        binding.videoView.setVideoURI(videoUri)
        binding.videoView.setOnPreparedListener(this)
        binding.videoView.setOnErrorListener(this)
    }

    private fun playButtonStatus(isPlay: Boolean) {
        binding.playButton.setImageResource(if (isPlay) {
            android.R.drawable.ic_media_pause
        } else R.drawable.ic_play)
    }

    private fun releasePlayer() {
        binding.videoView.stopPlayback()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VideoFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        // The restored values take effect only in onPrepared, which seeks to currentPosition when
        // it is above zero.
        if (savedInstanceState != null) {
            currentPosition = savedInstanceState.getInt(PLAYBACK_TIME)
            isPlay = savedInstanceState.getBoolean(PLAYBACK_PLAY)
        }
        // In landscape the container height is the screen height minus 56 dp in pixels. It falls
        // back to wrap-content when the fragment has no activity.
        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        binding.videoChildContainer.apply {
            // The cast requires the container's layout params to be FrameLayout params; any other
            // type throws ClassCastException here.
            layoutParams = (layoutParams as FrameLayout.LayoutParams).also {
                it.height = if (isLandscape) {
                    activity?.screenHeight?.minus(56.dpToPx) ?: FrameLayout.LayoutParams.WRAP_CONTENT
                } else {
                    FrameLayout.LayoutParams.WRAP_CONTENT
                }
            }
        }

        binding.videoChildView.apply {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).also {
                // Match-constraint, so the width comes from the height and the ratio
                // set in onPrepared.
                it.width = if (isLandscape) {
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                } else {
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                }
            }
        }
        binding.videoChildView.clipToOutline = true

        binding.playButton.setOnSingleClickListener {
            // The flag is taken from the VideoView's actual state rather than toggled, so the icon
            // matches real playback.
            isPlay = if (binding.videoView.isPlaying) {
                binding.videoView.pause()
                false
            } else {
                binding.videoView.start()
                true
            }
            playButtonStatus(isPlay)
        }

        return binding.root
    }

    override fun onPause() {
        super.onPause()

        // onPause runs before onStop calls releasePlayer, so the position is captured while the
        // player still holds it. On API N and above the video is not paused here and runs until
        // onStop.
        currentPosition = binding.videoView.currentPosition
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            binding.videoView.pause()
        }
    }

    override fun onPrepared(player: MediaPlayer?) {
        binding.bufferingText.invisible()
        binding.progressBar.gone()

        player?.let { p ->
            binding.videoChildView.apply {
                // For example, 1920x1080 gives 1.777778, written as "1.777778:1". Locale.US keeps
                // a dot as the decimal separator, which the ratio string needs.
                val videoProportion = p.videoWidth.toFloat() / p.videoHeight.toFloat()
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).also {
                    it.dimensionRatio = String.format(Locale.US, "%.6f:1", videoProportion)
                }

                requestLayout()
            }
        }

        binding.playButton.isEnabled = true

        // A positive position means a resumed session, so the video returns to where it was and
        // restarts only if it had been playing.
        if (currentPosition > 0) {
            binding.videoView.seekTo(currentPosition)
            if (isPlay) {
                binding.videoView.start()
            }
            playButtonStatus(isPlay)
        } else {
            // A fresh start seeks to 1 ms without starting, so the video waits for the play
            // button.
            binding.videoView.seekTo(1)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(PLAYBACK_TIME, currentPosition)
        outState.putBoolean(PLAYBACK_PLAY, isPlay)
    }

    override fun onStart() {
        super.onStart()
        initializePlayer()
    }

    override fun onStop() {
        releasePlayer()
        super.onStop()
    }

    override fun onError(mediaPlayer: MediaPlayer?, what: Int, extra: Int): Boolean {
        binding.bufferingText.invisible()
        binding.progressBar.gone()
        // False leaves the error unhandled, so VideoView shows its error dialog and reports
        // completion.
        return false
    }

    companion object {
        private val TAG = VideoUrlFragment::class.java.simpleName

        private const val PLAYBACK_TIME = "play_time"
        private const val PLAYBACK_PLAY = "play_play"
        /**
         * These strings are bundle keys. Changing one breaks the reading of arguments or state
         * saved under the old key.
         */
        private const val VIDEO_URL = "video_time"

        fun instantiate(url: String) = VideoUrlFragment().apply {
            arguments = bundleOf(
                VIDEO_URL to url
            )
        }
    }
}
