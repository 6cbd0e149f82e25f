/*
 * Shows a launch splash that either plays a bundled raw video or, when video is off, starts a
 * countdown once the image container has been laid out. The activity-scoped LaunchViewModel drives
 * playback through its splashHidden flow: false sets up the player, and true stops it. Completion
 * and errors are reported back to that view model. The playback position is captured in onPause
 * and saved to the instance state, then restored in onViewCreated after recreation so that
 * onPrepared can seek there before starting. In video mode, the video view is resized once after
 * the first layout, using the aspect ratio from integer resources.
 */
package com.teldelor.demo.launch.video_splash

import android.graphics.PixelFormat
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.SplashVideoFragmentBinding
import com.teldelor.demo.launch.LaunchViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SplashVideoFragment : Fragment(), MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {

    /**
     * Scoped to the host activity, so this is the same instance the activity obtains.
     */
    private val viewModel: LaunchViewModel by activityViewModels()
    private val countdownViewModel: CountdownViewModel by viewModels()

    /**
     * Lazy, so it is built on first use in initializePlayer, when the fragment is attached and has
     * a context.
     */
    private val videoUri: Uri by lazy {
        Uri.parse("android.resource://${context?.packageName}/${R.raw.video_splash}")
    }

    /**
     * Defaults of 1 keep ratio finite until onViewCreated reads the real values from resources.
     */
    private var videoWidth: Int = 1
    private var videoHeight: Int = 1
    private var ratio: Float = 1f
    /**
     * Position in milliseconds from VideoView.currentPosition; 0 means no saved position.
     */
    private var currentVideoPosition: Int = 0
    /**
     * True only when the shared settings have splashType equal to 2. It is read once at
     * construction, so later settings changes do not affect this instance.
     */
    private var enableVideo: Boolean = AppDelegate.getInstance().commonSettings.run{ splashType == 2 }
    private lateinit var binding: SplashVideoFragmentBinding

    private fun initializePlayer() {
        if (enableVideo) {
            with(binding.videoView) {
                setVideoURI(videoUri)
                setOnPreparedListener(this@SplashVideoFragment)
                setOnErrorListener(this@SplashVideoFragment)
                setOnCompletionListener {
                    viewModel.videoSplashPlayCompleted()
                }
            }
        } else {
            binding.splashImageContainer.viewTreeObserver?.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed first so the countdown starts only once, even though global layout
                    // fires on every layout pass.
                    binding.splashImageContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    countdownViewModel.startCountdown()
                }
            })
        }
    }

    private fun releasePlayer() {
        if (enableVideo) {
            binding.videoView.stopPlayback()
        }
    }

    /**
     * Returning true marks the error as handled, so MediaPlayer does not follow up with the
     * completion callback. The view model hears onVideoSplashError instead of
     * videoSplashPlayCompleted.
     */
    override fun onError(mediaPlayer: MediaPlayer?, what: Int, extra: Int): Boolean {
        Log.e(
            TAG,
            "videoView.onError(p1: $what, p2: $extra)"
        )
        viewModel.onVideoSplashError()
        return true
    }

    override fun onPause() {
        super.onPause()
        // Captured here, before onStop calls stopPlayback, so that onSaveInstanceState and the
        // next onPrepared can use it.
        currentVideoPosition = binding.videoView.currentPosition
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            binding.videoView.pause()
        }
    }

    override fun onPrepared(player: MediaPlayer?) {
        // Starting waits for the seek to finish, and the splash image fades out at the same moment
        // playback starts.
        player?.setOnSeekCompleteListener {
            binding.splashImageContainer.animate().alpha(0.0f)
            binding.videoView.start()
        }

        // A position of 0 becomes 1 ms, so a seek is issued even on a fresh start and the listener
        // above still starts playback. For example, a fresh launch seeks to 1, and a restore at
        // 3200 seeks to 3200.
        var seekTime = if (currentVideoPosition > 0) currentVideoPosition else 1
        Log.e(
            TAG,
            "mediaPlayer.seekTo($seekTime)"
        )
        // SEEK_CLOSEST needs API 26. The int overload used below may land on an earlier key frame.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            player?.seekTo(seekTime.toLong(), MediaPlayer.SEEK_CLOSEST)
        } else {
            player?.seekTo(seekTime)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Log.e(TAG, "onSaveInstanceState -> currentPosition: $currentVideoPosition")
        outState.putInt(PLAYBACK_TIME, currentVideoPosition)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        // After this the video is prepared again only through initializePlayer, when splashHidden
        // emits false.
        releasePlayer()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            currentVideoPosition = savedInstanceState.getInt(PLAYBACK_TIME)
        }

        Log.i(TAG, "onCreateView -> currentPosition: $currentVideoPosition")

        // Collection is suspended while the view is below STARTED, so the player is only set up or
        // stopped while the fragment is started.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.splashHidden.onEach {
                if (it) { releasePlayer() }
                else { initializePlayer() }
            }.launchIn(this)
        }

        // The finish event is only read here; no further action is taken on it.
        countdownViewModel.finish.observe(viewLifecycleOwner) { event ->
            event?.let {
                val data = it.infoOrNull
                data?.let {
                    if (it) {
                    }
                }
            }
        }

        if (enableVideo) {
            videoWidth = resources.getInteger(R.integer.video_width)
            videoHeight = resources.getInteger(R.integer.video_height)
            // The ratio is the video's width over its height; for example, 1080 by 1920 gives
            // 0.5625.
            ratio = videoWidth.toFloat() / videoHeight.toFloat()
            with(binding.videoView) {
                setZOrderOnTop(false)
                holder.setFormat(PixelFormat.TRANSPARENT)
                // Sizing waits for layout because the root's measured size is 0 before then.
                viewTreeObserver?.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        binding.videoView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        updateVideoSize()
                    }
                })
            }
        }
    }

    /**
     * Compares the root's size with the video ratio and switches one dimension of the video view
     * to MATCH_CONSTRAINT. With ratio 0.5625 and a 1080 by 2000 root, widthByHeight is 1125 and
     * heightByWidth is 1920. Since 1080 is less than 1125, the width becomes MATCH_CONSTRAINT.
     */
    private fun updateVideoSize() {
        val width = binding.root.measuredWidth
        val height = binding.root.measuredHeight
        val widthByHeight = (height * ratio).toInt()
        val heightByWidth = (width / ratio).toInt()
        Log.e(TAG, "size: $width x $height, $widthByHeight x $heightByWidth")

        with(binding.videoView) {
            (layoutParams as ConstraintLayout.LayoutParams).let {
                if (width == widthByHeight) {
                    if (height > heightByWidth) {
                        it.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                    } else {
                        it.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                    }
                } else if (width > widthByHeight) {
                    it.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                } else {
                    it.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                }

                Log.e(TAG, "set new size: ${it.width} x ${it.height}")
                layoutParams = it
                binding.videoView.requestLayout()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding must exist before onViewCreated and before any player call that reads it.
        binding = SplashVideoFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        /**
         * Bundle key under which the playback position is saved and restored.
         */
        private const val PLAYBACK_TIME = "play_time"

        val TAG: String = SplashVideoFragment::class.java.simpleName
    }
}
