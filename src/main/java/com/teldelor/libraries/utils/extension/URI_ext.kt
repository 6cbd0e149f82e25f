/*
 * Opens a Uri with an ACTION_VIEW intent. A Uri without a scheme is first given https, with a
 * leading "//" dropped.
 */
package com.teldelor.libraries.utils.extension

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Returns false only for a null Uri and true otherwise. An ActivityNotFoundException from
 * startActivity is caught.
 */
fun Uri?.openInBrowser(context: Context): Boolean {
    if (this == null) return false
    val uri = if (this.scheme.isNullOrEmpty()) {
        Uri.parse("https://${this.toString().removePrefix("//")}")
    } else this
    val intent = Intent(Intent.ACTION_VIEW, uri)
    intent.resolveActivity(context.packageManager)
    try {
        context.startActivity(intent, null)
    } catch (ignored: ActivityNotFoundException) { }
    return true
}



fun Uri?.openInIntent(context: Context) {
    if (this == null) return
    val uri = if (this.scheme.isNullOrEmpty()) {
        Uri.parse("https://${this.toString().removePrefix("//")}")
    } else this
    val intent = Intent(Intent.ACTION_VIEW).setData(uri)
    // Starts the activity only when some activity resolves the intent; otherwise it does nothing.
    if (intent.resolveActivity(context.packageManager) != null) {
        context.startActivity(intent, null)
    }
}
