/*
 * Drives a session profile screen by turning the session from the repository into StateFlows.
 * These flags decide whether the join-room action, its demo variant and a start countdown are
 * shown or enabled. One-off results such as the basket outcome, errors, room opening, login
 * requests and hybrid info go out as LiveData of SingleEventInfo. updateJoinRoomMode reruns from
 * onItemCollected and from each clock or date broadcast. It arms a minute-aligned countdown to the
 * start and, once the session is running, a single timer to its end. The two broadcast flows are
 * collected from startRequestData on and are closed with both timers in onCleared.
 */
package com.teldelor.demo.session.viewmodel

import android.content.Intent
import android.os.CountDownTimer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope


import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.deeplinks.DeepLinkHybrid
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.profile.BaseProfileActivity
import com.teldelor.demo.profile.FavoriteProfileViewModel
import com.teldelor.demo.profile.ProfileViewModelFactory
import com.teldelor.demo.receiver.ReceiverFlower
import com.teldelor.demo.session.SessionProfileActivity
import com.teldelor.demo.tools.db.entity.common.SessionEntity
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.libraries.utils.extension.getLongOptional
import com.teldelor.libraries.utils.extension.weak

import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * speaker is only kept as a public value here, and showHybrid is used once in init to raise the
 * hybrid info event.
 */
class SessionProfileViewModel(
    sessionParam: SessionDbModel,
    val speaker: Long?,
    showHybrid: DeepLinkHybrid?
) : FavoriteProfileViewModel<SessionDbModel>(sessionParam) {
    companion object {
        val TAG = SessionProfileViewModel::class.java.simpleName
    }

    /**
     * Read lazily from AppDelegate. When it is null, addSessionToBasket skips the repository call
     * entirely.
     */
    private val updateRepository: RepositoryUpdate? by lazy {
        AppDelegate.instance.updateRepository
    }

    private val _addToBasketProgress = MutableStateFlow(false)
    val addToBasketProgress = _addToBasketProgress.asStateFlow()

    private val _successBasket = MutableLiveData<SingleEventInfo<Boolean>>()
    val successBasket: LiveData<SingleEventInfo<Boolean>> = _successBasket

    private val _errorMessage = MutableLiveData<SingleEventInfo<String>>()
    val errorMessage: LiveData<SingleEventInfo<String>> = _errorMessage

    /**
     * Holds whichever start-phase timer is live: first the one aligning to the next full minute,
     * then the per-minute one. The method of the same name cancels the previous timer before
     * replacing it.
     */
    private var startCountDownTimer: CountDownTimer? = null
    private var endCountDownTimer: CountDownTimer? = null
    /**
     * The map function ignores the broadcast and rereads the system zone, so each time zone change
     * emits the zone now in effect. startRequestData forwards it to changeTimeZone.
     */
    private val broadcastTimeZoneFlow: ReceiverFlower<ZoneId> = ReceiverFlower(
        context = EPApplication.epApp,
        initialValue = ZoneId.systemDefault(),
        mapFunction = { _, _ ->
            ZoneId.systemDefault()
        },
        Intent.ACTION_TIMEZONE_CHANGED
    )
    /**
     * The emitted millis are never read by the collector; each time or date change broadcast only
     * acts as a trigger to recompute the join state.
     */
    private val broadcastTimeFlow: ReceiverFlower<Long> = ReceiverFlower(
        context = EPApplication.epApp,
        initialValue = System.currentTimeMillis(),
        mapFunction = { _, _ ->
            System.currentTimeMillis()
        },
        Intent.ACTION_TIME_CHANGED,
        Intent.ACTION_DATE_CHANGED,
    )
    private val _changeTimeZone = MutableLiveData<ZoneId>()
    val changeTimeZone: LiveData<ZoneId> = _changeTimeZone

    private val _showJoinRoomDemo = MutableStateFlow(false)
    val showJoinRoomDemo: StateFlow<Boolean> = _showJoinRoomDemo.asStateFlow()
    private val _showJoinRoom = MutableStateFlow(false)
    val showJoinRoom: StateFlow<Boolean> = _showJoinRoom.asStateFlow()
    private val _enableJoinRoom = MutableStateFlow(false)
    val enableJoinRoom: StateFlow<Boolean> = _enableJoinRoom.asStateFlow()
    private val _showJoinRoomCountdown = MutableStateFlow(false)
    val showJoinRoomCountdown: StateFlow<Boolean> = _showJoinRoomCountdown.asStateFlow()
    /**
     * Week, day, hour and minute parts of the time left until start, written together by
     * handleStartTimeTick.
     */
    private val _countDownWeek = MutableStateFlow(0)
    val countDownWeek: StateFlow<Int> = _countDownWeek.asStateFlow()
    private val _countDownDay = MutableStateFlow(0)
    val countDownDay: StateFlow<Int> = _countDownDay.asStateFlow()
    private val _countDownHour = MutableStateFlow(0)
    val countDownHour: StateFlow<Int> = _countDownHour.asStateFlow()
    private val _countDownMinute = MutableStateFlow(0)
    val countDownMinute: StateFlow<Int> = _countDownMinute.asStateFlow()
    private val _enableAddToScheduleAction = MutableStateFlow(false)
    val enableAddToScheduleAction = _enableAddToScheduleAction.asStateFlow()
    /**
     * Stays Hide until updateJoinRoomMode copies the session's computed schedule action state.
     */
    private val _showScheduleAction = MutableStateFlow(ScheduleActionState.Hide)
    val showScheduleAction = _showScheduleAction.asStateFlow()
    private val _openRoom = MutableLiveData<SingleEventInfo<Pair<Long, String?>>>()
    val openRoom: LiveData<SingleEventInfo<Pair<Long, String?>>> = _openRoom
    private val _login = MutableLiveData<SingleEventInfo<Boolean>>()
    val login: LiveData<SingleEventInfo<Boolean>> = _login
    private val _progress = MutableStateFlow(false)
    val progress = _progress.asStateFlow()
    private val _showHybridInfo = MutableLiveData<SingleEventInfo<DeepLinkHybrid>>()
    val showHybridInfo: LiveData<SingleEventInfo<DeepLinkHybrid>> = _showHybridInfo

    /**
     * The deep-link hybrid info is raised once, at construction, and only when one was passed in.
     */
    init {
        if (showHybrid != null) {
            _showHybridInfo.value = SingleEventInfo(showHybrid)
        }
    }

    /**
     * Computes all join and schedule flags from one session snapshot. It can run many times,
     * because every run may restart the timers.
     */
    private fun updateJoinRoomMode(session: SessionDbModel) = viewModelScope.launch {
        session.updateScheduleActionState(AppDelegate.instance.user?.account)

        val isAccessable = session.accessRestrictionMessage == null

        _showScheduleAction.value = session.scheduleActionState
        _enableAddToScheduleAction.value = isAccessable
        val user = AppDelegate.instance.user
        // user?.isExhibitor != false is true for a missing user as well as for an exhibitor.
        // Either case, like a restricted, offline or already ended session, hides both join
        // actions.
        if (user?.isExhibitor != false || !isAccessable || !session.isOnline || session.end.toInstant().toEpochMilli() <= ZonedDateTime.now().toInstant().toEpochMilli()) {
            _showJoinRoom.value = false
            _showJoinRoomDemo.value = false
        } else {
            _showJoinRoom.value = true
            // The session has not started yet: a countdown is shown, and the demo action only
            // appears when the config enables demo mode.
            if (session.start.toInstant().toEpochMilli() > ZonedDateTime.now().toInstant().toEpochMilli()) {
                _showJoinRoomDemo.value = AppDelegate.instance.config?.enableSessionDemoMode == true

                _showJoinRoomCountdown.value = true

                // This remaining time is computed once and feeds both the first countdown display
                // and the enable check below.
                val time = session.start.toInstant().toEpochMilli() - System.currentTimeMillis()
                handleStartTimeTick(time)
                // first tick aligned to the next full minute, then every minute
                val timeUntilMinute = ZonedDateTime.now().plusMinutes(1)
                    .truncatedTo(ChronoUnit.MINUTES).toInstant().toEpochMilli() - System.currentTimeMillis()
                // The first timer runs only until the next full minute, for example 20 s when it
                // is 10:15:40. Its finish starts a second timer over the remaining time that ticks
                // once a minute, so the displayed minutes change on minute boundaries.
                startCountDownTimer(timeUntilMinute, onFinish =  {
                    val time = session.start.toInstant().toEpochMilli() - System.currentTimeMillis()
                    startCountDownTimer(time, TimeUnit.MINUTES.toMillis(1), {
                        handleStartTimeTick(it)
                    }, {
                        onFinishStartTimeCountDown()
                    })
                })

                // Moderators may join 30 minutes before start and others 10. For a start 20
                // minutes away, a moderator is enabled and an attendee is not. Without an account
                // the action stays disabled.
                _enableJoinRoom.value = AppDelegate.instance.user?.account?.let {
                    if (it.account.isModerator) {
                        time <= TimeUnit.MINUTES.toMillis(30)
                    } else {
                        time <= TimeUnit.MINUTES.toMillis(10)
                    }
                } ?: false
            } else {
                // The session is already running, so only the end timer is needed, and joining is
                // enabled right away.
                startEndCountdownTimer(session.session)

                _enableJoinRoom.value = true
                _showJoinRoomDemo.value = false
                _showJoinRoomCountdown.value = false
            }
        }
    }

    /**
     * Non-positive remaining time is ignored. It re-evaluates the join window and splits the time
     * into parts. For example, 9 days 5 h 42 min gives week 1, day 2, hour 5, minute 42, because
     * hours and minutes each subtract the larger units already counted.
     */
    private fun handleStartTimeTick(millis: Long) {
        if (millis > 0) {
            viewModelScope.launch(Dispatchers.Default) {
                _enableJoinRoom.value = AppDelegate.instance.user?.account?.let {
                    if (it.account.isModerator) {
                        millis <= TimeUnit.MINUTES.toMillis(30)
                    } else {
                        millis <= TimeUnit.MINUTES.toMillis(10)
                    }
                } ?: false

                val duration = Duration.ofMillis(millis)
                val week = duration.toDays().toInt() / 7
                val day = (duration.toDays() % 7).toInt()
                val hour =
                    (duration.toHours() - TimeUnit.DAYS.toHours(duration.toDays())).toInt()
                val minute =
                    (duration.toMinutes() - TimeUnit.HOURS.toMinutes((duration.toHours()))).toInt()
                _countDownWeek.value = week
                _countDownDay.value = day
                _countDownHour.value = hour
                _countDownMinute.value = minute
            }
        }
    }

    /**
     * Only hides the join action. The other flags keep their last values until the next recompute.
     */
    private fun onFinishEndTimeCountDown() {
        viewModelScope.launch {
            _showJoinRoom.value = false
        }
    }

    /**
     * The start has been reached: the view switches to the running state and arms the end timer
     * from the current favorite session.
     */
    private fun onFinishStartTimeCountDown() {
        viewModelScope.launch {
            _enableJoinRoom.value = true
            _showJoinRoomDemo.value = false
            _showJoinRoomCountdown.value = false

            startEndCountdownTimer(_favoriteObject.value.session)
        }
    }

    /**
     * Without a timeInterval the whole span is used as the interval. The alignment timer relies on
     * this, using only onFinish.
     */
    private fun startCountDownTimer(
        timeUntil: Long,
        timeInterval: Long? = null,
        onTick: (Long) -> Unit = {},
        onFinish: () -> Unit,
    ) {
        startCountDownTimer?.cancel()
        // The lambdas passed in are the parameters. Inside the object, onFinish() and onTick()
        // resolve to those parameters rather than to the overriding methods.
        startCountDownTimer = object: CountDownTimer(timeUntil, timeInterval ?: timeUntil) {
            override fun onFinish() {
                onFinish()
            }

            override fun onTick(millisUntilFinished: Long) {
                onTick(millisUntilFinished)
            }
        }
        startCountDownTimer?.start()
    }

    /**
     * The timer's interval equals its span and onTick is empty, so only the finish matters: it
     * hides the join action at the session end.
     */
    private fun startEndCountdownTimer(item: SessionEntity) {
        endCountDownTimer?.cancel()
        val time = item.end.toInstant().toEpochMilli() - System.currentTimeMillis()
        // hides the join action once the session has ended
        endCountDownTimer = object : CountDownTimer(time, time) {
            override fun onFinish() {
                onFinishEndTimeCountDown()
            }

            override fun onTick(millisUntilFinished: Long) {}
        }
        endCountDownTimer?.start()
    }

    /**
     * Progress is set before the repository call, and each callback clears it again. A failure
     * with a null message only clears progress, without raising an error event.
     */
    fun addSessionToBasket() {
        viewModelScope.launch {
            _addToBasketProgress.value = true
            // The callbacks reach the view model only through this weak delegate. When it yields
            // null, they do nothing.
            val weakViewModel by weak(this@SessionProfileViewModel)
            updateRepository?.addToBasket(favoriteObject.value.session, {
                weakViewModel?.apply {
                    viewModelScope.launch {
                        _addToBasketProgress.value = false
                        _successBasket.value = SingleEventInfo(true)
                    }
                }
            }) { _, message ->
                weakViewModel?.apply {
                    viewModelScope.launch {
                        _addToBasketProgress.value = false
                        if (message != null) {
                            _errorMessage.value = SingleEventInfo(message)
                        }
                    }
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the time zone and clock receivers together with both timers.
        broadcastTimeZoneFlow.close()
        broadcastTimeFlow.close()
        startCountDownTimer?.cancel()
        startCountDownTimer = null
        endCountDownTimer?.cancel()
        endCountDownTimer = null
    }

    /**
     * A logged-in user has the session added to favorites first if it is not already, and then the
     * room opens with the session id and title. Otherwise progress is shown and login is
     * requested; userLogged later clears that progress.
     */
    fun openRoom() {
        viewModelScope.launch {
            if (AppDelegate.instance.user != null) {
                if (!favoriteObject.value.isFavorite) {
                    changeFavorite()
                }
                _openRoom.value =
                    SingleEventInfo(
                        favoriteObject.value.session.id to favoriteObject.value.session.title
                    )
            } else {
                _progress.value = true
                _login.value = SingleEventInfo(true)
            }
        }
    }

    /**
     * Without a repository an empty flow is returned, which emits no session.
     */
    override fun requestObject(): Flow<SessionDbModel?> {
        return repository?.session(favoriteObject.value.id) ?: flow {}
    }

    /**
     * Both broadcast flows start being collected here, tied to viewModelScope. A clock or date
     * change replays the current favorite through onItemCollected, which rebuilds the join flags
     * and timers.
     */
    override fun startRequestData() {
        super.startRequestData()
        broadcastTimeZoneFlow.flow.onEach {
            _changeTimeZone.value = it
        }.launchIn(viewModelScope)
        broadcastTimeFlow.flow.onEach {
            onItemCollected(favoriteObject.value)
        }.launchIn(viewModelScope)
    }

    /**
     * This mirrors openRoom once login succeeds and a user is present. Progress is cleared in
     * every case, including failure.
     */
    fun userLogged(success: Boolean) {
        viewModelScope.launch {
            if (success) {
                if (AppDelegate.instance.user != null) {
                    if (!favoriteObject.value.isFavorite) {
                        changeFavorite()
                    }
                    _openRoom.value =
                        SingleEventInfo(
                            favoriteObject.value.session.id to favoriteObject.value.session.title
                        )
                }
            }
            _progress.value = false
        }
    }

    override fun onItemCollected(item: SessionDbModel) {
        updateJoinRoomMode(item)
    }

    /**
     * Left empty, so no colour is applied for sessions.
     */
    override fun updateColors(color: Long) {}

    class ViewModelFactory(
        activity: SessionProfileActivity,
    ) : ProfileViewModelFactory<SessionDbModel, SessionProfileViewModel>(activity) {
        /**
         * A missing session extra throws, while the speaker and hybrid extras may be absent and
         * pass through as null.
         */
        override fun listViewModel(activity: BaseProfileActivity<SessionDbModel>): SessionProfileViewModel {
            val session =
                activity.intent?.getParcelableExtra<SessionDbModel>(SessionProfileActivity.KEY_SESSION)
                    ?: throw IllegalArgumentException("ViewModel Not Found")
            val speaker = activity.intent?.getLongOptional(SessionProfileActivity.KEY_SPEAKER)
            val showHybrid = activity.intent?.getParcelableExtra<DeepLinkHybrid>(SessionProfileActivity.KEY_SHOW_HYBRID)
            return SessionProfileViewModel(session, speaker, showHybrid)
        }
    }
}
