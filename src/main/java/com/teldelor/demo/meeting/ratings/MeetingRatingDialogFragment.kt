/*
 * Shows a full-screen dialog where the user rates a meeting with stars, a like choice and a team
 * member. All state lives in MeetingRatingDialogViewModel; the fragment binds the layout to it,
 * renders its flows and LiveData, and forwards spinner choices back through updateLikePosition and
 * updateSelectedPerson. Errors appear as child AlertDialogFragments. A confirmed retry on the
 * no-connection dialog calls saveRating through onConfirm, and a true finish event dismisses the
 * dialog. Instances are built with newInstance, which stores the meeting id in the arguments.
 */
package com.teldelor.demo.meeting.ratings

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.MeetingRatingDialogLayoutBinding
import com.teldelor.demo.dialogs.AlertDialogFragment
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MeetingRatingDialogFragment : DialogFragment(), AlertDialogFragment.AlertDialogListener {

    private lateinit var binding: MeetingRatingDialogLayoutBinding
    /**
     * The view model is scoped to this fragment and built by a factory that receives the fragment
     * itself.
     */
    private val viewModel by viewModels<MeetingRatingDialogViewModel> { MeetingRatingDialogViewModel.ViewModelFactory(this) }

    /**
     * Returns without showing anything when the fragment has no context, so an error that arrives
     * after detaching is dropped.
     */
    private fun commonErrorInfo(message: String) {
        val context = this.context ?: return
        val dialog = AlertDialogFragment.newInstance(
                context,
                R.string.error,
                message = message,
                positiveButtonTitle = R.string.ok,
                color = ContextCompat.getColor(context, R.color.error_background)
        )
        // The common error dialog has its own tag so that its OK is not taken as a retry.
        dialog.show(childFragmentManager, TAG_COMMON_ERROR_DIALOG)
    }

    /**
     * Offers Retry and Cancel; the tag it is shown under is the one onConfirm checks before saving
     * again.
     */
    private fun noConnectionErrorInfo(message: String) {
        val context = this.context ?: return
        val dialog = AlertDialogFragment.newInstance(
                context,
                R.string.error,
                message = message,
                positiveButtonTitle = R.string.retry,
                negativeButtonTitle = R.string.cancel,
                color = ContextCompat.getColor(context, R.color.no_connection_overlay)
        )
        dialog.show(childFragmentManager, TAG_DIALOG_CHILD_FRAGMENT)
    }

    /**
     * Shows a long green snackbar on the container with the fixed save-success text.
     */
    private fun showMessage(message: String) {
        Snackbar.make(binding.container, R.string.meeting_rate_success_save, Snackbar.LENGTH_LONG).apply {
            view.setBackgroundColor(ContextCompat.getColor(context, R.color.green_dark))
            show()
        }
    }

    override fun onConfirm(dialog: DialogFragment, confirmed: Boolean, message: String?) {
        // A confirmed no-connection dialog triggers the save; any other dialog only closes.
        if (confirmed && dialog.tag == TAG_DIALOG_CHILD_FRAGMENT) {
            viewModel.saveRating()
        }
    }

    override fun onAlertDialogDismiss(dialog: AlertDialogFragment) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MeetingRatingDialogLayoutBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Using the view lifecycle stops the layout's LiveData bindings when the view is
        // destroyed, even if the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        val root = binding.root
        // A translucent black window background dims the screen behind the dialog content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(root.context, R.color.black_overlay)))

        return root
    }

    override fun onResume() {
        super.onResume()
        // Sends a timing event on every resume, so reopening the app from the background reports
        // it again.
        AppDelegate.instance.analyticManager.sendTimingAnalytic("meeting_rating_edit")
    }

    override fun onStart() {
        super.onStart()
        // The window size is set in onStart, once the dialog window exists, so that the dialog
        // fills the whole screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButtonView.setOnSingleClickListener { dismiss() }


        // Flows collected with launchIn(this) are children of this coroutine and are cancelled
        // along with it.
        lifecycleScope.launchWhenStarted {

            viewModel.noConnectionMessage.observe(viewLifecycleOwner) {
                // Acts only when the event carries a message, and first re-enables the save button
                // so the user can still save after choosing Cancel.
                it?.infoOrNull?.let { message ->
                    binding.meetingRatingSaveBtnWrap.isEnabled = true
                    noConnectionErrorInfo(message)
                }
            }
            viewModel.commonErrorMessage.observe(viewLifecycleOwner) {
                // An explicit message takes priority over the string resource; when both are null,
                // no dialog is shown.
                it?.infoOrNull?.let { (message, stringId) ->
                    (message
                            ?: stringId?.let { getString(it) })?.let {
                        commonErrorInfo(it)
                    }
                }
            }

            // While progress is true, the save button and content are disabled and the progress
            // bar is visible.
            viewModel.progress.onEach {
                binding.meetingRatingSaveBtnWrap.isEnabled = !it
                binding.contentWrap.isEnabled = !it
                binding.progressBar.setHidden(!it)
            }.launchIn(this)

            // A rating of 3 activates stars one to three and leaves four and five off; 0 clears
            // every star, and any value above 5 lights all five.
            viewModel.starRatingData.onEach {
                binding.star1MeetingRating.isActivated = it > 0
                binding.star2MeetingRating.isActivated = it > 1
                binding.star3MeetingRating.isActivated = it > 2
                binding.star4MeetingRating.isActivated = it > 3
                binding.star5MeetingRating.isActivated = it > 4
            }.launchIn(this)

            viewModel.likeRatingPosition.onEach { pos ->
                with(binding.likeSpinner) {
                    // The adapter and listener are created only on the first emission, and the
                    // selection is set before the listener is attached; later emissions just move
                    // the selection.
                    if (adapter == null) {
                        adapter = ArrayAdapter(
                                context,
                                R.layout.spinner_item,
                                viewModel.likeSpinnerItems
                        )
                        setSelection(pos)
                        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                                viewModel.updateLikePosition(position)
                            }

                            override fun onNothingSelected(parent: AdapterView<*>) {}
                        }
                    } else {
                        setSelection(pos)
                    }
                }
            }.launchIn(this)

            viewModel.finish.observe(viewLifecycleOwner) {
                // A false finish value leaves the dialog open.
                it?.infoOrNull?.let { finish ->
                    if(finish) dismiss()
                }
            }
        }

        // Registered outside the started block, so it takes effect as soon as the view exists;
        // true disables the rating, feedback and like sections and shows the not-confirmed icon.
        viewModel.notConfirmed.observe(viewLifecycleOwner) {
            it?.let {
                binding.meetingRatingWrap.isEnabled = !it
                binding.feedbackWrap.isEnabled = !it
                binding.likeWrap.isEnabled = !it
                binding.notConfirmedIcon.setHidden(!it)
            }
        }

        viewModel.teamPersons.observe(viewLifecycleOwner) {
            it?.let { persons ->
                with(binding.teamMembersSpinner) {
                    // The adapter is built once, from the persons' titles in the first non-null
                    // list; later lists do not replace it. Any selected position that already
                    // exists is applied before the listener is attached.
                    if (adapter == null) {
                        adapter = ArrayAdapter(
                                context,
                                R.layout.spinner_item,
                                persons.map { person -> person.title }
                        )
                        viewModel.selectedPersonPosition.value?.let { pos -> setSelection(pos)}

                        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                                viewModel.updateSelectedPerson(position)
                            }

                            override fun onNothingSelected(parent: AdapterView<*>) {}
                        }
                    }
                }
            }
        }

        viewModel.selectedPersonPosition.observe(viewLifecycleOwner) {
            it?.let {
                // Keeps the team spinner in step with the view model's selected position.
                binding.teamMembersSpinner.setSelection(it)
            }
        }

        viewModel.meeting.observe(viewLifecycleOwner) {
            it?.let { meeting ->
                binding.subjectText.text = meeting.subject

                // The subject row is hidden when the subject is null or empty.
                binding.subjectContainer.setHidden(meeting.subject.isNullOrEmpty())
            }
        }
    }

    companion object {
        /**
         * Tags and the argument key are prefixed with the class's simple name, which keeps them
         * distinct from other fragments' keys.
         */
        private val TAG = MeetingRatingDialogFragment::class.java.simpleName
        val ARGUMENT_MEETING = "$TAG.meeting"
        private val TAG_DIALOG_CHILD_FRAGMENT = "$TAG.dialog child"
        private val TAG_COMMON_ERROR_DIALOG = "$TAG.common error dialog"

        /**
         * The returned fragment carries the meeting id under ARGUMENT_MEETING.
         */
        fun newInstance(meeting: Long): MeetingRatingDialogFragment {
            return MeetingRatingDialogFragment().apply {
                arguments = bundleOf(ARGUMENT_MEETING to meeting)
            }
        }
    }
}
