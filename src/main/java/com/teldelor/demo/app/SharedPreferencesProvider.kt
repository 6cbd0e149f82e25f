package com.teldelor.demo.app

import com.teldelor.demo.app.EPApplication
import prefs.AppPreferences

/**
 * Creates a new AppPreferences on every call, bound to EPApplication.epApp.
 */
val sharedPreferencesProvider: () -> AppPreferences = {
    AppPreferences(EPApplication.epApp)
}
