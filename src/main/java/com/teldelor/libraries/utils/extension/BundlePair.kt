/*
 * Wraps a block that writes into a Bundle, run later by apply.
 */
package com.teldelor.libraries.utils.extension

import android.os.Bundle

class BundlePair(private val block: (Bundle) -> Unit){

    fun apply(bundle: Bundle) {
        block.invoke(bundle)
    }
}
