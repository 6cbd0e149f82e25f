/*
 * Drives a screen that creates a new meeting request or edits an existing one. It holds the form
 * state: subject, description, location, duration, day and time, host and guest persons, and the
 * chosen products and content. It also builds the day list and the hourly time grid from the
 * meeting configuration, and it submits the request through the update repository. The factory
 * builds the view model from the activity extras and calls initialize; that resolves the accounts
 * and then runs prepareAccounts and prepareMeeting, which load team members, locations, durations,
 * products and content. The setters for duration, location, meetingDay and meetingTime start
 * updateCheckTimes, updateDay and updateTime; these rebuild timeListSource, query the disabled
 * times and publish timeList and enableSendRequest. A shared progress counter drives inProgress,
 * and timeListCache holds the generated rows for each date until the location changes.
 */
package com.teldelor.demo.meeting.request.viewmodel

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.BR
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.meeting.request.MeetingRequestActivity
import com.teldelor.demo.meeting.request.viewmodel.container.ActionContainer
import com.teldelor.demo.meeting.request.viewmodel.container.ContentContainer
import com.teldelor.demo.meeting.request.viewmodel.container.ContentSelected
import com.teldelor.demo.meeting.request.viewmodel.container.DayContainer
import com.teldelor.demo.meeting.request.viewmodel.container.FocusAction
import com.teldelor.demo.meeting.request.viewmodel.container.LocationSpinnerContainer
import com.teldelor.demo.meeting.request.viewmodel.container.MeetingContainer
import com.teldelor.demo.meeting.request.viewmodel.container.MeetingRequestTitleContainer
import com.teldelor.demo.meeting.request.viewmodel.container.ProductsContainer
import com.teldelor.demo.meeting.request.viewmodel.container.SpinnerPairData
import com.teldelor.demo.meeting.request.viewmodel.container.TimeContainer
import com.teldelor.demo.meeting.request.viewmodel.standsHandleForExhibitors as standsHandleForExhibitorsWork
import com.teldelor.demo.models.config.MeetingConfig
import com.teldelor.demo.models.config.MeetingEnableTime
import com.teldelor.demo.models.config.MeetingOtherLocation
import com.teldelor.demo.models.livedata.ObservableViewModel
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.receiver.ReceiverFlower
import com.teldelor.demo.tools.db.entity.common.ContentEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel
import com.teldelor.demo.tools.db.entity.helpers.ProductSimpleDbModel
import com.teldelor.demo.tools.db.entity.helpers.StandTitleHelper
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.demo.tools.repository.CheckTimeRequestData
import com.teldelor.demo.tools.repository.MeetingRequestsRepository
import com.teldelor.demo.tools.repository.MeetingRequestsRepositoryImpl
import com.teldelor.demo.tools.utils.TimeMeetingUtils
import com.teldelor.libraries.utils.ControlledRunner
import com.teldelor.libraries.utils.extension.weak
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlin.math.max

/**
 * meetingParam is null for a new request. When it is set, its id loads the already selected
 * content and products, and the save goes through meetingUpdate instead of meetingAdd.
 */
class MeetingRequestViewModel(
    private val meetingParam: MeetingDbModel?
): ObservableViewModel() {
    companion object {
        @JvmStatic
        internal val TAG = MeetingRequestViewModel::class.java.simpleName
    }

    /**
     * The lambda is inlined, so no function object is allocated. The message is still built on
     * every call, because Log.d is called without a level check.
     */
    private inline fun logD(message: () -> String) {
        Log.d(TAG, message())
    }

    /**
     * Assigning null stores an empty string. The comparison uses the raw incoming value, so
     * assigning null while the field already holds "" still sends a binding notification.
     */
    var description: String? = null
        set(value) {
            if (field != value) {
                field = value ?: ""
                notifyPropertyChanged(BR.description)
            }
        }

    /**
     * Follows the same null-to-empty rule as description. activateSecondPage rejects a subject
     * that is blank after trimming.
     */
    var subject: String? = null
        set(value) {
            if (field != value) {
                field = value ?: ""
                notifyPropertyChanged(BR.subject)
            }
        }

    /**
     * Holds the collection of the current disabled-times flow. updateCheckTimes cancels it before
     * starting a new query, so only one query's results are collected at a time.
     */
    private var disabledTimesJob: Job? = null
    /**
     * The value is in minutes. A change is mirrored into durationSeconds (30 becomes 1800) and
     * starts a new availability query. Assigning the same value does nothing.
     */
    var duration: Int = 0
        set(value) {
            if (field != value) {
                field = value
                durationSeconds = TimeUnit.MINUTES
                    .toSeconds(value.toLong())

                logD { "duration=$value -> updateCheckTimes()" }
                updateCheckTimes()
            }
        }

    /**
     * Read by updateTime to find the end of the selected range, and by generateTimeSequence to
     * mark the slots an existing meeting covers.
     */
    private var durationSeconds: Long = 0L

    /**
     * The main guest. guests() adds its id to the selected guest ids, and makeServerRequest sends
     * it as the guest.
     */
    private var guestAccount: Account? = null
        set(value) {
            if (field != value) {
                field = value
            }
        }

    /**
     * The main host. It is combined with the selected hosts in hosts() and sent as the host on
     * save.
     */
    private var hostAccount: Account? = null
        set(value) {
            if (field != value) {
                field = value
            }
        }

    /**
     * Set by updateLocation from the spinner entry at placeIndex. A real change starts a new
     * availability query, because online and offline locations are checked separately.
     */
    var location: LocationSpinnerContainer? = null
        set(value) {
            if (field != value) {
                field = value
                logD { "location=$value -> updateCheckTimes()" }
                updateCheckTimes()
            }
        }

    /**
     * A change rebuilds the day list with the current configuration and starts a new availability
     * query. updateDay reads this field again inside its own coroutine.
     */
    private var meetingDay: LocalDate? = null
        set(value) {
            if (field != value) {
                field = value
                updateDay(AppDelegate.instance.meetingConfig.value)
                updateCheckTimes()
            }
        }

    /**
     * Set by prepareAccounts. prepareMeeting reads it for the form fields, and
     * generateTimeSequence uses its start so the existing meeting's hour is always shown in the
     * grid.
     */
    var meetingSource: MeetingContainer? = null

    /**
     * There is no equality check, so every assignment, null included, republishes the time grid
     * and the enableSendRequest flag through updateTime.
     */
    private var meetingTime: LocalTime? = null
        set(value) {
            field = value
            updateTime()
        }

    /**
     * Set only when a save returns an error message. invokeAction runs it through infoOrNull.
     */
    private var oneTimeEventAction: SingleEventInfo<()->Unit>? = null
        set(value) {
            field = value
        }

    var otherContentSource: List<ContentEntity>? = null
    var otherLocationValue: MeetingOtherLocation? = null
    var ownContentSource: List<ContentEntity>? = null
    var productsOtherSource: List<ProductSimpleDbModel>? = null
    var productsOwnSource: List<ProductSimpleDbModel>? = null

    /**
     * A nesting counter: each start of work adds 1 and each end subtracts 1, and values below 0
     * are clamped to 0. inProgress is written only when the counter crosses zero. For example, 0→1
     * writes true, 1→2 and 2→1 write nothing, and 1→0 writes false. Because _inProgress starts as
     * true, it first reads false only after an increment has been matched by a decrement.
     */
    var progress: Int = 0
        set(value) {
            val inProgress = field > 0
            field = max(value, 0)
            val newProgress = field > 0
            if (newProgress != inProgress) {
                _inProgress.value = newProgress
            }
        }
    /**
     * Stays null until the first updateDay finishes. updateDay also treats it, together with a
     * null meetingDay, as the signal to default to today.
     */
    var selectedDayIndex: Int? = null
        private set

    /**
     * The setter looks up the spinner entry and copies its minutes into duration. If the index is
     * out of range or no data has been published yet, duration is left as it is.
     */
    var selectedDurationIndex: Int = 0
        set(value) {
            field = value
            durationSpinnerData.value?.getOrNull(value)?.value?.let { duration = it }
        }

    /**
     * The hour rows for the selected day, built by updateDay. It is an empty list when no day is
     * selected, and updateTime copies it before marking the selection.
     */
    private var timeListSource: List<TimeContainer>? = null

    /**
     * This is a LiveData despite its name. It is set once prepareAccounts has the host and guest,
     * and it feeds the title header.
     */
    private val showAccountSharedFlow = MutableLiveData<MeetingRequestTitleContainer>()
    val showAccount: LiveData<MeetingRequestTitleContainer>
        get() = showAccountSharedFlow

    /**
     * These product ids, and the image and media ids in selectedContentSource, are sent only when
     * the location is online. Otherwise makeServerRequest sends empty lists.
     */
    var selectedProducts: List<Long> = listOf()
    var selectedContentSource: List<ContentSelected> = listOf()

    private val _selectedHostPersons = MutableLiveData<List<Account>>()
    val selectedHostPersons: LiveData<List<Account>>
        get() = _selectedHostPersons
    private val _selectedGuestPersons = MutableLiveData<List<Account>>()
    val selectedGuestPersons: LiveData<List<Account>>
        get() = _selectedGuestPersons

    private val _inProgress = MutableStateFlow(true)
    val inProgress: StateFlow<Boolean>
        get() = _inProgress.asStateFlow()
    /**
     * This flow has the default settings: no replay and no extra buffer. An emit with no collector
     * is dropped, and an emit with collectors suspends until they take it.
     */
    private val oneTimeEventState = MutableSharedFlow<ActionContainer>()
    val oneTimeEvent: SharedFlow<ActionContainer>
        get() = oneTimeEventState

    /**
     * Created only if the Room database is open when the view model is built. If it is null,
     * updateCheckTimes skips the disabled-times query and only refreshes the grid.
     */
    private val checkTimeRepository: MeetingRequestsRepository? =
        if (AppDelegate.instance.dbRoom.isOpen) {
            MeetingRequestsRepositoryImpl(AppDelegate.instance.dbRoom)
        } else {
            null
        }

    /**
     * updateTime copies this list into a CopyOnWriteArrayList and passes it to loadTimeContainers
     * as the busy list.
     */
    var disabledTimes: List<Long> = listOf()
        internal set(value) {
            field = value
        }
    /**
     * Only moves forward through updateColors, which accepts strictly newer timestamps. It is
     * passed into every TimeContainer that is built.
     */
    var colorTime: Long = System.currentTimeMillis()

    private val _availableHostPersons = MutableLiveData<List<Account>>()
    val availableHostPersons: LiveData<List<Account>>
        get() = _availableHostPersons
    private val _availableGuestPersons = MutableLiveData<List<Account>>()
    val availableGuestPersons: LiveData<List<Account>>
        get() = _availableGuestPersons

    private val _showOwnSelectGroup = MutableStateFlow(false)
    val showOwnSelectGroup: StateFlow<Boolean>
        get() = _showOwnSelectGroup.asStateFlow()
    private val _showOtherSelectGroup = MutableStateFlow(false)
    val showOtherSelectGroup: StateFlow<Boolean>
        get() = _showOtherSelectGroup.asStateFlow()

    /**
     * Fixed spinner entries. The text of the Other entry is filled by updateOtherLocation from the
     * chosen preset.
     */
    val otherLocation = LocationSpinnerContainer.Other(R.string.place_other)
    val onlineLocation = LocationSpinnerContainer.Online(R.string.place_online)
    val exhibitorStandLocation = LocationSpinnerContainer.ExhibitorStand(R.string.place_exhibitor)

    /**
     * updateLocation sets these flags together. Online shows both selection groups, Other shows
     * only this free-text field, and any other location hides all three.
     */
    private val _showOtherLocationField = MutableStateFlow(false)
    val showOtherLocationField: StateFlow<Boolean>
        get() = _showOtherLocationField.asStateFlow()

    /**
     * Recomputes periods with integer division: 15 gives 4 slots per hour, 20 gives 3, and 25
     * gives 2. A value of 0 throws ArithmeticException.
     */
    var meetingStepInMinutes: Int = 15
        set(value) {
            field = value
            periods = 60 / value
        }

    var periods: Int = 60 / meetingStepInMinutes
        private set

    private val _locationSpinnerData = MutableLiveData<List<LocationSpinnerContainer>>()
    val locationSpinnerData: LiveData<List<LocationSpinnerContainer>>
        get() = _locationSpinnerData
    private val _locationOtherSpinnerData = MutableLiveData<List<MeetingOtherLocation>>()
    val locationOtherSpinnerData: LiveData<List<MeetingOtherLocation>>
        get() = _locationOtherSpinnerData

    /**
     * Stays -1 until prepareLocations runs, and is then clamped to at least 0. selectLocation
     * stores whatever index the view passes.
     */
    var placeIndex: Int = -1
        private set
    var placeOtherIndex: Int = -1
        private set

    private val _durationSpinnerData = MutableLiveData<List<SpinnerPairData>>()
    val durationSpinnerData: LiveData<List<SpinnerPairData>>
        get() = _durationSpinnerData

    private val _focusAction = MutableLiveData<FocusAction>()
    val focusAction: LiveData<FocusAction>
        get() = _focusAction

    val productComparator: Comparator<ProductSimpleDbModel> = TitleProductComparator<ProductSimpleDbModel>()
    val contentComparator: Comparator<ContentEntity> = TitleContentComparator<ContentEntity>()

    private val _productsOwn = MutableLiveData<List<ProductsContainer>>()
    val productsMyOwn: LiveData<List<ProductsContainer>>
        get() = _productsOwn
    /**
     * Each published list has its own runner, so work started for one list runs on a separate
     * runner from the others.
     */
    private val productsOwnControlled = ControlledRunner<List<ProductsContainer>>()
    private val _productsOther = MutableLiveData<List<ProductsContainer>>()
    val productsOtherSide: LiveData<List<ProductsContainer>>
        get() = _productsOther
    private val productsOtherControlled = ControlledRunner<List<ProductsContainer>>()

    private val _ownContentsList = MutableLiveData<List<ContentContainer>>()
    val ownContentsList: LiveData<List<ContentContainer>>
        get() = _ownContentsList
    private val _otherContentsList = MutableLiveData<List<ContentContainer>>()
    val otherContentsList: LiveData<List<ContentContainer>>
        get() = _otherContentsList
    private val contentControlled = ControlledRunner<List<ContentContainer>>()
    private val ownContentControlled = ControlledRunner<List<ContentContainer>>()

    /**
     * Plain monitor objects passed to updateSelectedProducts and to the selection helpers to
     * serialize changes to the selection state.
     */
    val lockHostProducts = Any()
    val lockGuestProducts = Any()
    val lockContent = Any()

    /**
     * Holds the pair (selected count, total count), for example 2 to 5. chooseAllOwnProducts reads
     * it to decide how to toggle.
     */
    private val _chosenOwnProducts = MutableLiveData<Pair<Int, Int>>()
    val chosenHostProducts: LiveData<Pair<Int, Int>>
        get() = _chosenOwnProducts
    private val _chosenOtherProducts = MutableLiveData<Pair<Int, Int>>()
    val chosenGuestProducts: LiveData<Pair<Int, Int>>
        get() = _chosenOtherProducts

    /**
     * The device zone. It is passed to each TimeContainer beside the event zone, so slots can be
     * shown in both.
     */
    var localTimeZoneId: ZoneId = ZoneId.systemDefault()
        internal set(value) {
            field = value
        }
    private val _daysList = MutableLiveData<List<DayContainer>>()
    val daysList: LiveData<List<DayContainer>>
        get() = _daysList
    private val _timeList = MutableLiveData<List<TimeContainer>>()
    val timeList: LiveData<List<TimeContainer>>
        get() = _timeList

    private val _enableSendRequest = MutableStateFlow(false)
    val enableSendRequest: StateFlow<Boolean>
        get() = _enableSendRequest.asStateFlow()

    /**
     * Emits a ZoneId when Intent.ACTION_TIMEZONE_CHANGED is received, starting from the current
     * system zone. onCleared closes it.
     */
    private val broadcastFlow: ReceiverFlower<ZoneId> = ReceiverFlower(
        EPApplication.epApp,
        ZoneId.systemDefault(),
        broadcastTimeZoneProvider(),
        Intent.ACTION_TIMEZONE_CHANGED
    )

    /**
     * Caches the generated hour rows for each date. It is filled on Dispatchers.Default, so every
     * access is synchronized. updateLocation clears it because online and offline locations use
     * different time maps.
     */
    private val timeListCache = HashMap<LocalDate, List<TimeContainer>>()
    /**
     * Each runner backs one published value: the time grid, the day list, and day updates.
     */
    private val timeControlled = ControlledRunner<List<TimeContainer>>()
    private val controlledDay = ControlledRunner<List<DayContainer>>()
    private val updateDayControlled = ControlledRunner<Unit>()

    /**
     * All three collectors are launched into the outer coroutine, so they are its children and are
     * cancelled with viewModelScope.
     */
    init {
        viewModelScope.launch {
            AppDelegate.instance.meetingConfig
                .onEach(meetingProvider())
                .launchIn(this)

            broadcastFlow.flow
                .onEach(eventTimeZoneProvider())
                .launchIn(this)

            AppDelegate.instance.colorTimeSignature
                .onEach(colorsProvider())
                .launchIn(this)
        }
    }

    private fun contentByOtherExhibitor(exhibitorId: Long) {
        viewModelScope.launch {
            otherContentLauncher()(exhibitorId, this)
        }
    }

    private fun contentByOwnExhibitor(exhibitorId: Long) {
        viewModelScope.launch {
            // The lambda object receives the view model and this coroutine as its scope.
            ContentByOwnExhibitorLambda(exhibitorId, this@MeetingRequestViewModel).invoke(this)
        }
    }

    /**
     * Builds the hour rows for one day. The intervals pass through clearOverlapTimes first. Each
     * interval runs from its start truncated to the hour up to its end rounded up to the next
     * hour. With 15-minute steps, 09:30–11:15 gives rows 09, 10 and 11. Row 09 marks 09:30 and
     * 09:45 as available, and row 11 marks only 11:00, because the end is exclusive. If the
     * existing meeting's start lies in none of the intervals, one extra row is added for its hour.
     * The result is sorted with TimeContainerComparator.
     */
    private fun generateTimeSequence(
        date: LocalDate,
        simpleIntervalList: List<MeetingEnableTime>,
        zoneId: ZoneId,
        online: Boolean,
    ): List<TimeContainer> {
        val timeList = mutableListOf<TimeContainer>()
        val intervals = TimeMeetingUtils.clearOverlapTimes(simpleIntervalList)
        // Kept only when the existing meeting starts on this date. Otherwise no extra row can be
        // added.
        val includedTime = meetingSource?.start
            ?.takeIf { it.toLocalDate() == date }
        var includedInterval = false

        intervals.forEach { interval ->
            val startTime = interval.fromTime
                .truncatedTo(ChronoUnit.HOURS)

            val lastHour = if (interval.toTime == interval.toTime.truncatedTo(ChronoUnit.HOURS)) {
                interval.toTime

            } else {
                interval.toTime
                    .plusHours(1)
                    .truncatedTo(ChronoUnit.HOURS)
            }

            // Once any interval contains the included start, this stays true for the remaining
            // intervals.
            includedInterval = if (includedInterval) {
                true
            } else if (includedTime != null) {
                (includedTime >= interval.fromTime) && (includedTime <= interval.toTime)

            } else {
                false
            }

            val hoursInterval = generateSequence(seed = startTime) { time -> time.plusHours(1) }
                .takeWhile { it < lastHour }
                .map { hour ->
                    val hourInterval = (0..(60 / meetingStepInMinutes - 1))
                        .map { step ->
                            hour.plusMinutes((step * meetingStepInMinutes).toLong())
                        }
                    val values = hourInterval
                        .map { time ->
                            (time >= interval.fromTime) && (time < interval.toTime)
                        }
                    // Every generated row starts with no selected slots. The selection is applied
                    // later in updateTime.
                    val selectedValues = MutableList(60 / meetingStepInMinutes) { false }

                    TimeContainer(hour, hourInterval, values, zoneId, localTimeZoneId, colorTime, online, listOf(), selectedValues)
                }

            timeList.addAll(hoursInterval)
        }

        // An example extra row: a start of 14:20 with 15-minute steps and a 30-minute duration
        // gives slots 14:00, 14:15, 14:30 and 14:45. No slot equals 14:20, so all values are
        // false, but 14:30 and 14:45 fall in [14:20, 14:50), so the selected indexes are 2 and 3.
        if ((includedTime != null) && !includedInterval) {
            val startTime = includedTime
                .truncatedTo(ChronoUnit.HOURS)

            val meetingTimeSeconds = includedTime.toInstant().epochSecond
            // The range is built with until, so the end second is excluded. A meeting ending
            // exactly on a slot boundary does not select that slot.
            val meetingInterval = (meetingTimeSeconds) until (meetingTimeSeconds + durationSeconds)

            val hourInterval = (0..(periods - 1))
                .map { step -> startTime.plusMinutes((step * meetingStepInMinutes).toLong()) }

            val selectedIndexes = mutableListOf<Int>()

            val selectedValues = hourInterval
                .mapIndexed { index, time ->
                    val valueTime = (time == includedTime)
                    val epochSecond = time.toInstant().epochSecond

                    if (epochSecond in meetingInterval) {
                        selectedIndexes += index
                    }

                    valueTime
                }

            timeList.add(
                TimeContainer(startTime, hourInterval, selectedValues, zoneId, localTimeZoneId, colorTime, online, selectedIndexes, selectedValues)
            )
        }

        return timeList.sortedWith(TimeContainerComparator())
    }

    /**
     * These getters read AppDelegate on every access and are not cached, so they follow whatever
     * repository instance is current.
     */
    internal val repository: DbRepository?
        get() = AppDelegate.instance.dbRepository
    private val updateRepository: RepositoryUpdate?
        get() = AppDelegate.instance.updateRepository

    /**
     * Returns the selected guest ids plus the main guest id, with duplicates removed in first-seen
     * order. For example, [5, 7] with main guest 5 gives [5, 7].
     */
    private suspend fun guests(): List<Long> {
        return withContext(Dispatchers.Default) {
            val list = mutableListOf<Long>()

            _selectedGuestPersons.value?.let { list += it.map { account -> account.id } }
            guestAccount?.let { list += it.id }

            list.toSet().toList()
        }
    }

    /**
     * A null response emits Finish. Any other response is shown as an error message, and the
     * handler action is stored for invokeAction. In both cases progress is decremented first.
     */
    internal fun handleSaveResponse(response: String?) {
        viewModelScope.launch {
            progress -= 1
            val container = if (response == null) {
                ActionContainer(ActionContainer.Action.Finish)
            } else {
                oneTimeEventAction = SingleEventInfo(HandleSaveResponseAction(this@MeetingRequestViewModel)::invoke)
                ActionContainer(ActionContainer.Action.ErrorMessage, message = response)
            }
            oneTimeEventState.emit(container)
        }
    }

    /**
     * Uses the same merge as guests(): the selected hosts followed by the main host, with
     * duplicates removed.
     */
    private suspend fun hosts(): List<Long> {
        return withContext(Dispatchers.Default) {
            val list = mutableListOf<Long>()

            _selectedHostPersons.value?.let { list += it.map { account -> account.id } }
            hostAccount?.let { list += it.id }

            list.toSet().toList()
        }
    }

    /**
     * Called by the factory right after construction. Every path adds 1 to progress and subtracts
     * it again. A new request takes the host from the signed-in user and the guest from
     * InitializePersonLoader, falling back to the passed account; if either is missing, Finish is
     * emitted. An existing meeting starts loading its selected content and products first, and
     * then emits Finish if its host or guest is null.
     */
    private fun initialize(
        account: Account?
    ) {
        logD { "meetingDay: $meetingDay" }
        logD { "meetingTime: $meetingTime" }
        logD { "subject: $subject" }

        viewModelScope.launch {
            progress += 1

            if (meetingParam == null) {
                val host = AppDelegate.instance.user?.account?.let { Account(it) }
                val guest = withContext(Dispatchers.IO) {
                    InitializePersonLoader(account, this@MeetingRequestViewModel).load()
                } ?: account

                if ((host != null) && (guest != null)) {
                    prepareAccounts(MeetingContainer(host, guest))

                } else {
                    oneTimeEventState.emit(
                        ActionContainer(ActionContainer.Action.Finish)
                    )
                }

            } else {
                meetingParam.let { meeting ->
                    selectedContentsForMeeting(meeting.id)
                    selectedProductsForMeeting(meeting.id)

                }

                if ((meetingParam.host == null) || (meetingParam.guest == null)) {
                    oneTimeEventState.emit(
                        ActionContainer(ActionContainer.Action.Finish)
                    )
                    progress -= 1

                    return@launch
                }

                val meeting = MeetingContainer(meetingParam)
                prepareAccounts(meeting)
            }

            progress -= 1
        }
    }

    /**
     * The meeting start is converted into the event zone before it is split into day and time;
     * both setters start grid and availability work. selfInvite is true when the signed-in user's
     * accountId matches the host or any selected host, and it is shown as isHostOwner in the
     * title. The method ends with a new availability query.
     */
    private suspend fun prepareAccounts(model: MeetingContainer) {
        hostAccount = model.hostPerson
        guestAccount = model.guestPerson

        model.start?.let {
            val zonedDateTime = it.withZoneSameInstant(AppDelegate.instance.eventZoneId)

            meetingDay = zonedDateTime.toLocalDate()
            meetingTime = zonedDateTime.toLocalTime()
        }

        meetingSource = model

        logD { "parentViewModel.meetingContainer -> meeting: $model" }

        prepareMeeting()

        val hostPersons = withContext(Dispatchers.Default) {
            PrepareSelectedHosts(model).load()
        } ?: listOf()
        val guestPersons = withContext(Dispatchers.Default) {
            PrepareSelectedGuests(model).load()
        } ?: listOf()

        _selectedHostPersons.value = hostPersons
        _selectedGuestPersons.value = guestPersons

        val sumList = hostPersons + listOf(model.hostPerson)
        val selfInvite = sumList
            .any { account ->
                val user = AppDelegate.instance.user

                user?.let { account.id == it.accountId } == true
            }

        showAccountSharedFlow.value = MeetingRequestTitleContainer(
            hostAccount = model.hostPerson,
            guestAccount = model.guestPerson,
            isNewMeeting = (meetingParam == null),
            isHostOwner = selfInvite
        )

        updateCheckTimes()
    }

    private suspend fun prepareDaysList(
        meetingConfig: MeetingConfig,
        location: LocationSpinnerContainer?
    ): List<LocalDate> {
        return withContext(Dispatchers.Default) {
            daysOfMeetingTimes(location, meetingConfig)
        }
    }

    /**
     * The preset other locations are published before the spinner items are built. A negative
     * index from locationIndex selects entry 0. updateLocation then derives location, the
     * visibility flags and the day list from the published list.
     */
    internal suspend fun prepareLocations(stands: List<StandTitleHelper>?, locationText: String?) {
        val otherLocations = AppDelegate.instance.config
            ?.meetingConfig
            ?.otherLocations
            ?.toList()

        otherLocations
            ?.let { _locationOtherSpinnerData.value = it }

        val items = withContext(Dispatchers.Default) {
            meetingLocations(stands, otherLocations)
        }
        val index = withContext(Dispatchers.Default) {
            locationIndex(items, locationText)
        }.also { logD { "prepareLocations -> index = $it" } }

        placeIndex = max(0, index)

        logD { "prepareLocations -> _locationSpinnerData.value = $items" }

        _locationSpinnerData.value = items

        updateLocation()
    }

    /**
     * Returns early when meetingSource is null. Product and content loading for the user's own
     * exhibitor and for the other exhibitor runs in separate coroutines. The team members of the
     * host exhibitor and of the guest exhibitor become the available persons, and the location and
     * duration spinners are prepared last.
     */
    private suspend fun prepareMeeting() {
        val meeting = meetingSource ?: return

        subject = meeting.subject
        description = meeting.description

        AppDelegate.instance.user?.let { user ->
            val userHost = user.account?.let { Account(it) }
            val accountId = userHost?.account?.exhibitor
            val hostPersons = listOf(meeting.hostPerson) + (meeting.hostsList ?: listOf())
            val guestPersons = listOf(meeting.guestPerson) + (meeting.guestsList ?: listOf())
            val otherExhibitorId = withContext(Dispatchers.Default) {
                otherExhibitorId(accountId, hostPersons, meeting, guestPersons, userHost)
            }

            accountId?.let {
                productsByOwnExhibitor(it)
                contentByOwnExhibitor(it)
            }

            otherExhibitorId?.let {
                productsByOtherExhibitor(it)
                contentByOtherExhibitor(it)
            }
        }

        val hostExhibitorId = meeting.hostPerson.account?.exhibitor

        val hostExhibitors = if (hostExhibitorId != null) {
            logD { "prepareMeeting -> host exhibitorId: $hostExhibitorId" }

            val exhibitors = withContext(Dispatchers.IO) {
                teamMembers(hostExhibitorId)
            }
            withContext(Dispatchers.Default) {
                sortedAccountsWithoutHost(exhibitors, meeting)
            } ?: emptyList()

        } else {
            emptyList()
        }

        _availableHostPersons.value = hostExhibitors

        val guestExhibitorId = meeting.guestPerson.account?.exhibitor
        val guestExhibitors = if (guestExhibitorId != null) {
            logD { "prepareMeeting -> guest exhibitorId: $guestExhibitorId" }

            val exhibitors = withContext(Dispatchers.IO) {
                loadTeamMembers(guestExhibitorId)
            }
            withContext(Dispatchers.Default) {
                filterGuestAccounts(exhibitors, meeting)
            } ?: emptyList()

        } else {
            emptyList()
        }

        _availableGuestPersons.value = guestExhibitors

        // For locations
        val exhibitorIds = listOfNotNull(hostExhibitorId, guestExhibitorId)
        standsHandleForExhibitors(exhibitorIds, meeting.location)

        // For durations
        val durations = withContext(Dispatchers.Default) {
            buildDurations()
        }
        val index = withContext(Dispatchers.Default) {
            findDurationIndex(meeting, durations)
        }

        // The index is set before the new durations are published, so the setter may look up the
        // older list. That is why duration is assigned explicitly below, with 0 when the index is
        // out of range.
        selectedDurationIndex = index
        _durationSpinnerData.value = durations

        duration = durations
            .getOrNull(selectedDurationIndex)
            ?.value
            ?: 0
    }

    private fun productsByOtherExhibitor(exhibitor: Long) {
        viewModelScope.launch {
            collectOtherExhibitorProducts(exhibitor, this)
        }
    }

    private fun productsByOwnExhibitor(exhibitor: Long) {
        viewModelScope.launch {
            collectProductsByOwnExhibitor(exhibitor, this@MeetingRequestViewModel)
        }
    }

    private fun removeAccount(account: Account, data: MutableLiveData<List<Account>>) {
        viewModelScope.launch {
            // This three-argument call has a different parameter order, so it resolves to another
            // function and not to this method.
            removeAccount(data, this@MeetingRequestViewModel, account)
        }
    }

    private fun selectedContentsForMeeting(meeting: Long): Job {
        return viewModelScope.launch {
            collectSelectedContents(meeting, this@MeetingRequestViewModel)
        }
    }

    private fun selectedProductsForMeeting(meeting: Long) {
        viewModelScope.launch {
            collectSelectedProducts(meeting, this@MeetingRequestViewModel)
        }
    }

    /**
     * The import alias gives the helper a different name, so this call does not resolve back to
     * this method.
     */
    private fun standsHandleForExhibitors(exhibitors: List<Long>, locationText: String?) {
        viewModelScope.launch {
            standsHandleForExhibitorsWork(exhibitors, locationText)
        }
    }

    /**
     * Picks the online or offline time map from the current location, returns the cached rows when
     * present, and otherwise generates them. It returns an empty list when the map has no entry
     * for the date.
     */
    private suspend fun timeListForDate(
        date: LocalDate,
        meetingConfig: MeetingConfig,
    ): List<TimeContainer> {
        return withContext(Dispatchers.Default) {
            val timeMap = if (location is LocationSpinnerContainer.Online) {
                meetingConfig.timeMapOnline
            } else {
                meetingConfig.timeMapOffline
            }

            val zoneId = AppDelegate.instance.eventZoneId
            val online = (location is LocationSpinnerContainer.Online)

            synchronized(timeListCache) { timeListCache[date] } ?: timeMap[date]
                ?.let { generateTimeSequence(date = date, simpleIntervalList = it, zoneId = zoneId, online = online) }
                ?.also { timeList ->
                    synchronized(timeListCache) {
                        // The rows are stored only if the location is still of the same online or
                        // offline kind as the one used to build them. Rows built for the old kind
                        // are therefore not cached after a switch.
                        if ((location is LocationSpinnerContainer.Online) == online) {
                            timeListCache[date] = timeList
                        }
                    }
                }
                ?: emptyList()
        }
    }

    /**
     * The query runs only when there are hosts and guests, the duration is positive, and a
     * location is chosen that is not the Hint entry. The flow is collected as a child of this
     * coroutine. updateTime runs in every case, before any results arrive.
     */
    internal fun updateCheckTimes() {
        viewModelScope.launch {
            val hosts = hosts()
            val guests = guests()
            val duration = duration
            val location = location

            if (hosts.isNotEmpty() && guests.isNotEmpty() && (duration > 0) && (location != null) && (location !is LocationSpinnerContainer.Hint)) {
                logD { "updateCheckTimes()->$hosts, $guests, $duration, $location" }

                val locationType = when (location) {
                    is LocationSpinnerContainer.Online -> "online"
                    else -> "offline"
                }
                val item = CheckTimeRequestData(hosts, guests, duration, locationType)

                logD { "updateCheckTimes()->disabledTimes(item: $item)" }

                disabledTimesJob?.cancel()
                disabledTimesJob = checkTimeRepository
                    ?.disabledTimes(data = item)
                    ?.onEach { applyDisabledTimes(it, hosts, guests, duration, location) }
                    ?.launchIn(this)
            }

            updateTime()
        }
    }

    /**
     * Runs only for a strictly newer timestamp. It then rebuilds every list, so each container
     * picks up the new colorTime.
     */
    internal fun updateColors(timestamp: Long) {
        viewModelScope.launch {
            if (colorTime < timestamp) {
                colorTime = timestamp

                updateProductsOwn()
                updateProductsOther()
                updateOwnContents()
                updateOtherContents()
                updateTime()
            }
        }
    }

    /**
     * Today in the event zone is used only when both meetingDay and selectedDayIndex are null;
     * otherwise meetingDay is passed to nearestDayIndexOf, even when it is null. When no day is
     * selected, the time rows are cleared and the grid is refreshed.
     */
    internal fun updateDay(meetingConfig: MeetingConfig) {
        viewModelScope.launch {
            val meetingDay = meetingDay
            val days = prepareDaysList(meetingConfig, location)

            val date = if ((meetingDay == null) && (selectedDayIndex == null)) {
                ZonedDateTime.now(AppDelegate.instance.eventZoneId)
                    .toLocalDate()
            } else {
                meetingDay
            }

            selectedDayIndex = withContext(Dispatchers.Default) {
                nearestDayIndexOf(date, days)
            }

            _daysList.value = controlledDay
                .cancelPreviousThenRun { dayContainersFor(days, meetingDay) }

            timeListSource = if (meetingDay == null) {
                listOf()

            } else {
                logD { "dateChannel -> timeListForDate($meetingDay)" }
                timeListForDate(meetingDay, meetingConfig)
            }

            logD { "after timeListForDate -> timeListSource=$timeListSource" }

            updateTime()
        }
    }

    /**
     * An index outside the spinner list sets location to null. The cache is cleared before the day
     * list is rebuilt, so timeListForDate cannot return rows built for the previous location type.
     */
    private fun updateLocation() {
        location = _locationSpinnerData.value?.getOrNull(placeIndex)
        synchronized(timeListCache) { timeListCache.clear() }

        updateDay(AppDelegate.instance.meetingConfig.value)

        when (location) {
            is LocationSpinnerContainer.Online -> {
                _showOwnSelectGroup.value = true
                _showOtherSelectGroup.value = true
                _showOtherLocationField.value = false

            }
            is LocationSpinnerContainer.Other -> {
                _showOwnSelectGroup.value = false
                _showOtherSelectGroup.value = false
                _showOtherLocationField.value = true
            }
            else -> {
                _showOwnSelectGroup.value = false
                _showOtherSelectGroup.value = false
                _showOtherLocationField.value = false
            }
        }
    }

    internal fun updateOtherContents(): Job {
        return viewModelScope.launch {
            _otherContentsList.value = contentControlled
                .cancelPreviousThenRun { otherContentContainers() }
        }
    }

    /**
     * Acts only when the current location is Other. The text becomes the chosen preset's value, or
     * null when placeOtherIndex is out of range, which activateSecondPage then rejects.
     */
    private fun updateOtherLocation() {
        (location as? LocationSpinnerContainer.Other)
            ?.also { other ->
                other.text = _locationOtherSpinnerData.value
                    ?.getOrNull(placeOtherIndex)
                    ?.value
            }
    }

    internal fun updateOwnContents(): Job {
        return viewModelScope.launch {
            _ownContentsList.value = ownContentControlled
                .cancelPreviousThenRun { loadOwnContents() }
        }
    }

    /**
     * The loader fills selectedCount while it builds the list. The published pair is (selected
     * count, list size), for example 2 to 5.
     */
    internal fun updateProductsOther(): Job {
        return viewModelScope.launch {
            val selectedCount: Ref.IntRef = Ref.IntRef()
            val data = productsOtherControlled
                .cancelPreviousThenRun { loadOtherProducts(selectedCount) }

            _productsOther.value = data
            _chosenOtherProducts.value = selectedCount.element to data.size
        }
    }

    internal fun updateProductsOwn(): Job {
        return viewModelScope.launch {
            val selectedCount: Ref.IntRef = Ref.IntRef()
            val data = productsOwnControlled
                .cancelPreviousThenRun { loadOwnProducts(selectedCount) }

            _productsOwn.value = data
            _chosenOwnProducts.value = selectedCount.element to data.size
        }
    }

    /**
     * Moves the work to Dispatchers.Default. The inner call uses a different parameter order, so
     * it resolves to another function.
     */
    private suspend fun updateSelectedProducts(selected: Boolean, productId: Long, lock: Any) {
        withContext(Dispatchers.Default) {
            updateSelectedProducts(lock, selected, productId)
        }
    }

    fun activateFirstPage() {
        viewModelScope.launch {
            oneTimeEventState.emit(
                ActionContainer(ActionContainer.Action.FirstPageActivate)
            )
        }
    }

    /**
     * Checks the fields in a fixed order: subject, description, then place. A value made only of
     * whitespace counts as empty. The first failure moves focus to that field and emits an error;
     * only when all three pass is the second page activated.
     */
    fun activateSecondPage(): Job {
        return viewModelScope.launch {
            val container = if (subject?.trim().isNullOrEmpty()) {
                _focusAction.value = FocusAction.Subject
                ActionContainer(ActionContainer.Action.ErrorMessage, stringRes = R.string.meeting_request_empty_subject)

            } else if (description?.trim().isNullOrEmpty()) {
                _focusAction.value = FocusAction.Description
                ActionContainer(ActionContainer.Action.ErrorMessage, stringRes = R.string.meeting_request_empty_description)

            } else if (location?.text?.trim().isNullOrEmpty()) {
                _focusAction.value = FocusAction.Place
                ActionContainer(ActionContainer.Action.ErrorMessage, stringRes = R.string.meeting_request_place_empty)

            } else {
                ActionContainer(ActionContainer.Action.SecondPageActivate)
            }

            oneTimeEventState.emit(container)
        }
    }

    /**
     * If no counts have been published yet, the toggle is skipped, but the list is still rebuilt.
     */
    fun chooseAllOtherProducts(): Job {
        return viewModelScope.launch {
            chosenGuestProducts.value?.let { (selectedCount, totalCount) ->
                withContext(Dispatchers.Default) {
                    chooseAllOtherProductsAction()(selectedCount, totalCount, this)
                }
            }

            updateProductsOther()
        }
    }

    fun chooseAllOwnProducts(): Job {
        return viewModelScope.launch {
            chosenHostProducts.value?.let { (selectedCount, totalCount) ->
                withContext(Dispatchers.Default) {
                    chooseAllOwnProductsAction()(selectedCount, totalCount, this)
                }
            }

            updateProductsOwn()
        }
    }

    fun invokeAction() {
        viewModelScope.launch {
            oneTimeEventAction?.infoOrNull?.invoke()
        }
    }

    /**
     * A missing day or time defaults to now in the event zone, and these assignments go through
     * the setters. The start time is built in the event zone.
     */
    fun makeServerRequest() {
        val user = AppDelegate.instance.user
        val event = AppDelegate.instance.event

        FirebaseCrashlytics.getInstance().log("#makeServerRequest: event: ${event?.id}/${event?.placeId}; user: ${user?.accountId}")

        viewModelScope.launch {
            progress += 1

            val weakViewModel = weak(this@MeetingRequestViewModel)
            val hosts = hosts()
            val guests = guests()
            val now = ZonedDateTime.now()
                .withZoneSameInstant(AppDelegate.instance.eventZoneId)

            if (meetingDay == null) {
                meetingDay = now.toLocalDate()
            }
            if (meetingTime == null) {
                meetingTime = now.toLocalTime()
            }

            val time = ZonedDateTime.of(meetingDay, meetingTime, AppDelegate.instance.eventZoneId)
            val isOnlineLocation = (location is LocationSpinnerContainer.Online)

            // Products, images and media are sent only for an online location.
            val productIds = if (isOnlineLocation) selectedProducts else listOf()
            val images = if (isOnlineLocation) {
                selectedContentSource
                    .mapNotNull { it.imageId }
            } else {
                listOf()
            }
            val videos = if (isOnlineLocation) {
                selectedContentSource
                    .mapNotNull { it.mediaId }
            } else {
                listOf()
            }

            logD { "meeting store time $time, seconds: ${time.toInstant().epochSecond}" }

            // meetingParam decides between an update of that id and a new add. Each uses its own
            // callback wrapper around the event, the user and weakViewModel.
            if (meetingParam != null) {
                updateRepository?.meetingUpdate(meetingId = meetingParam.id,
                    host = hostAccount?.id,
                    guest = guestAccount?.id,
                    hosts = hosts,
                    guests = guests,
                    subject = subject.orEmpty(),
                    description = description.orEmpty(),
                    location = location?.text,
                    duration = duration,
                    datetime = time,
                    isOnline = isOnlineLocation,
                    productIds = productIds,
                    imageIds = images,
                    mediaIds = videos,
                    callback = MakeServerRequestFirst(event, user, weakViewModel)::invoke
                )

            } else {
                updateRepository?.meetingAdd(host = hostAccount?.id,
                    guest = guestAccount?.id,
                    hosts = hosts,
                    guests = guests,
                    subject = subject.orEmpty(),
                    description = description.orEmpty(),
                    location = location?.text,
                    duration = duration,
                    datetime = time,
                    isOnline = isOnlineLocation,
                    productIds = productIds,
                    imageIds = images,
                    mediaIds = videos,
                    callback = MakeServerRequestSecond(event, user, weakViewModel)::invoke
                )
            }
        }
    }

    override fun onCleared() {
        // Closes the receiver flow before the scope is cancelled by super.onCleared.
        broadcastFlow.close()

        super.onCleared()
    }

    fun onSelectContent(container: ContentContainer, isOwn: Boolean): Job {
        return viewModelScope.launch {
            OnSelectContentTask(isOwn, this@MeetingRequestViewModel, container).execute()
        }
    }

    /**
     * Updates the selection state, then rebuilds the list for the side given by isOwn.
     */
    fun onSelectProduct(container: ProductsContainer, isOwn: Boolean): Job {
        return viewModelScope.launch {
            updateSelectedProducts(container.selected, container.product.id, lockGuestProducts)
            if (isOwn) {
                updateProductsOwn()

            } else {
                updateProductsOther()
            }
        }
    }

    fun removeGuest(person: Account) {
        removeAccount(person, _selectedGuestPersons)
    }

    fun removeHost(person: Account) {
        removeAccount(person, _selectedHostPersons)
    }

    fun selectLocation(placeIndex: Int) {
        logD { "selectLocation($placeIndex)" }
        // Stores the new index and rederives location, the visibility flags and the day list.
        this.placeIndex = placeIndex
        updateLocation()
    }

    fun selectOtherLocation(placeOtherIndex: Int) {
        logD { "selectOtherLocation($placeOtherIndex)" }
        this.placeOtherIndex = placeOtherIndex
        updateOtherLocation()
    }

    fun updateGuests(list: List<Account>) {
        viewModelScope.launch {
            // Sorted by title before publishing, then availability is queried again for the new
            // guest set.
            _selectedGuestPersons.value = list.sortedWith(AccountTitleComparator())

            logD { "updateGuests()" }
            updateCheckTimes()
        }
    }

    fun updateHosts(list: List<Account>) {
        viewModelScope.launch {
            // Uses the same sorting and availability refresh as updateGuests.
            _selectedHostPersons.value = list.sortedWith(AccountTitleComparator())

            logD { "updateHosts()" }
            updateCheckTimes()
        }
    }

    /**
     * Works as a toggle. Picking the current day again clears it, and any other day replaces it.
     * The selected time is always cleared first, so a time from the previous day cannot carry
     * over.
     */
    fun updateMeetingDay(day: LocalDate) {
        viewModelScope.launch {
            meetingTime = null
            meetingDay = if ((meetingDay == null) || meetingDay != day) {
                day

            } else {
                null
            }
        }
    }

    /**
     * Works as a toggle like updateMeetingDay. Picking the selected time again clears it, which
     * also turns off enableSendRequest.
     */
    fun updateTime(time: LocalTime) {
        viewModelScope.launch {
            meetingTime = if ((meetingTime == null) || (meetingTime != time)) {
                time

            } else {
                null
            }
        }
    }

    /**
     * Takes snapshots of the busy times and the rows, then computes the selected range as
     * inclusive epoch seconds. For example, 10:00 with a 30-minute duration gives
     * start..start+1799. With no day or time the range is null. Sending is enabled only while a
     * time is selected.
     */
    internal fun updateTime() {
        viewModelScope.launch {
            logD { "updateTime# disabledTimes: $disabledTimes" }
            logD { "updateTime# timeListSource: $timeListSource" }

            val busy = disabledTimes
                .let { CopyOnWriteArrayList(it) }
            val date = meetingDay
            val start = if (date == null) {
                null
            } else {
                meetingTime
                    ?.let { ZonedDateTime.of(date, it, AppDelegate.instance.eventZoneId) }
                    ?.toInstant()
                    ?.epochSecond
            }
            val end = start
                ?.plus(durationSeconds)
                ?.minus(1)
                ?: 0L
            val range = start?.let { it..end }
            val list = timeListSource
                ?.let { CopyOnWriteArrayList(it) }

            logD { "updateTime# startTime: $start, endTime: $end" }

            _timeList.value = timeControlled
                .cancelPreviousThenRun {
                    loadTimeContainers(list, range, busy)
                }

            _enableSendRequest.value = meetingTime != null

            logD { "updateTime# time: $meetingTime" }
        }
    }

    /**
     * Reads the guest account and the meeting from the extras, then nulls them, so a second create
     * builds a view model with neither. initialize runs before the class check, and a request for
     * any other class throws IllegalArgumentException.
     */
    class ViewModelFactory(private var extras: Bundle?): ViewModelProvider.Factory {
        override fun <T: ViewModel> create(modelClass: Class<T>): T {
            val guest = extras?.getParcelable<Account>(MeetingRequestActivity.TAG_REQUEST_ACCOUNT_ID)
            val meeting = extras?.getParcelable<MeetingDbModel>(MeetingRequestActivity.TAG_MEETING)

            extras = null

            val viewModel = MeetingRequestViewModel(meeting)
            viewModel.initialize(guest)

            if (modelClass.isAssignableFrom(MeetingRequestViewModel::class.java)) {
                return viewModel as T
            }

            throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
