/*
 * Provider lambda that creates a new AppPreferences on the application every call.
 */
package com.teldelor.demo.app

import com.teldelor.demo.app.EPApplication
import net.grandcentrix.tray.AppPreferences

val sharedPreferencesProvider: () -> AppPreferences = {
    AppPreferences(EPApplication.epApp)
}
