package com.teldelor.libraries.utils.pdf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Opens a PDF file and renders its pages to bitmaps off the main thread. cancel() stops pending
 * renders and closes the file.
 */
@Suppress("UNUSED_PARAMETER")
class PdfRendererCore(context: Context, file: File) {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    private val renderer = try {
        PdfRenderer(descriptor)
    } catch (e: Exception) {
        descriptor.close()
        throw e
    }

    val pageCount: Int get() = renderer.pageCount

    /**
     * Renders the page scaled to width pixels on a white background; the callback gets the bitmap
     * (null when the page cannot be rendered) and the page index, on the main thread.
     */
    fun renderPage(pageNo: Int, width: Int, onBitmapReady: (Bitmap?, Int) -> Unit) {
        scope.launch {
            val bitmap = withContext(Dispatchers.IO) { render(pageNo, width) }
            onBitmapReady(bitmap, pageNo)
        }
    }

    // PdfRenderer allows one open page at a time, so pages are rendered one by one.
    private fun render(pageNo: Int, width: Int): Bitmap? = synchronized(renderer) {
        if (pageNo !in 0 until renderer.pageCount || width <= 0) return null
        try {
            renderer.openPage(pageNo).use { page ->
                val height = (width.toLong() * page.height / page.width).toInt().coerceAtLeast(1)
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
                    it.eraseColor(Color.WHITE)
                    page.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                }
            }
        } catch (e: IllegalStateException) {
            null
        }
    }

    fun cancel() {
        scope.cancel()
        synchronized(renderer) {
            renderer.close()
            descriptor.close()
        }
    }
}
