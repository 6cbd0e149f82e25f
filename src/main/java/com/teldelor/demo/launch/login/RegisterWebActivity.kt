/*
 * Shows a single sign-on page in a WebView built in code, loading a URL made from the current
 * event and user session on every resume. The page reports hash changes through a JavaScript
 * bridge, and a reported hash starts a one-time sync and closes the screen. Camera access is
 * handled at two levels: the app's own camera permission is asked for once before loading, and the
 * page's video-capture requests go through a confirmation dialog. The answer to that dialog grants
 * or denies the stored PermissionRequest. onDestroy detaches and destroys the WebView.
 */
package com.teldelor.demo.launch.login

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.teldelor.demo.R
import com.teldelor.demo.activities.BaseCheckAuthActivity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ActivityEditUserProfileWebBinding
import com.teldelor.demo.dialogs.ConfirmationDialogFragment
import com.teldelor.demo.dialogs.MessageDialogFragment
import com.teldelor.demo.fragments.EditHashJS
import com.teldelor.demo.synchronization.SynchroManagerEvent
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.testing.EspressoIdlingResource
import com.teldelor.demo.ui.views.LollipopFixedWebView
import com.teldelor.libraries.utils.extension.activityBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics

class RegisterWebActivity : BaseCheckAuthActivity(), ConfirmationDialogFragment.Listener, MessageDialogFragment.Listener, EditHashJS.OnReceiveHash {

	companion object {
		private const val TAG = "EditUserProfile"
		private const val FRAGMENT_DIALOG = "EditUserProfile.dialog"
		/**
		 * Matches the camera prompt's result in onRequestPermissionsResult; other request codes
		 * pass through.
		 */
		private const val REQUEST_CAMERA_PERMISSION = 288
		/**
		 * Must match the name the bridge object is exposed under, because the injected script
		 * calls it and onDestroy removes it by this name.
		 */
		private const val JS_OBJECT = "editJS"
	}

	private val binding: ActivityEditUserProfileWebBinding by activityBinding(R.layout.activity_edit_user_profile_web)
	private var webView: WebView? = null

	/**
	 * Holds the page's pending request between onPermissionRequest and the dialog's answer. It is
	 * cleared on answer or cancel, so a late answer finds null and does nothing.
	 */
	private var permissionRequest: PermissionRequest? = null

	/**
	 * Not saved in the instance state, so a recreated activity asks again on its first resume.
	 */
	private var cameraPermissionAsked = false

	@TargetApi(Build.VERSION_CODES.M)
	private fun requestCameraPermission() {
		// The rationale dialog does not request anything itself; confirming it reaches
		// onConfirmed, which issues the system prompt.
		if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
			MessageDialogFragment.newInstance(R.string.permission_message).show(supportFragmentManager, FRAGMENT_DIALOG)
		} else requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION)
	}

	private fun showWebView() {
		// Throws if no event is set. The timestamp is in seconds, so 1234567890123 ms becomes
		// 1234567890.
		val url = Uri.parse(AppDelegate.instance.event!!.apiUrl).buildUpon()
			.appendPath("oauth")
			.appendPath("loginSSO")
			.appendQueryParameter("accountid", AppDelegate.instance.userId.toString())
			.appendQueryParameter("hash", AppDelegate.instance.userToken)
			.appendQueryParameter("timestamp", (System.currentTimeMillis() / 1000).toString())
			.appendQueryParameter("event_id", AppDelegate.instance.event!!.id.toString())
			.appendQueryParameter("app", "true")
			.appendQueryParameter("deviceID", AppDelegate.instance.deviceUID)
			.build().toString()
		webView?.loadUrl(url)
		webView?.requestFocus()
	}

	private fun updateUserInfo() {
		SynchroManagerEvent.startNowOneTime()
		finish()
	}

	/**
	 * The hash value is ignored: any hash the bridge forwards ends the screen.
	 */
	override fun didReceiveHash(hash: String) {
		updateUserInfo()
	}

	/**
	 * The resources come from the dialog, which only ever carries video capture. PermissionRequest
	 * needs Lollipop, hence the version checks.
	 */
	override fun onConfirmation(allowed: Boolean, resources: Array<String>) {
		if (allowed) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				permissionRequest?.grant(resources)
			}
		} else {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				permissionRequest?.deny()
			}
		}
		permissionRequest = null
	}

	/**
	 * Runtime permissions exist only from Marshmallow, so older devices skip the prompt.
	 */
	override fun onConfirmed(dialog: MessageDialogFragment) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION)
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding.lifecycleOwner = this
		setSupportActionBar(binding.toolbar)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)

		// The container is a FrameLayout below the toolbar: the WebView fills it.
		val wvLP = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
		// Kept in a field so onDestroy can tear down the same instance.
		webView = LollipopFixedWebView(this).also {
			it.layoutParams = wvLP
			binding.container.addView(it)

			val webSettings = it.settings
			webSettings.javaScriptEnabled = true

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				webSettings.safeBrowsingEnabled = false
			}

			webSettings.userAgentString = getString(
				R.string.user_agent,
				webSettings.userAgentString,
				getString(R.string.app_name),
				"1.0.0.2"
			)

			// Runs before any page loads, since the first load happens in onResume after onCreate.
			EditHashJS.addJSInterface(it, listOf("#profile_saved"), this)

			it.webViewClient = object : WebViewClient() {
				override fun onPageFinished(view: WebView?, url: String?) {
					super.onPageFinished(view, url)
					// Paired with the increment in onPageStarted, so the test idling counter
					// returns to zero once loading ends.
					EspressoIdlingResource.decrement()
					binding.progressEditWebView.visibility = View.GONE

					// Reinjected after every finished page, because a new document drops the old
					// handler. For example, a move to "#profile_saved" calls the bridge with that
					// hash.
					view?.loadUrl("javascript:(window.onhashchange = function() { ${JS_OBJECT}.doStuff(location.hash); })()")
				}

				override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
					EspressoIdlingResource.increment()
					binding.progressEditWebView.visibility = View.VISIBLE
				}

				// The load is cancelled rather than continued, and the failing URL is logged and
				// reported.
				override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
					error?.let {
						val exception = IllegalStateException("SSL error: ${it.url}")
						Log.e(TAG, "SSL Error", exception)
						FirebaseCrashlytics.getInstance().recordException(exception)
					}

					handler?.cancel()
				}

				// Both overloads, the string form for older systems and the request form for
				// Nougat and later, end in one helper that returns false, so the WebView loads
				// every URL itself.
				override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean = shouldOverrideUrlLoading(url)
				@TargetApi(Build.VERSION_CODES.N)
				override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
					return shouldOverrideUrlLoading(request?.url?.toString())
				}

				private fun shouldOverrideUrlLoading(url: String?): Boolean {
					"url: $url"

					return false
				}
			}

			it.webChromeClient = object : WebChromeClient() {
				@TargetApi(Build.VERSION_CODES.LOLLIPOP)
				override fun onPermissionRequest(request: PermissionRequest?) {
					// The request is kept until the dialog answers. Only a video-capture resource
					// opens a dialog, and it asks for that resource alone; any other request is denied.
					permissionRequest = request
					// With resources [AUDIO_CAPTURE, VIDEO_CAPTURE], the dialog asks for video
					// only and audio is never granted. With [AUDIO_CAPTURE] alone, the loop finds
					// nothing and the request is denied.
					request?.resources?.let {
						for (resource in it) {
							if (resource == PermissionRequest.RESOURCE_VIDEO_CAPTURE) {
								ConfirmationDialogFragment.newInstance(
									arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
								).show(supportFragmentManager, FRAGMENT_DIALOG)
								return
							}
						}
					}
					permissionRequest = null
					request?.deny()
				}

				// Dismisses whatever dialog holds the shared tag, which may also be the camera
				// rationale dialog.
				override fun onPermissionRequestCanceled(request: PermissionRequest?) {
					permissionRequest = null
					val fragment = supportFragmentManager.findFragmentByTag(FRAGMENT_DIALOG)
					if (fragment is DialogFragment) {
						fragment.dismiss()
					}
				}
			}
		}
	}

	override fun onDestroy() {
		// The bridge and clients are detached first so the blank load and destroy trigger no
		// callbacks into this activity. The view is then removed from its parent before being
		// destroyed.
		webView?.let { view ->
			view.removeJavascriptInterface(JS_OBJECT)
			view.webViewClient = object : WebViewClient() {}
			view.webChromeClient = null
			view.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
			view.clearHistory()
			binding.container.removeView(view)
			view.destroy()
		}
		webView = null
		super.onDestroy()
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {
			// Home goes through back handling, and super still receives the item afterwards.
			android.R.id.home -> onBackPressed()
		}
		return super.onOptionsItemSelected(item)
	}

	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		if (requestCode != REQUEST_CAMERA_PERMISSION) {
			super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		} else {
			var i = 0
			val s = permissions.size
			// Scans for the CAMERA entry. The size check covers a results array shorter than the
			// permissions, such as an empty one from an interrupted prompt. A denial loads nothing
			// here.
			while (i < s) {
				val permission = permissions[i]
				if (permission == Manifest.permission.CAMERA) {
					if (grantResults.size - 1 >= i && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
						showWebView()
					} else {
						Log.e(TAG, "Camera permission not granted.")
					}
				}
				i++
			}
		}
	}

	override fun onResume() {
		super.onResume()
		// This check runs on every resume, so the page reloads each time. Without the camera
		// permission, the rationale dialog or the system prompt is shown once, and a grant loads the
		// page from onRequestPermissionsResult; later resumes load the page without the camera.
		if (!cameraPermissionAsked && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
			cameraPermissionAsked = true
			requestCameraPermission()
		} else {
			showWebView()
		}
	}

	override fun updateColors() {
		super.updateColors()
		// Tints the loading spinner with the theme colour.
		binding.progressEditWebView.indeterminateDrawable?.colorFilter = PorterDuffColorFilter(
			ColorManager.color4,
			PorterDuff.Mode.SRC_ATOP
		)
	}
}
