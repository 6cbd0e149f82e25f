package com.teldelor.demo.barcode.capture

import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Tracker
import com.google.android.gms.vision.barcode.Barcode

import com.teldelor.demo.ui.camera.GraphicOverlay

/**
 * Each tracker owns a single graphic. With a null overlay, only the graphic's own state is
 * updated.
 */
class BarcodeGraphicTracker(private val mOverlay: GraphicOverlay<BarcodeGraphic?>?, private val mGraphic: BarcodeGraphic):Tracker<Barcode>() {

    companion object {
        private const val TAG = "BarcodeGraphicTracker"
    }

    /**
     * Start tracking the detected item instance within the item overlay.
     */
    override fun onNewItem(id: Int, item: Barcode) {
        mGraphic.setId(id)
    }

    /**
     * Update the position/characteristics of the item within the overlay.
     */
    override fun onUpdate(detectionResults: Detector.Detections<Barcode>, item: Barcode) {
        // The graphic is added again on every update so it reappears after onMissing removed it.
        mOverlay?.add(mGraphic)
        mGraphic.updateItem(item)
    }

    /**
     * Hide the graphic when the corresponding object was not detected.  This can happen for
     * intermediate frames temporarily, for example if the object was momentarily blocked from
     * view.
     */
    override fun onMissing(detectionResults: Detector.Detections<Barcode>) {
        mOverlay?.remove(mGraphic)
    }

    /**
     * Called when the item is assumed to be gone for good. Remove the graphic annotation from
     * the overlay.
     */
    override fun onDone() {
        mOverlay?.remove(mGraphic)
    }
}
