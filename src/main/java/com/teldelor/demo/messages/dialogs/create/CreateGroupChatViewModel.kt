/*
 * Backs a dialog that either creates a new group chat, when `chat` is null or empty, or adds users
 * to that existing chat. In `init` it collects accounts from the repository, excluding
 * `excludeList`, and every emission updates the visibility and button flows and rebuilds the
 * presented list through `update()`. `update()` sorts, filters by `searchText` and wraps each
 * account in a `CheckableContainer`, stamped with the checked state and `colorTime`. Checked ids
 * live in `checkedList`, which is changed only under a lock on the view model, and readers copy it
 * under the same lock before use. `dismiss` receives the outcome reported by `onChatCreated`.
 */
package com.teldelor.demo.messages.dialogs.create

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.livedata.ObservableViewModel
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.libraries.utils.ControlledRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * `chat` chooses the mode: null or empty means create, anything else is the id of the chat users
 * are added to.
 */
class CreateGroupChatViewModel (
    val chat: String?,
    private val excludeList: List<Long>
): ObservableViewModel() {

    class Factory(private var extras: Bundle?)  : ViewModelProvider.Factory {

        override fun <T: ViewModel> create(modelClass: Class<T>): T {
            val chat = extras?.getString(CreateGroupChatDialog.ARG_DIALOG_CHAT_ID)
            val excludeList = extras?.getLongArray(CreateGroupChatDialog.ARG_EXCLUDE_LIST)?.toList() ?: emptyList()
            // Clearing `extras` means only the first `create` call sees the arguments; any later
            // call builds a model with a null chat and an empty exclude list.
            extras = null
            val newOne = CreateGroupChatViewModel(chat, excludeList)
            // The instance is built before the class check, so a mismatched class throws only
            // after construction.
            return if (modelClass.isAssignableFrom(CreateGroupChatViewModel::class.java)) {
                newOne as T
            } else {
                throw IllegalArgumentException("ViewModel Not Found")
            }
        }
    }

    /**
     * Read from `AppDelegate` on each access; if it is null when `init` runs, no accounts are
     * collected and `progress` stays true.
     */
    private val repository: DbRepository?
        get() = AppDelegate.instance.dbRepository

    var items: List<AccountEntity>? = null
    var searchText: String? = null
        private set
    /**
     * Mutated only inside `check()` under `synchronized(this)`; other methods take a copy under
     * the same lock.
     */
    val checkedList = HashSet<Long>()

    private val _presentedItems = MutableLiveData<List<CheckableContainer>>()
    val presentedData: LiveData<List<CheckableContainer>> = _presentedItems

    private val _progress = MutableStateFlow(true)
    val progress: StateFlow<Boolean> = _progress.asStateFlow()

    private val _dismiss = MutableStateFlow(false)
    val dismiss: StateFlow<Boolean> = _dismiss.asStateFlow()

    /**
     * The primary key is `lastName`, falling back to `firstName`, then `companyname`; the
     * tie-break is `firstName` or `companyname`. For example, an account with no last name and
     * first name "Ann" sorts under "Ann".
     */
    val comparator = compareBy<AccountEntity> { it.lastName ?: it.firstName ?: it.companyname }.thenBy { it.firstName ?: it.companyname }
    /**
     * `update()` runs its list building through this.
     */
    private val controlled = ControlledRunner<List<CheckableContainer>>()
    /**
     * The newest color signature applied so far; a rebuild happens only when `colorTimeSignature`
     * emits a larger value.
     */
    var colorTime = System.currentTimeMillis()

    private val _chatTitle = MutableLiveData<String>()

    private val _enableCreateButton = MutableStateFlow(false)
    val enableCreateButton: StateFlow<Boolean> = _enableCreateButton.asStateFlow()

    private val _infoContainerVisible = MutableStateFlow(false)
    val infoContainerVisible: StateFlow<Boolean> = _infoContainerVisible.asStateFlow()
    private val _selectContainerVisible = MutableStateFlow(false)
    val selectContainerVisible: StateFlow<Boolean> = _selectContainerVisible.asStateFlow()

    private val _infoSearchContainerVisible = MutableStateFlow(false)
    val infoSearchContainerVisible: StateFlow<Boolean> = _infoSearchContainerVisible.asStateFlow()

    private val _chatTitleVisible = MutableStateFlow(false)
    val chatTitleVisible: StateFlow<Boolean> = _chatTitleVisible.asStateFlow()

    private val _searchContainerVisible = MutableStateFlow(false)
    val searchContainerVisible: StateFlow<Boolean> = _searchContainerVisible.asStateFlow()

    init {
        viewModelScope.launch {
            // Before any accounts arrive, the create button is enabled only in create mode.
            _enableCreateButton.value = chat.isNullOrEmpty()
            repository?.accountsForGroupChat(excludeList)
                ?.flowOn(Dispatchers.IO)
                ?.onEach {
                    synchronized(this@CreateGroupChatViewModel) {
                        items = it
                    }
                    val isEmpty = it.isEmpty()
                    // In add mode the button stays disabled when no candidate accounts exist; in
                    // create mode it is always enabled here.
                    _enableCreateButton.value = chat.isNullOrEmpty() || !isEmpty

                    _selectContainerVisible.value = !isEmpty

                    _chatTitleVisible.value = chat.isNullOrEmpty()
                    _infoContainerVisible.value = isEmpty
                    _searchContainerVisible.value = !isEmpty

                    // An empty result does not rebuild the list, so `presentedData` keeps its
                    // previous value while progress is still cleared.
                    if (!isEmpty) {
                        update()
                    }
                    _progress.value = false
                }
                ?.launchIn(this)
            AppDelegate.instance.colorTimeSignature
                .onEach {
                    // A strictly greater check ignores repeated or older signatures.
                    if (it > colorTime) {
                        colorTime = it
                        update()
                    }
                }
                .launchIn(this)

        }
    }

    var chatTitle
        get() = _chatTitle.value ?: ""
        set(value) {
            if (_chatTitle.value != value) {
                _chatTitle.value = value
                notifyPropertyChanged(2)
                // Any real title change sets the button to follow the title, so clearing the title
                // disables it.
                _enableCreateButton.value = value.isNotEmpty()
            }
        }

    /*
    ----------------------------------------------------------------------------------------------------------
     Create chat  
    ----------------------------------------------------------------------------------------------------------
    */
    fun onCreateChatAction() {
        if(chat.isNullOrEmpty()) {
            onCreateChat()
        } else {
            onAddChatsUsers()
        }
    }

    private fun onCreateChat() {
        viewModelScope.launch {
            // The checked set is snapshotted so toggles made while the request is sent do not
            // change it.
            val checkedList = synchronized(this@CreateGroupChatViewModel) { HashSet(checkedList) }
            _progress.value = true
            _enableCreateButton.value = false
            // An empty title sends nothing and just restores the button and hides progress.
            if (chatTitle.isNotEmpty()) {
                Timber.tag(TAG).d("onCreateChat() -> $chatTitle, $checkedList")
                val accounts = items?.filter { account -> checkedList.contains(account.id) } ?: emptyList()
                // Without a socket service the failure path runs: progress off, button on,
                // `dismiss` false.
                AppDelegate.instance.messageSocketService?.let {
                    it.createGroupChat(chatTitle, accounts) { result ->
                        onChatCreated(result)
                    }
                } ?: onChatCreated(false)
            } else {
                _progress.value = false
                _enableCreateButton.value = true
            }
        }
    }

    private fun onAddChatsUsers() {
        viewModelScope.launch {
            val checkedList = synchronized(this@CreateGroupChatViewModel) { HashSet(checkedList) }
            _progress.value = true
            _enableCreateButton.value = false
            // An empty selection sends nothing and restores the UI.
            if (checkedList.isNotEmpty()) {
                if (chat != null) {
                    items?.filter {
                        account -> checkedList.contains(account.id)
                    }?.let {
                        AppDelegate.instance.messageSocketService?.addChatUsers(chat, it)
                    }
                }
                // Success is reported right after `addChatUsers` is called, without waiting for
                // any result, and also when `chat` or `items` is null.
                onChatCreated(true)
            } else {
                _progress.value = false
                _enableCreateButton.value = true
            }
        }
    }

    private fun onChatCreated(result: Boolean) {
        // Launching on `viewModelScope` applies the flow updates on the main dispatcher, even when
        // the socket callback arrives from elsewhere.
        viewModelScope.launch {
            _progress.value = false
            _enableCreateButton.value = true
            _dismiss.value = result
        }
    }

    /*
    ----------------------------------------------------------------------------------------------------------
    Search  
    ----------------------------------------------------------------------------------------------------------
    */
    fun search(searchText: String?) {
        // Stored before the rebuild so `update()` filters with it; null shows every account.
        this.searchText = searchText
        viewModelScope.launch {
            update()
        }
    }

    private fun update() {
        viewModelScope.launch {
            _progress.value = true
            // `colorTime` and the checked ids are captured before switching to
            // `Dispatchers.Default`; then all items are sorted, filtered by `searchBaseFields`,
            // and mapped. For example, items [B, A] with no search and A checked give [A(checked),
            // B(unchecked)]. Null `items` yields an empty list.
            val result = controlled.cancelPreviousThenRun {
                val colorTime = colorTime
                val checkedList = synchronized(this@CreateGroupChatViewModel) { HashSet(checkedList) }
                withContext(Dispatchers.Default) {
                    items?.sortedWith(comparator)?.let {
                        (searchText?.let { text -> it.filter { item -> item.searchBaseFields(text) } } ?: it)
                            .map { item -> CheckableContainer(item, checkedList.contains(item.id), colorTime) }
                    }
                } ?: emptyList()
            }
            _presentedItems.value = result
            // Shows the no-results container whenever the built list is empty, such as when a
            // search matches nothing.
            _infoSearchContainerVisible.value = result.isEmpty()
            _progress.value = false
        }
    }

    /*
    ----------------------------------------------------------------------------------------------------------
    Check  
    ----------------------------------------------------------------------------------------------------------
    */
    fun check(item: CheckableContainer) {
        viewModelScope.launch {
            // The id is toggled off the main thread under the same lock that the snapshots use:
            // present ids are removed, absent ones added.
            withContext(Dispatchers.Default) {
                synchronized(this@CreateGroupChatViewModel) {
                    val key = item.item.id
                    if (checkedList.contains(key)) {
                        Timber.tag(TAG).d("remove $item")
                        checkedList.remove(key)
                    } else {
                        Timber.tag(TAG).d("add $item")
                        checkedList.add(key)
                    }
                    Timber.tag(TAG).d("checked $checkedList")
                    key
                }
            }
            // Any toggle enables the button, even if the set is now empty; `onAddChatsUsers` then
            // refuses an empty selection.
            _enableCreateButton.value = true
            Timber.tag(TAG).d("_enableCreateButton: ${_enableCreateButton.value}")
            update()
        }
    }

    companion object {
        private val DontHaveAnyContacts = R.string.dont_have_any_contacts
        private val NoResultFound = R.string.not_results_found
        /**
         * Tag used for every Timber log in this view model.
         */
        internal val TAG = CreateGroupChatViewModel::class.java.simpleName
    }

}
