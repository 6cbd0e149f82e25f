/*
 * Shows a list of content items and acts as the adapter's download listener, deciding what a tap
 * does from the item's download state. Finished downloads are opened either in the in-app PDF
 * preview or through an ACTION_VIEW intent to another app, and failed ones show their error texts.
 * Starting and cancelling downloads are delegated to the view model, and starting waits for a
 * write permission request made through the host context. newInstance puts the exhibitor id and
 * favorite flag into the arguments.
 */
package com.teldelor.demo.content

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.content.pdf.PdfPreviewDialogFragment
import com.teldelor.demo.dialogs.InfoDialogFragment
import com.teldelor.demo.filterable.FilterableListFragment
import com.teldelor.demo.interfaces.ChangeDownloadStateListener
import com.teldelor.demo.interfaces.RequestPermissionListener
import com.teldelor.demo.interfaces.ShowInfoInterface
import com.teldelor.demo.tools.analytics.AnalyticAction
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.AnalyticSourceData
import com.teldelor.demo.tools.db.entity.helpers.ContentDetail
import java.io.File

class ContentsListFragment : FilterableListFragment<ContentDetail>(), ChangeDownloadStateListener {

    companion object {
        private const val TAG = "ContentsListFragment"
        const val TAG_EXHIBITOR_ID = "$TAG.tag.exhibitor_id"
        const val TAG_ISFAVORITE = "$TAG.tag.isFavorite"

        private const val TAG_PDF_PREVIEW = "$TAG.tag.pdf.preview.dialog"
        private const val TAG_ERROR_DIALOG = "$TAG.tag.error.dialog"

        /**
         * exhibitorId may be null and is stored as such in the bundle.
         */
        fun newInstance(exhibitorId: Long?, isFavorite: Boolean = false): ContentsListFragment {
            return ContentsListFragment().apply {
                arguments = bundleOf(
                    TAG_EXHIBITOR_ID to exhibitorId,
                    TAG_ISFAVORITE to isFavorite
                )
            }
        }
    }

    /**
     * Lazy, so viewModel is first read when the name is requested; embedded views report no timing
     * name.
     */
    override val timingAnalyticName: String? by lazy { if (viewModel.isEmbeddedView) null else "contents_list" }
    override val viewModel: ContentsListViewModel by viewModels { ContentsListViewModel.ViewModelFactory(this) }

    /**
     * A missing string id becomes an empty string, so a failure with no status id reads ":
     * reason". The message goes to the host if it implements ShowInfoInterface; otherwise an
     * InfoDialogFragment is shown in childFragmentManager.
     */
    private fun handleFailedDownload(model: ContentDetail) {
        val errorTitle = model.content.statusTextId?.let { context?.resources?.getString(it) }.orEmpty()
        val errorDescription = model.content.reasonTextId?.let { context?.resources?.getString(it) }.orEmpty()
        (context as? ShowInfoInterface)?.run {
            showInfo(this@ContentsListFragment, ShowInfoInterface.InfoType.Error, "$errorTitle: $errorDescription")
        } ?: InfoDialogFragment.newInstance(title = errorTitle, status = errorDescription, reason = null).show(childFragmentManager, TAG_ERROR_DIALOG)
    }
    /**
     * The View analytics event is sent before any attempt to open the file, even if opening later
     * fails.
     */
    private fun handleSuccessDownload(model: ContentDetail) {
        AppDelegate.getInstance().sendAnalytics(AnalyticSourceData(AnalyticAction.View, AnalyticObjectType.File, model.id))
        // Only PDFs with a local path get the in-app preview; every other format, and a PDF
        // without localUrl, falls through to the external intent.
        if (model.content.format == "application/pdf" && model.content.localUrl != null) {
            PdfPreviewDialogFragment.showPdfPreview(model.content.localUrl!!, model.content.title.orEmpty())
                .show(childFragmentManager, TAG_PDF_PREVIEW)
        } else {
            val intent = Intent(Intent.ACTION_VIEW)
            // The application context is used, which is why FLAG_ACTIVITY_NEW_TASK is added before
            // starting the activity.
            val appContext = EPApplication.epApp
            appContext.apply {
                model.content.localUrl?.also { uri ->
                    if (Build.VERSION.SDK_INT >= 24) {
                        // From API 24, exposing a file URI to another app throws
                        // FileUriExposedException, so the local path is served through a
                        // FileProvider whose authority is packageName plus ".provider". If the
                        // path cannot be parsed, the intent gets no data.
                        Uri.parse(uri).path?.also { path ->
                            val pdfFile = File(path)
                            val contentUri = FileProvider.getUriForFile(
                                this,
                                "$packageName.provider",
                                pdfFile
                            )
                            // Only this branch sets a MIME type, taken from mediaType; the
                            // older-API branch sets data alone.
                            intent.setDataAndType(contentUri, model.mediaType.toString())
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            val resInfoList = this.packageManager
                                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                            // Read access is granted to every package that can handle
                            // the intent, not only the one the user picks.
                            for (resolveInfo in resInfoList) {
                                val packageName = resolveInfo.activityInfo.packageName
                                this.grantUriPermission(
                                    packageName,
                                    contentUri,
                                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                                )
                            }
                        }
                    } else {
                        // Below API 24, localUrl is treated as a plain file path and wrapped as a
                        // file URI.
                        val fileUri = Uri.fromFile(File(uri))
                        intent.data = fileUri
                    }
                }
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            appContext.apply {
                // When no app resolves the intent, for example because localUrl was null and no
                // data was set, an info message is shown. It goes through the fragment's context,
                // and nothing appears if that context lacks ShowInfoInterface.
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                } else {
                    (context as? ShowInfoInterface)?.run {
                        showInfo(this@ContentsListFragment, ShowInfoInterface.InfoType.Info, R.string.download_cant_open_fail)
                    }
                }
            }
        }
    }

    /**
     * Only SuccessDownload and FailDownload react; items still downloading or never downloaded are
     * ignored on tap.
     */
    private fun onItemDetail(model: ContentDetail) {
        when (model.content.downloadProgressState) {
            DownloadState.SuccessDownload -> handleSuccessDownload(model)
            DownloadState.FailDownload -> handleFailedDownload(model)
            else -> {}
        }
    }

    /**
     * The adapter starts with no list, and each detail action is reduced to its item before the
     * download state is checked.
     */
    override fun createAdapter(callback: () -> Unit): ContentsAdapter {
        return ContentsAdapter(null, this,
            { action -> onItemDetail(action.item) }, callback)
    }
    /**
     * Both listener callbacks go through onItemDetail, which checks the state again before acting.
     */
    override fun afterFailDownload(model: ContentDetail) {
        onItemDetail(model)
    }
    override fun afterSuccessDownload(model: ContentDetail) {
        onItemDetail(model)
    }

    override fun cancelDownload(model: ContentDetail) {
        viewModel.cancelDownload(model)
    }

    /**
     * The download starts only in the permission callback; if the host context is not a
     * RequestPermissionListener, nothing starts.
     */
    override fun startDownload(model: ContentDetail) {
        (context as? RequestPermissionListener)?.requestWriteExternalPermission { viewModel.startDownload(model) }
    }
}
