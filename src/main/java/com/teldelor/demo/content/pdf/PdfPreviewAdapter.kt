/*
 * Shows a strip of small PDF page thumbnails, with one page marked as selected by its card stroke
 * color. Taps report the tapped position to listener. updateSelected moves the highlight by
 * sending selection payloads to the old and new rows, so only those two animate their stroke
 * instead of fully rebinding. A full bind renders the thumbnail through the shared PdfRendererCore
 * and sets the stroke directly.
 */
package com.teldelor.demo.content.pdf

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.teldelor.demo.R
import com.teldelor.demo.databinding.PdfPreviewListItemBinding
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible
import com.teldelor.libraries.utils.pdf.PdfRendererCore
import com.google.android.material.card.MaterialCardView

internal class PdfPreviewAdapter(
    private val listener: (Int) -> Unit
) : RecyclerView.Adapter<PdfPreviewAdapter.ViewHolder>() {
    companion object {
        private val TAG = PdfPreviewAdapter::class.java.simpleName
    }

    /**
     * Partial-update marker. A non-null isSelected animates the stroke to that state, and null
     * does nothing.
     */
    private class Payload(
        val isSelected: Boolean?
    )

    private var renderer: PdfRendererCore? = null

    /**
     * Starts at page 0, so the first page is highlighted before any selection is made.
     */
    private var selectedIndex: Int = 0

    /**
     * Stays 0 in this class, which as an ARGB value is fully transparent, so unselected cards show
     * no visible stroke.
     */
    private var colorNormal: Int = 0
    private val colorSelected: Int = Color.parseColor("#362C6D")

    override fun getItemCount(): Int = renderer?.pageCount ?: 0

    @SuppressLint("NotifyDataSetChanged")
    fun setPdfRenderer(pdfRendererCore: PdfRendererCore) {
        this.renderer = pdfRendererCore
        notifyDataSetChanged()
    }

    fun updateSelected(selectedIndex: Int) {
        // For example, moving from page 2 to page 5 sends Payload(false) to row 2 and
        // Payload(true) to row 5. Selecting the page that is already selected sends both payloads
        // to one row, applied in order, so it ends selected.
        notifyItemChanged(this.selectedIndex, Payload(false))
        this.selectedIndex = selectedIndex
        notifyItemChanged(selectedIndex, Payload(true))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PdfPreviewListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, selectedIndex == position)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // No payloads means a full rebind, which sets the stroke without animation. Otherwise only
        // the selection payloads are applied and the rendered thumbnail is kept.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            holder.handlePayloads(payloads)
        }
    }

    inner class ViewHolder(val binding: PdfPreviewListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val transparentColor: Int = ContextCompat.getColor(binding.root.context, R.color.transparent)
        private val backgroundColor: Int = ContextCompat.getColor(binding.root.context, R.color.black_overlay_40)
        private var strokeAnimator: ObjectAnimator? = null

        init {
            binding.root.setOnSingleClickListener {
                listener.invoke(absoluteAdapterPosition)
            }

            binding.imageWrap.clipToOutline = true
        }

        private fun animateStroke(view: MaterialCardView, selected: Boolean) {
            view.clearAnimation()
            // Cancels any running stroke animation so two animators do not fight over the same
            // card.
            strokeAnimator?.cancel()

            // With a single target value, ObjectAnimator reads the start color from the card's
            // current strokeColor, so the change fades from whatever is shown now over 300 ms.
            val colorAnim = ObjectAnimator.ofArgb(
                view,
                "strokeColor",
                if (selected) colorSelected else colorNormal
            )

            colorAnim.duration = 300
            // Invalidates the card on every animation frame so the changing stroke color is
            // redrawn.
            colorAnim.addUpdateListener { view.invalidate() }
            strokeAnimator = colorAnim
            colorAnim.start()
        }

        fun bind(i: Int, isSelected: Boolean) {
            binding.imageLeft.setImageBitmap(null)
            binding.imageLeft.setBackgroundColor(backgroundColor)
            binding.progressBar.visible()

            renderer?.renderPage(i, 46.dpToPx) { bitmap, index ->
                if (index == absoluteAdapterPosition && bitmap != null) {
                    binding.progressBar.gone()
                    binding.imageLeft.setImageBitmap(bitmap)
                    binding.imageLeft.setBackgroundColor(transparentColor)
                }
            }

            // A recycled holder may still run an animation started for another row. Stopping it
            // and setting the stroke directly makes the card match isSelected.
            strokeAnimator?.cancel()
            strokeAnimator = null
            binding.imageContainer.setStrokeColor(if (isSelected) colorSelected else colorNormal)
        }

        fun handlePayloads(payloads: List<Any>) {
            payloads.forEach { payload ->
                (payload as? Payload)?.also { data ->
                    data.isSelected?.also {
                        animateStroke(binding.imageContainer, it)
                    }
                }
            }
        }
    }
}
