/*
 * Two no-argument callbacks, one for each direction: left and right.
 */
package com.teldelor.demo.content.pdf

interface PdfPreviewDialogViewHandler {
    fun onLeft()
    fun onRight()
}
