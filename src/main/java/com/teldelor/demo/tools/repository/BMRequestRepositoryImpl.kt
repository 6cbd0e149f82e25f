/*
 * Downloads the list from bmListEntity on the IO dispatcher and, on success, replaces the
 * userBMDao table contents with it. Both public entry points launch fetch in a fresh supervised
 * scope whose handler logs uncaught exceptions and records them in Crashlytics. bmAccountList
 * reads the stored accounts only after a successful fetch.
 */
package com.teldelor.demo.tools.repository

import android.util.Log
import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.db.entity.helpers.BMAccount
import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.libraries.utils.ControlledRunner
import com.teldelor.libraries.utils.networking.Resource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BMRequestRepositoryImpl(private val db: AppDatabase) : BMRequestRepository {

    companion object {
        private val TAG = BMRequestRepositoryImpl::class.java.simpleName
    }

    private val errorHandler = CoroutineExceptionHandler { context, exception ->
        Log.e(TAG, "exception in context: $context", exception)
        FirebaseCrashlytics.getInstance().recordException(exception)
    }

    /**
     * One instance per repository; every fetch runs through its joinPreviousOrRun.
     */
    private val controlledRunner = ControlledRunner<Boolean>()

    private suspend fun fetch() = controlledRunner.joinPreviousOrRun {
        val request = withContext(Dispatchers.IO){
            ApiServiceRepository.apiAuthorizedRepository.bmListEntity()
        }

        // Only a request error reports failure
        var res = true
        // Any status other than Error leaves res true, so a Success with null data or a null list
        // still reports success while writing nothing.
        when(val status = request.status){
            is Resource.Status.Error -> {
                Log.d(TAG,"fetch()->request error: ${status.error.message}")
                res = false
            }
            Resource.Status.Success -> {
                res = true
                (request.data)?.list?.let { list ->
                    Log.d(TAG,"fetch()->request result: list: $list")
                        db.let { db ->
                            withContext(Dispatchers.IO) {
                                // Delete and insert share one Room transaction, so the stored list
                                // is replaced as a whole or not at all.
                                db.runInTransaction {
                                    db.userBMDao().deleteAll()
                                    db.userBMDao().insert(list)
                                }
                            }
                        }
                }
            }
            else -> {}
        }
        res
    }

    override fun fetchData() {
        // Each call builds a new scope that nothing keeps or cancels, and the result of fetch is
        // dropped.
        CoroutineScope(SupervisorJob() + errorHandler).launch {
            fetch()
        }
    }

    override fun bmAccountList(callback: (Boolean, List<BMAccount>?) -> Unit) {
        CoroutineScope(SupervisorJob() + errorHandler).launch {
            val isSuccess = fetch()
            // On failure the database is not read and the callback gets (false, null); it runs on
            // the scope's default dispatcher, not the main thread.
            val list = if(isSuccess)
                db.userBMDao().bmAccounts()
            else
                null

            callback(isSuccess,list)
        }
    }

}
