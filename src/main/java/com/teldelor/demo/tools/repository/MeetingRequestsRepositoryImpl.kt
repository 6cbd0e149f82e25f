/*
 * Caches, per request hash, the times a remote meeting check returns and serves them as a database
 * flow. disabledTimes hashes the request, launches fetch in the background and returns the stored
 * rows at once, so cached times arrive first and fetched ones follow once fetch writes them
 * through update. All coroutines share one SupervisorJob whose handler reports uncaught
 * exceptions, and construction also starts a prune.
 */
package com.teldelor.demo.tools.repository

import android.util.Log
import androidx.annotation.Keep
import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.db.entity.MeetingCheckTimeEntity
import com.teldelor.demo.tools.request.networking.ApiMeetingRepository
import com.teldelor.libraries.utils.networking.Resource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

@Keep
class MeetingRequestsRepositoryImpl(private val db: AppDatabase): MeetingRequestsRepository {
    /**
     * Supervisor parent, so one failed fetch or prune does not cancel the others on this job.
     */
    private val job = SupervisorJob()
    private val errorHandler = CoroutineExceptionHandler { context, exception ->
        Log.d(TAG, "exception in context: $context")
        FirebaseCrashlytics.getInstance().recordException(exception)
    }
    private val maxRecordsCount = 100_000
    /**
     * 60*60*24*14 = 1,209,600; deleteOldValues decides how this and maxRecordsCount are applied.
     */
    private val maxTimeRange = 60 * 60 * 24 * 14

    init {
        clearOldValues()
    }

    private fun clearOldValues() {
        CoroutineScope(job + errorHandler + Dispatchers.IO).launch {
            db.meetingCheckDao().deleteOldValues(maxRecordsCount, maxTimeRange)
        }
    }

    private suspend fun fetch(hash: Int, hosts: List<Long>, guests: List<Long>, duration: Int, location: String) {
        Log.d(TAG, "fetch($hash, $hosts, $guests, $duration, $location)")
        val response = withContext(Dispatchers.IO) {
            val api = ApiMeetingRepository()
            api.checkTimes(hosts, guests, duration, location)
        }
        when (val status = response.status) {
            Resource.Status.Success -> {
                val result = response.data
                // Writes only when a body exists and its status is true; otherwise stored rows
                // stay unchanged.
                if (result != null && result.status) {
                    response.data?.times?.keys?.let { timestampsAsKeys ->
                        val list = timestampsAsKeys.map { MeetingCheckTimeEntity(hash, it.toLong()) }
                        Log.d(TAG, "fetch()->request result: hash: $hash, list: $list")
                        withContext(Dispatchers.IO) {
                            db.meetingCheckDao().update(hash, list)
                        }
                    }
                }
            }
            is Resource.Status.Error -> {
                Log.d(TAG, "fetch()->request error: ${status.error.message}")
            }
            else -> Unit
        }
    }

    override fun disabledTimes(data: CheckTimeRequestData): Flow<List<Long>> {
        Log.d(TAG, "disabledTimes($data)")
        // Requests with equal hashCode share one set of cached rows.
        val hash = data.hashCode()
        Log.d(TAG, "disabledTimes()->hash: $hash")
        // No dispatcher is given, so this starts on Dispatchers.Default; fetch moves to IO itself.
        CoroutineScope(job + errorHandler).launch() {
            fetch(hash, data.hosts, data.guests, data.duration, data.location)
        }
        // distinctUntilChanged drops repeated equal lists; conflate lets a slow collector skip to
        // the latest.
        return db.meetingCheckDao().getFor(hash).distinctUntilChanged().map{
            it.toList()
        }.conflate()
    }

    companion object {
        private val TAG = MeetingRequestsRepositoryImpl::class.java.simpleName
    }
}
