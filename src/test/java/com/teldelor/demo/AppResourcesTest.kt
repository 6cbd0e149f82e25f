/*
 * Checks under Robolectric that the package name, the app name string and the manifest theme
 * resolve. It also checks that the theme maps Material's colorPrimary to the app's own primary
 * color.
 */
package com.teldelor.demo

import android.content.pm.PackageManager
import android.util.TypedValue
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppResourcesTest {
    @Test
    fun manifestThemeAndStringsResolve() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals("com.teldelor.demo", app.packageName)
        assertEquals("EP Events", app.getString(R.string.app_name))
        val info = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
        assertEquals(R.style.AppTheme, info.theme)
        app.setTheme(info.theme)
        val value = TypedValue()
        // With resolveRefs true, any reference is followed, so value.data holds the final color
        // integer compared below.
        assertTrue(app.theme.resolveAttribute(com.google.android.material.R.attr.colorPrimary, value, true))
        assertEquals(app.getColor(R.color.colorPrimary), value.data)
    }
}
