/*
 * Displays a PDF as a full-screen dialog with a strip or grid of page thumbnails and a swipeable
 * pager of full pages, both driven by one current-page index held in PdfPreviewViewModel. The
 * title and URL arrive through the arguments bundle built by showPdfPreview. The view model
 * publishes a renderer through pdfRendererCore; once it is non-null, both adapters receive it and
 * a collector on currentPage updates the arrows, the page counter, the pager and the thumbnail
 * scroll position. Thumbnail taps, pager swipes and the left/right handlers only write the index
 * through setCurrentItem, so all position changes flow back through that single collector.
 */
package com.teldelor.demo.content.pdf

import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.teldelor.demo.R
import com.teldelor.demo.databinding.PdfPreviewDialogLayoutBinding
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.ui.EdgeSmoothScroller
import com.teldelor.demo.ui.helper.MarginItemDecoration
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.invisible
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PdfPreviewDialogFragment : DialogFragment(), PdfPreviewDialogViewHandler {

    lateinit var binding: PdfPreviewDialogLayoutBinding

    internal val viewModel by viewModels<PdfPreviewViewModel> {
        PdfPreviewViewModel.ViewModelFactory(this)
    }

    /**
     * Computed once, on first access, from the configuration at that moment; a missing context
     * counts as portrait, as does any orientation other than landscape.
     */
    private val isPortraitMode by lazy {
        context?.resources?.configuration?.let {
            Configuration.ORIENTATION_LANDSCAPE != it.orientation
        } ?: true
    }

    /**
     * The safe cast yields null until an adapter of this type is set, so callers use ?. and simply
     * skip the work.
     */
    private fun getFullImageAdapter() =
        binding.fullImagePager.adapter as? PdfFullImageAdapter

    internal fun getListAdapter() =
        binding.previewList.adapter as? PdfPreviewAdapter

    internal fun getPreviewLayoutManager() =
        binding.previewList.layoutManager as? GridLayoutManager

    private fun onListItemSelect(position: Int) {
        viewModel.setCurrentItem(position)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PdfPreviewDialogLayoutBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Exposes this fragment to the layout as its PdfPreviewDialogViewHandler, through which
        // onLeft and onRight are reached.
        binding.handler = this
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE);
        dialog?.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(binding.root.context, R.color.black_overlay_40)))
        return binding.root
    }

    internal lateinit var scroller: EdgeSmoothScroller

    /**
     * Steps one page back from the current value of currentPage; the new index goes through
     * setCurrentItem just as a thumbnail tap or a pager swipe does.
     */
    override fun onLeft() {
        viewModel.setCurrentItem(viewModel.currentPage.value - 1)
    }

    override fun onRight() {
        viewModel.setCurrentItem(viewModel.currentPage.value + 1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner stays up and the arrows stay invisible until a non-null renderer arrives
        // below.
        binding.progressBar.visible()
        scroller = EdgeSmoothScroller(binding.root.context)
        binding.leftButton.invisible()
        binding.rightButton.invisible()
        with(binding.title) {
            setTextColor(ColorManager.color4)
            binding.pageCounter.setTextColor(ColorManager.color5)
            binding.closeButton.setOnSingleClickListener {
                dismiss()
            }
            // Only an exact lowercase ".pdf" is stripped, so "Report.pdf" becomes "Report" while
            // "Report.PDF" is shown unchanged.
            text = arguments?.getString(PDF_TITLE)?.removeSuffix(".pdf")
        }

        with(binding.previewList) {
            // Portrait gives a single-row horizontal strip; landscape gives two columns scrolling
            // vertically, which is why the margins below add vertical and top space only in
            // landscape.
            layoutManager = GridLayoutManager(context, if (isPortraitMode) 1 else 2, if (isPortraitMode) GridLayoutManager.HORIZONTAL else GridLayoutManager.VERTICAL, false)
            addItemDecoration(
                MarginItemDecoration(
                    horizontalSpace = 2.dpToPx,
                    verticalSpace = if (isPortraitMode) 0 else 4.dpToPx,
                    topSpace = if (isPortraitMode) 0 else 4.dpToPx,
                    bottomSpace = 0,
                )
            )
            setHasFixedSize(true)
            adapter =
                PdfPreviewAdapter { position -> onListItemSelect(position) }
        }
        binding.fullImagePager.apply {
            // A swipe writes the page into the view model, and the collector then calls
            // setCurrentItem on this pager with that same page.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    onListItemSelect(position)
                }
            })
            adapter = PdfFullImageAdapter()
        }

        viewModel.pdfRendererCore.observe(viewLifecycleOwner) {
            // Null emissions are ignored, so the progress bar stays visible until a renderer is
            // published.
            if (it != null) {
                binding.progressBar.gone()
                // With one page, the collector reaches the same result, since position 0 satisfies
                // both 0 <= 0 and 0 >= 1 - 1.
                if (it.pageCount <= 1) {
                    binding.leftButton.invisible()
                    binding.rightButton.invisible()
                }
                getListAdapter()?.setPdfRenderer(it)
                getFullImageAdapter()?.setPdfRenderer(it)
                // The first page emission jumps without animation, later ones scroll smoothly.
                var scrollAnimated = false

                lifecycleScope.launchWhenStarted {
                    viewModel.currentPage.onEach { position ->
                        val pageCount = viewModel.pageCount
                        binding.leftButton.setHidden(position <= 0, false)
                        binding.rightButton.setHidden(position >= pageCount - 1, false)
                        // For example, index 0 of a 12-page document is shown with the arguments 1
                        // and 12.
                        binding.pageCounter.text = String.format(getString(R.string.pdf_page_counter), position + 1, viewModel.pageCount)
                        if (scrollAnimated) {
                            binding.fullImagePager.setCurrentItem(position, true)
                            getListAdapter()?.updateSelected(position)
                            val listLayoutManager = getPreviewLayoutManager()
                            if (listLayoutManager != null) {
                                // Both ends report NO_POSITION when no thumbnail is fully visible,
                                // and in that case no scroll is started.
                                val first = listLayoutManager.findFirstCompletelyVisibleItemPosition()
                                val last = listLayoutManager.findLastCompletelyVisibleItemPosition()
                                // With thumbnails 3..7 fully visible, selecting page 9
                                // smooth-scrolls the list to 9, while selecting page 5 leaves it
                                // still.
                                if (
                                    first!=RecyclerView.NO_POSITION &&
                                    last != RecyclerView.NO_POSITION &&
                                    !(position in first..last)
                                ) {
                                    scroller.targetPosition = position
                                    listLayoutManager.startSmoothScroll(scroller)
                                }
                            }
                        } else {
                            // Posting defers both jumps until after the pending layout pass, so
                            // they land once the adapters have bound the new renderer.
                            binding.previewList.post {
                                binding.previewList.scrollToPosition(position)
                            }
                            binding.fullImagePager.post {
                                binding.fullImagePager.setCurrentItem(position, false)
                            }
                        }
                        // From here on, every later emission takes the animated branch.
                        scrollAnimated = true
                    }.launchIn(this)
                }
            }
        }

    }

    companion object {
        internal val TAG = PdfPreviewDialogFragment::class.java.simpleName
        /**
         * Bundle keys under which showPdfPreview stores the arguments; PDF_TITLE is read back in
         * onViewCreated for the title.
         */
        const val PDF_URL = "pdf.url"
        const val PDF_TITLE = "pdf.title"

        /**
         * Only builds the fragment with its arguments; the caller still has to show it.
         */
        fun showPdfPreview(url: String, title: String): PdfPreviewDialogFragment =
            PdfPreviewDialogFragment().apply {
                arguments = bundleOf(
                    PDF_URL to url,
                    PDF_TITLE to title
                )
            }

    }
}
