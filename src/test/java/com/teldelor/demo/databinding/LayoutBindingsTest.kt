package com.teldelor.demo.databinding

import android.app.Application
import android.content.res.Configuration
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.teldelor.demo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Every layout the app's binder mapper lists inflates through DataBindingUtil and gets the binding
 * class of its folder: layout/x gives XBindingImpl, layout-land/x gives XBindingLandImpl.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutBindingsTest {

    @Test
    fun everyMappedLayoutInflatesToItsBinding() {
        val lookup = try {
            Class.forName("com.teldelor.demo.DataBinderMapperImpl\$InnerLayoutIdLookup")
        } catch (e: ClassNotFoundException) {
            null
        }
        assumeTrue("the app's binder mapper is not in the build yet", lookup != null)
        @Suppress("UNCHECKED_CAST")
        val tags = lookup!!.getDeclaredField("sKeys").apply { isAccessible = true }.get(null) as Map<String, Int>
        assertEquals(204, tags.size)

        val app = RuntimeEnvironment.getApplication()
        val port = ContextThemeWrapper(app, R.style.AppTheme)
        val land = ContextThemeWrapper(
            app.createConfigurationContext(Configuration(app.resources.configuration).apply {
                orientation = Configuration.ORIENTATION_LANDSCAPE
            }),
            R.style.AppTheme
        )
        val failures = mutableListOf<String>()
        for ((tag, layoutId) in tags.toSortedMap()) {
            val isLand = tag.startsWith("layout-land/")
            val name = tag.substringAfter('/').removeSuffix("_0")
            val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } +
                if (isLand) "BindingLandImpl" else "BindingImpl"
            try {
                val binding: ViewDataBinding? =
                    DataBindingUtil.inflate(LayoutInflater.from(if (isLand) land else port), layoutId, null, false)
                if (binding?.javaClass?.simpleName != expected)
                    failures += "$tag: ${binding?.javaClass?.simpleName}"
                else
                    binding.executePendingBindings()
            } catch (e: Exception) {
                failures += "$tag: $e"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
