/*
 * Provider lambda that loads the ptsans_bold font resource anew on each call.
 */
package com.teldelor.demo.app

import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.teldelor.demo.R
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.tools.extension.extendedLog

val standardTitleTypeFace: () -> Typeface? = {
    try {
        ResourcesCompat.getFont(EPApplication.epApp, R.font.ptsans_bold)
    } catch (e: Exception) {
        e.extendedLog("AppDelegate", "standardTitleTypeFace")
        // Errors are logged under the standardTitleTypeFace tag and give null instead of
        // propagating.
        null
    }
}
