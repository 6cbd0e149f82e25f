/*
 * Runs one data synchronization pass in the background. doWork loads the app delegate and returns
 * success without doing anything when the Room store holds no event. Otherwise it builds
 * Synchronization from the database, API URL and server credentials and runs its task on the IO
 * dispatcher. An exception from the task is logged and reported as failure, which WorkManager does
 * not retry.
 */
package com.teldelor.demo.synchronization

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.teldelor.demo.app.EPApplication
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SynchroWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    companion object {
        val TAG: String = SynchroWorker::class.java.simpleName
    }

    /**
     * This handler only logs uncaught exceptions from coroutines launched in these contexts.
     * Exceptions thrown inside withContext propagate to the caller instead, so the try/catch below
     * is what handles the task.
     */
    private val handler = CoroutineExceptionHandler { context, throwable ->
        Log.e(TAG, "from coroutine: $context", throwable)
    }

    override suspend fun doWork(): Result {

        return withContext(Dispatchers.Default + handler) {
            "${TAG}. try to Synchronize"

            val appDelegate = EPApplication.epApp.prepareAppDelegate()

            val eventId = appDelegate.dbRoom.event ?: return@withContext Result.success()
            val context = applicationContext
            val roomDatabase = appDelegate.dbRoom
            val apiUrl = appDelegate.commonSettings.apiUrl
            val credentials =
                appDelegate.commonSettings.serverCredentials?.base64Credentials

            val synchroHandler = Synchronization(context, roomDatabase, apiUrl, credentials)
            "$TAG.call task"

            withContext(Dispatchers.IO + handler) {
                try {
                    "$TAG."
                    synchroHandler.task()
                    "$TAG. success"
                    Result.success()
                } catch (ex: Exception) {
                    Log.e("Synchronization", "${TAG}. synchroHandler.task()", ex)
                    Result.failure()
                }
            }
        }
    }
}
