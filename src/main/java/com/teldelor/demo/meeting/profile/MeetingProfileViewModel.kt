/*
 * Backs a meeting profile screen. It holds one meeting, inherited as favoriteObject, and turns its
 * start and end times into show and enable flags for joining, check-in, cancel, reschedule and
 * confirm, plus a countdown split into weeks, days, hours and minutes. These flags are recomputed
 * by handleConfirmedStatus, by a single CountDownTimer that fires at time boundaries, and by
 * system time, date and time zone broadcasts. Confirm, cancel and check-in go through
 * updateRepository with callback objects. The shared progress counter drives inProgress, and
 * errorAction carries error messages to the screen.
 */
package com.teldelor.demo.meeting.profile

import android.content.Intent
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.profile.BaseProfileActivity
import com.teldelor.demo.profile.FavoriteProfileViewModel
import com.teldelor.demo.profile.ProfileViewModelFactory
import com.teldelor.demo.receiver.ReceiverFlower
import com.teldelor.demo.tools.analytics.AnalyticAction
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.libraries.utils.extension.weak
import com.teldelor.libraries.utils.networking.ApiError
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MeetingProfileViewModel(
    meetingParam: MeetingDbModel,
) : FavoriteProfileViewModel<MeetingDbModel>(meetingParam) {

    companion object {
        private val TAG = MeetingProfileViewModel::class.java.simpleName
    }

    /**
     * Builds the view model from the meeting parcelable stored in the activity intent under
     * MeetingProfileActivity.MEETING.
     */
    class ViewModelFactory(activity: MeetingProfileActivity) :
        ProfileViewModelFactory<MeetingDbModel, MeetingProfileViewModel>(activity) {

        override fun listViewModel(activity: BaseProfileActivity<MeetingDbModel>): MeetingProfileViewModel {
            // A missing extra throws here, so the screen cannot start without a meeting.
            val parcelableExtra = activity.intent.getParcelableExtra<MeetingDbModel>(MeetingProfileActivity.MEETING)
                ?: throw IllegalArgumentException("MeetingDbModel id Not Found")
            return MeetingProfileViewModel(parcelableExtra)
        }
    }

    /**
     * The optional callback is not run here; setErrorAction(null) moves it into errorCallback when
     * the error is dismissed.
     */
    class ErrorAction(
        val message: String,
        val callback: (() -> Unit)? = null
    )

    enum class Action {
        MeetingCancelled, MeetingConfirmed, MeetingRescheduled
    }

    /**
     * Holds at most one timer, because runCountdownTimer cancels the old one before it starts a
     * new one, and onCleared cancels the last one.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Filled only by setErrorAction(null) from the error being dismissed, and emptied by
     * clearErrorCallback.
     */
    var errorCallback: (() -> Unit)? = null
        private set

    /**
     * Counts operations still running; setProgress keeps it at zero or above.
     */
    var progress = 0
        private set

    internal val _action = MutableLiveData<SingleEventInfo<Action>>()
    val action: LiveData<SingleEventInfo<Action>> = _action

    private val _errorAction = MutableLiveData<ErrorAction?>()
    val errorAction: LiveData<ErrorAction?>
        get() = _errorAction

    internal val _lastSuccessAccount = MutableLiveData<SingleEventInfo<String>>()
    val lastSuccessAccount: LiveData<SingleEventInfo<String>> = _lastSuccessAccount

    /**
     * True while progress is above zero, and written only when that state flips.
     */
    private val _inProgress = MutableStateFlow(false)
    val inProgress = _inProgress.asStateFlow()

    private val _wrongPerson = MutableLiveData<Boolean>()
    val wrongPerson: LiveData<Boolean>
        get() = _wrongPerson

    /**
     * Nullable, so each repository call below is skipped silently when no repository is available.
     */
    private val updateRepository: RepositoryUpdate? by lazy { AppDelegate.instance.updateRepository }

    internal val _showJoinRoomDemo = MutableStateFlow(false)
    val showJoinRoomDemo = _showJoinRoomDemo.asStateFlow()

    internal val _showJoinRoom = MutableStateFlow(false)
    val showJoinRoom = _showJoinRoom.asStateFlow()

    // end time not expired
    internal val _enableJoinRoom = MutableStateFlow(false)
    val enableJoinRoom = _enableJoinRoom.asStateFlow()

    // start time not expired
    private val _showJoinRoomCountdown = MutableStateFlow(false)
    val showJoinRoomCountdown = _showJoinRoomCountdown.asStateFlow()

    /**
     * These four fields hold the time until start, split by handleStartTimeTick; they keep their
     * old values once the start has passed.
     */
    internal val _countDownWeek = MutableStateFlow(0)
    val countDownWeek = _countDownWeek.asStateFlow()

    internal val _countDownDay = MutableStateFlow(0)
    val countDownDay = _countDownDay.asStateFlow()

    internal val _countDownHour = MutableStateFlow(0)
    val countDownHour = _countDownHour.asStateFlow()

    internal val _countDownMinute = MutableStateFlow(0)
    val countDownMinute = _countDownMinute.asStateFlow()

    internal val _showCheckin = MutableStateFlow(false)
    val showCheckin = _showCheckin.asStateFlow()

    private val _enableCheckin = MutableStateFlow(false)
    val enableCheckin = _enableCheckin.asStateFlow()

    private val _changeTimeZone = MutableLiveData<ZoneId>()
    val changeTimeZone: LiveData<ZoneId>
        get() = _changeTimeZone

    internal val _showCancelButton = MutableStateFlow(false)
    val showCancelButton = _showCancelButton.asStateFlow()

    internal val _showRescheduleButton = MutableStateFlow(false)
    val showRescheduleButton = _showRescheduleButton.asStateFlow()

    internal val _showConfirmButton = MutableStateFlow(false)
    val showConfirmButton = _showConfirmButton.asStateFlow()

    /**
     * Starts from the current system zone and is tied to the time zone changed broadcast.
     */
    private val broadcastTimeZoneFlow: ReceiverFlower<ZoneId> =
        ReceiverFlower(
            EPApplication.epApp,
            ZoneId.systemDefault(),
            ::broadcastTimeZoneFlow,
            Intent.ACTION_TIMEZONE_CHANGED
        )

    /**
     * Starts from the current wall clock time and is tied to both the time changed and the date
     * changed broadcasts.
     */
    private val broadcastTimeFlow: ReceiverFlower<Long> =
        ReceiverFlower(
            EPApplication.epApp,
            System.currentTimeMillis(),
            ::broadcastTimeFlow,
            Intent.ACTION_TIME_CHANGED, Intent.ACTION_DATE_CHANGED
        )

    /**
     * Both collections run in viewModelScope, so they end when the view model is cleared.
     */
    init {
        broadcastTimeZoneFlow.flow
            .onEach { zoneId ->
                _changeTimeZone.value = zoneId
            }.launchIn(viewModelScope)

        broadcastTimeFlow.flow
            .onEach {
                // A clock or date change passes the current meeting back through onItemCollected
                // so the time-based flags can be recomputed; this throws if no meeting is loaded.
                onItemCollected(favoriteObject.value!!)
            }.launchIn(viewModelScope)
    }

    /**
     * Without a repository, the flow emits a single null instead of meeting details.
     */
    override fun requestObject(): Flow<MeetingDbModel?> =
        repository?.meetingDetailFlow(favoriteObject.value!!.id) ?: flow { emit(null) }

    /**
     * Logs the context to Crashlytics, counts one more running operation, then sends the meeting
     * id and barcode to the repository with a callback that gets both a strong and a weak
     * reference to this view model.
     */
    private fun checkinRequest(barcode: String) {
        val user = AppDelegate.instance.user
        val event = AppDelegate.instance.event
        val TAG = "#checkinRequest: "
        FirebaseCrashlytics.getInstance().apply {
            log(
                buildString {
                    append(TAG)
                    append("event: ${event?.id}/${event?.placeId}")
                    // The token is shown only as *** when present, or as null when absent, so its
                    // value never reaches the log.
                    append("; user: ${user?.accountId}, '${user?.token?.let { "***" }}'")
                    append(
                        "; meeting: ${favoriteObject.value!!.id}"
                    )
                }
            )
        }
        setProgress(progress + 1)
        updateRepository?.checkinMeeting(
            favoriteObject.value!!.id,
            barcode,
            CheckinRequestCallback(barcode, event, user, this, weak(this))
        )
    }

    /**
     * For online meetings, with start 5 minutes away, beforeStartTime is 300000, which is at most
     * the 10 minute limit. Joining is then enabled while the end is ahead, and cancel and
     * reschedule are hidden. With start 30 minutes away, joining stays disabled and cancel and
     * reschedule show. For offline meetings, check-in appears once start has passed. Before that,
     * a timer until start runs this method again. The confirm button is hidden in every branch.
     */
    internal fun handleConfirmedStatus() {
        viewModelScope.launch {
            val eventValue = favoriteObject.value!!
            val general = AppDelegate.instance.config
            // Set first for both branches, and then forced back to false for offline meetings.
            _showJoinRoomDemo.emit(general?.enableMeetingDemoMode == true)

            val startTime = eventValue.start.toInstant().toEpochMilli()
            val beforeStartTime = startTime - System.currentTimeMillis()
            if (eventValue.isOnline) {
                _showCheckin.emit(false)
                val endTime = eventValue.end.toInstant().toEpochMilli()
                val beforeEndTime = endTime - System.currentTimeMillis()

                _showJoinRoom.emit(beforeEndTime > 0)
                _showJoinRoomCountdown.emit(beforeStartTime > 0)

                val start = if (beforeStartTime > TimeUnit.MINUTES.toMillis(10)) {
                    _enableJoinRoom.value = false
                    false
                } else {
                    _enableJoinRoom.value = beforeEndTime > 0
                    true
                }

                _showCancelButton.value = !start
                _showRescheduleButton.value = !start
                _showConfirmButton.value = false

                if (beforeStartTime > 0) {
                    // wait until the next full minute
                    val startInTimeMillis = ZonedDateTime.now().plusMinutes(1)
                        .truncatedTo(ChronoUnit.MINUTES)
                        .toInstant().toEpochMilli() - System.currentTimeMillis()

                    // Fills the countdown digits at once instead of waiting for the first timer
                    // firing.
                    handleStartTimeTick(beforeStartTime)

                    // The timer fires at the next full minute, for example 20000 ms from 10:15:40,
                    // and sends the meeting through onItemCollected again, so the countdown moves
                    // forward one minute per round.
                    runCountdownTimer(
                        timeUntil = startInTimeMillis,
                        onFinish = { onItemCollected(eventValue) }
                    )
                } else if (beforeEndTime > 0) {
                    // Once started but not ended, one timer runs until the end time and then hides
                    // the join room.
                    runCountdownTimer(
                        timeUntil = beforeEndTime, interval = null,
                        onFinish = { onFinishEndTimeCountDown() }
                    )
                }
            } else {
                _showJoinRoom.emit(false)
                _showJoinRoomDemo.emit(false)

                if (beforeStartTime <= 0) {
                    _showCancelButton.value = false
                    _showRescheduleButton.value = false
                    _showConfirmButton.value = false
                    _showCheckin.emit(true)

                    // For example, 3 guests plus 2 hosts with 5 checked disables check-in, because
                    // everyone has checked in.
                    val disable =
                        (eventValue.guests + eventValue.hosts) == eventValue.meeting.checked
                    _enableCheckin.emit(!disable)
                } else {
                    _showCancelButton.value = true
                    _showRescheduleButton.value = true
                    _showConfirmButton.value = false
                    _showCheckin.emit(false)

                    runCountdownTimer(
                        timeUntil = beforeStartTime, interval = null,
                        onFinish = { handleConfirmedStatus() }
                    )
                }
            }
        }
    }

    /**
     * For example, 789900000 ms is 13165 minutes, which gives 1 week, 2 days (9 % 7), 3 hours (219
     * % 24) and 25 minutes. toMinutes truncates, so 59999 ms shows as all zeros.
     */
    internal fun handleStartTimeTick(value: Long) {
        val TAG = "handleTick($value)"
        if (value <= 0) {
            // do nothing
        } else {
            // Runs on Dispatchers.Default; the StateFlow emissions need no main thread.
            viewModelScope.launch(Dispatchers.Default) {
                val totalMinutes = TimeUnit.MILLISECONDS.toMinutes(value)
                _countDownWeek.emit((totalMinutes / (7 * 24 * 60)).toInt())
                _countDownDay.emit((totalMinutes / (24 * 60) % 7).toInt())
                _countDownHour.emit((totalMinutes / 60 % 24).toInt())
                _countDownMinute.emit((totalMinutes % 60).toInt())
            }
        }
    }

    /**
     * Runs when the end-time timer finishes; the join room is hidden but the demo entry may stay,
     * depending on config.
     */
    internal fun onFinishEndTimeCountDown() {
        viewModelScope.launch {
            // end time
            _showJoinRoom.emit(false)
            // demo mode
            val general = AppDelegate.instance.config
            _showJoinRoomDemo.emit(general?.enableMeetingDemoMode == true)
        }
    }

    /**
     * A null interval uses the whole duration as the tick interval, so no periodic ticks run
     * before onFinish. Callers here pass no onTick, so ticks do nothing.
     */
    internal fun runCountdownTimer(
        timeUntil: Long, interval: Long? = null, onTick: (Long) -> Unit = {},
        onFinish: () -> Unit
    ) {
        // Cancelling drops the old timer's pending onFinish, so only the latest scheduled boundary
        // triggers a refresh.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(timeUntil, interval ?: timeUntil) {
            override fun onTick(millisUntilFinished: Long) {
                onTick.invoke(millisUntilFinished)
            }

            override fun onFinish() {
                onFinish.invoke()
            }
        }.also {
            it.start()
        }
    }

    override fun onItemCollected(item: MeetingDbModel) {
        viewModelScope.launch {
            // Items for a different meeting id are ignored.
            if (item.id == favoriteObject.value?.id) applyItemCollectedState(this@MeetingProfileViewModel, item)
        }
    }

    /**
     * Deliberately empty override; color changes have no effect on this screen.
     */
    override fun updateColors(color: Long) {}

    fun clearErrorCallback() {
        errorCallback = null
    }

    /**
     * Unlike checkinRequest, progress is raised inside the coroutine, just before the repository
     * call.
     */
    fun confirmMeeting() {
        val user = AppDelegate.instance.user
        val event = AppDelegate.instance.event
        val TAG = "#confirmMeeting(): "
        FirebaseCrashlytics.getInstance().apply {
            log(
                buildString {
                    append(TAG)
                    append("event: ${event?.id}/${event?.placeId}")
                    append("; user: ${user?.accountId}, '${user?.token?.let { "***" }}'")
                    append(
                        "; meeting: ${favoriteObject.value!!.id}"
                    )
                }
            )
        }
        viewModelScope.launch {
            setProgress(progress + 1)
            updateRepository?.confirmMeeting(
                favoriteObject.value!!.id,
                ConfirmMeetingCallback(event, user, this@MeetingProfileViewModel, weak(this@MeetingProfileViewModel))
            )
        }
    }

    /**
     * Uses the nested meeting.id rather than the profile id used by confirm and check-in. The
     * analytics event is sent before the coroutine starts.
     */
    fun cancelMeetingRequest(reason: String?) {
        AppDelegate.instance.sendAnalytics(
            action = AnalyticAction.Cancel,
            objectType = AnalyticObjectType.Meeting,
            id = favoriteObject.value!!.meeting.id
        )
        viewModelScope.launch {
            setProgress(progress + 1)
            val user = AppDelegate.instance.user
            val event = AppDelegate.instance.event
            val TAG = "#cancelMeetingRequest: "
            FirebaseCrashlytics.getInstance().apply {
                log(
                    buildString {
                        append(TAG)
                        append("event: ${event?.id}/${event?.placeId}")
                        append("; user: ${user?.accountId}, '${user?.token?.let { "***" }}'")
                        append(
                            "; meeting: ${favoriteObject.value!!.meeting.id}"
                        )
                    }
                )
            }
            // A null reason is sent to the repository as an empty string, but the callback gets
            // the original nullable reason.
            updateRepository?.cancelMeeting(
                favoriteObject.value!!.meeting.id,
                reason ?: "",
                CancelMeetingRequestCallback(event, user, this@MeetingProfileViewModel, weak(this@MeetingProfileViewModel), reason)
            )
        }
    }

    /**
     * Trimming is wrapped in a raise and drop of progress. A blank or whitespace-only code shows
     * the cannot-recognize error, using an empty message if that error has none. Otherwise
     * checkinRequest raises progress again.
     */
    fun handleBarCode(barcode: String) {
        viewModelScope.launch {
            setProgress(progress + 1)
            val barcodeParse = withContext(Dispatchers.Default) {
                barcode.trim().takeIf { it.isNotEmpty() }
            }
            setProgress(progress - 1)

            if (barcodeParse == null) {
                setErrorAction(ErrorAction(ApiError.CannotRecognizeScannedCode.message ?: ""))
            } else {
                checkinRequest(barcodeParse)
            }
        }
    }

    /**
     * Closing the receivers and cancelling the timer stops broadcasts and pending onFinish calls
     * from reaching a cleared view model.
     */
    override fun onCleared() {
        super.onCleared()
        broadcastTimeZoneFlow.close()
        broadcastTimeFlow.close()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Passing null dismisses the current error, but first copies its callback into errorCallback
     * so the screen can still run it.
     */
    fun setErrorAction(errorAction: ErrorAction? = null) {
        if (errorAction == null) {
            errorCallback = _errorAction.value?.callback
        }

        // postValue allows calls from any thread; if several values are posted before the main
        // thread runs, only the last one is delivered.
        _errorAction.postValue(errorAction)
    }

    /**
     * Starting from 0, setProgress(1) flips inProgress to true, setProgress(2) emits nothing, and
     * setProgress(0) flips it back. A call with -3 is clamped to 0.
     */
    fun setProgress(value: Int) {
        val oldIsInProgress = progress > 0
        progress = maxOf(value, 0)
        val isInProgress = progress > 0
        if (isInProgress != oldIsInProgress) _inProgress.value = isInProgress
    }
}
