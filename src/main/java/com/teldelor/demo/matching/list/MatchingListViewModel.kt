/*
 * Keeps a searchable list of BMAccount entries in step with the database and publishes the
 * filtered result through presented. At start it collects the repository's account flow for the
 * initial entries' ids, rebuilds items from each emission and then refilters. search stores a new
 * query and refilters the current items. Both paths go through prepare, which writes presented
 * from viewModelScope.
 */
package com.teldelor.demo.matching.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.db.entity.helpers.BMAccount
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.libraries.utils.ControlledRunner
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MatchingListViewModel(initItems: List<BMAccount>?) : ViewModel() {
    companion object {
        private val TAG = MatchingListViewModel::class.java.simpleName
    }

    var items: List<BMAccount>? = null
        private set

    private val _presented = MutableLiveData<List<BMAccount>?>()
    val presented: LiveData<List<BMAccount>?> get() = _presented

    var searchText: String? = null
        private set

    private val controlledRunner = ControlledRunner<List<BMAccount>?>()

    init {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                // The list is copied once, so every emission rebuilds items from the original
                // entries rather than from already merged ones.
                val targetItems: List<BMAccount> = initItems?.toList() ?: emptyList()
                // With null initial items nothing is collected, so items and presented stay null
                // until search runs.
                val accountIds = initItems?.map {
                    it.account.account.id
                } ?: return@withContext
                // Keep the cached items in sync with the accounts stored in the database
                getRepository()?.accountsFromListFlow(accountIds)
                    ?.flowOn(Dispatchers.IO)
                    ?.collect { accounts ->
                        items = targetItems.mapNotNull { cached ->
                            accounts
                                .firstOrNull {
                                    // An entry whose id has no match in an emission is dropped,
                                    // while a matched entry keeps its other fields and takes the
                                    // stored account.
                                    it.account.id == cached.account.account.id
                                }
                                ?.let {
                                    cached.copy(account = it)
                                }
                        }
                        prepare()
                    }
            }
        }
    }

    class ViewModelFactory() : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The holder is read when the ViewModel is created, so the activity must fill it
            // before the ViewModel is first requested.
            val data = MatchingListActivity.DataHolder.data
            if (modelClass.isAssignableFrom(MatchingListViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return MatchingListViewModel(data) as T
            }
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }

    private fun getRepository(): DbRepository? = AppDelegate.instance.dbRepository

    private fun prepare() {
        viewModelScope.launch {
            _presented.value = controlledRunner.cancelPreviousThenRun {
                withContext(Dispatchers.Default) {
                    val query = searchText
                    // A null or empty query shows all items; otherwise titles are matched ignoring
                    // case, so "sav" keeps "Savings" and a null title never matches.
                    if (query.isNullOrEmpty())
                        items
                    else
                        items?.filter { item ->
                            item.account.account.title.orEmpty().contains(
                                other = query,
                                ignoreCase = true
                            )
                        }
                }
            }
        }
    }

    fun search(searchText: String?) {
        this.searchText = searchText
        prepare()
    }
}
