/*
 * Prepares the application delegate once the activity is created, and while it is started observes
 * the shared finish state, closing itself with a cancelled result whenever that state is anything
 * but None. Between onStart and onStop the activity sits in the delegate's synchro set.
 * startActivity is intercepted for ACTION_VIEW intents that carry data: when the URI host matches
 * the delegate's local host, LocalLinkFabric gets the link first and the intent is launched only
 * if the link was not handled. Any other intent goes straight to the platform.
 */
package com.teldelor.demo.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.app.FinishActivitiesState
import com.teldelor.demo.tools.utils.links.LocalLinkFabric
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Base activity of the application
 */
@SuppressLint("Registered")
open class BaseCheckAuthActivity : BaseLocaleActivity() {

    companion object {
        private val TAG: String = BaseCheckAuthActivity::class.java.simpleName

        /**
         * Disabled set (negated attribute) first, then enabled; a state list picks the first set
         * that matches, so this order decides the result.
         */
        val enableStates = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_enabled)
        )

        private const val TAG_DIALOG_FRAGMENT: String = "logout dialog fragment"
    }

    protected var toolbarBase : Toolbar? = null
        private set

    protected val firebase: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launchWhenCreated {
            EPApplication.epApp.prepareAppDelegate()
        }
        // Finishes the activity when the application state requests it
        lifecycleScope.launchWhenStarted {
            // Collection runs as a child of the launchWhenStarted coroutine, so it belongs to this
            // activity's lifecycle scope.
            AppDelegate.instance.finishActivitiesState.onEach { state ->
                var lifecycle = this@BaseCheckAuthActivity.lifecycle.currentState
                firebase.log("${localClassName} finishObserver($state)-> lifecycle.currentState: ${lifecycle}")
                onFinishByState(state)
            }.launchIn(this)
        }
    }

    /**
     * Open so subclasses can react to the state differently; by default any state other than None
     * closes the activity.
     */
    open fun onFinishByState(state: FinishActivitiesState) {
        if (state != FinishActivitiesState.None) {
            setResult(Activity.RESULT_CANCELED)
            this.finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the removal in onStop, so the set holds only started activities.
        AppDelegate.instance.addActivityToSynchroSet(this)
    }

    override fun onStop() {
        super.onStop()
        AppDelegate.instance.removeActivityFromSynchroSet(this)
    }

    override fun startActivity(intent: Intent?, options: Bundle?) {
        if (intent != null && intent.action == Intent.ACTION_VIEW && intent.data != null) {
            // A callback value of true means nothing local took the link, so the normal start goes
            // ahead.
            this.handleUri(intent.data!!) { bStart ->
                if (bStart) super.startActivity(intent, options)
            }
        } else super.startActivity(intent, options)
    }

    private fun handleUri(uri: Uri, callback: (Boolean) -> Unit) {
        firebase.log("$localClassName: handle uri: $uri")

        // Пытаемся обработать внутренние ссылки
        uri.host?.let { host ->
            if (host.lowercase() == AppDelegate.instance.hostForHandleLocal) {
                // A handled link yields false and the intent is dropped; the return skips the
                // fallback call below.
                LocalLinkFabric.handleLink(uri, this) { handled -> callback(!handled) }
                return
            }
        }
        callback(true)
    }
}
