/*
 * Loads one meeting's rating details from the database repository as a flow, keeps one rating
 * entity per ratable account in ratingsMap, and exposes the selected person's star rating, like
 * score and note for data binding. The init block collects repository.meetingRating; each emission
 * runs prepareMeeting, which fills ratingsMap, publishes the team list and selects a person.
 * Selecting a person copies that person's stored rating into starRating, likeRatingPosition and
 * note. saveRating copies those values into a new entity, sends it through the update repository
 * and reports finish or an error as single events.
 */
package com.teldelor.demo.meeting.ratings

import android.util.Log

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.teldelor.demo.BR
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.livedata.ObservableViewModel
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.MeetingRatingsDetail
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingRatingEntity
import com.teldelor.libraries.utils.extension.getLongOptional
import com.teldelor.libraries.utils.extension.weak

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest

class MeetingRatingDialogViewModel(internal val meetingId: Long): ObservableViewModel() {

    companion object {
        val TAG = MeetingRatingDialogViewModel::class.java.simpleName
    }

    /**
     * A getter, so AppDelegate is read on every access; if it yields null, the safe call in init
     * collects nothing.
     */
    private val repository get() = AppDelegate.instance.dbRepository
    private val updateRepository by lazy { AppDelegate.instance.updateRepository }

    /**
     * Keys are Account objects, so lookups rely on Account equality; for a non-exhibitor user at
     * most one entry is added.
     */
    internal val ratingsMap = hashMapOf<Account, UserMeetingRatingEntity>()

    private var singlePerson: Account? = null
    /**
     * Returns null until a position has been set; otherwise the team entry at that position, or
     * singlePerson when the index is -1 or out of range (an empty team list with position -1 gives
     * singlePerson).
     */
    private fun getSelectedPerson(): Account? {
        return _selectedPersonPosition.value?.let {
            _teamPersons.value?.getOrNull(_selectedPersonPosition.value ?: -1) ?: singlePerson
        }
    }

    @get:Bindable
    var note: String?
        get() = _noteLiveData.value
        set(value) {
            if(_noteLiveData.value != value) {
                _noteLiveData.value = value
                notifyPropertyChanged(BR.note)
            }
        }

    /**
     * Holds the last positive rating, so toggling back to confirmed can restore it; starts at 1.
     */
    var tempStarRating = 1

    @get:Bindable
    var starRating: Int
        get() = _starRatingData.value
        set(value) {
            // Zero doubles as the not-confirmed marker; for example, setting 3 and then 0 stores
            // 0, sets notConfirmed and leaves tempStarRating at 3.
            _starRatingData.value = value.coerceIn(0, 5)
            _notConfirmed.value = value == 0
            tempStarRating = if(value > 0) value else 1
        }
    private val _starRatingData = MutableStateFlow(0)
    val starRatingData = _starRatingData.asStateFlow()

    private val _notConfirmed:MutableLiveData<Boolean> = MutableLiveData(false)
    val notConfirmed:LiveData<Boolean> = _notConfirmed

    private val _noteLiveData = MutableLiveData<String>()
    private val noteLiveData: LiveData<String> = _noteLiveData

    private val _meeting = MutableLiveData<UserMeetingEntity>()
    val meeting:LiveData<UserMeetingEntity> = _meeting

    internal val _teamPersons = MutableLiveData<List<Account>>()
    val teamPersons = _teamPersons as LiveData<List<Account>>

    private val _selectedPersonPosition = MutableLiveData<Int>()
    val selectedPersonPosition = _selectedPersonPosition as LiveData<Int?>

    internal val _progress = MutableStateFlow<Boolean>(false)
    val progress = _progress.asStateFlow()

    private val _noConnectionMessage = MutableLiveData<SingleEventInfo<String>>()
    val noConnectionMessage = _noConnectionMessage as LiveData<SingleEventInfo<String>>

    fun saveRating() {
        // Does nothing when no person is selected or the person has no entry in ratingsMap; the
        // edited fields are written only into this copy, never back into the map.
        getSelectedPerson()?.let { person ->
            ratingsMap[person]?.let {
                val rating = it.copy(
                    rate = if(notConfirmed.value == true) 0 else starRating,
                    like = likeRatingPosition.value,
                    notes = noteLiveData.value
                )
                // Stays true until the repository callback runs.
                _progress.value = true
                // A weak reference, so the pending callback does not keep the view model alive; if
                // it has been collected, the result is dropped.
                val weakSelf by weak(this)
                updateRepository?.saveMeetingRate(rating) { success, error ->
                    weakSelf?.run {
                        // The callback thread is not known here, so the LiveData and StateFlow
                        // updates are moved into viewModelScope.
                        viewModelScope.launch {
                            _progress.value = false
                            if(success != null) {
                                _finish.value = SingleEventInfo(true)
                            } else {
                                Log.e(TAG, "rating save error: $error")
                                // The raw error text is paired with a fallback string resource for
                                // the view to choose from.
                                _commonErrorMessage.value = SingleEventInfo(error to R.string.something_wrong)
                            }
                        }
                    }
                }
            }
        }
    }

    internal val _commonErrorMessage = MutableLiveData<SingleEventInfo<Pair<String?, Int>>>()
    val commonErrorMessage = _commonErrorMessage  as LiveData<SingleEventInfo<Pair<String?, Int>>>

    internal val _finish = MutableLiveData<SingleEventInfo<Boolean>>()
    val finish = _finish  as LiveData<SingleEventInfo<Boolean>>

    fun toggleConfirmedStatus() {
        // A missing value counts as confirmed, so the first toggle switches to not confirmed.
        val notConfirmedValue = !(_notConfirmed.value ?: false)
        // tempStarRating is left untouched, so a rating of 4 becomes 0 and then returns to 4 over
        // two toggles.
        _starRatingData.value = if(notConfirmedValue) 0 else tempStarRating
        _notConfirmed.value = notConfirmedValue
    }

    /**
     * Eleven labels from "0" to "10"; saveRating stores the spinner position itself as the like
     * value.
     */
    val likeSpinnerItems = generateSequence(0) { it + 1 }.take(11).map { it.toString() }.toList()

    private val _likeRatingPosition = MutableStateFlow(0)
    val likeRatingPosition = _likeRatingPosition.asStateFlow()

    fun updateLikePosition(position:Int) {
        if(likeRatingPosition.value != position) {
            _likeRatingPosition.value = position
        }
    }

    fun updateSelectedPerson(position:Int) {
        // List.get throws for an out-of-range position; the stored rating is loaded before the
        // position is published.
        _teamPersons.value?.get(position)?.also {
            ratingsMap[it]?.run {
                starRating = rate
                _likeRatingPosition.value = like
                note = notes
            }
        }
        _selectedPersonPosition.value = position
    }

    init {
        viewModelScope.launch {
            // mapLatest cancels a prepareMeeting still running when a newer emission arrives, and
            // null emissions are skipped.
            repository?.meetingRating(meetingId)?.mapLatest {
                it?.let { prepareMeeting(it) }
            }?.launchIn(this)
        }
    }

    private suspend fun prepareMeeting(meeting: MeetingRatingsDetail) {
        withContext(Dispatchers.Default) {
            val isCompany = AppDelegate.instance.user?.isExhibitor == true
            // A non-exhibitor rates only their own account, found in guests plus hosts; teamList
            // stays null, so setSelectedPerson takes the single-person path.
            val teamList = if(!isCompany) {
                val guests = meeting.guests ?: listOf<Account>()
                val hosts = meeting.hosts ?: listOf<Account>()
                val userAccountOrHost = (guests + hosts).firstOrNull { it.id == AppDelegate.instance.user?.accountId }
                userAccountOrHost?.let {
                    val rating = meeting.ratings?.firstOrNull { it.account == userAccountOrHost.id } ?: UserMeetingRatingEntity(meetingId, userAccountOrHost.id)
                    withContext(Dispatchers.Main) { ratingsMap[userAccountOrHost] = rating }
                }
                null
            } else {
                // An exhibitor rates the other side: hosts when the meeting's host equals userId,
                // otherwise guests.
                val guests = if(meeting.meeting.host == AppDelegate.instance.userId) {
                    meeting.hosts
                } else meeting.guests
                prepareTeamList(guests ?: listOf(), meeting.ratings)
            }

            // The selection prefers the user's own person id and falls back to the first map
            // entry, whose order a HashMap does not define.
            val selectedPerson = teamList?.firstOrNull { it.id == AppDelegate.instance.user?.person?.id }
            withContext(Dispatchers.Main) {
                _meeting.value = meeting.meeting
                _teamPersons.value = teamList ?: listOf()
                setSelectedPerson(
                    selectedPerson ?: ratingsMap.entries.firstOrNull()?.key
                )
            }
        }
    }

    /**
     * Each account gets its existing rating, matched by account id, or a new blank entity; the
     * list is returned sorted by title.
     */
    private suspend fun prepareTeamList(list: List<Account>, ratings: List<UserMeetingRatingEntity>?): List<Account> {
        return withContext(Dispatchers.Default) {
            list.map { account ->
                withContext(Dispatchers.Main) { ratingsMap[account] = ratings?.firstOrNull { it.account == account.id } ?: UserMeetingRatingEntity(meetingId, account.id) }
                account
            }.sortedBy { it.title }
        }
    }

    /**
     * Reads the meeting id from the fragment arguments and clears the fragment reference after the
     * first create, so a second create throws the id-not-found error.
     */
    class ViewModelFactory(private var fragment: MeetingRatingDialogFragment?)
        : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return fragment?.arguments?.getLongOptional(MeetingRatingDialogFragment.ARGUMENT_MEETING)?.run {
                val viewModel = MeetingRatingDialogViewModel(this)
                fragment = null
                if (modelClass.isAssignableFrom(MeetingRatingDialogViewModel::class.java)) {
                    return viewModel as T
                }
                // Reached only when the requested class is not this view model.
                throw IllegalArgumentException("ViewModel Not Found")
            } ?: throw IllegalArgumentException("MeetingRatingsDetail Id Not Found")
        }
    }

    internal fun setSelectedPerson(value: Account?) {
        ratingsMap[value]?.run {
            starRating = rate
            _likeRatingPosition.value = like
            note = notes
        }
        // A null or empty team list stores the account in singlePerson and sets position -1, which
        // getSelectedPerson resolves back to that account.
        if(_teamPersons.value?.isEmpty() != false) {
            singlePerson = value
            _selectedPersonPosition.value = -1
        } else {
            // An account missing from the list gives -1, which getSelectedPerson maps to
            // singlePerson.
            _selectedPersonPosition.value = _teamPersons.value?.indexOf(value) ?: -1
        }
    }

}
