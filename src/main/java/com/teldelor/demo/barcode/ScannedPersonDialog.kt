/*
 * Shows a scanned badge in a dialog and lets the user save or discard it. The barcode text is
 * filled at once from the view model's scanContainer, while the person fields fill each time the
 * visitor LiveData emits; progress and error LiveData drive a spinner and a Snackbar. Save,
 * Cancel, Back and a touch outside each report the scanContainer to a listener taken from the host
 * activity or else the parent fragment.
 */
package com.teldelor.demo.barcode

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import com.google.android.material.snackbar.Snackbar
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ScanDialogLayoutBinding
import com.teldelor.demo.fragments.FixedDialogFragment
import com.teldelor.demo.interfaces.ScannedPersonListener
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import com.teldelor.demo.tools.db.scan.ScanEntity
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

class ScannedPersonDialog : FixedDialogFragment() {
    companion object {
        private const val TAG = "ScannedPersonDialog"
        const val TAG_BARCODE = "barcode"

        /**
         * Puts a copy of the badge into the arguments bundle under TAG_BARCODE, so later changes
         * to the caller's own instance are not seen here.
         */
        fun instantiate(badge: ScanAccountDbModel) : ScannedPersonDialog =
            ScannedPersonDialog().apply { arguments = bundleOf(TAG_BARCODE to badge.copy()) }
    }

    private val viewModel : ScannedPersonViewModel by viewModels { ScannedPersonViewModel.ViewModelFactory(this) }

    /**
     * Resolved once, on first use. The activity is checked first, so it wins when both it and the
     * parent fragment implement the interface; with neither, this is null and every callback is
     * skipped.
     */
    private val listener: ScannedPersonListener? by lazy {
        activity as? ScannedPersonListener ?: parentFragment as? ScannedPersonListener
    }

    /**
     * Set in onCreateView; every fill and observe call below needs it set first.
     */
    private lateinit var binding : ScanDialogLayoutBinding

    private fun fillPersonInfo(account: Account, showImages: Boolean) {
        // GDPR-protected visitor: only the badge number is shown
        if (AppDelegate.instance.config?.isEnableGDPR == true && account.account.gdpr) {
            // Only the badge number is shown, in the name field, and the photo is always the
            // placeholder.
            binding.name.text = account.account.barCode?.toString()
            binding.position.setHidden(true)
            binding.company.setHidden(true)
            binding.email.setHidden(true)
            binding.phone.setHidden(true)
            binding.addressWrap.setHidden(true)
            binding.clientAddress.setHidden(true)
            binding.photo.setImageResource(R.drawable.no_photo)
        } else {
            listOf(
                binding.name, binding.position, binding.company, binding.email, binding.phone, binding.clientWebsite, binding.clientAddress
            ).forEach { it.setBackgroundColor(Color.TRANSPARENT) }
            binding.name.setHtml(account.account.title)
            binding.position.setHtml(account.account.position)
            binding.company.setHtml(account.account.companyname)
            binding.email.text = account.account.email?.value
            // Because of `!= false`, a null email counts as empty. The field shows only when the
            // email is non-empty and isEnableVisitorEmailShow is not true; the phone on the next
            // lines follows the same rule.
            binding.email.setHidden(account.account.email?.value?.isEmpty() != false || AppDelegate.instance.config?.isEnableVisitorEmailShow == true)
            binding.phone.text = account.account.phone?.value
            binding.phone.setHidden(account.account.phone?.value?.isEmpty() != false || AppDelegate.instance.config?.isEnableVisitorPhoneShow == true)
            binding.websiteWrap.setHidden(account.account.website?.value.isNullOrEmpty())
            binding.clientWebsite.text = account.account.website?.value
            // Captured now, so a click opens the website from this emission, not a later one.
            val website = account.account.website?.value
            binding.websiteWrap.setOnSingleClickListener { openWebsite(website) }
            binding.photo.setImageSource(account, showImages)
            binding.addressWrap.setHidden(account.account.location.isNullOrEmpty())
            binding.clientAddress.text = account.account.location
        }
    }

    private fun openWebsite(website: String?) {
        if (!website.isNullOrEmpty()) {
            var uri = Uri.parse(website)
            if (uri.scheme.isNullOrEmpty())
                uri = Uri.parse("http://$website")
            val browserIntent = Intent(Intent.ACTION_VIEW, uri)
            // Returns if the fragment has no context. If no app can handle the intent, nothing
            // starts, so startActivity cannot throw ActivityNotFoundException.
            if (browserIntent.resolveActivity(context?.packageManager ?: return) != null)
                context?.startActivity(browserIntent)
        }
    }

    private fun fillBadgeInfo(scannerResult: ScanEntity) {
        binding.barcode.text = scannerResult.barcode
    }

    /** Back or a touch outside closes the dialog as Cancel does. */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onDismissDialog(viewModel.scanContainer)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With the view lifecycle as owner, the binding's LiveData updates stop when the view is
        // destroyed, even if the fragment lives on.
        binding = ScanDialogLayoutBinding.inflate(inflater, container, false).apply { lifecycleOwner = viewLifecycleOwner }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.scannedDialogProgressBar.indeterminateDrawable.colorFilter = PorterDuffColorFilter(ColorManager.color4, PorterDuff.Mode.SRC_ATOP)

        binding.cancel.setOnSingleClickListener {
            // dismiss() does not trigger onCancel, so the listener hears of this close only once.
            listener?.onDismissDialog(viewModel.scanContainer)
            dismiss()
        }

        binding.save.setOnSingleClickListener {
            listener?.onSaveBadge(viewModel.scanContainer)
            dismiss()
        }

        // Read once per view, so a settings change while the dialog is open has no effect until
        // the view is created again.
        val showImages = AppDelegate.instance.commonSettings.showImagePlaceholders
        viewModel.visitor.observe(viewLifecycleOwner) {
            fillPersonInfo(it, showImages)
        }

        // Not observed, so the barcode shows before the visitor data arrives.
        fillBadgeInfo(viewModel.scanContainer.scan)

        viewModel.progress.observe(viewLifecycleOwner) {
            binding.scannedDialogProgressBar.setHidden(!it)
        }

        viewModel.error.observe(viewLifecycleOwner) {
            // A null error, or one with no message, shows nothing. The Snackbar is anchored to the
            // Cancel button so it appears above the buttons.
            it?.infoOrNull?.let { message ->
                Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).setAnchorView(binding.cancel).show()
            }
        }
    }
}
