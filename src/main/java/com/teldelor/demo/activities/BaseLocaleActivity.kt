package com.teldelor.demo.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.teldelor.demo.app.AppDelegate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Base of the app's activities: shows them in the app's language (AppDelegate.locale) and
 * recolours them when the event colours change, as BaseColorableFragment does for fragments.
 */
@SuppressLint("Registered")
open class BaseLocaleActivity : AppCompatActivity() {

    private var colorTime: Long = 0

    override fun attachBaseContext(newBase: Context) {
        val configuration = Configuration(newBase.resources.configuration)
        configuration.setLocale(AppDelegate.getInstance().locale)
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }

    /**
     * Applies the current event colours; called again after each change of
     * AppDelegate.colorTimeSignature.
     */
    open fun updateColors() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A device language changed meanwhile becomes the app's (and the data's) language.
        AppDelegate.getInstance().updateLocale()
        lifecycleScope.launchWhenCreated {
            AppDelegate.getInstance().colorTimeSignature.onEach {
                if (colorTime != it) {
                    colorTime = it
                    updateColors()
                }
            }.launchIn(this)
        }
    }
}
