/*
 * Runs as a WorkManager coroutine job that uploads queued analytics entries to a remote API and
 * prunes them from a local database. doWork refreshes IP info on the shared AnalyticManager
 * singleton and reads an app id from the input data. It then takes the pending entries and passes
 * them, with the manager's API service and repository, to sendWorkerRequest. That method posts
 * each entry on the IO dispatcher through ResponseHandler, deletes entries that are accepted or
 * cannot be sent, and marks rejected ones as failed. The job reports success only when no entry
 * failed.
 */
package com.teldelor.demo.tools.analytics.network

import android.content.Context
import android.util.Log
import androidx.annotation.Keep
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.teldelor.demo.tools.analytics.AnalyticManager
import com.teldelor.demo.tools.analytics.db.AnalyticEntity
import com.teldelor.demo.tools.analytics.db.DbRepository
import com.teldelor.libraries.utils.networking.Resource
import com.teldelor.libraries.utils.networking.ResponseHandler
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Keep
class AnalyticWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    /**
     * Logs any throwable that reaches it; it is added to both the Default and IO contexts below.
     */
    private val errorHandler = CoroutineExceptionHandler { _, throwable ->
        Log.e(TAG, "handled", throwable)
    }
    private val contextDefault = Dispatchers.Default + errorHandler
    private val contextIO =  Dispatchers.IO + errorHandler


    override suspend fun doWork(): Result = withContext(contextDefault) {
        // This runs before the app id check, so it happens even when the job then fails.
        AnalyticManager.instance?.updateIpInfo()

        // A missing key yields the default 0, which the check below rejects.
        val appId = inputData.getInt(APP_ID, 0)

        if (appId <= 0) {
            return@withContext Result.failure()
        }
        // Without a manager instance there is no API service or repository to use, so the job
        // fails.
        val info = AnalyticManager.instance ?: return@withContext Result.failure()

        val items = info.infoForSend()
        Log.d(TAG, "doWork() -> info: $items")


        val isOk = sendWorkerRequest(
            items,
            appId,
            info.apiService,
            info.repository
        )


        if (isOk) {
            Log.d(TAG, "doWork() -> Result.success()")
            return@withContext Result.success()
        }

        // Reached when any entry failed; every entry has still been tried, and accepted ones are
        // already removed.
        return@withContext Result.failure()
    }


    private suspend fun sendWorkerRequest(
        info: List<AnalyticEntity>,
        appId: Int,
        apiService: AnalyticApi,
        dbRepository: DbRepository
    ): Boolean {
        Log.d(TAG, "sendWorkerRequest(${info})")

        // Starts true, so an empty list of entries ends in success.
        var isOK = true
        info.forEach { dataItem ->
            // entries without a token or with a "false" account type are dropped without sending
            if (dataItem.token?.value == null || dataItem.accountTypes?.contains("false") == true) {
                withContext(contextIO) {
                    dbRepository.removeItemById(dataItem.id)
                }
                // Acts as a continue: this entry is skipped and the loop moves on to the next one.
                return@forEach
            }
            dataItem.apply {
                (token?.value)?.let { tokenValue ->
                    val account = account
                    val event = event
                    val accountTypes = accountTypes
                    val actions = action

                    // The token is masked here, so it never reaches Crashlytics or logcat.
                    val message =
                        "account $account, token ***, event $event, appId $appId, accountTypes $accountTypes, actions [$actions]"
                    FirebaseCrashlytics.getInstance().log(message)
                    Log.d(TAG, "sendRequest()-> $message")
                    val responseHandler = ResponseHandler()

                    val response = withContext(contextIO) {
                        responseHandler.handleRequest {
                            // The entry's channel selects the endpoint. Both get the same fields,
                            // with the action wrapped in brackets, so an action of a,b is sent as
                            // [a,b].
                            when (channel) {
                                AnalyticEntity.Channel.Normal -> {
                                    apiService.store(
                                        account,
                                        tokenValue,
                                        event,
                                        accountTypes,
                                        appId,
                                        "[$action]"
                                    )
                                }
                                AnalyticEntity.Channel.Sponsor -> {
                                    apiService.storeSponsor(
                                        account,
                                        tokenValue,
                                        event,
                                        accountTypes,
                                        appId,
                                        "[$action]"
                                    )
                                }
                            }
                        }
                    }
                    val status = response.status
                    when (status) {
                        Resource.Status.Success -> {
                            // A transport success still counts as a rejection when the body status
                            // is false or missing. The entry is then marked failed instead of
                            // removed.
                            if (response.data?.status == true) {
                                Log.d(TAG, "success:")
                                withContext(contextIO) {
                                    dbRepository.removeItemById(id)
                                }
                            } else {
                                Log.e(TAG, "fail: ${response.data?.message}")
                                withContext(contextIO) {
                                    dbRepository.updatePreparedFail(id)
                                }
                                isOK = false
                            }
                        }
                        is Resource.Status.Error -> {
                            // Network or HTTP errors keep the entry in the database, marked as
                            // failed.
                            Log.e(TAG, "fail: ${status.error.code}-${status.error.message}", status.error.exception)

                            withContext(contextIO) {
                                dbRepository.updatePreparedFail(id)
                            }
                            isOK = false
                        }
                        // Loading leaves the entry untouched and does not change the overall
                        // result.
                        Resource.Status.Loading -> {

                        }
                    }
                }
            }
        }

        return isOK
    }


    companion object {
        private const val TAG = "AnalyticWorker"
        const val DelayMinutes = 20L
        const val DelayBackOff = 5L

        /**
         * This is the input data key that doWork reads the app id from.
         */
        const val APP_ID = "app.id"
    }

}
