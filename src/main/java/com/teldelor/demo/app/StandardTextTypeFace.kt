/*
 * Provider lambda that loads the pt_sans font resource anew on each call.
 */
package com.teldelor.demo.app

import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.teldelor.demo.R
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.tools.extension.extendedLog

val standardTextTypeFace: () -> Typeface? = {
    try {
        ResourcesCompat.getFont(EPApplication.epApp, R.font.pt_sans)
    } catch (e: Exception) {
        e.extendedLog("AppDelegate", "standardTextTypeFace")
        // A failed load is logged and becomes null, so callers must handle a missing typeface.
        null
    }
}
