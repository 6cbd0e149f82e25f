/*
 * Shows one contact, either from a scan record or from an account, and switches its layout between
 * lead editing, lead preview and person-only preview. The view model drives the screen through
 * flows that are collected only while the activity is started. Person updates go through
 * fillPersonInfo, which redraws only the header fields that differ from the last account drawn.
 * State events pick a fragment transaction and set whether the save button or the meet/message
 * buttons are shown. Back and Up are both sent to the view model, and the activity closes only
 * when a Finish state arrives.
 */
package com.teldelor.demo.barcode.editcontact

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.teldelor.demo.R
import com.teldelor.demo.activities.BaseCheckAuthActivity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.barcode.editcontact.EditContactViewModel.ScreenViewState
import com.teldelor.demo.databinding.EditScanLayoutBinding
import com.teldelor.demo.meeting.request.MeetingRequestActivity
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.participant.profile.PersonProfileInfoFragment
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.extension.activityBinding
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.marginHeight
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class EditContactActivity : BaseCheckAuthActivity(), View.OnFocusChangeListener,
	LeadCapturePreviewFragment.FragmentInterface {
	/**
	 * Last account passed to fillPersonInfo, used to skip redrawing unchanged fields; it is null
	 * until the first fill.
	 */
	private var personCached: Account? = null
	private val viewModel: EditContactViewModel by viewModels {
		EditContactViewModel.ViewModelFactory(this)
	}
	private val binding: EditScanLayoutBinding by activityBinding(R.layout.edit_scan_layout)

	companion object {
		internal val TAG = EditContactActivity::class.java.simpleName
		val SCAN_OBJECT = "$TAG.SCAN"
		val ArgAccount = "$TAG.account"
		val ArgLeadCaptureExhibitorId = "$TAG.lead.capture.exhibitor.id"
		val ArgFirstRunFromScan = "$TAG.first.run.from.scan"
		private val TAGFragmentLeadCapture: String = "$TAG.fragment.edit"
		private val TAGFragmentPersonInfo: String = "$TAG.fragment.person.info"

		// Opens the screen for a scan record, with a nullable exhibitor id and the from-scan flag.
		// The request code is negative, so under the platform contract no result comes back to the
		// caller.
		fun Activity.editScanContact(scan: ScanAccountDbModel, leadExhibitorId: Long?, fromScan: Boolean) {
			val intent = Intent(this, EditContactActivity::class.java)
			intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
			intent.putExtra(SCAN_OBJECT, scan)
			intent.putExtra(ArgLeadCaptureExhibitorId, leadExhibitorId)
			intent.putExtra(ArgFirstRunFromScan, fromScan)
			// Both branches start the same intent; the three-argument overload with an options
			// bundle is only available from API 16.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				startActivityForResult(intent, -1, null)
			} else {
				startActivityForResult(intent, -1)
			}
		}

		// Profile variant: it passes an Account instead of a scan record and adds no exhibitor id
		// extra.
		fun Activity.showProfile(account: Account, fromScan: Boolean) {
			val intent = Intent(this, EditContactActivity::class.java)
			intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
			intent.putExtra(ArgAccount, account)
			intent.putExtra(ArgFirstRunFromScan, fromScan)
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				startActivityForResult(intent, -1, null)
			} else {
				startActivityForResult(intent, -1)
			}
		}

		// Paired by index with the colors built in updateColors: enabled and not activated gives
		// color1, and activated gives f5. ColorStateList uses the first spec that matches, so an
		// enabled, activated button gets f5.
		private val states = arrayOf(
			intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_activated),
			intArrayOf(android.R.attr.state_activated)
		)
	}

	internal fun fillPersonInfo(person: Account) {
		val showPlaceholders = AppDelegate.instance.commonSettings.showImagePlaceholders
		val personHeader = binding.profileHeader
		// The connection control is redrawn on the first fill, or when the favourite flag or the
		// progress flag changes.
		if (personCached == null || person.isFavorite != personCached?.isFavorite || person.progressUpdate != personCached?.progressUpdate)
			personHeader.connectionButtonGroup.changeState(person.isFavorite, person.progressUpdate)
		// With no cache, personCached?.title is null, so a first account whose title is also null
		// leaves the title views untouched.
		if (person.title != personCached?.title) {
			binding.toolbarPersonTitle.setHtml(person.title)
			binding.toolbarPersonTitleSecond.setHtml(person.title)
			personHeader.personTitle.setHtml(person.title)
		}
		if (personCached == null ||
			(person.idForImage != personCached?.idForImage || person.signature != personCached?.signature)
		) {
			binding.toolbarPersonLogo.setImageSource(person, showPlaceholders)
			personHeader.personLogo.setImageSource(person, showPlaceholders)
		}

		val personNetwork = person.account
		val cachedPersonNetwork = personCached?.account
		// Stays false unless there is a cached account whose nested account is present, so the
		// speaker icon is always set on the first fill.
		var speakerIsSame = false
		if (personCached != null && cachedPersonNetwork != null) {
			speakerIsSame = personNetwork.isSpeaker == cachedPersonNetwork.isSpeaker
		}
		//Speaker icon
		if (!speakerIsSame) personHeader.speakerIconWrap.setHidden(!personNetwork.isSpeaker)
		//Position
		val positionIsSame = personNetwork.position == cachedPersonNetwork?.position
		if (!positionIsSame) {
			personHeader.personPosition.setHtml(personNetwork.position)
		}
		//Company
		val companyIsSame = personNetwork.companyname == cachedPersonNetwork?.companyname
		if (!companyIsSame) {
			personHeader.personCompany.setHtml(personNetwork.companyname)
		}
		//Location
		val locationIsSame = personNetwork.location == cachedPersonNetwork?.location
		if (!locationIsSame) {
			personHeader.personLocation.setHtml(personNetwork.location)
		}
		// The cache is updated last, so every comparison above is made against the previously
		// drawn account.
		personCached = person
	}

	/**
	 * Long red snackbar over the content container.
	 */
	internal fun personNotFound() {
		val snackbar = Snackbar.make(binding.contentContainer, R.string.no_person_found, Snackbar.LENGTH_LONG)
		snackbar.view.let {
			it.setBackgroundColor(Color.RED)
		}
		snackbar.show()
	}

	private fun onSaveEditLead() {
		viewModel.saveBadge()
	}

	/**
	 * Back does not finish directly; the view model decides, and it closes the screen by emitting
	 * Finish.
	 */
	override fun onBackPressed() {
		viewModel.handleBackAction()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding.lifecycleOwner = this
		setSupportActionBar(binding.toolbar)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		binding.profileHeader.connectionButton.setOnSingleClickListener {
			viewModel.updateConnection()
		}
		binding.saveButton.setOnSingleClickListener {
			onSaveEditLead()
		}
		// Sets the initial visibility from the view model's current state, for example after
		// recreation, before any flow emits. The action buttons below get the opposite rule.
		updateSaveButtonVisible(viewModel.infoViewState == EditContactViewModel.ScreenViewState.LeadEdit)
		binding.actionButtons.buttonMeet.setOnSingleClickListener {
			requestMeeting()
		}
		binding.actionButtons.buttonMessage.setOnSingleClickListener {
			sendMessage()
		}
		updateActionButtonState(visible = viewModel.infoViewState != EditContactViewModel.ScreenViewState.LeadEdit)

		// CREATED is kept until destroy, so in practice the timing event is sent once per activity
		// instance.
		lifecycleScope.launch {
			repeatOnLifecycle(Lifecycle.State.CREATED) {
				AppDelegate.instance.analyticManager.sendTimingAnalytic("scanned_edit")
			}
		}
		lifecycleScope.launch {
			// Every launchIn child runs in this scope, so all collectors are cancelled on stop and
			// start again on the next start.
			repeatOnLifecycle(Lifecycle.State.STARTED) {
				viewModel.person.onEach { person ->
					fillPersonInfo(person)
				}.launchIn(this)
				viewModel.progress.onEach { progress ->
					binding.progress.isVisible = progress
					// While loading, the top container stops taking clicks.
					binding.containerTop.isClickable = !progress
				}.launchIn(this)
				viewModel.personNotFound.onEach {
					// Only a value of true shows the snackbar; false or an empty wrapper does
					// nothing.
					it.infoOrNull?.let { userNotFound ->
						if (userNotFound) personNotFound()
					}
				}.launchIn(this)
				viewModel.changeInfoViewState.onEach { taskInfo ->
					binding.progress.gone()
					taskInfo.infoOrNull?.let { newState ->
						Log.d(TAG, "viewModel.changeInfoViewState# state: $newState")
						when (newState) {
							ScreenViewState.LeadEdit -> showLeadEdit()
							ScreenViewState.LeadPreview -> showLeadPreview()
							ScreenViewState.PersonOnlyPreview -> showPersonPreview()
							// Any other state is ignored.
							ScreenViewState.Finish -> finish()
							else -> {}
						}
					}
				}.launchIn(this)

				viewModel.enableMeetingAction.onEach { enable: Boolean ->
					Log.d(TAG, "enableMeetingAction: $enable")
					binding.actionButtons.buttonMeet.isVisible = enable
				}.launchIn(this)
				viewModel.enableMessageAction.onEach { enable: Boolean ->
					Log.d(TAG, "enableMessageAction: $enable")
					binding.actionButtons.buttonMessage.isVisible = enable
				}.launchIn(this)
				viewModel.enableConnectionAction.onEach { enable: Boolean ->
					Log.d(TAG, "enableConnectionAction: $enable")
					binding.profileHeader.connectionButtonGroup.isVisible = enable
				}.launchIn(this)
			}
		}
		// LiveData is observed with the activity as owner, outside repeatOnLifecycle. Only the
		// Favourite case is handled, and it is formatted with the account title.
		viewModel.snackBarInfo.observe(this) {
			it?.infoOrNull?.let { info ->
				when (info) {
					is EditContactViewModel.SnackBarInfo.Favourite -> {
						val text = getString(R.string.added_to_favourite_format, info.title)
						showSnackBar(text)
					}
				}
			}
		}
	}

	private fun requestMeeting() {
		// Uses the view model's current person value at the time of the click.
		with(MeetingRequestActivity) { startMeetingRequest(viewModel.person.value) }
	}

	private fun sendMessage() {
		with(MessagesListActivity) { startChatAccount(viewModel.person.value) }
	}

	/**
	 * Edit and preview lead fragments share one tag, so showPersonPreview can remove whichever is
	 * present. Edit mode also removes the person info fragment if there is one.
	 */
	internal fun showLeadEdit() {
		supportFragmentManager.beginTransaction().apply {
			replace(
				R.id.fragment_lead_container,
				LeadCaptureEditFragment(),
				TAGFragmentLeadCapture
			)
			supportFragmentManager.findFragmentByTag(TAGFragmentPersonInfo)?.let {
				remove(it)
			}
		}.commit()
		updateActionButtonState(visible = false)
		updateSaveButtonVisible(visible = true)
	}

	/**
	 * Preview fills both containers, replacing any existing lead fragment with the preview one.
	 */
	internal fun showLeadPreview() {
		supportFragmentManager.beginTransaction().apply {
			replace(
				R.id.fragment_lead_container,
				LeadCapturePreviewFragment(),
				TAGFragmentLeadCapture
			)
			replace(
				R.id.fragment_info_container,
				PersonProfileInfoFragment(),
				TAGFragmentPersonInfo
			)
		}.commit()
		updateActionButtonState(visible = true)
		updateSaveButtonVisible(visible = false)
	}

	/**
	 * Person-only mode removes the lead fragment and shows only profile info.
	 */
	internal fun showPersonPreview() {
		supportFragmentManager.beginTransaction().apply {
			supportFragmentManager.findFragmentByTag(TAGFragmentLeadCapture)?.let {
				remove(it)
			}
			replace(
				R.id.fragment_info_container,
				PersonProfileInfoFragment(),
				TAGFragmentPersonInfo
			)
		}.commit()
		updateActionButtonState(visible = true)
		updateSaveButtonVisible(visible = false)
	}

	@SuppressLint("ShowToast")
	private fun showSnackBar(text: String) {
		// Anchored to the save button so it shows above it, with 8dp side margins and 10dp top and
		// bottom margins, on a rounded white background with black text.
		val snackbar: Snackbar = Snackbar.make(binding.scrollContainer, text, Snackbar.LENGTH_LONG)
		snackbar.setAnchorView(binding.saveButton)
		val snackbarView: View = snackbar.view
		val lp: ViewGroup.MarginLayoutParams =
			snackbarView.layoutParams as ViewGroup.MarginLayoutParams
		lp.marginStart = 8.dpToPx
		lp.marginEnd = 8.dpToPx
		lp.topMargin = 10.dpToPx
		lp.bottomMargin = 10.dpToPx
		snackbarView.layoutParams = lp
		snackbar.view
			.background =
			ContextCompat.getDrawable(snackbar.context, R.drawable.rounded_bg_08dp_white)
		snackbar.setTextColor(Color.BLACK)
		snackbar.setActionTextColor(Color.WHITE)
		snackbar.show()
	}

	private fun updateActionButtonState(visible: Boolean) {
		Log.d(TAG, "updateActionButtonState# visible $visible")
		binding.buttonsContainer.visibility =
			if (visible) View.VISIBLE else View.GONE
	}

	private fun updateSaveButtonVisible(visible: Boolean) {
		Log.d(TAG, "updateSaveButtonVisible# visible $visible")
		binding.saveButton.visibility =
			if (visible) View.VISIBLE else View.GONE
		// Bottom padding equal to the save button's marginHeight keeps the last scroll content
		// from sitting under the visible button. The padding goes back to 0 when the button is
		// hidden.
		binding.scrollContainer.updatePadding(
			bottom = if (visible) binding.saveButton.marginHeight else 0
		)
	}

	override fun onSupportNavigateUp(): Boolean {
		viewModel.handleBackAction()
		return true
	}

	/**
	 * Overrides the base activity's color hook and applies ColorManager colors to the header,
	 * progress spinners, toolbar titles and action buttons.
	 */
	override fun updateColors() {
		super.updateColors()
		val coloresStateList = ColorStateList(
			states, intArrayOf(
				ColorManager.color1,
				ContextCompat.getColor(this, R.color.f5)
			)
		)
		with(binding) {
			with(profileHeader) {
				connectionButtonGroup.setColors(ColorManager.color6, ColorManager.color2, ColorManager.color1)
				// SRC_ATOP tints the indeterminate spinner's drawn pixels with color1 and leaves
				// its transparent areas unchanged.
				starProgress.indeterminateDrawable.colorFilter = PorterDuffColorFilter(
					ColorManager.color1,
					PorterDuff.Mode.SRC_ATOP
				)

				personTitle.setTextColor(ColorManager.color4)
				personPosition.setTextColor(ColorManager.color5)
				personCompany.setTextColor(ColorManager.color4)
				personLocation.setTextColor(ColorManager.color5)
			}

			progress.indeterminateDrawable.colorFilter = PorterDuffColorFilter(
				ColorManager.color1,
				PorterDuff.Mode.SRC_ATOP
			)
			toolbarPersonTitle.setTextColor(ColorManager.color3)
			toolbarPersonTitleSecond.setTextColor(ColorManager.color3)

			with(binding.actionButtons) {
				buttonMessage.setTextColor(ColorManager.color4)
				buttonMessage.iconTint = ColorStateList.valueOf(ColorManager.color4)
				// The meet button background follows the state list built above, so its tint
				// changes with its enabled and activated state.
				buttonMeet.backgroundTintList = coloresStateList
			}
		}
	}

	/**
	 * Callback from the preview fragment. Any resulting layout change arrives through
	 * changeInfoViewState and is not done here.
	 */
	override fun onEditButtonClick() {
		viewModel.goToEditMode()
	}

	/**
	 * Focus changes are ignored.
	 */
	override fun onFocusChange(v: View?, hasFocus: Boolean) {}
}
