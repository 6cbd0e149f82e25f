package com.teldelor.demo.tools.receiver

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.tools.db.entity.AppSystemEntity
import com.teldelor.libraries.utils.extension.set

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import net.grandcentrix.tray.AppPreferences

import java.util.Locale

class LanguageBroadcastReceiver: BroadcastReceiver() {

    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    override fun onReceive(context: Context?, intent: Intent?) {
        // The launched work outlives onReceive, and nothing holds or cancels this scope.
        CoroutineScope(SupervisorJob()).launch {
            val locale = Locale.getDefault()
            val prefs = AppPreferences(context)
            // Only the language part of the default locale is stored; region and script are
            // dropped.
            prefs.put("languageSynchronization", locale.language)
            // Reset sync timestamps so data is reloaded in the new language
            prefs[AppSystemEntity.AppSystemParam.CommonTimeStamp.name] = 0L
            prefs[AppSystemEntity.AppSystemParam.VisitorTimeStamp.name] = 0L
            // The app's language and the stored timestamps follow, and a sync asks the new language.
            EPApplication.epApp.prepareAppDelegate().updateLocale()
        }
    }

}
