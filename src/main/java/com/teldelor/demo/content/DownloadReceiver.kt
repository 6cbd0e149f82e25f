/*
 * Collects completed DownloadManager downloads into a LiveData map from download id to a handled
 * flag. Each completion broadcast adds its id as false, and handled marks it true.
 */
package com.teldelor.demo.content

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

internal class DownloadReceiver : BroadcastReceiver() {

    private val _data = MutableLiveData<MutableMap<Long, Boolean>?>()
    val data: LiveData<MutableMap<Long, Boolean>?>
        get() = _data

    fun handled(id: Long) {
        // Changes the map in place without reassigning the value, so observers are not notified.
        // It does nothing before the first broadcast, while the value is still null.
        _data.value?.put(id, true)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent?.action) {
            _data.value = (data.value ?: HashMap()).also {
                // A missing id extra is recorded under 0.
                it[intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L)] = false
            }
        }
    }
}
