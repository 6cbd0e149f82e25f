/*
 * Backs a list of content items, either the favourites or those of one exhibitor, and tracks their
 * downloads. Each list emitted by the repository flow is handed to updateStatuses, which refreshes
 * download states through DownloadRepository and saves the result to the database. A
 * DownloadManager completion receiver feeds a LiveData that is observed forever, and matching
 * in-progress items are re-statused and saved. Everything registered in init must be undone in
 * onCleared. Start and cancel requests go through DownloadRepository and end in requestDidHandle,
 * which stores the download id and state.
 */
package com.teldelor.demo.content

import android.app.DownloadManager
import android.content.IntentFilter
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableListFragment
import com.teldelor.demo.filterable.FilterableViewModel
import com.teldelor.demo.filterable.ListViewModelFactory
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.db.entity.common.ContentEntity
import com.teldelor.demo.tools.db.entity.helpers.ContentDetail
import com.teldelor.libraries.utils.ControlledRunner
import com.teldelor.libraries.utils.extension.weak
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class ContentsListViewModel(
    embedded: Boolean,
    private val exhibitorId: Long,
    private val isFavoriteFragment: Boolean
) : FilterableViewModel<ContentDetail>(
    ContentsListFragment::class.java.canonicalName ?: "ContentsListFragment",
    embedded
) {
    class ViewModelFactory(fragment: ContentsListFragment) :
        ListViewModelFactory<ContentDetail, ContentsListViewModel>(fragment) {
        override fun listViewModel(fragment: FilterableListFragment<ContentDetail>): ContentsListViewModel {
            // A missing argument gives 0, so the list is not embedded, and the top buttons and
            // search are enabled; any id above 0 embeds it and hides both.
            val exhibitorId = fragment.arguments?.getLong("ContentsListFragment.tag.exhibitor_id") ?: 0L
            val isFavorite = fragment.arguments?.getBoolean("ContentsListFragment.tag.isFavorite", false) ?: false
            val embedded = exhibitorId > 0
            return ContentsListViewModel(
                embedded = embedded,
                exhibitorId = exhibitorId,
                isFavoriteFragment = isFavorite
            ).also {
                it.enableTopButtons = !embedded
                it.enableSearch = !embedded
            }
        }
    }

    override val analyticObjectType: AnalyticObjectType = AnalyticObjectType.File

    /**
     * Its data LiveData is shared with DownloadRepository and observed below, so this receiver
     * links completion broadcasts to status updates.
     */
    private var downloadingReceiver = DownloadReceiver()

    private val downloadFinishObserver = Observer<Map<Long, Boolean>?> {
        if (it != null) {
            updateFinishedDownload(it)
        }
    }

    internal val controlled = ControlledRunner<List<ContentDetail>>()

    /**
     * Only the newest status job is kept; updateStatuses cancels the previous one before launching
     * another.
     */
    @Volatile
    private var statusJob: Job? = null

    /**
     * The data source, the broadcast receiver and the forever observer are released in reverse
     * order in onCleared; observeForever has no lifecycle owner, so skipping that removal would
     * keep this ViewModel reachable.
     */
    init {
        DownloadRepository.instance.addDataSource(downloadingReceiver.data)
        EPApplication.epApp.registerReceiver(
            downloadingReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
        downloadingReceiver.data.observeForever(downloadFinishObserver)
    }

    override fun onCleared() {
        downloadingReceiver.data.removeObserver(downloadFinishObserver)
        EPApplication.epApp.unregisterReceiver(downloadingReceiver)
        DownloadRepository.instance.removeDataSource(downloadingReceiver.data)
        super.onCleared()
    }

    override fun applyFilterModel(
        filterModel: FilterModel,
        list: List<FilterItemWrapper<ContentDetail>>
    ): List<FilterItemWrapper<ContentDetail>>? = null

    override suspend fun prepareFiltersList(list: List<ContentDetail>): List<FilterModel> = emptyList()

    /**
     * With no repository the flow emits nothing. Each emitted list is passed unchanged, and
     * updateStatuses only launches a job and returns at once.
     */
    override suspend fun getItemsListFlow(config: Config): Flow<List<ContentDetail>> =
        (
            if (isFavoriteFragment) repository?.contentFavorite()
            else repository?.contentByExhibitor(exhibitorId)
            )?.map {
                controlled.cancelPreviousThenRun {
                    updateStatuses(it)
                    it
                }
            }
            ?: flow { }

    /**
     * A null title compares lower than any other title, so untitled items come first in ascending
     * order.
     */
    override fun sortingSelectorAscending(): Comparator<FilterItemWrapper<ContentDetail>> =
        compareBy { it.item.content.title }

    override fun sortingSelectorDescending(): Comparator<FilterItemWrapper<ContentDetail>> =
        compareByDescending { it.item.content.title }

    /**
     * Matching ignores case, and an item without a title never matches.
     */
    override fun searchText(model: FilterItemWrapper<ContentDetail>, text: String): Boolean =
        model.item.content.title?.contains(text, true) == true

    private fun updateFinishedDownload(data: Map<Long, Boolean>) {
        "updateFinishedDownload(data: $data)"
        viewModelScope.launch {
            // An item is kept only if it has a downloadId, its state is InProgress and the map
            // holds exactly false for that id. With {5: false}, an in-progress item with id 5 is
            // kept, but a true value or a missing key skips it. Each kept item is copied before
            // updateItemStatus changes it.
            val items = withContext(contextDefault) {
                sourceItems
                    .toList()
                    .filter { item ->
                        val downloadId = item.item.content.downloadId
                        downloadId != null
                            && item.item.content.downloadProgressState == DownloadState.InProgress
                            && data[downloadId] == false
                    }.map { t ->
                        when (val it = t.item.content) {
                            is ContentEntity.ContentImageEntity -> it.copy()
                            is ContentEntity.ContentMediaEntity -> it.copy()
                        }.also {
                            DownloadRepository.instance.updateItemStatus(it)
                        }
                    }
            }

            "updateFinishedDownload() -> items: $items"
            // This runs only after the background filtering has returned.
            repository?.save(items)
        }
    }

    /**
     * Works on a copy of the entity: an id of 0 or more marks it InProgress, while -1, as sent by
     * cancelDownload, resets it to NoDownload.
     */
    internal fun requestDidHandle(model: ContentDetail, downloadId: Long) {
        viewModelScope.launch {
            when (val content = model.content) {
                is ContentEntity.ContentImageEntity -> content.copy()
                is ContentEntity.ContentMediaEntity -> content.copy()
            }.also {
                it.downloadId = downloadId
                it.downloadProgressState = if (downloadId >= 0) DownloadState.InProgress else DownloadState.NoDownload
                repository?.save(it)
            }
        }
    }

    internal fun updateStatuses(list: List<ContentDetail>) {
        statusJob?.cancel()
        statusJob = viewModelScope.launch {
            val items = DownloadRepository.instance.updateItemsStatus(list)
            "after update status list: $items"
            // Saves through the AppDelegate database repository on the IO dispatcher, not through
            // the list repository.
            withContext(Dispatchers.IO) {
                AppDelegate.getInstance().dbRepository?.save(items)
            }
        }
    }

    fun startDownload(model: ContentDetail) {
        // The weak reference lets the callback run after the ViewModel is cleared without keeping
        // it alive; a null id is ignored.
        val weakViewModel by weak(this)
        DownloadRepository.instance.startDownload(model) {
            if (it != null) {
                weakViewModel?.requestDidHandle(model, it)
            }
        }
    }

    fun cancelDownload(model: ContentDetail) {
        val viewModel by weak(this)
        // Whatever the callback gets, the item is reset with -1.
        DownloadRepository.instance.cancelDownload(model) {
            viewModel?.requestDidHandle(model, -1)
        }
    }

    companion object {
        val TAG = ContentsListViewModel::class.java.simpleName
    }
}
