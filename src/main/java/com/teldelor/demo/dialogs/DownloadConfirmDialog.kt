/*
 * Shows the name, format and thumbnail of a ContentDetail passed in the arguments, and lets the
 * user start its download. contentDetail is read in onCreateView and only used later in
 * onViewCreated, so that order is required. The download button passes the item to
 * DownloadRepository and closes the dialog, and tapping the root view also closes it. On every
 * dismissal the parent fragment is informed if it implements InteractionListener.
 */
package com.teldelor.demo.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.content.DownloadRepository
import com.teldelor.demo.databinding.DialogDownloadConfirmBinding
import com.teldelor.demo.messages.dialogs.InteractionListener
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.ContentDetail
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

class DownloadConfirmDialog : DialogFragment() {
    private lateinit var binding: DialogDownloadConfirmBinding
    /**
     * Assigned in onCreateView; onViewCreated relies on it already being set.
     */
    private lateinit var contentDetail: ContentDetail

    private fun getListener(): InteractionListener? =
        parentFragment as? InteractionListener

    private fun startDownload() {
        DownloadRepository.instance.startDownload(contentDetail)
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogDownloadConfirmBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        // Tapping anywhere on the root view closes the dialog without starting a download.
        binding.root.setOnSingleClickListener { dismiss() }

        val content = arguments?.getParcelable<ContentDetail>(TAG_CONTENT)
        // Throws if the fragment was not built through create(), because the content argument is
        // then missing.
        contentDetail = content!!

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Unlike AlertDialogFragment, the listener here is notified after the superclass has
        // handled the dismissal.
        getListener()?.onDismiss(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val name = contentDetail.content.title
        // The name is split at its first dot, so "report.final.pdf" gives base "report" and format
        // "final.pdf". A name with no dot yields the whole name for both parts, because indexOf
        // returns -1 and substring(0) keeps everything.
        val fileBaseName = name?.substringBefore(".")
        val fileFormat = name?.substring(name.indexOf(".") + 1)

        binding.fileName.setHtml(fileBaseName)
        binding.fileFormat.text = getString(R.string.file_format, fileFormat)

        // PDFs use a thumbnail URL built from the item id, while every other media type uses the
        // content's own URL.
        val url = if (
            contentDetail.mediaType?.type == "application" &&
            contentDetail.mediaType?.subtype == "pdf"
        )
            urlFormat + contentDetail.id
        else contentDetail.content.url

        binding.logoImage.setImageUrl(url, contentDetail.mimePlaceholder)

        binding.fileName.setTextColor(ColorManager.color4)
        binding.fileFormat.setTextColor(ColorManager.color4)

        // The second colour is color1 with its saturation lowered by 0.20.
        binding.downloadButton.backgroundTintList = ColorManager.buttonColorStates(
            ColorManager.color1,
            ColorManager.changeColorSaturation(ColorManager.color1, -0.20f)
        )
        binding.downloadButton.setOnSingleClickListener { startDownload() }
    }

    /**
     * Set once when the fragment is constructed, from the current event's apiUrl; with no event it
     * becomes a bare "/app/image/..." path.
     */
    private val urlFormat: String

    init{
        val apiUrl = AppDelegate.instance.event?.apiUrl.orEmpty()
        urlFormat = "$apiUrl/app/image/?model=pdfThumbnail&id="
    }

    companion object {
        private val TAG = DownloadConfirmDialog::class.java.simpleName
        /**
         * The key is prefixed with the class's simple name.
         */
        private val TAG_CONTENT = TAG + ".content"

        fun create(content: ContentDetail): DownloadConfirmDialog {
            val fragment = DownloadConfirmDialog()

            val args = TAG_CONTENT.bundleTo(content)
            fragment.arguments = bundleOf(args)

            return fragment
        }
    }
}
