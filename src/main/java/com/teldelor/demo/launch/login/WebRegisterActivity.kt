/*
 * Registration screen on the shared web activity that watches navigations to the event's web host.
 * When the thanks page is reached, it flags the view as finished, and the next page-finished
 * callback leaves through back handling.
 */
package com.teldelor.demo.launch.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.teldelor.demo.activities.ComplexWebActivity
import com.teldelor.demo.app.AppDelegate

class WebRegisterActivity :  ComplexWebActivity() {

	companion object {
		private val TAG = WebRegisterActivity::class.java.simpleName

		fun startIntent(context: Context, url: String) = Intent(context, WebRegisterActivity::class.java).also {
			it.putExtra("is_hierarchy", true)
			it.putExtra(ComplexWebActivity.TAG_URL, url)
			it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
		}
	}

	/**
	 * Null when there is no event, no web URL or a parse failure; then every host check fails.
	 */
	private val hostEvent: String? by lazy {
		AppDelegate.instance.event?.webUrl?.let {
			try {
				Uri.parse(it)?.host
			} catch (e: Exception) {
				null
			}
		}
	}

	override fun onPageFinished() {
		if (finishWebView)
			onBackPressed()
	}

	override fun overrideUrlLoading(uri: Uri?): Boolean {
		"overrideUrlLoading(uri: $uri)"

		val host = uri?.host
		val pathSegment: String? = uri?.pathSegments?.getOrNull(1)

		if (host.isNullOrEmpty() || host != hostEvent) { //check host of webUrl
			return false
		}

		// Of the three accepted pages, only registrationThanks returns true; the others load
		// normally.
		if (!(pathSegment == "doRegistration" || pathSegment == "registrationThanks" || pathSegment == "registration")) {
			return false
		}

		if (pathSegment == "registrationThanks") {
			finishWebView = true
			return true
		}

		return false
	}
}
