/*
 * Builds the exhibitor list for a stand search screen, wraps each account in FilterItemWrapper and
 * publishes it through filteredItems. Loading starts on construction. A list passed in is wrapped
 * as given. Otherwise exhibitors come from the database repository, are kept only if one of their
 * stand titles matches a given stand id, and are sorted by title. updateSearchText stores the
 * query and filters sourceItems again off the main thread. The nested factory creates the model
 * and then drops its own list references.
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
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.StandDetail
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.libraries.utils.ControlledRunner
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchExhibitorStandViewModel constructor(
    private val exhibitorStandsIds: List<String>?,
    private val exhibitorsList: List<Account>?,

    val resultKey: String
) : ViewModel() {

    var searchedText: String? = null

    private var sourceItems: List<FilterItemWrapper<Account>>? = null
    private val _filteredItems = MutableLiveData<List<FilterItemWrapper<Account>>>()
    val filteredItems: LiveData<List<FilterItemWrapper<Account>>> = _filteredItems

    private var colorLastTime: Long = 0
    var enableSearch = true

    private val controlledTransformList = ControlledRunner<List<FilterItemWrapper<Account>>>()
    private var searchJob: Job? = null

    private fun getRepository(): DbRepository? = AppDelegate.getInstance().dbRepository

    // True when one of the given stands is among the stands shown on the map
    private fun isExhibitorStandAttendantOnMap(stands: List<StandDetail>? = null): Boolean {
        var result = false
        if (!stands.isNullOrEmpty()) {
            exhibitorStandsIds?.let {
                // The labeled break leaves both loops on the first match. For example, ids ["A1",
                // "B2"] and stand titles ["B2"] give true. A null or empty stands list, or null
                // exhibitorStandsIds, gives false.
                loop@ for (standId in it) {
                    for (stand in stands) {
                        val standTitle = stand.stand.title
                        if (standId == standTitle) {
                            result = true
                            break@loop
                        }
                    }
                }
            }
        }
        return result
    }

    private fun loadExhibitors() {
        viewModelScope.launch {
            val user = AppDelegate.getInstance().user
            if (exhibitorsList != null) {
                // Each wrapper's message and meeting flags are the item's own flag ANDed with the
                // user's. A missing user or missing user flag counts as true, so the item alone
                // decides.
                sourceItems = withContext(contextDefault) {
                    exhibitorsList
                        .map { item ->
                            FilterItemWrapper(
                                item = item,
                                enableMessage = ((user?.enableMessaging ?: true) && item.enableMessage),
                                enableMeeting = ((user?.enableMeeting ?: true) && item.enableMeeting),
                                colorLastTime = colorLastTime,
                                userAccount = user?.account?.account,
                                showPlaceholder = AppDelegate.getInstance().commonSettings.showImagePlaceholders
                            )
                        }
                }
                // This branch publishes the wrapped list unsorted, unfiltered by stand and without
                // applying searchedText.
                _filteredItems.value = sourceItems
            } else {
                getRepository()
                    ?.exhibitorsWithStand()
                    ?.onEach { exhibitors ->
                        sourceItems = controlledTransformList.cancelPreviousThenRun {
                            withContext(contextDefault) {
                                // The stand filter runs before sorting, so only matching
                                // exhibitors are sorted and wrapped.
                                exhibitors
                                    .filter { isExhibitorStandAttendantOnMap(it.stands) }
                                    .sortedBy { it.title }
                                    .map { item ->
                                        FilterItemWrapper(
                                            item = item,
                                            enableMessage = ((user?.enableMessaging
                                                ?: true) && item.enableMessage),
                                            enableMeeting = ((user?.enableMeeting
                                                ?: true) && item.enableMeeting),
                                            colorLastTime = colorLastTime,
                                            userAccount = user?.account?.account,
                                            showPlaceholder = AppDelegate.getInstance().commonSettings.showImagePlaceholders
                                        )
                                    }
                            }
                        }
                        // Publishes the list with the current searchedText applied.
                        _filteredItems.value = search(searchedText, sourceItems ?: listOf())
                    }
                    ?.launchIn(this)
            }
        }
    }

    /**
     * Bound into contextDefault. It logs any exception it receives, tagged with this class's
     * simple name, together with the coroutine context.
     */
    private val errorHandler =
        CoroutineExceptionHandler { context, exception ->
            Log.e(this@SearchExhibitorStandViewModel::class.java.simpleName, "coroutine: $context", exception)
        }
    private val contextDefault = Dispatchers.Default.plus(errorHandler)

    /**
     * Kept after errorHandler and contextDefault because Kotlin runs initializers in source order.
     * The coroutine started here uses contextDefault, which must already be set.
     */
    init {
        loadExhibitors()
    }

    /**
     * With null or empty text, every item's itemParameter is reset to 0 and the same list is
     * returned. Otherwise a new list holds only the matching items.
     */
    private suspend fun search(text: String?, filtered: List<FilterItemWrapper<Account>>) = withContext(contextDefault) {
        if (text.isNullOrEmpty()) {
            filtered.forEach { it.itemParameter = 0 }
            filtered
        } else filtered.filter { account -> searchText(account, text) }
    }

    /**
     * Custom fields are searched only when the base fields do not match.
     */
    fun searchText(model: FilterItemWrapper<Account>, text: String): Boolean {
        return model.item.searchBaseFields(text) || model.item.searchCustomFields(text)
    }

    /**
     * Cancelling the earlier job stops an older, slower search from overwriting a newer result. If
     * sourceItems has not loaded yet, an empty list is published.
     */
    fun updateSearchText(searchedText: String? = null) {
        if (searchedText != this.searchedText) this.searchedText = searchedText
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            _filteredItems.value = search(this@SearchExhibitorStandViewModel.searchedText, sourceItems ?: listOf())
        }
    }


    class ViewModelFactory constructor(
        private var stands: List<String>?,
        private var exhibitors: List<Account>?,
        private val resultKey: String
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val result =
                SearchExhibitorStandViewModel(
                    exhibitorStandsIds = stands?.toList(),
                    exhibitorsList = exhibitors?.toList(),
                    resultKey = resultKey
                )
            // After the first create, both lists are null. A second create would build a model
            // that reads from the repository and, with no stand ids, keeps no exhibitors.
            stands = null
            exhibitors = null
            // The model is built before the class check. A class that
            // SearchExhibitorStandViewModel cannot be assigned to gets an
            // IllegalArgumentException.
            return if (modelClass.isAssignableFrom(SearchExhibitorStandViewModel::class.java))
                result as T
            else throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
