/*
 * Holds a detected barcode together with a file name.
 */
package com.teldelor.demo.barcode.capture

import com.google.android.gms.vision.barcode.Barcode

class BarcodeResult(val barcode: Barcode, val fileName: String)
