/*
 * Decides whether the running app version is below the minimum the server requires, and invokes
 * callBack when it is. The instance is its own coroutine scope on the main thread. Its
 * SupervisorJob keeps one failed coroutine from cancelling the others, and its handler logs errors
 * and forwards them to the optional listener. Construction first checks against the requirement
 * cached in preferences from an earlier run, then fetches the current requirement, caches it and
 * checks again, so callBack can run once per failing check.
 */
package com.teldelor.demo.app

import android.util.Log

import com.teldelor.demo.tools.analytics.FirebaseExceptionListener
import com.teldelor.demo.tools.request.ApiRequest
import com.teldelor.libraries.utils.ControlledRunner
import com.teldelor.libraries.utils.extension.set
import com.teldelor.libraries.utils.networking.Resource
import com.teldelor.libraries.utils.networking.ResponseHandler

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.grandcentrix.tray.AppPreferences

class CheckRequiredVersion(
    private val appId: Int,
    private val currentVersion: String,
    private val sharedPreferences: AppPreferences,
    private val callBack: () -> Unit,
    firebaseExceptionListener: FirebaseExceptionListener?,
    private val exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        Log.e(TAG, "coroutineContext: $coroutineContext", throwable)
        firebaseExceptionListener?.onFirebaseException(throwable)
    },
) : CoroutineScope by CoroutineScope(
    SupervisorJob()
            + Dispatchers.Main
            + exceptionHandler
) {

    private val controlled = ControlledRunner<Unit>()

    init {
        launch {
            // Checking the cached requirement flags an outdated app even if the request below
            // fails; with nothing cached, the check passes.
            if (!checkActualVersion(currentVersion, lastCheckedVersion))
                callBack()
        }
        checkAppVersionRequest()
    }

    // Cached in memory, read lazily from and written through to the preferences
    private var lastCheckedVersion: String? = null
        get() {
            // Only a null field triggers a read, so a missing preference is looked up again on
            // each access.
            if (field == null)
                field = sharedPreferences.getString(LastVersionKey, null)
            return field
        }
        set(value) {
            field = value
            sharedPreferences.set(LastVersionKey, value)
        }

    // Returns false when the numeric parts of currentVersion are lower than those of lastVersion
    private suspend fun checkActualVersion(currentVersion: String, lastVersion: String?): Boolean {
        return withContext(Dispatchers.Default) {
            if (lastVersion.isNullOrEmpty())
                return@withContext true

            // Characters other than digits and dots are removed, so "1.2.3-beta" becomes [1, 2,
            // 3], and empty parts map to null.
            val current = currentVersion.replace(Regex("[^\\d.]"), "").split(".").map { it.toIntOrNull() }
            val last = lastVersion.replace(Regex("[^\\d.]"), "").split(".").map { it.toIntOrNull() }

            var result = true
            // Each required part is compared in turn with the current part at the same index. A
            // null required part is skipped, a higher current part ends the loop as passed, and a
            // lower or absent part fails. For example, 1.4.0 against 1.3.9 passes at the second
            // part, while 1.3 against 1.3.1 fails at the third.
            for (i in 0 until last.size) {
                if (!result) break
                val required = last[i] ?: continue
                val actual = current.getOrNull(i)
                if (actual != null && actual > required) break
                result = actual != null && actual >= required
            }
            result
        }
    }

    fun checkAppVersionRequest() {
        launch {
            controlled.joinPreviousOrRun {
                val res = withContext(Dispatchers.IO) {
                    ResponseHandler().handleRequest {
                        ApiRequest.apiSimple.appVersion(appId)
                    }
                }
                // Loading is ignored and an error only logs, leaving the cache unchanged; only a
                // success with a non-null android version updates the cache and checks again.
                when (val status = res.status) {
                    is Resource.Status.Error ->
                        Log.e(TAG, "checkAppVersionRequest-> ${status.error}")
                    Resource.Status.Loading -> {}
                    Resource.Status.Success -> {
                        res.data
                            ?.required
                            ?.android
                            ?.let { version ->
                                lastCheckedVersion = version
                                if (!checkActualVersion(currentVersion, version))
                                    callBack()
                            }
                    }
                }
            }
        }
    }

    companion object {
        private const val LastVersionKey = "LastVersionKey"
        private val TAG = CheckRequiredVersion::class.java.simpleName
    }
}
