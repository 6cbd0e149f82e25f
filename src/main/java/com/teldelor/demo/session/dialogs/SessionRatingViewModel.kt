/*
 * Holds the star count and note for one session rating and saves them. init seeds both from the
 * entity passed in, and the dialog observes them as LiveData. The note is also exposed as a
 * bindable property. saveRating stores a new entity for the same session through the update
 * repository, then emits a dismiss event that the dialog observes. ViewModelFactory builds the
 * instance from the dialog fragment's arguments.
 */
package com.teldelor.demo.session.dialogs

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.teldelor.demo.BR
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.livedata.ObservableViewModel
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.db.entity.user.UserSessionRatingEntity
import com.teldelor.demo.tools.db.repository.RepositoryUpdate

import kotlinx.coroutines.launch

internal class SessionRatingViewModel(rating: UserSessionRatingEntity) : ObservableViewModel() {
    private val _dismiss = MutableLiveData<SingleEventInfo<Boolean>>()
    private val _starRatingData = MutableLiveData<Int>()
    private val _noteLiveData = MutableLiveData<String>()
    /**
     * The repository may be null, in which case saveRating skips storing but still emits the
     * dismiss event.
     */
    private val updateRepository: RepositoryUpdate? by lazy {
        AppDelegate.instance.updateRepository
    }
    /**
     * Only the session is kept from the seed entity, so the saved entity refers to the same
     * session.
     */
    private val session = rating.session

    val dismiss: LiveData<SingleEventInfo<Boolean>> get() = _dismiss
    val starRatingData: LiveData<Int> get() = _starRatingData

    private val noteLiveData: LiveData<String> get() = _noteLiveData

    @get:Bindable
    var note: String?
        get() = noteLiveData.value
        set(value) {
            // Setting the current value again sends no change notification. Null is stored as "",
            // so setting null over "abc" leaves "".
            if (noteLiveData.value != value) {
                _noteLiveData.value = value ?: ""
                // binding id of the note property
                notifyPropertyChanged(BR.note)
            }
        }

    var starRating: Int
        get() = _starRatingData.value ?: 0
        set(value) {
            // The value is clamped into 0..5, so 7 becomes 5 and -2 becomes 0.
            _starRatingData.value = value.coerceIn(0, 5)
        }

    init {
        // This assigns the LiveData directly, so the seed rating bypasses the 0..5 clamp in
        // starRating.
        _starRatingData.value = rating.rating
        // This goes through the setter, so a null note becomes "" and BR.note is notified.
        note = rating.notes
    }

    fun saveRating() {
        // The coroutine is cancelled if the view model is cleared. The dismiss event is set only
        // after the store call returns.
        viewModelScope.launch {
            updateRepository?.store(
                UserSessionRatingEntity(session, starRating, note, false)
            )
            _dismiss.value = SingleEventInfo(true)
        }
    }

    class ViewModelFactory(private var fragment: SessionRateDialogFragment?) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // A missing argument, or a fragment reference already cleared, makes creation throw.
            val rating = fragment?.arguments?.getParcelable<UserSessionRatingEntity>(
                SessionRateDialogFragment.ARGUMENT_RATING
            ) ?: throw IllegalArgumentException("Missed UserSessionRatingEntity")
            val vm = SessionRatingViewModel(rating)
            // Dropping the reference keeps the factory from holding the fragment, but any later
            // create call will throw.
            fragment = null
            // The view model is built before the class check, so a mismatched class still consumes
            // the argument lookup.
            if (modelClass.isAssignableFrom(SessionRatingViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return vm as T
            }
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
