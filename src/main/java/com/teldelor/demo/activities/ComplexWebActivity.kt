/*
 * Hosts a WebView in an activity, loads the URL passed in the intent, and connects the page's
 * camera and microphone requests and file picker to Android runtime permissions and activity
 * results. A ViewModel keeps the last URL, cookies, the progress flag and the pending permission
 * lists across activity recreation; onCreate restores the cookies and then either loads the page
 * or asks for camera permission first. For a page request, checkPermissionsGranted asks for one
 * missing permission at a time, and grantPermissionFor records each answer and re-checks until
 * nothing is left, then grants or denies the page's request, or loads the page when no request was
 * pending. Subclasses decide which URLs to intercept and what happens after each page finishes.
 */
package com.teldelor.demo.activities

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ActivityWebBinding
import com.teldelor.demo.dialogs.MessageDialogFragment
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.testing.EspressoIdlingResource
import com.teldelor.demo.ui.views.LollipopFixedWebView
import com.teldelor.demo.ui.webview.ImageCacheWebViewClient
import com.teldelor.libraries.utils.extension.activityBinding
import com.teldelor.libraries.utils.extension.setHidden
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@SuppressLint("Registered")
abstract class ComplexWebActivity : BaseCheckAuthActivity(), MessageDialogFragment.Listener {
    /**
     * Survives configuration changes: lastUrl starts as the intent URL and is replaced after every
     * finished page, so a recreated activity reloads the page the user last reached rather than
     * the start page.
     */
    class WebActivityViewModel(webUrl: String) : ViewModel() {
        var lastUrl: String? = null

        /**
         * Starts as true so the progress bar shows from creation until the first page finishes.
         */
        private val _progress = MutableStateFlow(true)
        val inProgress = _progress.asStateFlow()
        fun setProgress(value: Boolean) {
            _progress.value = value
        }

        /**
         * permissionsList holds the page-requested resources still awaiting an answer, and
         * grantedPermissionsList collects the ones the user allowed; grantPermissionFor drains
         * both.
         */
        val permissionsList = ArrayList<String>()
        val grantedPermissionsList = ArrayList<String>()
        /**
         * Cookie string for lastUrl, captured when a page finishes and replayed in onCreate after
         * all cookies are cleared.
         */
        var lastCookies: String? = null
        init {
            lastUrl = webUrl
        }

        class Factory(arg: Intent) : ViewModelProvider.Factory {
            /**
             * Dropped after the first create, so any later create call builds a ViewModel with an
             * empty URL; a missing extra also gives "".
             */
            private var intent: Intent? = arg
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val webUrl = intent?.getStringExtra(TAG_URL) ?: ""
                intent = null
                return if (modelClass.isAssignableFrom(WebActivityViewModel::class.java)) {
                    WebActivityViewModel(webUrl) as T
                } else {
                    throw IllegalArgumentException("ViewModel Not Found")
                }
            }
        }
    }
    @Suppress("PrivatePropertyName")
    companion object {
        private val TAG: String = ComplexWebActivity::class.java.simpleName
        /**
         * The dialog tags tell onConfirmed and grantPermissionFor which permission an answer
         * belongs to; TAG_URL and TAG_TITLE are the intent extra keys that callers must use.
         */
        private val FRAGMENT_DIALOG_CAMERA: String = "$TAG.dialog.camera"
        private val FRAGMENT_DIALOG_AUDIO: String = "$TAG.dialog.audio"
        val TAG_URL : String = TAG + ".web"
        val TAG_TITLE = TAG + ".title"
    }

    protected val viewModel: WebActivityViewModel by viewModels {
        WebActivityViewModel.Factory(intent)
    }
    /**
     * Pending request from the page; null means the permission flow began in onCreate, which makes
     * grantPermissionFor load the page instead of answering a request.
     */
    private var permissionRequest: PermissionRequest? = null
    /**
     * Page callback that is waiting for a file chooser result; it is cleared once answered.
     */
    private var mUploadMessage: ValueCallback<Array<Uri>>? = null
    private var mCapturedImageURI: Uri? = null
    protected val binding: ActivityWebBinding by activityBinding(R.layout.activity_web)

    protected var finishWebView = false
    protected var webView: WebView? = null

    /**
     * Both launchers pass the yes/no answer to grantPermissionFor, tagged with the resource it
     * belongs to.
     */
    private val requestAudioPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
        if (result != null) {
            grantPermissionFor(FRAGMENT_DIALOG_AUDIO, result)
        }
    }
    private val requestCameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
        if (result != null) {
            grantPermissionFor(FRAGMENT_DIALOG_CAMERA, result)
        }
    }
    /**
     * Passes the chosen URIs, or null on cancel, to the page and clears the callback so that
     * onShowFileChooser does not answer it again.
     */
    private val openFileChooser = registerForActivityResult(FileChooserContract()) { result ->
        mUploadMessage?.onReceiveValue(result)
        mUploadMessage = null
    }

    /**
     * Stops at the first resource whose Android permission is missing, starts that request
     * (rationale dialog or system prompt) and returns false; other resource types are ignored, and
     * null or empty input returns true. Example: [VIDEO, AUDIO] with the camera allowed and the
     * microphone not requests audio and returns false.
     */
    private fun checkPermissionsGranted(permissions: Array<String>?): Boolean {
        permissions?.forEach { permission ->
            when (permission) {
                PermissionRequest.RESOURCE_VIDEO_CAPTURE -> {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        requestCameraPermission()
                        return false
                    }
                }
                PermissionRequest.RESOURCE_AUDIO_CAPTURE -> {
                    if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        requestAudioPermissions()
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * Handles one answer: records it, removes its resource from the pending list and re-checks.
     * Example: pending [VIDEO, AUDIO], camera granted gives granted [VIDEO] and pending [AUDIO],
     * so audio is requested; audio denied leaves pending empty, so grant([VIDEO]) is sent. The
     * default true serves onConfirmed below API 23.
     */
    private fun grantPermissionFor(tag: String?, granted: Boolean = true) {
        if (tag == FRAGMENT_DIALOG_CAMERA) {
            if (granted) viewModel.grantedPermissionsList.add(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
            viewModel.permissionsList.remove(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
        } else if (tag == FRAGMENT_DIALOG_AUDIO) {
            if (granted) viewModel.grantedPermissionsList.add(PermissionRequest.RESOURCE_AUDIO_CAPTURE)
            viewModel.permissionsList.remove(PermissionRequest.RESOURCE_AUDIO_CAPTURE)
        }
        val permissions = viewModel.permissionsList.toTypedArray()
        if(checkPermissionsGranted(permissions)) {
            if(viewModel.grantedPermissionsList.isNotEmpty()) {
                permissionRequest?.grant(viewModel.grantedPermissionsList.toTypedArray())
                viewModel.grantedPermissionsList.clear()
            } else {
                permissionRequest?.deny()
            }
            // With no page request pending, this answer came from the camera check in onCreate, so
            // the first page load happens here.
            if (permissionRequest == null) showWebView(viewModel.lastUrl ?: "")
            // Cleared so that a later answer cannot grant or deny the same request twice.
            permissionRequest = null
        }
    }

    /**
     * Remembers the URI from the input between createIntent and parseResult, as a fallback when
     * the result intent carries no data; it returns a one-element array only on RESULT_OK,
     * otherwise null.
     */
    private class FileChooserContract : ActivityResultContract<Pair<Uri?, WebChromeClient.FileChooserParams>, Array<Uri>?>() {
        private var capturedImageURI : Uri? = null
        override fun createIntent(context: Context, input: Pair<Uri?, WebChromeClient.FileChooserParams>): Intent {
            capturedImageURI = input.first
            return input.second.createIntent()
        }
        override fun parseResult(resultCode: Int, intent: Intent?): Array<Uri>? {
            var uri : Uri? = intent?.data ?: capturedImageURI
            val uris : Array<Uri>? = uri?.let  {
                if(resultCode == Activity.RESULT_OK) {
                    it
                } else {
                    null
                }
            }?.let {
                arrayOf(it)
            }
            capturedImageURI = null
            return uris
        }
    }

    private fun openExtraUri(uri: Uri?) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (intent.resolveActivity(this.packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * If the system advises showing a rationale, a dialog is shown and its confirm button reaches
     * onConfirmed, which launches the prompt; otherwise the prompt is launched directly.
     * requestCameraPermission below works the same way.
     */
    private fun requestAudioPermissions() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
            MessageDialogFragment.newInstance(R.string.permission_audio_message).show(supportFragmentManager, FRAGMENT_DIALOG_AUDIO)
        } else {
            requestAudioPermission.launch(Manifest.permission.RECORD_AUDIO)
        }
    }

    private fun requestCameraPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            MessageDialogFragment.newInstance(R.string.permission_message).show(supportFragmentManager, FRAGMENT_DIALOG_CAMERA)
        } else {
            requestCameraPermission.launch(Manifest.permission.CAMERA)
        }
    }

    /**
     * Does nothing to settings or clients unless webView is already assigned, so onCreate calls it
     * after creating the view. Caching is off, so each load goes to the network, and the user
     * agent is formatted from the existing agent, the app name and a fixed version string.
     */
    @SuppressLint("SetJavaScriptEnabled")
    protected open fun configureWebView(){
        WebView.setWebContentsDebuggingEnabled(false)
        webView?.apply {
            val webSettings : WebSettings = this.settings
            webSettings.apply {
                javaScriptEnabled = true
                loadWithOverviewMode = true
                cacheMode = WebSettings.LOAD_NO_CACHE
                useWideViewPort = true
                allowFileAccess = true
                allowContentAccess = true
                supportZoom()
                domStorageEnabled = true
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                builtInZoomControls = false
                mediaPlaybackRequiresUserGesture = false
                setUserAgentString(getString(R.string.user_agent, userAgentString, getString(R.string.app_name), "1.0.0.2"))
            }
            setLayerType(WebView.LAYER_TYPE_HARDWARE, null)
            // Page start and finish raise and lower the Espresso idling counter in pairs and drive
            // the progress flow; the finish step saves the URL and cookies that onCreate restores
            // after recreation.
            webViewClient = object : ImageCacheWebViewClient(){
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    EspressoIdlingResource.increment();
                    Log.i(TAG, "onPageStarted($url)")
                    viewModel.setProgress(true)
                }
                override fun onPageFinished(view: WebView?, url: String?) {
                    EspressoIdlingResource.decrement();
                    Log.i(TAG, "onPageFinished($url)")
                    viewModel.setProgress(false)
                    viewModel.lastUrl = url
                    viewModel.lastCookies = CookieManager.getInstance()?.getCookie(url)
                    // Lets a subclass switch off JavaScript once the current page has loaded.
                    if(finishWebView) {
                        view?.settings?.javaScriptEnabled = false
                    }
                    onPageFinished()
                }
                // Both onReceivedError overloads only log the error and report it to Crashlytics;
                // the page itself is left as it is.
                override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl:String?) {
                    val error = IllegalStateException("web resource error: url: $failingUrl. code: $errorCode, '$description'")
                    Log.e(TAG, "error", error)
                    FirebaseCrashlytics.getInstance().recordException(error)
                }

                // Both overloads pass the URL to overrideUrlLoading; a null URL gives false, so
                // the WebView loads it itself.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    Log.i(TAG, "shouldOverrideUrlLoading($url)")
                    return url?.let { overrideUrlLoading(Uri.parse(it)) } ?: false
                }
                @TargetApi(Build.VERSION_CODES.N)
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    Log.i(TAG, "shouldOverrideUrlLoading(${request?.url})")
                    return overrideUrlLoading(request?.url)
                }
                @TargetApi(Build.VERSION_CODES.M)
                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    Log.e(TAG, "onReceivedError->${error?.description}")
                    if(error != null) {
                        val errorEx = IllegalStateException("web resource error: ${error}.url")
                        Log.e(TAG, "error", errorEx)
                        FirebaseCrashlytics.getInstance().recordException(errorEx)
                    }
                }
            }
            webChromeClient = object : WebChromeClient(){
                @Suppress("DEPRECATION")
                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    Log.i(TAG, "onConsoleMessage($consoleMessage)")
                    onConsoleMessage(consoleMessage?.message(), consoleMessage?.lineNumber() ?: 0, consoleMessage?.sourceId())
                    return true
                }
                override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                    Log.i(TAG, "onJsAlert-> url: $url, '$message')")
                    // Confirms every alert at once, so no dialog appears and the page script
                    // continues.
                    result?.confirm()
                    return true
                }

                override fun onPermissionRequest(request: PermissionRequest?) {
                    Log.i(TAG, "onPermissionRequest($request)")
                    // The resource list is rebuilt and checked on the UI thread; if every Android
                    // permission is already present, all requested resources are granted at once,
                    // otherwise grantPermissionFor finishes the flow as answers arrive.
                    permissionRequest = request
                    runOnUiThread {
                        request?.resources?.run {
                            viewModel.permissionsList.clear()
                            viewModel.permissionsList.addAll(this)
                        }
                        if(checkPermissionsGranted(request?.resources)){
                            request?.grant(request?.resources)
                        }
                    }
                }

                override fun onPermissionRequestCanceled(request: PermissionRequest?) {
                    Log.i(TAG, "onPermissionRequestCanceled(${request})")
                    // Also closes any rationale dialog, so that confirming it cannot start a
                    // prompt for a request that no longer exists.
                    permissionRequest = null
                    (supportFragmentManager.findFragmentByTag(FRAGMENT_DIALOG_CAMERA) as? DialogFragment)?.dismiss()
                    (supportFragmentManager.findFragmentByTag(FRAGMENT_DIALOG_AUDIO) as? DialogFragment)?.dismiss()
                }

                // A still-pending earlier callback is answered with null before the new one
                // replaces it. Returning true means the result comes later through
                // openFileChooser; on an exception the callback is dropped and false is returned.
                override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
                    Log.i(TAG, "onShowFileChooser")
                    if (mUploadMessage != null) {
                        mUploadMessage!!.onReceiveValue(null)
                    }
                    mUploadMessage = filePathCallback
                    try {
                        return fileChooserParams?.let {
                            openFileChooser.launch(Pair(mCapturedImageURI, it))
                            true
                        } ?: true
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        Toast.makeText(baseContext, "Exception: $e", Toast.LENGTH_LONG).show()
                    }
                    mUploadMessage = null
                    return false
                }

                @Suppress("OverridingDeprecatedMember", "DEPRECATION")
                override fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?) {
                    Log.i(TAG, "console|| line: $lineNumber | $message")
                }
            }
        }
    }
    /**
     * When stored credentials exist, the load carries a Basic Authorization header built from
     * them; otherwise the plain URL is loaded. An empty URL from a missing extra is passed on
     * unchanged.
     */
    protected open fun showWebView(url: String){
        Log.i(TAG, "showWebView(url: $url)")
        val login = AppDelegate.instance.commonSettings.serverCredentials?.base64Credentials
        if(login == null) {
            webView?.loadUrl(url)
        } else {
            val args = HashMap<String, String>()
            args["Authorization"] = "Basic $login"
            webView?.loadUrl(url, args)
        }
        webView?.requestFocus()
    }

    /**
     * Called when a rationale dialog is confirmed; from API 23 it launches the system prompt for
     * that dialog's permission, and below API 23, where there are no runtime permissions, the
     * resource is treated as granted.
     */
    override fun onConfirmed(dialog: MessageDialogFragment) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val tag = dialog.tag
            if (tag == FRAGMENT_DIALOG_CAMERA) {
                requestCameraPermission.launch(Manifest.permission.CAMERA)
            } else if (tag == FRAGMENT_DIALOG_AUDIO) {
                requestAudioPermission.launch(Manifest.permission.RECORD_AUDIO)
            }
        } else {
            grantPermissionFor(dialog.tag)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        setSupportActionBar(binding.toolbar)
        // Show the Up button in the action bar.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Created and added before configureWebView and the cookie setup, because both act on
        // webView and do nothing or pass null while it is unassigned.
        webView = LollipopFixedWebView(this).also {
            // The container is a FrameLayout: the page fills it below the toolbar.
            it.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            binding.container.addView(it)
        }

        intent.getStringExtra(TAG_TITLE)?.let {
            title = it
        }
        // Shows or hides the progress bar from the ViewModel flow only while the activity is
        // started.
        lifecycleScope.launchWhenStarted {
            viewModel.inProgress
                .onEach { show ->
                    binding.webProgress.setHidden(!show)
                }
                .launchIn(this)
        }

        binding.webProgress.indeterminateDrawable?.colorFilter = PorterDuffColorFilter(ColorManager.color4, PorterDuff.Mode.SRC_ATOP)

        configureWebView()
        // All cookies are wiped, then the saved ones are restored for lastUrl: "a=1; b=2" becomes
        // setCookie("a=1") and setCookie("b=2").
        val cookieManager:CookieManager = CookieManager.getInstance().also {
            it.setAcceptCookie(true)
            it.setAcceptThirdPartyCookies(webView, true)
            it.removeAllCookies(null)
        }
        viewModel.lastCookies?.let {
            it.split(";").forEach { cookie -> cookieManager.setCookie(viewModel.lastUrl, cookie.trim()) }
            cookieManager.flush()
        }

        // Without camera permission the first load is deferred: grantPermissionFor loads the page
        // once the answer arrives.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestCameraPermission()
        } else {
            showWebView(viewModel.lastUrl ?: "")
        }
    }

    override fun onDestroy() {
        // Clients are detached first so that no callback reaches the finishing activity; the page
        // is blanked and the view is removed from its container before destroy.
        webView?.let { wv ->
            wv.webViewClient = object : WebViewClient() {}
            wv.webChromeClient = null
            wv.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            wv.clearHistory()
            binding.container.removeView(wv)
            wv.destroy()
        }
        webView = null
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The Up button acts like the Back key.
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returning true stops the WebView from loading the URL; the subclass then handles it.
     */
    abstract fun overrideUrlLoading(uri: Uri?): Boolean
    /**
     * Called after each page finish, once the progress, URL and cookies have been updated.
     */
    abstract fun onPageFinished()

}
