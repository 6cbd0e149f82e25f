/*
 * Keeps a title-sorted list of favorite accounts from the database repository and publishes it
 * through LiveData, filtered by the current search text. Two flows started in init trigger
 * refreshes: each favorites emission rebuilds the cached items, and each color-time signal
 * re-stamps their colorTime. Both flows and search pass through updateContacts, which runs the
 * copy step and the filter step each in its own ControlledRunner.
 */
package com.teldelor.demo.messages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.interfaces.ColorTimeInterface
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.libraries.utils.ControlledRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ContactsChatViewModel : ViewModel() {
    data class PersonContainer(
        val person: Account,
        override val colorTime: Long = System.currentTimeMillis()
    ) : ColorTimeInterface


    var searchText: String? = null
        private set
    /**
     * Stays null until the first favorites emission, so refreshes before then publish nothing.
     */
    private var items: List<PersonContainer>? = null

    private val _presentItems = MutableLiveData<List<PersonContainer>>()
    val presentItems: LiveData<List<PersonContainer>> get() = _presentItems

    private val controlled = ControlledRunner<List<PersonContainer>?>()
    private val controlledSearch = ControlledRunner<List<PersonContainer>?>()
    /**
     * When this is null the favorites flow never starts, and items stay null.
     */
    private val repository: DbRepository? get() = AppDelegate.instance.dbRepository

    init {
        viewModelScope.launch {
            repository?.favoriteAccounts()
                ?.flowOn(Dispatchers.IO)
                ?.map {
                    // Accounts with a null title sort before all others.
                    items = it.sortedBy { it.title }.map { PersonContainer(it) }
                    updateContacts()
                }
                ?.launchIn(this)

            AppDelegate.instance.colorTimeSignature
                .map { updateContacts(true) }
                .launchIn(this)
        }
    }

    suspend fun updateContacts(updateColors: Boolean = false) {
        var contacts = controlled.cancelPreviousThenRun {
            items?.toList()?.let {
                when (updateColors) {
                    true -> {
                        // One timestamp is shared by all copies, so every item in a refresh gets
                        // the same colorTime.
                        val colorTime = System.currentTimeMillis()
                        it.map { it.copy(colorTime = colorTime) }
                    }

                    else -> it
                }
            }
        }
        contacts = controlledSearch.cancelPreviousThenRun {
            when {
                // Non-empty text filters by case-insensitive substring of the title, e.g. "an"
                // matches "Anna"; a null title never matches.
                searchText.isNullOrEmpty() -> contacts
                else -> {
                    contacts?.filter { contact ->
                        contact.person.title?.contains(searchText!!, true) == true
                    }
                }
            }
        }

        // A null result leaves the last published list in place, while an empty list is still
        // published.
        contacts?.let {
            _presentItems.value = it
        }
    }

    fun search(text: String? = null) {
        viewModelScope.launch {
            searchText = text
            updateContacts()
        }
    }
}
