/*
 * Runs a background WorkManager job that gets the app delegate and asks its scan store manager to
 * send stored scans on the Default dispatcher. Any failure other than cancellation is logged and
 * recorded to Crashlytics, then rethrown, so the worker returns success only when sendScans
 * finishes without throwing.
 */
package com.teldelor.demo.tools.scanstore

import android.content.Context
import android.util.Log
import androidx.annotation.Keep
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

@Keep
class ScanStoreWorker (context : Context, workerParams : WorkerParameters) : CoroutineWorker(context, workerParams) {
    companion object {
        internal val TAG: String = ScanStoreWorker::class.java.simpleName
    }
    /**
     * An exception thrown inside withContext goes back to the caller and never reaches a handler
     * in the context, so doWork calls this handler explicitly.
     */
    private val errorHandler : CoroutineExceptionHandler = CoroutineExceptionHandler { _, e ->
        Log.e(TAG, "handler", e)
        FirebaseCrashlytics.getInstance().recordException(e)
    }
    private val contextDefault: CoroutineContext = Dispatchers.Default + errorHandler
    override suspend fun doWork() = withContext(contextDefault) {
        val app : EPApplication = EPApplication.epApp
        val appDeledate : AppDelegate = app.prepareAppDelegate()
        try {
            appDeledate.scanStoreManager.sendScans()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorHandler.handleException(coroutineContext, e)
            throw e
        }
        Result.success()
    }
}
