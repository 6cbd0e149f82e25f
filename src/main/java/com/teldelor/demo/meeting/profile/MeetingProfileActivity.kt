/*
 * Shows one meeting's details and lets the user confirm, cancel, reschedule, check in by barcode
 * and join its online room. The view model holds the meeting and screen state as flows and
 * LiveData, and onCreate subscribes to them. Each loaded model goes to onMeetingLoaded, and each
 * visibility or countdown value goes to a matching view update. Clicks from the layout reach the
 * on* handlers through binding.handler, and these call the view model. Outcomes come back as
 * one-time action events shown in a snackbar. A reschedule comes back as an activity result that
 * is turned into the same kind of event.
 */
package com.teldelor.demo.meeting.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.teldelor.demo.R
import com.teldelor.demo.activities.WebActivity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.barcode.capture.BarcodeCaptureActivity
import com.teldelor.demo.databinding.ActivityMeetingProfileBinding
import com.teldelor.demo.dialogs.AlertDialogFragment
import com.teldelor.demo.dialogs.InfoDialogFragment
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity
import com.teldelor.demo.interfaces.PersonsListItemSelectListener
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.meeting.request.MeetingRequestActivity
import com.teldelor.demo.participant.PersonProfileActivity
import com.teldelor.demo.participant.list.PersonsListFragment
import com.teldelor.demo.profile.BaseProfileActivity
import com.teldelor.demo.profile.profileViewModels
import com.teldelor.demo.session.SpeakerProfileActivity
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.SessionDateTimeFormatter
import com.teldelor.demo.tools.analytics.AnalyticAction
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity
import com.teldelor.demo.tools.utils.DetailAction
import com.teldelor.libraries.utils.extension.activityBinding
import com.teldelor.demo.tools.extension.fromHtml
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Implements the info and alert dialog listeners, person-list selection and the layout's click
 * interface, so every dialog, fragment and layout callback on this screen lands in this class.
 */
class MeetingProfileActivity :
    BaseProfileActivity<MeetingDbModel>(),
    InfoDialogFragment.DismissListener,
    AlertDialogFragment.AlertDialogListener,
    PersonsListItemSelectListener,
    MeetingActivityInteraction {
    override val timingAnalyticName: String = "profile_meeting"

    override val viewModel: MeetingProfileViewModel by profileViewModels {
        MeetingProfileViewModel.ViewModelFactory(this)
    }

    internal val binding: ActivityMeetingProfileBinding by activityBinding(R.layout.activity_meeting_profile)

    /**
     * Shows a long snackbar on binding.content. A null bgColor keeps the snackbar's default
     * background; only the check-in success message passes a colour.
     */
    private fun show(
        message: String,
        bgColor: Int? = null,
    ) {
        val snackBar = Snackbar.make(binding.content, message, Snackbar.LENGTH_LONG)
        if (bgColor != null) snackBar.view.setBackgroundColor(bgColor)
        snackBar.show()
    }

    companion object {

        internal val TAG = MeetingProfileActivity::class.java.simpleName
        /**
         * Intent extra key for the meeting model, prefixed with the class's simple name.
         */
        val MEETING = "$TAG.meeting"
        private val TAG_FRAGMENT_ERROR = "$TAG.error_dialog"
        private val TAG_DIALOG_FRAGMENT = "$TAG.dialog"
        /**
         * These tags let the list fragments be found again, so fillViews adds each one only once,
         * including after the activity is recreated.
         */
        private val TAG_FRAGMENT_GUESTS = "$TAG.Guests.Fragment"
        private val TAG_FRAGMENT_HOSTS = "$TAG.Hosts.Fragment"
        /**
         * Passed to startMeetingRequestForResult and checked in onActivityResult to detect a
         * successful reschedule.
         */
        private const val MEETING_RESCHEDULE_REQUEST_CODE = 407
        private const val RC_BARCODE_CAPTURE = 408

        /**
         * Sends a view analytics event and then opens the screen. A request code of -1 is
         * negative, so the caller gets no result back, just as with startActivity. The Bundle
         * overload only exists from API 16, which is why the version is checked.
         */
        fun Activity.showMeetingProfile(meeting: MeetingDbModel) {
            AppDelegate.instance.sendAnalyticsView(meeting)
            val intent =
                Intent(this, MeetingProfileActivity::class.java).apply { putExtra(MEETING, meeting) }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                startActivityForResult(intent, -1, null)
            } else {
                startActivityForResult(intent, -1)
            }
        }
    }

    /**
     * The start, end and online flag are formatted by SessionDateTimeFormatter, and the output
     * goes through a config built on the binding. Called on every fill and on each time-zone
     * change.
     */
    private fun updateDateTime(entity: UserMeetingEntity) {
        SessionDateTimeFormatter(EventTimeFormatterConfig(binding))
            .format(entity.start, entity.end, entity.isOnline)
    }

    /**
     * Looked up on every access instead of cached, so it finds fragments restored by the fragment
     * manager. It stays null until the commit in fillViews has run.
     */
    private val guestsListFragment: PersonsListFragment?
        get() = supportFragmentManager.findFragmentByTag(TAG_FRAGMENT_GUESTS) as? PersonsListFragment

    private val hostsListFragment: PersonsListFragment?
        get() = supportFragmentManager.findFragmentByTag(TAG_FRAGMENT_HOSTS) as? PersonsListFragment

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the activity is started. A null result is ignored; otherwise the barcode's raw value
     * goes to the view model.
     */
    private val openBarcodeActivity =
        registerForActivityResult(BarcodeCaptureActivity.ActivityContract()) { result ->
            result?.let {
                "Barcode read: ${result.barcode.displayValue}"
                viewModel.handleBarCode(result.barcode.rawValue)
            }
        }

    /**
     * Asks for a cancellation reason. The user's answer arrives in onConfirm with the entered
     * text.
     */
    override fun onCancelMeeting(view: View) {
        AlertDialogFragment
            .newInstance(
                view.context,
                R.string.title_meeting_cancel_reason,
                null,
                view.context.getString(R.string.cancel_meeting_reason),
                R.string.ok,
                R.string.cancel,
                true,
            ).show(supportFragmentManager, TAG_DIALOG_FRAGMENT)
    }

    /**
     * Starts the scanner only when Google Play services are available; otherwise the tap does
     * nothing.
     */
    override fun onCheckin(view: View) {
        if (AppDelegate.instance.isGooglePlayServicesAvailable(this)) {
            openBarcodeActivity.launch(false)
        }
    }

    /**
     * Called by the cancel dialog. Only a confirmed dialog sends the cancel analytics event and
     * the request. The reason text may be null.
     */
    override fun onConfirm(
        dialog: DialogFragment,
        confirmed: Boolean,
        text: String?,
    ) {
        if (confirmed) {
            AppDelegate.instance.sendAnalytics(AnalyticAction.Cancel, AnalyticObjectType.Meeting, viewModel.favoriteObject.value.meeting.id)
            viewModel.cancelMeetingRequest(text)
        }
    }

    /**
     * The result arrives later as a MeetingConfirmed action, which the observer in onCreate shows.
     */
    override fun onConfirmMeeting(view: View) {
        AppDelegate.instance.sendAnalytics(AnalyticAction.Confirm, AnalyticObjectType.Meeting, viewModel.favoriteObject.value.meeting.id)
        viewModel.confirmMeeting()
    }

    /**
     * Dismissal needs no handling here; the listener interface still requires this method.
     */
    override fun onAlertDialogDismiss(dialog: AlertDialogFragment) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lifecycle owner lets LiveData expressions in the layout update, and the handler
        // routes layout clicks to the on* methods of this class.
        binding.lifecycleOwner = this
        binding.handler = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Read once per onCreate, so a changed setting only takes effect when the activity is
        // created again.
        val showImagePlaceholders = AppDelegate.instance.commonSettings.showImagePlaceholders
        // This block runs once, when the activity first reaches STARTED. Flows launched with
        // launchIn(this) are children of this lifecycle scope and end when it is destroyed.
        lifecycleScope.launchWhenStarted {
            viewModel.action.observe(
                this@MeetingProfileActivity,
                Observer {
                    // Actions arrive wrapped in SingleEventInfo. Each of the three results
                    // re-enables the button area and shows its success text; null and other
                    // actions are ignored.
                    when (it?.infoOrNull) {
                        MeetingProfileViewModel.Action.MeetingConfirmed -> {
                            binding.meetingButtonsWrap.isEnabled = true
                            show(getString(R.string.meeting_confirmed_success))
                        }

                        MeetingProfileViewModel.Action.MeetingCancelled -> {
                            binding.meetingButtonsWrap.isEnabled = true
                            show(getString(R.string.meeting_cancelled_success))
                        }

                        MeetingProfileViewModel.Action.MeetingRescheduled -> {
                            binding.meetingButtonsWrap.isEnabled = true
                            show(getString(R.string.meeting_reschedule_success))
                        }

                        else -> {}
                    }
                },
            )
            viewModel.lastSuccessAccount.observe(
                this@MeetingProfileActivity,
                Observer {
                    // A check-in succeeded. The account is formatted into the message on a
                    // success-coloured snackbar. The meeting's checked data is then pushed into
                    // both lists, so their marks update without rebuilding the fragments.
                    it?.infoOrNull?.let {
                        show(
                            java.lang.String.format(getString(R.string.success_meeting_checked_account), it),
                            ContextCompat.getColor(this@MeetingProfileActivity, R.color.success),
                        )
                        guestsListFragment?.updateChecked(viewModel.favoriteObject.value.meeting.checked)
                        hostsListFragment?.updateChecked(viewModel.favoriteObject.value.meeting.checked)
                    }
                },
            )
            viewModel.showJoinRoom
                .onEach { joinRoomContainerVisibility(it) }
                .launchIn(this)
            viewModel.showJoinRoomDemo
                .onEach { joinRoomDemoContainerVisibility(it) }
                .launchIn(this)
            viewModel.showJoinRoomCountdown
                .onEach { joinRoomCountdownContainerVisibility(it) }
                .launchIn(this)
            viewModel.enableJoinRoom
                .onEach { joinRoomCardEnabled(it) }
                .launchIn(this)
            viewModel.countDownWeek
                .onEach { joinRoomWeekUpdate(it) }
                .launchIn(this)
            viewModel.countDownDay
                .onEach { joinRoomDayUpdate(it) }
                .launchIn(this)
            viewModel.countDownHour
                .onEach { joinRoomHourUpdate(it) }
                .launchIn(this)
            viewModel.countDownMinute
                .onEach { showJoinRoomMinute(it) }
                .launchIn(this)
            viewModel.showCheckin
                .onEach { updateMeetingCheckinVisibility(it) }
                .launchIn(this)
            viewModel.enableCheckin
                .onEach { updateMeetingCheckinButton(it) }
                .launchIn(this)
            // Null emissions are skipped, so nothing is filled until a meeting is present.
            viewModel.favoriteObject
                .onEach { model -> model?.let { onMeetingLoaded(it, showImagePlaceholders) } }
                .launchIn(this)
            viewModel.showConfirmButton
                .onEach { updateConfirmButtonVisibility(it) }
                .launchIn(this)
            viewModel.showCancelButton
                .onEach { updateCancelButtonVisibility(it) }
                .launchIn(this)
            viewModel.showRescheduleButton
                .onEach { updateRescheduleButtonVisibility(it) }
                .launchIn(this)
            viewModel.inProgress
                .onEach { updateProgressVisibility(it) }
                .launchIn(this)
        }

        // The emitted value is only tested for null. The current meeting's dates are formatted
        // again with whatever time-zone setting now applies.
        viewModel.changeTimeZone.observe(this) {
            if (it != null) {
                updateDateTime(viewModel.favoriteObject.value.meeting)
            }
        }

        // The dialog depends on whether the error has a retry callback. Without one it shows a
        // single OK button in Error style. With one it shows Retry and Cancel in NoConnection
        // style, and the answer comes back through onPositiveButton or onNegativeButton.
        viewModel.errorAction.observe(this) {
            if (it != null) {
                viewModel.setErrorAction()
                InfoDialogFragment
                    .newInstance(
                        null,
                        it.message,
                        null,
                        getString(if (it.callback == null) R.string.ok else R.string.retry),
                        if (it.callback != null) getString(R.string.cancel) else null,
                        false,
                        if (it.callback == null) InfoDialogFragment.Style.Error else InfoDialogFragment.Style.NoConnection,
                    ).show(supportFragmentManager, TAG_FRAGMENT_ERROR)
            }
        }

        // True hides the content (INVISIBLE keeps its space) and shows the wrong-person text.
        // False changes nothing, so it does not bring the content back.
        viewModel.wrongPerson.observe(this) {
            if (it == true) {
                binding.contentWrapView.visibility = View.INVISIBLE
                binding.wrongText.visibility = View.VISIBLE
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    /**
     * A successful reschedule is posted straight into the view model's action LiveData, so the
     * observer in onCreate shows the snackbar. Cancelled or other results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == MEETING_RESCHEDULE_REQUEST_CODE && resultCode == RESULT_OK)
            viewModel._action.value = SingleEventInfo(MeetingProfileViewModel.Action.MeetingRescheduled)
    }

    /**
     * Opens the online meeting page for the current meeting's id and subject.
     */
    override fun onOpenRoom(view: View) {
        viewModel.favoriteObject.value.meeting.let {
            WebActivity.startOnlineMeeting(this, it.id, it.subject)
        }
    }

    /**
     * Makes the same call as onOpenRoom, with the same id and subject.
     */
    override fun onOpenDemoRoom(view: View) {
        viewModel.favoriteObject.value.meeting.let {
            WebActivity.startOnlineMeeting(this, it.id, it.subject)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow behaves like back.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * `== true` treats a null visibility value as hidden. For example, with confirm, cancel and
     * reschedule all shown, confirm is filled with color1 and white text, while reschedule is
     * white with dark text. With confirm shown but cancel or reschedule hidden, both buttons are
     * filled with color1. With confirm hidden, only the reschedule button is styled, and the
     * confirm button keeps its previous colours.
     */
    internal fun updateButtonsColor() {
        when {
            viewModel.showConfirmButton.value == true -> {
                when {
                    viewModel.showCancelButton.value == true && viewModel.showRescheduleButton.value == true -> {
                        binding.meetingConfirmButton.setCardBackgroundColor(ColorManager.color1)
                        binding.meetingConfirmButtonText.setTextColor(Color.WHITE)
                        binding.meetingRescheduleButton.setCardBackgroundColor(Color.WHITE)
                        binding.meetingRescheduleButtonText.setTextColor(ColorManager.color232323)
                    }
                    else -> {
                        binding.meetingConfirmButton.setCardBackgroundColor(ColorManager.color1)
                        binding.meetingConfirmButtonText.setTextColor(ColorManager.color6)
                        binding.meetingRescheduleButton.setCardBackgroundColor(ColorManager.color1)
                        binding.meetingRescheduleButtonText.setTextColor(Color.WHITE)
                    }
                }
            }
            else -> {
                binding.meetingRescheduleButton.setCardBackgroundColor(ColorManager.color1)
                binding.meetingRescheduleButtonText.setTextColor(ColorManager.color6)
            }
        }
    }

    /**
     * Retry runs the stored callback and then clears it. The negative button only clears it.
     */
    override fun onPositiveButton(dialog: InfoDialogFragment) {
        viewModel.errorCallback?.invoke()
        viewModel.clearErrorCallback()
    }

    override fun onNegativeButton(dialog: InfoDialogFragment) {
        viewModel.clearErrorCallback()
    }

    internal fun fillViews(
        model: MeetingDbModel,
        showImagePlaceholders: Boolean,
    ) {
        // The user counts as host when the meeting's host id equals the user id, or when the hosts
        // list contains the user's account id. A null hosts list counts as not host.
        val isHost = model.meeting.host == AppDelegate.instance.userId || model.meeting.hosts?.any { it == AppDelegate.instance.user?.accountId } == true
        // The logo and profile link always show the other party: the guest for a host, the host
        // otherwise.
        val guest = if (isHost) model.guest else model.host
        // The view tag holds the last loaded signature, so the image reloads only when the person
        // changes. Without placeholders the logo stays gone until the load callback makes it
        // visible.
        if (binding.guestLogo.tag as? String != guest?.signature) {
            if (!showImagePlaceholders) binding.guestLogo.gone()
            binding.guestLogo.setImageSource(guest, showImagePlaceholders) {
                binding.guestLogo.visibility = View.VISIBLE
            }
            binding.guestLogo.tag = guest?.signature
        }

        // Checked in order: speaker or moderator first, then exhibitor owner, then a plain person
        // profile. A null guest makes the click do nothing. The listener is replaced on every
        // fill.
        binding.guestWrap.setOnSingleClickListener {
            guest?.let {
                when {
                    guest.account.isSpeaker || guest.account.isModerator ->
                        with(SpeakerProfileActivity) { this@MeetingProfileActivity.startSpeakerProfile(guest, null, guest.account.isModerator) }
                    guest.account.exhibitorRole == ExhibitorRole.Owner -> with(ExhibitorProfileActivity) { this@MeetingProfileActivity.showExhibitorProfile(guest) }
                    else -> with(PersonProfileActivity) { this@MeetingProfileActivity.showPersonProfile(guest) }
                }
            }
        }
        binding.meetingTitle.text = model.meeting.subject?.fromHtml()
        updateDateTime(model.meeting)
        // Online meetings show a fixed label instead of any location text.
        binding.meetingPlaceText.text = if (model.meeting.isOnline) (getString(R.string.place_online)) else model.meeting.location?.fromHtml()
        // titleId is a string resource id, which setText takes as is.
        model.meeting.status?.titleId?.let {
            binding.meetingStatusText.setText(it)
        }
        binding.meetingDescriptionText.text = model.meeting.description?.fromHtml()

        when {
            // An empty or null guest list hides the section. Otherwise the list fragment is
            // created once, and later fills leave it in place; check-ins update it through
            // updateChecked.
            model.guests.isNullOrEmpty() -> binding.meetingGuestsWrap.setHidden(true)
            else -> {
                binding.meetingGuestsWrap.setHidden(false)
                if (guestsListFragment == null) {
                    supportFragmentManager.beginTransaction().replace(
                        R.id.meetingGuestsList,
                        PersonsListFragment.newInstance(
                            null,
                            model.meeting.id to false,
                            model.meeting.checked,
                        ),
                        TAG_FRAGMENT_GUESTS,
                    ).commit()
                }
            }
        }
        when {
            model.hosts.isNullOrEmpty() -> binding.meetingHostsWrap.setHidden(true)
            else -> {
                binding.meetingHostsWrap.setHidden(false)
                // Same as the guest list, except that the pair's second value is true here and
                // false for guests.
                if (hostsListFragment == null) {
                    supportFragmentManager.beginTransaction().replace(
                        R.id.meetingHostsList,
                        PersonsListFragment.newInstance(null, model.meeting.id to true, model.meeting.checked),
                        TAG_FRAGMENT_HOSTS,
                    ).commit()
                }
            }
        }
        // A locked meeting hides the buttons. This method never sets them visible again.
        if (model.meeting.locked) {
            binding.meetingButtonsWrap.visibility = View.GONE
        }
    }

    /**
     * Sends the analytics event and opens the request screen with the current model. Success is
     * detected in onActivityResult by MEETING_RESCHEDULE_REQUEST_CODE.
     */
    override fun onRescheduleMeeting(view: View) {
        AppDelegate.instance.sendAnalytics(AnalyticAction.Reschedule, AnalyticObjectType.Meeting, viewModel.favoriteObject.value.meeting.id)
        with(MeetingRequestActivity) { startMeetingRequestForResult(viewModel.favoriteObject.value, MEETING_RESCHEDULE_REQUEST_CODE) }
    }

    /**
     * Applies the current palette to the texts and the progress bar. It ends with
     * updateButtonsColor because the button colours depend on which buttons are visible.
     */
    override fun updateColors() {
        super.updateColors()
        binding.meetingTitle.setTextColor(ColorManager.color4)
        binding.meetingDateTitle.setTextColor(ColorManager.color5)
        binding.meetingDateIcon.setTextColor(ColorManager.color4)
        binding.meetingDateText.setTextColor(ColorManager.color4)
        binding.timeLocalIcon.setTextColor(ColorManager.color4)
        binding.timeEventIcon.setTextColor(ColorManager.color4)
        binding.timeLocalText.setTextColor(ColorManager.color4)
        binding.timeEventText.setTextColor(ColorManager.color4)
        binding.meetingPlaceTitle.setTextColor(ColorManager.color5)
        binding.meetingPlaceIcon.setTextColor(ColorManager.color4)
        binding.meetingPlaceText.setTextColor(ColorManager.color4)
        binding.meetingStatusTitle.setTextColor(ColorManager.color5)
        binding.meetingStatusText.setTextColor(ColorManager.color4)
        binding.meetingStatusTitle.setTextColor(ColorManager.color5)
        binding.meetingStatusText.setTextColor(ColorManager.color4)
        binding.meetingDescriptionTitle.setTextColor(ColorManager.color5)
        binding.meetingDescriptionText.setTextColor(ColorManager.color4)
        binding.meetingHostsTitle.setTextColor(ColorManager.color5)
        binding.meetingGuestsTitle.setTextColor(ColorManager.color5)
        // Tints the spinner with color1 using SRC_ATOP. The call is skipped when the bar has no
        // indeterminate drawable.
        binding.meetingProfileProgressBar.indeterminateDrawable?.colorFilter = PorterDuffColorFilter(ColorManager.color1, PorterDuff.Mode.SRC_ATOP)
        updateButtonsColor()
    }

    /**
     * A person picked from either list opens a plain person profile, whatever that person's role.
     */
    override fun onItemSelect(action: DetailAction.ItemDetail<Account>) {
        with(PersonProfileActivity) { showPersonProfile(action.item, null) }
    }
}
