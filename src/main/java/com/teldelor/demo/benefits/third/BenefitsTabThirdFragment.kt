/*
 * Shows the benefit entries from BenefitsThirdViewModel in a recycler view and downloads a chosen
 * document through the system DownloadManager. The first emission of the view model's items
 * LiveData creates the BenefitAdapter, and later emissions call update on it. Adapter callbacks
 * send document taps to onDocumentSelected and open toggles to viewModel.toggleOpen. onAttach must
 * run before any download so that downloadManager is set, and binding exists only after
 * onCreateView.
 */
package com.teldelor.demo.benefits.third

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.teldelor.demo.benefits.Benefit
import com.teldelor.demo.benefits.BenefitAdapter
import com.teldelor.demo.benefits.BenefitDocument
import com.teldelor.demo.databinding.BenefitsThirdFragmentBinding
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.interfaces.RequestPermissionListener
import com.google.firebase.crashlytics.FirebaseCrashlytics

class BenefitsTabThirdFragment : BaseColorableFragment() {

    private lateinit var binding: BenefitsThirdFragmentBinding

    internal val viewModel: BenefitsThirdViewModel by viewModels {
        BenefitsThirdViewModel.ViewModelFactory(this)
    }

    /**
     * This is null until the first items emission installs a BenefitAdapter, or while an adapter
     * of another type is set. It reads binding, so it is only valid after onCreateView.
     */
    private val adapter: BenefitAdapter?
        get() = binding.benefitsRecyclerView.adapter as? BenefitAdapter

    internal var downloadManager: DownloadManager? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
    }

    internal fun onDocumentSelected(document: BenefitDocument) {
        // Does nothing when the document has no URL or the host context is not a
        // RequestPermissionListener. The download itself runs only inside the permission callback.
        document.url?.let { urlString ->
            (context as? RequestPermissionListener)?.requestWriteExternalPermission {
                val uri = Uri.parse(urlString)
                // The file name falls back from a non-empty document name to the URL's last path
                // segment, then to an empty string. For example, an empty name with a URL ending
                // in /files/report.pdf gives report.pdf.
                val fileName = document.name?.ifEmpty { null } ?: uri.lastPathSegment ?: ""
                try {
                    val request = DownloadManager.Request(uri).apply {
                        setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                        setAllowedOverRoaming(true)
                        setTitle(document.name)
                        setDescription("Document downloads")
                        setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                        setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    }.also { req -> req.allowScanningByMediaScanner() }
                    // When downloadManager is null, as when no DOWNLOAD_SERVICE was available in
                    // onAttach, nothing is enqueued and no error is raised.
                    downloadManager?.enqueue(request)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    Log.e(TAG, "", e)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BenefitsThirdFragmentBinding.inflate(inflater, container, false).apply {
            // Ties data-binding observers to the view lifecycle rather than the fragment
            // lifecycle, so they stop when the view is destroyed.
            lifecycleOwner = this@BenefitsTabThirdFragment.viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.items.observe(viewLifecycleOwner) { list ->
            if (adapter == null) {
                binding.benefitsRecyclerView.adapter = BenefitAdapter(
                    list,
                    onDocumentSelected = { document ->
                        document?.let {
                            onDocumentSelected(document)
                        }
                    },
                    onOpenToggle = { item ->
                        item?.let { viewModel.toggleOpen(it) }
                    },
                )
            } else {
                adapter?.update(list)
            }
        }
    }

    override fun updateColors() {
        super.updateColors()
        viewModel.updateColors()
    }

    companion object {
        private const val TAG = "Benefits3Fragment"
        const val ARG_BENEFITS = "BenefitsTabThirdFragment BENEFITS"

        fun argumentBundle(info: ArrayList<Benefit>) = Bundle().apply {
            putParcelableArrayList(ARG_BENEFITS, info)
        }
    }
}
