/*
 * Backs a session dialog by holding the current session in a state flow, seeding it from the
 * fragment arguments and replacing it with each non-null repository update. It exposes sorted
 * speaker titles, and it turns basket, favorite and location actions into progress state and
 * one-shot LiveData events. The factory reads the session from the fragment's arguments,
 * recomputes its schedule action state for the current account, and clears its fragment reference
 * before building the model. Basket results arrive through callbacks that launch again on the view
 * model scope to update state.
 */
package com.teldelor.demo.session.dialogs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.db.entity.common.HallEntity
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.entity.helpers.TitleDbModel
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.libraries.utils.extension.weak

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SessionDialogViewModel(
    sessionParam: SessionDbModel,
    repository: DbRepository
) : ViewModel() {

    private val _session = MutableStateFlow(sessionParam)
    val session = _session.asStateFlow()

    /**
     * Orders speakers by last name, and by first name when last names are equal.
     */
    private val speakerSortingComparator = compareBy<TitleDbModel> { it.lastName }.thenBy { it.firstName }!!
    /**
     * flowOn moves only the upstream repository query to IO. The sorting and the mapping to titles
     * run in the collector's context, on every emission of the list.
     */
    val speakers = repository.speakersTitleBySession(sessionParam.session.id)
        .flowOn(Dispatchers.IO)
        .map { list ->
            list.sortedWith(speakerSortingComparator)
                .map { it.title }
        }

    private val _basketProgress = MutableStateFlow(false)
    val basketProgress = _basketProgress.asStateFlow()

    private val _errorMessage = MutableLiveData<SingleEventInfo<String>>()
    val errorMessage: LiveData<SingleEventInfo<String>> = _errorMessage

    private val _basketSuccess = MutableLiveData<SingleEventInfo<Boolean>>()
    val basketSuccess: LiveData<SingleEventInfo<Boolean>> = _basketSuccess

    private val _selectedHall = MutableLiveData<SingleEventInfo<HallEntity>>()
    val selectedHall: LiveData<SingleEventInfo<HallEntity>> = _selectedHall

    private val updateRepository by lazy { AppDelegate.instance.updateRepository }

    init {
        viewModelScope.launch {
            // A null emission is ignored, so the last known session stays shown. Each non-null one
            // gets its schedule action state recomputed for the current account before it replaces
            // the value.
            repository.session(sessionParam.session.id)
                .flowOn(Dispatchers.IO)
                .onEach {
                    it?.let {
                        it.updateScheduleActionState(AppDelegate.instance.user?.account)
                        _session.value = it
                    }
                }
                .launchIn(this)
        }
    }

    fun addToBasket() {
        viewModelScope.launch {
            // A restricted session never reaches the repository. It only posts an error event and
            // leaves the progress flag unchanged.
            if (session.value.accessRestrictionMessage == null) {
                _basketProgress.value = true
                // The callbacks hold the scope only weakly
                val weakRef by weak(viewModelScope)
                updateRepository?.addToBasket(
                    session.value.session,
                    {
                        // If the scope has already been collected, weakRef is null and neither the
                        // progress flag nor the success event is updated.
                        weakRef?.launch {
                            _basketProgress.value = false
                            _basketSuccess.value = SingleEventInfo(true)
                        }
                    },
                    { _, message ->
                        weakRef?.launch {
                            _basketProgress.value = false
                            // A failure without a message only clears progress and posts no error
                            // event.
                            message?.let { _errorMessage.value = SingleEventInfo(it) }
                        }
                    }
                )
            } else {
                _errorMessage.value = SingleEventInfo("Access restricted")
            }
        }
    }

    fun changeFavorite() {
        viewModelScope.launch {
            if (session.value.accessRestrictionMessage == null) {
                val value = session.value
                // Sends the inverted favorite flag, together with the update repository, to the
                // session itself.
                value.changeFavorite(!value.isFavorite, AppDelegate.instance.updateRepository)
            } else {
                _errorMessage.value = SingleEventInfo("Access restricted")
            }
        }
    }

    fun onLocation() {
        viewModelScope.launch {
            // When the session has no hall, no event is posted.
            session.value.hall?.let {
                _selectedHall.value = SingleEventInfo(it)
            }
        }
    }

    class ViewModelFactory(
        private var fragment: SessionDialogFragment?
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {

            // Both a missing session argument and a missing database repository end in an
            // IllegalArgumentException.
            val changedArgument = fragment?.arguments?.getParcelable<SessionDbModel>(
                SessionDialogFragment.ARGUMENT_SESSION
            ) ?: throw IllegalArgumentException("Illegal session id")
            val repository = AppDelegate.instance.dbRepository ?: throw IllegalArgumentException("Illegal session id")

            changedArgument.updateScheduleActionState(AppDelegate.instance.user?.account)
            // After this, a second create call on the same factory throws, because the fragment
            // reference is gone.
            fragment = null
            // Only SessionDialogViewModel or a supertype of it can be created here. Any other
            // class falls through to the exception.
            if (modelClass.isAssignableFrom(SessionDialogViewModel::class.java)) {
                return SessionDialogViewModel(
                    sessionParam = changedArgument,
                    repository = repository
                ) as T
            }
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
