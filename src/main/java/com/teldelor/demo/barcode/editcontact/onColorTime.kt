/*
 * Refreshes products only for a newer timestamp and ignores equal or older ones.
 */
package com.teldelor.demo.barcode.editcontact

// === VIEWMODEL PRESENTATION LOGIC ===

internal fun EditContactViewModel.onColorTime(time: Long) {
    if (colorLastTime < time) {
        colorLastTime = time
        updateProducts()
    }
}
