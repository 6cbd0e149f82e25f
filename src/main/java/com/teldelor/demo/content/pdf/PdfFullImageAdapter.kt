/*
 * Shows every page of a PDF at full size in a RecyclerView, one page per row, rendered on demand
 * by a PdfRendererCore. The page count is zero until setPdfRenderer is called, which then
 * refreshes the whole list. Each row holds a zoomable image whose double tap toggles between
 * minimum and maximum scale. bind clears the row, shows a spinner and replaces it with the
 * rendered page when the matching bitmap comes back.
 */
package com.teldelor.demo.content.pdf

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.teldelor.demo.R
import com.teldelor.demo.databinding.PdfFullImageItemBinding
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.visible
import com.teldelor.libraries.utils.pdf.PdfRendererCore

internal class PdfFullImageAdapter() : RecyclerView.Adapter<PdfFullImageAdapter.ViewHolder>() {

    companion object {
        private val TAG = PdfFullImageAdapter::class.java.simpleName
    }

    private var renderer: PdfRendererCore? = null
    override fun getItemCount(): Int = renderer?.pageCount ?: 0

    @SuppressLint("NotifyDataSetChanged")
    fun setPdfRenderer(pdfRendererCore: PdfRendererCore) {
        this.renderer = pdfRendererCore
        // A new document changes every page, so the whole list is rebound rather than individual
        // rows.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PdfFullImageItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: PdfFullImageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val transparentColor: Int = ContextCompat.getColor(binding.root.context, R.color.transparent)
        private val backgroundColor: Int = ContextCompat.getColor(binding.root.context, R.color.black_overlay_40)

        init {
            // Clipping keeps the image, including when zoomed, inside the container's outline.
            binding.imageContainer.clipToOutline = true

            binding.imageLeft.attacher?.setOnDoubleTapListener(object :
                GestureDetector.OnDoubleTapListener {
                override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
                    return false
                }

                override fun onDoubleTap(ev: MotionEvent?): Boolean {
                    try {
                        val scale = binding.imageLeft.scale
                        if (ev != null) {
                            val x = ev.x
                            val y = ev.y
                            // Double tap toggles zoom around the tapped point. From any scale in
                            // [minimum, maximum) it zooms to maximum, and at maximum or outside
                            // that range it returns to minimum.
                            if (scale >= binding.imageLeft.minimumScale && scale < binding.imageLeft.maximumScale) {
                                binding.imageLeft.setScale(binding.imageLeft.maximumScale, x, y, true)
                            } else {
                                binding.imageLeft.setScale(binding.imageLeft.minimumScale, x, y, true)
                            }
                        }
                    } catch (ignored: ArrayIndexOutOfBoundsException) {
                    }
                    // Returning true consumes the double tap even when the event was null or the
                    // scale call threw.
                    return true
                }

                override fun onDoubleTapEvent(e: MotionEvent?): Boolean {
                    return false
                }
            })
        }

        fun bind(i: Int) {
            // A recycled holder may still show another page, so the old bitmap is cleared and the
            // placeholder background and spinner are restored first.
            binding.imageLeft.setImageBitmap(null)
            binding.imageLeft.setBackgroundColor(backgroundColor)

            binding.progressBar.visible()

            renderer?.renderPage(i, 300.dpToPx) { bitmap, index ->
                if (index == absoluteAdapterPosition && bitmap != null) {
                    binding.progressBar.gone()
                    binding.imageLeft.setImageBitmap(bitmap)
                    binding.imageLeft.setBackgroundColor(transparentColor)
                }
            }
        }
    }
}
