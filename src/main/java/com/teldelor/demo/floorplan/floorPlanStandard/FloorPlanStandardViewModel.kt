/*
 * Exposes floor plan data to a view. The database repository's hall list is turned into a JS
 * object literal string and delivered as LiveData. The base URL and HTML come from the
 * application's floor plan helper.
 */
package com.teldelor.demo.floorplan.floorPlanStandard

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.tools.db.entity.common.HallEntity
import com.teldelor.demo.tools.db.repository.DbRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class FloorPlanStandardViewModel : ViewModel() {
    companion object {
        private val TAG = FloorPlanStandardViewModel::class.java.simpleName
    }

    /**
     * Logs coroutine errors under this class's tag. It is added to the context of the halls flow
     * below.
     */
    private val errorHandler = CoroutineExceptionHandler { _, e ->
        Log.e(TAG, "err", e)
    }

    // JS object literal of all halls, with hall_0 holding the base floor plan image
    private val hallsData: LiveData<String>? = getRepository()?.halls()?.flowOn(Dispatchers.IO + errorHandler)
        ?.let { flow ->
            flow.map { list: List<HallEntity> ->
                val jsHalls = list.joinToString(",") { hall ->
                    hall.toJSData()
                }
                "{hall_0:{id:0,image:'${AppDelegate.getInstance().floorplanUrl ?: ""}'},$jsHalls}"
            }.asLiveData()
        }

    private fun getRepository(): DbRepository? = AppDelegate.getInstance().dbRepository
    val baseUrl: String
        get() = EPApplication.floorPlanInfoHelper.baseUrl
    /**
     * Returns null when no repository existed at construction, so callers must handle a missing
     * stream.
     */
    fun getHallsData(): LiveData<String>? {
        return hallsData
    }
    /**
     * Falls back to an empty string when the helper holds no HTML.
     */
    val html: String
        get() = EPApplication.floorPlanInfoHelper.html ?: ""
}
