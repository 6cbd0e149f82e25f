/*
 * Handles a captured camera picture. It runs the callback first, then passes the image bytes,
 * which may be null, to the app's scan store manager together with the size, box and file id.
 */
package com.teldelor.demo.barcode.capture

import android.graphics.Rect

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.ui.camera.CameraSource

import com.google.android.gms.common.images.Size

class ScanPictureCallback(private val size: Size, private val box: Rect, private val fileUUID: String, private val callback: Function0<Unit>): CameraSource.PictureCallback {
    companion object {
        private val TAG = ScanPictureCallback::class.java.simpleName
    }

    override fun onPictureTaken(imageData: ByteArray?) {
        callback.invoke()

        AppDelegate.instance.scanStoreManager.handleScanImage(size, box, fileUUID, imageData)
    }
}
