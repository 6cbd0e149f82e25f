/*
 * Runs the download flow for one event: once the app delegate is ready it prepares the local
 * database, then re-imports cached data and finally runs a background synchronization. The chain
 * always runs in the same order: init, prepareDatabase, an optional export, afterExportDatabase,
 * importFromCache, startSynchronization. Each step depends on the delegate assigned in init.
 * Progress and the current state are published as StateFlows. One-shot errors go out through
 * LiveData wrapped in SingleEventInfo, so each is delivered once.
 */
package com.teldelor.demo.launch.download

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.models.Event
import com.teldelor.demo.models.User
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.synchronization.Synchronization
import com.teldelor.demo.tools.SynchroState
import com.teldelor.libraries.utils.db.DbExportManager
import com.teldelor.libraries.utils.extension.weak
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DownloadViewModel(val event: Event, private val user: User?) : ViewModel() {

    /**
     * Assigned inside the init coroutine before prepareDatabase runs, so every later step in the
     * chain can read it.
     */
    private lateinit var appDelegate: AppDelegate

    /**
     * Holds the import job first, then is replaced by the synchronization launch. It is cancelled
     * in onCleared and at the start of each startSynchronization.
     */
    private var synchroJob: Job? = null
    private var synchroStateJob: Job? = null

    private val _errorAction: MutableLiveData<SingleEventInfo<SynchroState>> =
        MutableLiveData()
    val errorAction: LiveData<SingleEventInfo<SynchroState>> = _errorAction

    private val _currentState: MutableStateFlow<SynchroState> = MutableStateFlow(SynchroState.Unknown)
    val currentState: StateFlow<SynchroState> = _currentState.asStateFlow()

    /**
     * Null until the import reports its size. The import sets it to 100 because it reports
     * percentages; synchronization replaces it with each Progress state's maxValue.
     */
    private val _maxProgress = MutableStateFlow<Int?>(null)
    val maxProgress: StateFlow<Int?> = _maxProgress.asStateFlow()

    companion object {
        val TAG: String = DownloadViewModel::class.java.simpleName
    }

    class ViewModelFactory(private val event: Event?, private val user: User?) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The event is checked before the class, so a null event fails with
            // IllegalStateException for any requested class.
            if (event == null) throw IllegalStateException("missed event")
            return DownloadViewModel(event, user).let { viewModel ->
                if (modelClass.isAssignableFrom(DownloadViewModel::class.java)) return viewModel as T
                else throw IllegalArgumentException("ViewModel Not Found")
            }
        }
    }

    init {
        viewModelScope.launch {
            EPApplication.epApp.prepareAppDelegate().also {
                appDelegate = it
            }
            prepareDatabase()
        }
    }

    private fun afterExportDatabase() {
        viewModelScope.launch {
            appDelegate.setNewEvent(event, user)
            importFromCache()
        }
    }

    /**
     * Reads the event stored in dbRoom at call time, so during the export it names the cache of
     * the stored event.
     */
    private fun getCacheDBPathName() = "event-" + appDelegate.dbRoom.event
    /**
     * Recomputed on every access. The single key is the extra file name, and its values are the
     * stored common and visitor timestamps as strings, or null when absent.
     */
    private val timestampAdditionalMap: Map<String, Map<String, String?>> get() {
        val common = appDelegate.dbRoom.commonLastTimestamp
        val visitor = appDelegate.dbRoom.visitorLastTimestamp
        return mapOf(
            Pair(
                "timestamp.csv",
                mapOf(
                    Pair("common", common?.toString()),
                    Pair("visitor", visitor?.toString())
                )
            )
        )
    }

    private fun importFromCache() {
        // Set by progressMaxValue and used as the divisor in progressListener. For example, 250 of
        // 1000 gives 250 * 100 / 1000 = 25 percent.
        var maxProgress = 0L
        synchroJob = DbExportManager.import(
            EPApplication.epApp.cacheDir,
            appDelegate.dbRoom.openHelper.writableDatabase,
            getCacheDBPathName(),
            timestampAdditionalMap.keys.toList(),
            progressMaxValue = {
                _maxProgress.value = 100
                _currentState.value = SynchroState.Progress(0)
                maxProgress = it
            },
            progressListener = {
                val percent = (it * 100 / maxProgress).toInt()
                _currentState.value = SynchroState.Progress(percent)
            },
        ) { isSuccess: Boolean, map ->
            if (isSuccess) {
                map["timestamp.csv"]?.let {
                    val common = it["common"]?.toLongOrNull()
                    val visitor = it["visitor"]?.toLongOrNull()
                    // Both timestamps are stored only if both parse as Long; if either is missing
                    // or unparsable, neither is written.
                    if (common != null && visitor != null) {
                        appDelegate.dbRoom.putCommonTime(common)
                        appDelegate.dbRoom.putVisitorTime(visitor)
                    }
                }
            }
            // Synchronization starts whether or not the import succeeded.
            startSynchronization()
        }
    }

    private fun prepareDatabase() {
        _currentState.value = SynchroState.PrepareDB
        // Only a stored database of another event is exported to the cache first
        if (appDelegate.dbRoom.event != null &&
            appDelegate.dbRoom.event != event.id
        ) {
            // The export callback holds only a weak reference, so it does not keep the ViewModel
            // alive; if the reference is gone, the chain stops.
            var weakSelf by weak<DownloadViewModel?>(this)
            DbExportManager.export(
                EPApplication.epApp.cacheDir,
                appDelegate.dbRoom.openHelper.writableDatabase,
                listOf("scan_store","scan_product","user_%","app_system_data","room_master_table","android_metadata"),
                getCacheDBPathName(),
                timestampAdditionalMap,
            ) {
                weakSelf?.afterExportDatabase()
            }
        } else {
            // With no stored event, or the same event, nothing is exported and the chain continues
            // directly.
            afterExportDatabase()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // These jobs are cancelled explicitly because the import job comes from DbExportManager
        // rather than from a launch in viewModelScope.
        synchroJob?.cancel()
        synchroStateJob?.cancel()
    }

    fun startSynchronization() {
        viewModelScope.launch {
            _currentState.value = SynchroState.PrepareData
            // Cancelling both jobs first keeps a repeated call, for example after TryToRepeat,
            // from running two synchronizations or two collectors.
            synchroStateJob?.cancel()
            synchroJob?.cancel()
            val synchro = Synchronization(
                EPApplication.epApp,
                appDelegate.dbRoom,
                appDelegate.commonSettings.apiUrl,
                appDelegate.commonSettings.serverCredentials?.base64Credentials
            )
            // The collector runs in this launch's scope. Every state is handled first and then
            // mirrored into currentState.
            synchroStateJob = synchro.progressState
                .onEach { state ->
                    when (state) {
                        is SynchroState.Progress -> {
                            _maxProgress.value = state.maxValue
                        }
                        SynchroState.TryToRepeat -> {
                            _errorAction.value = SingleEventInfo(SynchroState.TryToRepeat)
                        }
                        SynchroState.NoInternet -> {
                            _errorAction.value = SingleEventInfo(SynchroState.NoInternet)
                        }
                        SynchroState.UnAuthorizedAccess -> {
                            // The user is logged out before the error is emitted, so observers see
                            // the logged-out state.
                            AppDelegate.instance.userLogOut()
                            _errorAction.value = SingleEventInfo(SynchroState.UnAuthorizedAccess)
                        }
                        SynchroState.Finish -> {}
                        else -> {}
                    }
                    _currentState.value = state
                }.launchIn(this@launch)

            synchroJob = launch {
                // A false result from startBGSynchro is reported as NoInternet without going
                // through progressState.
                if (synchro.startBGSynchro().not()) {
                    _currentState.value = SynchroState.NoInternet
                }
            }
        }
    }
}
