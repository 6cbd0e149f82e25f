/*
 * Builds one tracker for each barcode that the vision multiprocessor reports, and tells the
 * optional listener about the new barcode first. Each tracker gets its own graphic on the shared
 * overlay, which may be null.
 */
package com.teldelor.demo.barcode.capture

import com.google.android.gms.vision.MultiProcessor
import com.google.android.gms.vision.Tracker
import com.google.android.gms.vision.barcode.Barcode

import com.teldelor.demo.ui.camera.GraphicOverlay

class BarcodeTrackerFactory(private val mGraphicOverlay: GraphicOverlay<BarcodeGraphic?>?, val listener: OnBarcodeCreateListener?):MultiProcessor.Factory<Barcode> {
    interface OnBarcodeCreateListener {
        fun didCreateBarcode(barcode: Barcode)
    }

    companion object {
        private const val TAG = "BarcodeTrackerFactory"
    }

    override fun create(barcode: Barcode): Tracker<Barcode> {
        listener?.didCreateBarcode(barcode)

        val graphic = BarcodeGraphic(mGraphicOverlay)
        return BarcodeGraphicTracker(mGraphicOverlay, graphic)
    }
}
