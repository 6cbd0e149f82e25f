/*
 * Shows the progress of a data download for an event and reports its outcome to the hosting
 * activity. The work is done by DownloadViewModel, which is built from the event and optional user
 * stored in the arguments. After applying the event config's image and colors, onViewCreated
 * collects maxProgress and currentState while the view is resumed and passes each state to
 * updateState. updateState switches between the spinner and the progress bar and forwards finish
 * or unauthorized access to the activity. Retry and no-internet errors from errorAction open a
 * retry/cancel dialog, which onConfirm handles.
 */
package com.teldelor.demo.launch.download

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.FragmentDownloadDataBinding
import com.teldelor.demo.dialogs.AlertDialogFragment
import com.teldelor.demo.launch.LaunchColorizeListener
import com.teldelor.demo.launch.login.TakeEventConfigInterface
import com.teldelor.demo.models.Event
import com.teldelor.demo.models.User
import com.teldelor.demo.tools.SynchroState
import com.teldelor.libraries.utils.extension.doOnApplyWindowInsets
import com.teldelor.libraries.utils.extension.invisible
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.visible
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DownloadDataFragment : Fragment(), AlertDialogFragment.AlertDialogListener {

    companion object {
        private val TAG = DownloadDataFragment::class.java.simpleName
        private val TAG_DIALOG_FRAGMENT = "$TAG.alert.dialog"
        private val TAG_EVENT_ARGUMENT = "$TAG.event"
        private val TAG_USER_ARGUMENT = "$TAG.user"
        const val NEED_UPDATE_EXHIBITION_KEY = "com.teldelor.DownloadDataFragment.need_update_exhibition"

        /**
         * The event is stored as its string form and parsed back by eventParam, while the user,
         * which may be null, is read back with getParcelable.
         */
        fun instantiate(event: Event, user: User?): DownloadDataFragment {
            val fragment = DownloadDataFragment()
            fragment.arguments = bundleOf(TAG_EVENT_ARGUMENT to event.toString(), TAG_USER_ARGUMENT to user)
            return fragment
        }
    }

    /**
     * The host activity must implement this; otherwise listener is null and every callback is
     * silently dropped.
     */
    interface OnDownloadInteractionListener {
        fun unAuthorizeAccess()
        fun cancelAction()
        fun didFinishedLoadData()
    }

    /**
     * Read from the arguments, which a fragment recreated after process death gets back. The view
     * model factory reads them when the view model is first created.
     */
    private val eventParam: Event? get() = arguments?.getString(TAG_EVENT_ARGUMENT)?.let { Event.parseEvent(it) }
    private val userParam: User? get() = arguments?.getParcelable(TAG_USER_ARGUMENT)
    /**
     * The factory lambda runs lazily, on the first access to viewModel in onViewCreated.
     */
    private val viewModel: DownloadViewModel by viewModels {
        DownloadViewModel.ViewModelFactory(eventParam, userParam)
    }

    /**
     * Evaluated on each access, so it is null while the fragment is detached or when the activity
     * does not implement the interface.
     */
    private val listener: OnDownloadInteractionListener?
        get() = (activity as? OnDownloadInteractionListener)

    lateinit var binding: FragmentDownloadDataBinding
    private var maxProgress: Int? = null

    /**
     * Shown on childFragmentManager under one fixed tag with retry and cancel buttons; the user's
     * choice comes back through onConfirm.
     */
    private fun showError(errorMessageId: Int) {
        AlertDialogFragment.newInstance(
            requireContext(),
            R.string.error,
            null,
            getString(errorMessageId),
            R.string.retry,
            R.string.cancel,
            false,
            0,
            false
        ).show(childFragmentManager, TAG_DIALOG_FRAGMENT)
    }

    /**
     * Progress shows the determinate bar and sets its value, so Progress(40) with a max of 100
     * fills 40%. The preparation and Unknown states only show the spinner and leave the bar as it
     * was. TryToRepeat and NoInternet hide both, because their dialog comes separately from
     * errorAction. Finish only notifies the activity.
     */
    fun updateState(state: SynchroState) {
        when (state) {
            is SynchroState.Progress -> {
                binding.progressBarDownload.visible()
                binding.progressCircleDownload.invisible()
                binding.stateTextDownload.setText(R.string.download_fragment_text)
                binding.progressBarDownload.progress = state.progress
            }
            SynchroState.PrepareData -> {
                binding.progressCircleDownload.visible()
            }
            SynchroState.PrepareDB -> {
                binding.progressCircleDownload.visible()
            }
            SynchroState.Unknown -> {
                binding.progressCircleDownload.visible()
            }
            SynchroState.Finish -> {
                listener?.didFinishedLoadData()
            }
            SynchroState.TryToRepeat -> {
                binding.progressCircleDownload.invisible()
                binding.progressBarDownload.invisible()
            }
            SynchroState.NoInternet -> {
                binding.progressCircleDownload.invisible()
                binding.progressBarDownload.invisible()
            }
            SynchroState.UnAuthorizedAccess -> {
                binding.progressCircleDownload.invisible()
                binding.progressBarDownload.invisible()
                listener?.unAuthorizeAccess()
            }
        }
    }

    /**
     * Retry restarts synchronization on the same view model, and its state flow then drives
     * updateState again; cancel is passed to the activity.
     */
    override fun onConfirm(dialog: DialogFragment, isPositiveClick: Boolean, dialogTag: String?) {
        if (isPositiveClick)
            viewModel.startSynchronization()
        else
            listener?.cancelAction()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDownloadDataBinding.inflate(inflater, container, false)
        // Lets data-bound LiveData in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This first access to viewModel creates it from the arguments. If there is no config or
        // loading image, the layout's own background stays.
        viewModel.event.config?.loadingImage?.let {
            Glide.with(binding.root.context).load(it).placeholder(R.drawable.video_splash).into(binding.backgroundImage)
        }
        // Adds the bottom system inset to the padding given to the callback, so the progress area
        // stays above the navigation bar.
        binding.progressContainer.doOnApplyWindowInsets { v, insets, padding ->
            v.updatePadding(bottom = padding.bottom + insets.systemWindowInsetBottom)
            insets
        }
        // Hidden only when the setting is exactly false, so a null setting keeps the text visible.
        binding.stateTextDownload.setHidden(AppDelegate.instance.commonSettings.showDownloadingText == false, false)
        (activity as? TakeEventConfigInterface)?.getEvent()?.config?.let { config ->
            (activity as? LaunchColorizeListener)?.colorize(listOf(
                config.color1,
                config.color3,
                config.color6
            ))
            // These colors come from the activity's event, not from viewModel.event.
            binding.root.background = ColorDrawable(config.color1)
            binding.stateTextDownload.setTextColor(config.color6)
            binding.progressContainer.setBackgroundColor(config.color4)
            binding.progressCircleDownload.indeterminateDrawable?.colorFilter = PorterDuffColorFilter(config.color6, PorterDuff.Mode.SRC_IN)
            binding.progressBarDownload.indeterminateDrawable?.colorFilter = PorterDuffColorFilter(config.color6, PorterDuff.Mode.SRC_IN)
            // Only a LayerDrawable is tinted: layer 0 gets color6 and layer 1 gets color2. Any
            // other drawable keeps its own colors.
            val progressDrawable = (binding.progressBarDownload.progressDrawable as? LayerDrawable)
            progressDrawable?.let {
                it.getDrawable(0)?.colorFilter = PorterDuffColorFilter(config.color6, PorterDuff.Mode.SRC_IN)
                it.getDrawable(1)?.colorFilter = PorterDuffColorFilter(config.color2, PorterDuff.Mode.SRC_IN)
            }
        }
        viewModel.errorAction.observe(viewLifecycleOwner) {
            // Only TryToRepeat and NoInternet open a dialog; any other value or null shows
            // nothing.
            it?.infoOrNull?.let { state ->
                if (state == SynchroState.TryToRepeat) {
                    showError(R.string.some_went_wrong_click)
                } else if (state == SynchroState.NoInternet) {
                    showError(R.string.no_internet_connection)
                }
            }
        }
        // Both collectors are children of this scope. They run side by side, pause while the view
        // is below resumed, and end with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.maxProgress.onEach { maxProgress ->
                this@DownloadDataFragment.maxProgress = maxProgress
                // No known maximum yet: show the bar as indeterminate
                binding.progressBarDownload.isIndeterminate = maxProgress == null
                // With a max of 250, a Progress(125) update later fills half the bar.
                maxProgress?.let {
                    binding.progressBarDownload.max = it
                }
            }.launchIn(this)
            viewModel.currentState.onEach {
                updateState(it)
            }.launchIn(this)
        }
    }

    /**
     * Nothing to do on dismiss; the retry or cancel choice is handled in onConfirm.
     */
    override fun onAlertDialogDismiss(dialog: AlertDialogFragment) {}
}
