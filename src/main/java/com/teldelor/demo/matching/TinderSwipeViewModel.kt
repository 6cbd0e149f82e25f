/*
 * Loads a ranked list of BMAccount cards for a swipe screen and tracks which card is on top.
 * Construction starts the load, which sorts the list by rank from highest to lowest, resets the
 * top index and sets the ready and button flags. Each swipe records a match decision for the top
 * card's account, makes it a favorite on confirm, then advances the index. Moving the index past
 * the last card disables the buttons.
 */
package com.teldelor.demo.matching

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.db.entity.helpers.BMAccount
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.demo.tools.repository.BMRequestRepository
import com.teldelor.demo.tools.repository.BMRequestRepositoryImpl
import com.teldelor.libraries.utils.extension.weak
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TinderSwipeViewModel : ViewModel() {

    private val _items = MutableLiveData<List<BMAccount>>()
    private val _enableButtons = MutableLiveData(false)
    /**
     * Null while a load runs, false when the repository reports failure, and true once the sorted
     * list is published.
     */
    private val _itemsReady = MutableLiveData<Boolean?>()
    private val updateRepository: RepositoryUpdate? by lazy { AppDelegate.instance.updateRepository }

    init {
        requestList()
    }

    /**
     * A new repository is built on every read. It is null while the database is closed, and then
     * requestList leaves itemsReady at null.
     */
    private val bmRepository: BMRequestRepository?
        get() {
            return if (AppDelegate.instance.dbRoom.isOpen) {
                BMRequestRepositoryImpl(AppDelegate.instance.dbRoom)
            } else {
                null
            }
        }

    val enableButtons: LiveData<Boolean>
        get() = _enableButtons

    val items: LiveData<List<BMAccount>>
        get() = _items

    val itemsReady: LiveData<Boolean?>
        get() = _itemsReady

    var topIndex: Int = 0
        set(value) {
            field = value

            // no card left at this index: disable the swipe buttons
            if (_items.value?.indices?.contains(value) != true) {
                // setValue must run on the main thread, and onCardSwiped calls this setter on
                // Dispatchers.Default. For example, with 3 items, setting 3 falls outside 0..2, so
                // the buttons are disabled.
                viewModelScope.launch {
                    _enableButtons.value = false
                }
            }
        }
    val topItem: BMAccount?
        get() {
            return _items.value?.getOrNull(topIndex)
        }

    fun onCardSwiped(confirmed: Boolean) {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                // Holding the lock across reading topItem and incrementing topIndex means two
                // quick swipes advance one card each.
                synchronized(this@TinderSwipeViewModel) {
                    topItem?.let {
                        val accountEntity = it.account?.account
                        if (accountEntity != null) {
                            if (confirmed) {
                                updateRepository?.matchingRelevantRequest(accountEntity.id, true)
                                // On confirm, changeFavorite(!isFavorite) runs only when the
                                // account is not yet a favorite, so it always sets favorite to
                                // true.
                                if (topItem?.account?.isFavorite != true) {
                                    topItem?.account?.let { account ->
                                        account.changeFavorite(!account.isFavorite, AppDelegate.instance.updateRepository)
                                    }
                                }
                            } else {
                                updateRepository?.matchingRelevantRequest(accountEntity.id, false)
                            }
                        }
                    }
                    // The index advances even when the card has no account entity, so such a card
                    // is skipped without a decision.
                    topIndex += 1
                }
            }
        }
    }

    fun requestList() {
        viewModelScope.launch {
            _itemsReady.value = null

            val weakSelfScope by weak(viewModelScope)

            bmRepository?.bmAccountList { success, list ->
                weakSelfScope?.launch {
                    if (!success) {
                        _itemsReady.value = false
                        return@launch
                    }

                    // Sorting runs off the main thread, and a null list is published as an empty
                    // list.
                    _items.value = withContext(Dispatchers.Default) {
                        list?.sortedByDescending { it.bm.rank }
                    } ?: listOf()

                    topIndex = 0
                    _enableButtons.value = true
                    _itemsReady.value = true
                }
            }
        }
    }
}
