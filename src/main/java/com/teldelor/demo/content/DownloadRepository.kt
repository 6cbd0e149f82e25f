/*
 * Connects app content items to Android's DownloadManager. It queues and cancels downloads, then
 * reads rows back from the system download table to refresh each ContentEntity's download id,
 * local path, DownloadState and status and reason string ids. Table queries run on Dispatchers.IO,
 * and enqueue and remove run on Dispatchers.Default. Code after those blocks resumes on Main,
 * because the repository is itself a Main-bound CoroutineScope. Both refresh methods pass the raw
 * status and reason codes through updateDownloadStatus. A separate MediatorLiveData relays the
 * last map emitted by any attached source, exposed read-only as data.
 */
package com.teldelor.demo.content

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.teldelor.demo.R
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.tools.db.entity.common.ContentEntity
import com.teldelor.demo.tools.db.entity.helpers.ContentDetail
import com.teldelor.demo.tools.extension.extendedLog
import com.teldelor.libraries.utils.extension.map

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The constructor is private, so the companion's instance is the only object. Every launch in this
 * class starts on the main thread.
 */
class DownloadRepository private constructor(): CoroutineScope by CoroutineScope(Dispatchers.Main) {
    /**
     * Only logs the throwable together with the coroutine context that raised it.
     */
    private val exceptionHandler = CoroutineExceptionHandler { context, throwable ->
        Log.e(TAG, "context: $context", throwable)
    }

    /**
     * The safe cast leaves this null when the service is missing. Every use goes through ?., so a
     * null manager makes queries yield null and enqueue yield null instead of throwing.
     */
    internal var downloadManager: DownloadManager? =
        EPApplication.epApp.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
    private val mediatorData = MediatorLiveData<Map<Long, Boolean?>>()

    val data: LiveData<Map<Long, Boolean?>>
        get() = mediatorData

    /**
     * Mutates the entity in place and returns nothing. A reason is only looked up for failed and
     * paused downloads; every other status keeps the unknown-reason id. Example: STATUS_PAUSED
     * with PAUSED_QUEUED_FOR_WIFI gives InProgress, the paused status text and the queued-for-wifi
     * reason text.
     */
    fun updateDownloadStatus(entity: ContentEntity, status: Int, reasonCode: Int) {
        var statusText = R.string.download_status_unknown
        var reasonText: Int = R.string.download_fail_reason_unknown
        when(status) {
            DownloadManager.STATUS_FAILED -> {
                entity.downloadProgressState = DownloadState.FailDownload
                // Clearing the id to -1 matters elsewhere. updateItemsStatus only refreshes ids
                // above 0, and cancelDownload ignores negative ids, so a failed item is skipped by
                // later refreshes and cancels.
                entity.downloadId = -1
                statusText = R.string.download_status_failed
                when(reasonCode) {
                    DownloadManager.ERROR_CANNOT_RESUME -> reasonText = R.string.download_fail_reason_cannot_resume
                    DownloadManager.ERROR_DEVICE_NOT_FOUND -> reasonText = R.string.download_fail_reason_device_not_found
                    DownloadManager.ERROR_FILE_ALREADY_EXISTS -> reasonText = R.string.download_fail_reason_file_already_exists
                    DownloadManager.ERROR_FILE_ERROR -> reasonText = R.string.download_fail_reason_file_error
                    DownloadManager.ERROR_HTTP_DATA_ERROR -> reasonText = R.string.download_fail_reason_http_data_error
                    DownloadManager.ERROR_INSUFFICIENT_SPACE -> reasonText = R.string.download_fail_reason_insufficient_space
                    DownloadManager.ERROR_TOO_MANY_REDIRECTS -> reasonText = R.string.download_fail_reason_many_redirects
                    DownloadManager.ERROR_UNHANDLED_HTTP_CODE -> reasonText = R.string.download_fail_reason_unhandled_http_code
                }

            }
            DownloadManager.STATUS_PAUSED -> {
                entity.downloadProgressState = DownloadState.InProgress
                statusText = R.string.download_status_paused
                when(reasonCode) {
                    DownloadManager.PAUSED_WAITING_FOR_NETWORK -> reasonText = R.string.download_fail_reason_waiting_for_network
                    DownloadManager.PAUSED_QUEUED_FOR_WIFI -> reasonText = R.string.download_fail_reason_queued_for_wifi
                    DownloadManager.PAUSED_WAITING_TO_RETRY -> reasonText = R.string.download_fail_reason_waiting_for_retry
                }
            }
            DownloadManager.STATUS_PENDING -> {
                statusText = R.string.download_status_pending
                entity.downloadProgressState = DownloadState.InProgress
            }
            DownloadManager.STATUS_RUNNING -> {
                entity.downloadProgressState = DownloadState.InProgress
                statusText = R.string.download_status_running
            }
            DownloadManager.STATUS_SUCCESSFUL -> {
                entity.downloadProgressState = DownloadState.SuccessDownload
                statusText = R.string.download_status_successful
            }
            else -> {
                // Any status code not listed above resets the entity to NoDownload.
                entity.downloadProgressState = DownloadState.NoDownload
                statusText = R.string.download_status_unknown
            }
        }

        // Both ids are written on every call, so a reason left from an earlier failure is
        // overwritten.
        entity.statusTextId = statusText
        entity.reasonTextId = reasonText
    }

    /**
     * Returns updated copies, not the input entities. Items without a positive download id, or
     * without a matching download row, are left out, so the result can be shorter than items. It
     * is empty when the manager is null.
     */
    suspend fun updateItemsStatus(items: List<ContentDetail>): List<ContentEntity> = withContext(Dispatchers.IO + exceptionHandler) {
        val query = DownloadManager.Query()
        // The query has no filter, so every download known to the system is read. The lambda
        // builds one ContentDownloaded from the cursor's current row, or logs and yields null when
        // a column is missing or unreadable.
        val downloads = downloadManager?.query(query)?.map { cursor ->
            try {
                val uriIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_URI)
                val downloadIdIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)
                val statusIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)
                val uriLocalIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI)
                val reasonIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_REASON)
                val uri = cursor.getString(uriIndex)
                val downloadId = cursor.getLong(downloadIdIndex)
                // The local URI column may be null, for example before the file has been written,
                // so it is checked instead of read directly.
                val localUri = if (cursor.isNull(uriLocalIndex)) null else cursor.getString(uriLocalIndex)
                val status = cursor.getInt(statusIndex)
                val reason = cursor.getInt(reasonIndex)
                return@map ContentDownloaded(uri, downloadId, localUri, status, reason)
            } catch (e: Exception) {
                e.extendedLog(TAG)
            }
            return@map null

        }
        // Drops the rows that failed to parse.
        val downloadLocal = downloads?.filterNotNull()
        val updatedList = items.mapNotNull { delta ->
            // only items that already have a download id are refreshed
            val entity = delta.content.takeIf { (it.downloadId ?: 0L) > 0L } ?: return@mapNotNull null
            // Rows are matched by remote URL, not by download id. If several rows share a URL, the
            // first one in cursor order wins.
            val local = downloadLocal?.find { it.uri == delta.content.url }
            if (local != null) {
                // Each branch copies its own subtype with the row's id, local path and the
                // manager's content URI for that download.
                val content = when(entity) {
                    is ContentEntity.ContentImageEntity -> {
                        entity.copy(
                            downloadedUri = downloadManager?.getUriForDownloadedFile(local.downloadId),
                            downloadId = local.downloadId,
                            localUrl = local.localUrl
                        )
                    }
                    is ContentEntity.ContentMediaEntity -> {
                        entity.copy(
                            downloadedUri = downloadManager?.getUriForDownloadedFile(local.downloadId),
                            downloadId = local.downloadId,
                            localUrl = local.localUrl
                        )
                    }
                }
                // Status and reason are applied to the copy; the caller's entity stays unchanged.
                updateDownloadStatus(content, local.status, local.reason)
                content
            }
            else {
                null
            }
        }

        updatedList
    }

    /**
     * Unlike updateItemsStatus, this version mutates content in place. It returns the id the
     * content had on entry, or null without querying when there was none.
     */
    suspend fun updateItemStatus(content: ContentEntity) = withContext(Dispatchers.IO + exceptionHandler) {
        val downloadId = content.downloadId
        if (downloadId != null) {
            // Filtering by id limits the cursor to this one download.
            val query = DownloadManager.Query().setFilterById(downloadId)
            downloadManager?.query(query)?.map { cursor ->
                try {
                    val downloadIdIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)
                    val uriLocalIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI)
                    val retrievedDownloadId = cursor.getLong(downloadIdIndex)
                    content.downloadId = retrievedDownloadId
                    content.localUrl = cursor.getString(uriLocalIndex)
                    content.downloadedUri = downloadManager?.getUriForDownloadedFile(retrievedDownloadId)

                    // getColumnIndex returns -1 for a missing column, and the getInt that follows
                    // then throws. That exception is caught and logged below, so the status is
                    // left unchanged.
                    val statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                    val reasonIndex = cursor.getColumnIndex(DownloadManager.COLUMN_REASON)
                    val status = cursor.getInt(statusIndex)
                    val reason = cursor.getInt(reasonIndex)
                    updateDownloadStatus(content, status, reason)
                } catch (e: Exception) {
                    e.extendedLog(TAG)
                }
            }

        }

        downloadId
    }

    /**
     * resultAction runs on the main thread with the new download id, or null when enqueueing
     * failed or the manager is missing.
     */
    fun startDownload(model: ContentDetail, resultAction: (Long?) -> Unit = {}) {
        Log.v(TAG, "startDownload# content: $model")
        launch {
            val downloadId = withContext(Dispatchers.Default + exceptionHandler) {
                var downloadId: Long? = null
                val downloadUri = Uri.parse(model.content.url)
                Log.v(TAG, "startDownload# downloadUri: $downloadUri")
                var fileTitle = model.content.title
                if (fileTitle != null) {
                    // An extension is appended only when the title has nothing before its last
                    // dot. Example: "notes" with format "pdf" becomes "notes.pdf", while
                    // "notes.txt" is kept as is.
                    if (model.content.format != null && fileTitle.substringBeforeLast(".", "").isEmpty()) {
                        fileTitle = "$fileTitle.${model.content.format}"
                    }
                }

                // Fallback order: title, then the URL's last path segment, then the current time
                // in milliseconds.
                fileTitle = fileTitle ?: downloadUri.lastPathSegment ?: "${System.currentTimeMillis()}"
                Log.v(TAG, "startDownload# fileTitle: $fileTitle")
                val mediaType = model.mediaType?.toString()
                Log.v(TAG, "startDownload# mediaType: $mediaType")
                try {
                    // Downloads may use Wi-Fi or mobile data, including while roaming. The
                    // notification shows the raw title, while the saved file uses fileTitle.
                    val request = DownloadManager.Request(downloadUri)
                        .setAllowedNetworkTypes(
                            DownloadManager.Request.NETWORK_WIFI
                                    or DownloadManager.Request.NETWORK_MOBILE
                        )
                        .setAllowedOverRoaming(true)
                        .setMimeType(model.mediaType?.toString())
                        .setTitle(model.content.title) // Title of the Download Notification
                        .setDescription("Data download")

                        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileTitle)

                    Log.v(TAG, "startDownload# request: $request")

                    downloadId = downloadManager?.enqueue(request)
                } catch (ex: IllegalArgumentException) {
                    ex.extendedLog(TAG, "downloadUri: $downloadUri")
                }
                return@withContext downloadId
            }
            Log.v(TAG, "startDownload# downloadId: $downloadId")
            resultAction(downloadId)
        }
    }

    fun cancelDownload(model: ContentDetail, callback: () -> Unit) {
        // A null or negative id means nothing is queued, so nothing is removed and the callback is
        // not called.
        val downloadId = model.content.downloadId ?: return
        if (downloadId < 0) { return }
        launch {
            val result = withContext(Dispatchers.Default + exceptionHandler) {
                downloadManager?.remove(downloadId)
            }

            // remove returns the number of downloads removed. The callback runs on Main only when
            // at least one was removed.
            if ((result ?: 0) > 0) {
                callback()
            }
        }
    }

    /**
     * Each emission replaces the whole mediator value, so with several sources the last one to
     * emit wins. A given LiveData can be attached only once; MediatorLiveData rejects a second
     * addSource with a new observer.
     */
    fun addDataSource(data: LiveData<out Map<Long, Boolean?>?>) {
        mediatorData.addSource(data) { newInfo ->
            mediatorData.setValue(newInfo)
        }
    }

    /**
     * Stops relaying; the mediator keeps the last value it received.
     */
    fun removeDataSource(data: LiveData<out Map<Long, Boolean?>?>) {
        mediatorData.removeSource(data)
    }

    /**
     * A snapshot of one download row. uri is the remote URL used to match content items.
     */
    data class ContentDownloaded(val uri: String, val downloadId: Long, val localUrl: String?, val status: Int, val reason: Int)
    companion object {
        /**
         * Created when the companion is first used, which also reads the download service from
         * EPApplication.epApp at that moment.
         */
        val instance = DownloadRepository()
        private const val TAG = "DownloadRepository"
    }
}
