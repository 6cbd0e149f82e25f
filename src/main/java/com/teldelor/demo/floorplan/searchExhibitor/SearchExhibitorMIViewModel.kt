/*
 * Keeps a searchable list of exhibitor accounts, limited to the stands shown on a map. On creation
 * it subscribes to the repository's exhibitor flow. Each emission is trimmed to stands matching a
 * map location, sorted by title, wrapped with the user's messaging and meeting flags, and stored
 * as sourceItems. It is then filtered by searchedText and posted to filteredItems.
 * updateSearchText reruns only the filter step over sourceItems, and the heavy work runs on the
 * default dispatcher, where errors are logged.
 */
package com.teldelor.demo.floorplan.searchExhibitor

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.libraries.utils.ControlledRunner
import com.quadarix.mapssdk.MPLocation
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SearchExhibitorMIViewModel(
    private val exhibitorStands: Map<MPLocation, List<AccountEntity>>,
) : ViewModel() {

    var enableSearch: Boolean = true
    var searchedText: String? = null
    private val errorHandler = CoroutineExceptionHandler { context, e ->
        Log.e(this::class.java.simpleName, "coroutine: $context", e)
    }
    private val _filteredItems = MutableLiveData<List<FilterItemWrapper<Account>>>()
    val filteredItems: LiveData<List<FilterItemWrapper<Account>>> = _filteredItems
    /**
     * Last full wrapped list; null until the first emission, which updateSearchText treats as an
     * empty list.
     */
    private var sourceItems: List<FilterItemWrapper<Account>>? = null
    private val contextDefault = Dispatchers.Default + errorHandler
    /**
     * Passed unchanged into every wrapper built in loadExhibitors.
     */
    private var colorLastTime = 0L
    private val controlledTransformList = ControlledRunner<List<FilterItemWrapper<Account>>>()
    private var searchJob: Job? = null

    /**
     * Read on each access; when it is null, loadExhibitors subscribes to nothing and filteredItems
     * never gets a value.
     */
    private val repository: DbRepository?
        get() = AppDelegate.instance.dbRepository

    init {
        loadExhibitors()
    }

    private fun loadExhibitors() {
        viewModelScope.launch {
            // Captured once per launch, so every emission's wrappers use this same user snapshot.
            val user = AppDelegate.instance.user
            repository?.exhibitorsWithStand()?.onEach { list ->
                val filteredItems = controlledTransformList.cancelPreviousThenRun {
                    withContext(contextDefault) {
                        list.mapNotNull {
                            // A stand whose title is "A1" is kept only if some map key has
                            // externalId "A1"; exhibitors with null stands or no match are dropped
                            // at the null branch below.
                            val stands = it.stands?.filter { sts ->
                                exhibitorStands.keys.any { stand ->
                                    stand.externalId == sts.stand.title
                                }
                            }
                            when {
                                // Returning null here removes the exhibitor through mapNotNull.
                                stands.isNullOrEmpty() -> null
                                else -> it.copy(stands = stands)
                            }
                        }.sortedBy {
                            it.title
                        }.map {
                            FilterItemWrapper(
                                item = it,
                                colorLastTime = colorLastTime,
                                showPlaceholder = AppDelegate.instance.commonSettings.showImagePlaceholders,
                                userAccount = user?.account?.account,
                                enableMessage = (user?.enableMessaging ?: true)
                                        && it.enableMessage,
                                enableMeeting = (user?.enableMeeting ?: true)
                                        && it.enableMeeting,
                            )
                        }
                    }
                }
                sourceItems = filteredItems
                // Applies whatever query is active when the data arrives, so a refresh keeps the
                // current search.
                _filteredItems.value = search(text = searchedText, filtered = filteredItems)
            }?.launchIn(this)
        }
    }

    private suspend fun search(
        text: String?, filtered: List<FilterItemWrapper<Account>>
    ): List<FilterItemWrapper<Account>> = withContext(contextDefault) {
        if (text.isNullOrEmpty()) {
            // A null or empty query resets itemParameter on every item to 0 and returns the whole
            // list; filtered results keep their existing values.
            filtered.forEach { it.itemParameter = 0 }
            filtered
        } else {
            // An item matches if either its base fields or its custom fields contain the text.
            filtered.filter { model -> searchText(model, text) }
        }
    }

    fun searchText(model: FilterItemWrapper<Account>, text: String): Boolean =
        model.item.searchBaseFields(text) || model.item.searchCustomFields(text)

    /**
     * Calling with no argument clears the query and shows the full list.
     */
    fun updateSearchText(searchedText: String? = null) {
        if (searchedText != this.searchedText) {
            this.searchedText = searchedText
        }

        // Cancelling the earlier job stops an older search from posting its result after a newer
        // one.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            _filteredItems.value = search(
                text = this@SearchExhibitorMIViewModel.searchedText,
                filtered = sourceItems ?: listOf()
            )
        }
    }

    class ViewModelFactory(
        private val stands: Map<MPLocation, List<AccountEntity>>,
    ) : ViewModelProvider.Factory {
        /**
         * The view model is built before the class check; any other requested class throws
         * IllegalArgumentException.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val viewModel = SearchExhibitorMIViewModel(stands)

            return if (modelClass.isAssignableFrom(SearchExhibitorMIViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                viewModel as T
            } else {
                throw IllegalArgumentException("ViewModel Not Found")
            }
        }
    }
}
