/*
 * Single-method callback taking an integer star value from its caller.
 */
package com.teldelor.demo.barcode.editcontact

interface EditContactHandler {
    fun updateStar(star: Int)
}
