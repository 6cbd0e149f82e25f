/*
 * Reads the generated binder mapper's table of layout keys by reflection and inflates every listed
 * layout. Portrait keys use the activity's inflater and layout-land keys use a landscape clone of
 * it. Every mismatch or exception is collected, so one run reports all failing layouts.
 */
package com.teldelor.demo.databinding

import android.content.res.Configuration
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.teldelor.demo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Every layout the app's binder mapper lists inflates through DataBindingUtil and gets the binding
 * class of its folder: layout/x gives XBindingImpl, layout-land/x gives XBindingLandImpl.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {

    @Test
    fun everyMappedLayoutInflatesToItsBinding() {
        val lookup = Class.forName("com.teldelor.demo.DataBinderMapperImpl\$InnerLayoutIdLookup")
        @Suppress("UNCHECKED_CAST")
        val tags = lookup.getDeclaredField("sKeys").apply { isAccessible = true }.get(null) as Map<String, Int>
        // The expected number of mapped layouts; it changes whenever a layout with a binding is
        // added or removed.
        assertEquals(204, tags.size)

        // An activity's inflater, so that fragment containers find their fragment manager.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        val port = LayoutInflater.from(activity)
        // A copy of the configuration is switched to landscape so the land qualifier resolves, and
        // the app theme is applied over that context.
        val land = port.cloneInContext(ContextThemeWrapper(
            activity.createConfigurationContext(Configuration(activity.resources.configuration).apply {
                orientation = Configuration.ORIENTATION_LANDSCAPE
            }),
            R.style.AppTheme
        ))
        val failures = mutableListOf<String>()
        for ((tag, layoutId) in tags.toSortedMap()) {
            val isLand = tag.startsWith("layout-land/")
            // A key such as layout/item_row_0 loses its folder and its trailing _0, and each
            // underscore-separated part is capitalised, giving ItemRowBindingImpl.
            val name = tag.substringAfter('/').removeSuffix("_0")
            val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } +
                if (isLand) "BindingLandImpl" else "BindingImpl"
            try {
                val binding: ViewDataBinding? =
                    DataBindingUtil.inflate(if (isLand) land else port, layoutId, null, false)
                // A null binding or a different class is recorded. Only a match has its pending
                // bindings executed, so errors in binding expressions also show up as failures.
                if (binding?.javaClass?.simpleName != expected)
                    failures += "$tag: ${binding?.javaClass?.simpleName}"
                else
                    binding.executePendingBindings()
            } catch (e: Exception) {
                failures += "$tag: $e ${e.stackTrace.take(6)}"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
