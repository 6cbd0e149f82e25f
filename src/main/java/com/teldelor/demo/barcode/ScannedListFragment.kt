/*
 * Shows the scanned-badge list with an empty state, a scan button, an export menu item and
 * per-item detail navigation, built on FilterableListFragment. The view model supplies
 * presentedItems, messages and new-scan events, and the badge dialog callbacks pass straight
 * through to it. flagTopScroll and lastScanId work as a pair. onStartScan raises the flag, and the
 * items collector then stops updating lastScanId, so scrollToTop only scrolls once a first item
 * with a different id appears after a scan.
 */
package com.teldelor.demo.barcode

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.core.view.setPadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.barcode.capture.BarcodeCaptureActivity
import com.teldelor.demo.barcode.editcontact.EditContactActivity
import com.teldelor.demo.databinding.EmptyScannedBadgesBinding
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity
import com.teldelor.demo.filterable.FilterableAdapter
import com.teldelor.demo.filterable.FilterableListFragment
import com.teldelor.demo.interfaces.ScannedPersonListener
import com.teldelor.demo.session.SpeakerProfileActivity
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import com.teldelor.demo.tools.utils.DetailAction
import com.teldelor.libraries.utils.extension.executeAfterAllAnimationsAreFinished
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.weak
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ScannedListFragment : FilterableListFragment<ScanAccountDbModel>(), ScannedPersonListener {
    companion object {
        val TAG: String = ScannedListFragment::class.java.simpleName

        private const val MENU_EXPORT_ID = 3

        private const val TAG_DIALOG_SCANNED_PERSON = "tag dialog scanned person"
    }

    /**
     * Built through a factory that receives this fragment, and shared by every override that reads
     * list state or starts badge actions.
     */
    override val viewModel: ScannedListViewModel by viewModels { ScannedListViewModel.ViewModelFactory(this) }

    override val timingAnalyticName: String = "scanned_list"

    /**
     * Set in onStartScan and cleared only inside scrollToTop after it schedules a scroll. While
     * set, lastScanId keeps the id from before the scan.
     */
    private var flagTopScroll = false
    /**
     * Id of the first presented item, or 0 when the list is empty or that entry has no item.
     */
    private var lastScanId = 0L

    private lateinit var emptyListBinding: EmptyScannedBadgesBinding

    /**
     * Kept so updateColors can retint it. It is nulled in onDestroyView so the fragment holds no
     * view after its view is gone.
     */
    private var scanButton: Button? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The adapter gets null first and a lead-capture flag that falls back to false when no user
     * exists. Its first lambda handles only ItemDetail actions and ignores the rest. Its second
     * lambda tries scrollToTop, then runs the base class callback.
     */
    override fun createAdapter(callback: () -> Unit): FilterableAdapter<ScanAccountDbModel> {
        // The adapter's lambda reaches the fragment only through this weak reference, so it may
        // find nothing and then just runs the callback.
        val weakSelf by weak(this)
        return ScannedListAdapter(
            null,
            AppDelegate.instance.user?.enableLeadCapture ?: false,
            AppDelegate.instance.commonSettings.showImagePlaceholders,
            {
                when (it) {
                    is DetailAction.ItemDetail -> {
                        onItemDetail(it)
                    }
                    else -> {}
                }
            },
            {
                weakSelf?.scrollToTop()
                callback()
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base call creates binding, so the containers below can only be filled after it.
        val v = super.onCreateView(inflater, container, savedInstanceState)

        // emptyListContainer
        with(binding.emptyListContainer) {
            // Cleared first so a recreated view does not end up with a second empty-state layout.
            removeAllViews()
            emptyListBinding = EmptyScannedBadgesBinding.inflate(inflater, this, false)
            addView(emptyListBinding.noScannedBadgesContainer)
        }

        // binding.additionalButtonWrap
        with(binding.additionalButtonWrap) {
            // Cleared for the same reason, so only one scan button exists per view.
            removeAllViews()
            val additionalButton =
                MaterialButton(context, null, R.style.Widget_MaterialComponents_Button_TextButton_Icon).apply {
                    setPadding(18.dpToPx)
                    insetBottom = 0
                    insetTop = 0
                    setText(R.string.scan_badge)
                    setTextColor(Color.WHITE)
                    isAllCaps = false
                    cornerRadius = 16.dpToPx
                    setIconResource(R.drawable.ic_scan)
                    iconTint = ColorStateList.valueOf(Color.WHITE)
                    iconPadding = 15.dpToPx

                    // Tapping launches the capture flow through onStartScan.
                    setOnSingleClickListener {
                        onStartScan()
                    }
                }
            scanButton = additionalButton
            addView(additionalButton)
        }

        return v
    }

    override fun onDestroyView() {
        super.onDestroyView()
        scanButton = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED, and it restarts each time
            // the view returns to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.message.observe(viewLifecycleOwner) { event ->
                    event?.infoOrNull?.let {
                        showMessage(it)
                    }
                }
                viewModel.presentedItems.onEach { presentedFilteredList ->
                    if (presentedFilteredList.list?.firstOrNull()?.item != null) {
                    }
                    // Example: the first item has id 42, so lastScanId is 42. After a scan tap the
                    // flag is set and 42 stays. When id 57 arrives, scrollToTop sees 57 ≠ 42 and
                    // scrolls.
                    if (!flagTopScroll) {
                        lastScanId = presentedFilteredList.list?.firstOrNull()?.item?.id ?: 0L
                    }
                }.launchIn(this)
            }
        }
        // Only an event whose payload is true acts here. False or null payloads do nothing.
        viewModel.onAddNewScanAction.observe(viewLifecycleOwner) { event ->
            val isNewItem = event?.infoOrNull == true
            if (isNewItem) {
                // drop recycled views and move the list back to its first position
                binding.contentListView.executeAfterAllAnimationsAreFinished { recyclerView ->
                    recyclerView.recycledViewPool.clear()
                    recyclerView.scrollToPosition(0)
                }

            }
        }
    }

    override fun onDismissDialog(badge: ScanAccountDbModel) {
        viewModel.cancelBadge(badge)
    }

    override fun onSaveBadge(badge: ScanAccountDbModel) {
        viewModel.saveConfirmedBadge(badge)
    }

    override fun updateColors() {
        super.updateColors()

        // Empty-state texts take the current theme colors on each call, so this needs
        // emptyListBinding to be inflated already.
        emptyListBinding.apply {
            title.setTextColor(ColorManager.color4)
            info.setTextColor(ColorManager.color5)
        }

        val colors = intArrayOf(
            ColorManager.color1,
            ContextCompat.getColor(binding.additionalButton.context, R.color.f5)
        )
        // The first matching spec wins. Enabled and not activated uses color1, and activated uses
        // the f5 resource color.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_activated),
            intArrayOf(android.R.attr.state_activated)
        )
        scanButton?.backgroundTintList = ColorStateList(states, colors)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // The export entry appears only for team users with lead capture on and a non-empty list.
        // Those conditions are read when the menu is created.
        if (AppDelegate.instance.isTeam) {
            AppDelegate.instance.user?.let { user ->
                if (user.enableLeadCapture && !viewModel.isEmptyItemsList) {
                    menu.add(0, MENU_EXPORT_ID, 0, R.string.menu_export_scans)
                        ?.setShowAsAction(MenuItem.SHOW_AS_ACTION_WITH_TEXT)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Export is started and the item reported as consumed.
        if (item.itemId == MENU_EXPORT_ID) {
            viewModel.startExportRequest()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * With team lead capture on, every item opens the contact editor with the user's exhibitor id.
     * Otherwise the linked account picks the screen: Owner opens the exhibitor profile, speaker or
     * moderator opens the speaker profile, and anyone else opens the plain profile. An item
     * without an account does nothing.
     */
    private fun onItemDetail(action: DetailAction.ItemDetail<ScanAccountDbModel>) {
        if (AppDelegate.instance.isTeam && AppDelegate.instance.user?.enableLeadCapture == true) {
            activity?.let {
                with(EditContactActivity) { it.editScanContact(
                    action.item,
                    AppDelegate.instance.user?.account?.exhibitor?.id,
                    false
                ) }
            }
        } else {
            action.item.account?.let { account ->
                if (account.account.exhibitorRole == ExhibitorRole.Owner) {
                    activity?.let { with(ExhibitorProfileActivity) { it.showExhibitorProfile(account) } }
                } else if (account.account.isSpeaker || account.account.isModerator) {
                    activity?.let {
                        with(SpeakerProfileActivity) { it.startSpeakerProfile(
                            account,
                            asModerator = account.account.isModerator
                        ) }
                    }
                } else {
                    activity?.let {
                        with(EditContactActivity) { it.showProfile(account, false) }
                    }
                }
            }
        }
    }

    private fun onStartScan() {
        // Set before the Play Services check, so it stays set even if the capture screen does not
        // open.
        flagTopScroll = true
        activity?.let {
            if (AppDelegate.instance.isGooglePlayServicesAvailable(it)) {
                context?.let { context ->
                    val i = Intent(context, BarcodeCaptureActivity::class.java)
                    // Lead-capture mode is true only when the user is a team member and has lead
                    // capture enabled.
                    i.putExtra(
                        "leadcapture.mode",
                        (AppDelegate.instance.isTeam && AppDelegate.instance.user?.enableLeadCapture == true)
                    )
                    i.putExtra("only.scan.mode", false)
                    startActivity(i, null)
                }
            }
        }
    }

    /**
     * Scrolls only when the current first id differs from lastScanId and a scan started the flag.
     * It then records the new id and clears the flag, so one scan gives at most one scroll. The
     * 200 ms delay plus the wait for running animations come before the pool is cleared and the
     * smooth scroll starts.
     */
    internal fun scrollToTop() {
        val scanId = viewModel.presentedItems.value.list?.firstOrNull()?.item?.id ?: 0L
        if (lastScanId != scanId) {
            if (flagTopScroll) {
                lastScanId = scanId
                flagTopScroll = false
                binding.contentListView.postDelayed({
                    binding.contentListView.executeAfterAllAnimationsAreFinished { reyclerView ->
                        reyclerView.recycledViewPool.clear()
                        reyclerView.smoothScrollToPosition(0)
                    }
                }, 200L)
            }
        }
    }

    internal fun showMessage(messageId: Int) {
        val errorMessage = Snackbar.make(
            binding.root,
            messageId,
            Snackbar.LENGTH_LONG
        )
        // Opaque red background for each message shown, with the long Snackbar duration.
        errorMessage.view.setBackgroundColor(0xFFFF0000.toInt())
        errorMessage.show()
    }

}
