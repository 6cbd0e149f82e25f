/*
 * Runs the launch screen's decisions step by step: whether to ask for start authorization, load
 * the events list, show login, let the user pick an event, download data or open the main screen,
 * each posted once as an Action through action. startFlow makes this choice again,
 * chooseSelectEventFlow and startDownloadFlow carry it on, and most callbacks (events loaded,
 * event assigned, login, activation, back presses) end by calling one of them again. The progress
 * counter goes up before each asynchronous step and down when it ends, and inProgress follows it.
 * appDelegate is assigned in the init coroutine, so nothing that reads it may run before that. The
 * main screen opens only once splashHidden turns true.
 */
package com.teldelor.demo.launch

import android.content.Intent
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.app.UserLogoutCallbackContainer
import com.teldelor.demo.deeplinks.ActivationLink
import com.teldelor.demo.deeplinks.DeepLinkInvite
import com.teldelor.demo.deeplinks.DeepLinkMessage
import com.teldelor.demo.deeplinks.DeepLinkParent
import com.teldelor.demo.deeplinks.DeepLinkReset
import com.teldelor.demo.deeplinks.DeepLinkUser
import com.teldelor.demo.models.Event
import com.teldelor.demo.models.User
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.request.ApiRequest
import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.demo.tools.request.networking.ApiSimpleRepository
import com.teldelor.demo.tools.testing.EspressoIdlingResource
import com.teldelor.libraries.utils.extension.WeakRef
import com.teldelor.libraries.utils.extension.getBooleanOptional
import com.teldelor.libraries.utils.extension.weak
import com.teldelor.libraries.utils.networking.ErrorCodes
import com.teldelor.libraries.utils.networking.Resource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LaunchViewModel(loginModeParameter: Boolean, fullScreen: Boolean, changeEventMode: Boolean) : ViewModel() {
	companion object {
		private const val TAG = "LaunchViewModel"
		private const val DebugSplashDelay = 3L

		/**
		 * After an event is assigned: when the event changes in choose-event mode and the database
		 * holds another event, the signed-in user is checked against it. Then the step counted in
		 * onEventAssigned ends and the flow goes on.
		 */
		private suspend fun onEventAssignedWork(value: Event?, viewModel: LaunchViewModel) = with(viewModel) {
			// The access check runs only in choose-event mode, and only when the database holds no
			// event or another event id. With the same id the user is kept and no request is sent.
			if (value != null && changeEventMode && appDelegate.dbRoom.event.let { it == null || it != value.id }) {
				user?.let { user ->
					checkUserAccess(value, UserLogoutCallbackContainer(user.accountId, user.token, value.id))
				}
			}

			// Balances the increment made in onEventAssigned before this coroutine was launched.
			// The setter ignores results below zero.
			progress -= 1
			startFlow()
		}

		/**
		 * Main opens once the splash is hidden; this collector then stops.
		 */
		private fun onStartMainActivityCollector(viewModel: LaunchViewModel) = with(viewModel) {
			// Collecting a StateFlow delivers its current value first, so Main opens at once if
			// the splash is already hidden. Otherwise it opens on the first true set by
			// startCountdown or videoSplashPlayCompleted.
			if (_splashHidden.value) {
				// Cancelling its own collector stops later emissions from posting
				// StartMainActivity again. The post below still runs, because cancellation only
				// takes effect at the next suspension.
				startMainActivityJob?.cancel()
				_action.value = SingleEventInfo(Action.StartMainActivity)
			}
		}

		/**
		 * Each event gives up to three URLs. Null or empty ones are skipped inside loadImage, so
		 * events without config add no requests.
		 */
		private fun preloadEventsImagesWork(eventsList: List<Event>, viewModel: LaunchViewModel) {
			for (event in eventsList) {
				viewModel.loadImage(event.config?.loadingImage)
				viewModel.loadImage(event.config?.loginBackgroundUrl)
				viewModel.loadImage(event.config?.logoUrl)
			}
		}

		/**
		 * After the logout the flow starts again without the user.
		 */
		private fun backFromDownloadLogout(viewModel: LaunchViewModel): () -> Unit = {
			viewModel.user = viewModel.appDelegate.user
			viewModel.startFlow()
		}

		/**
		 * The events list arrives: it is stored, the current event takes its fresh copy, the
		 * images are preloaded and the flow goes on. Without a list an error code shows the error.
		 */
		private fun eventsListCallback(viewModel: LaunchViewModel): (List<Event>?, ErrorCodes?) -> Unit = { list, errorCodes ->
			list?.let { eventsList ->
				viewModel.appDelegate.eventsList = eventsList
				// Matches by id only. If there is no current event, or it is not in the new list,
				// the delegate's event is left unchanged.
				val event = eventsList.firstOrNull { it.id == viewModel.event?.id }
				event?.let {
					viewModel.appDelegate.updateEventFrom(it)
				}

				viewModel.preloadEventsImages(eventsList)
				viewModel.startFlow()
			}
				?: errorCodes?.let { error ->
					Log.e(TAG, "loadEvents()# eventsResult error: $error")
					// If both arguments are null, neither branch runs and no action is posted.
					viewModel._action.value = SingleEventInfo(Action.ErrorLoadingEvents(R.string.some_went_wrong_click, null))
				}
		}

		private suspend fun reloginUserRequest(container: UserLogoutCallbackContainer, event: Event) =
			ApiSimpleRepository().checkUser(container.id, event.id)

		private suspend fun <T> deeplinkActivationRequest(deepLink: T) where T : DeepLinkParent, T : ActivationLink =
			ApiServiceRepository(eventId = deepLink.eventId).deeplinkActivation(
				deepLink.eventId,
				deepLink.token.orEmpty(),
				deepLink.typeActivation.typeName
			)
	}

	/**
	 * The answer of appDelegate.stopSynchronization: the start step ends and the stored event is
	 * taken, which starts the flow.
	 */
	class StopSynchronizationHandler(
		weakSelfDelegate: WeakRef<LaunchViewModel>,
		private val viewModel: LaunchViewModel
	) : Function1<Boolean, Unit> {
		/**
		 * weakSelf is nullable. When it is null, invoke launches nothing, so neither the progress
		 * step nor the event assignment happens.
		 */
		private val weakSelf by weakSelfDelegate

		/**
		 * The Boolean result is not read; the flow continues the same way either way.
		 */
		override fun invoke(result: Boolean) {
			weakSelf?.viewModelScope?.launch {
				// Ends the step opened in init. Assigning event then runs onEventAssigned, which
				// opens its own step, so progress goes 1, 0, 1.
				--viewModel.progress
				// Even a null event goes through the setter, so onEventAssigned and then startFlow
				// always follow.
				viewModel.event = viewModel.appDelegate.event
			}
		}
	}

	enum class BackgroundImageState {
		Splash,
		Login,
		SelectEvent,
		Download
	}

	sealed class Action {
		object StartAuthorization : Action()
		object LoadEvents : Action()
		class Login(val user: String? = null) : Action()
		object SelectEvent : Action()
		object Download : Action()
		object StartMainActivity : Action()
		/**
		 * In this class ErrorLoadingEvents carries only a string id, while ErrorHandleDeeplink
		 * also carries the server's error message.
		 */
		class ErrorLoadingEvents(val messageStringId: Int?, val messageString: String?) : Action()
		class ErrorHandleDeeplink(val messageStringId: Int?, val messageString: String?) : Action()
		object LogoutInfoScreen : Action()
		class DeepLinkReset(val id: Long, val token: String, val event: Long) : Action()
	}

	class ViewModelFactory(private var intent: Intent?) : ViewModelProvider.Factory {
		override fun <T : ViewModel> create(modelClass: Class<T>): T {
			// A missing flag or a null intent compares as not true, so both modes default to false
			// and fullScreen to true.
			val loginMode = intent?.getBooleanOptional(LaunchActivity.TAG_START_LOGIN) == true
			val fullScreen = !loginMode
			val changeEventMode = intent?.getBooleanOptional(LaunchActivity.TAG_CHOOSE_EVENT) == true
			// the intent flags are consumed only once
			intent = null
			if (!modelClass.isAssignableFrom(LaunchViewModel::class.java)) {
				throw IllegalArgumentException("ViewModel Not Found")
			}
			@Suppress("UNCHECKED_CAST")
			return LaunchViewModel(loginMode, fullScreen, changeEventMode) as T
		}
	}

	internal lateinit var appDelegate: AppDelegate

	var currentVideoPosition = 0

	/**
	 * Counts open asynchronous steps. inProgress is true exactly while the count is above zero.
	 */
	internal var progress = 0
		set(value) {
			// A negative result is dropped and the old value kept, so a decrement at 0 leaves 0
			// instead of -1.
			field = if (value < 0) {
				field
			} else {
				value
			}
			_inProgress.value = progress > 0
		}

	var finish = false
		private set

	/**
	 * Lazy, so it is first read after appDelegate has been assigned. Reading the lateinit earlier
	 * would throw.
	 */
	private val db: AppDatabase by lazy {
		appDelegate.dbRoom
	}

	private val _enableShowBack = MutableStateFlow(false)
	val enableShowBack: StateFlow<Boolean> = _enableShowBack.asStateFlow()

	/**
	 * Preloaded images use Glide's disk cache for both source and transformed data, so later loads
	 * of the same URLs can come from disk.
	 */
	private val requestOptions = RequestOptions
			.diskCacheStrategyOf(DiskCacheStrategy.ALL)

	/**
	 * When false, startDownloadFlow returns at once without posting anything.
	 */
	var startMainEnable = true

	private val _inProgress = MutableStateFlow(false)
	val inProgress = _inProgress.asStateFlow()

	private val _splashHidden = MutableStateFlow(false)
	val splashHidden = _splashHidden.asStateFlow()

	internal val _action = MutableLiveData<SingleEventInfo<Action>>()
	val action: LiveData<SingleEventInfo<Action>> = _action

	private var startMainActivityJob: Job? = null
	/**
	 * Turning login mode on also stops the start splash from showing in later startFlow calls.
	 * Turning it off does not bring it back.
	 */
	var loginMode = loginModeParameter
		set(value) {
			StringBuilder().append("loginMode = ").append(value)
			field = value
			if (value) {
				enableShowStartSplash = false
			}
		}

	internal var user: User? = null

	/**
	 * The splash is reset once: startFlow clears this flag the first time it sets splashHidden to
	 * false.
	 */
	private var enableShowStartSplash = !loginModeParameter

	var event: Event? = null
		/**
		 * Every assignment, including null or the same event, runs onEventAssigned, which restarts
		 * the flow.
		 */
		private set(value) {
			field = value
			StringBuilder().append("set event = ").append(field)
			onEventAssigned(field)
		}

	var fullScreen = fullScreen

	var changeEventMode = changeEventMode
	private var eventDidSelected = false

	var delay = 0L

	init {
		viewModelScope.launch {
			// Opens the start-up step, which StopSynchronizationHandler later ends.
			progress = 1
			// appDelegate gets its value only here, inside the coroutine.
			appDelegate = EPApplication.epApp.prepareAppDelegate()
			delay = appDelegate.commonSettings.durationSplash
			if (this@LaunchViewModel.changeEventMode) {
				enableShowStartSplash = false
			}

			// The flow continues only from the handler's callback. Until then no action is posted.
			appDelegate.stopSynchronization(StopSynchronizationHandler(weak(this@LaunchViewModel), this@LaunchViewModel))
		}
	}

	/**
	 * The local user is cleared unless a relogin check answers Success with data status true. When
	 * multilogin comes from config, the request is sent only if the event allows multilogin and
	 * its relatedEvents contain container.event. Otherwise the user is cleared without a request.
	 */
	internal suspend fun checkUserAccess(event: Event, container: UserLogoutCallbackContainer) {
		StringBuilder().append("reloginUser(").append(event.id).append(", container: ").append(container).append(")")
		var logoutUser = true
		var eventAccess = true
		if (AppDelegate.instance.commonSettings.useMultiloginFromConfig) {
			if (!event.multilogin) {
				eventAccess = false
			} else if (event.relatedEvents?.contains(container.event) != true) {
				eventAccess = false
			}
		}
		val resource = if (eventAccess) {
			withContext(Dispatchers.IO) {
				reloginUserRequest(container, event)
			}
		} else {
			null
		}
		// Success with a false or null data status, Error, Loading and no request all leave
		// logoutUser true.
		when (val status = resource?.status) {
			Resource.Status.Success -> {
				if (resource.data?.status == true) {
					logoutUser = false
				}
			}
			is Resource.Status.Error -> {
				Log.e(TAG, "reloginUser(${event.id}, $container)", status.error.exception)
			}
			Resource.Status.Loading -> {}
			null -> {}
		}
		// Only this view model's user field is cleared here.
		if (logoutUser) {
			user = null
		}
	}

	/**
	 * Each branch that assigns event returns at once, because the setter restarts the flow through
	 * onEventAssigned.
	 */
	private fun chooseSelectEventFlow() {
		val deepLink = appDelegate.deepLink
		// For example, the current event is 5 and the deep link points to 7. If 7 is in the list,
		// event becomes 7 and changeEventMode is set. If not, the link is dropped and reported,
		// and nothing is posted.
		if (deepLink != null && event != null && deepLink.eventId != event!!.id) {
			val deepLinkEvent = getEventByIdFromList(deepLink.eventId)
			if (deepLinkEvent != null) {
				if (event != null && deepLinkEvent != event) {
					changeEventMode = true
				}
				event = deepLinkEvent
			} else {
				appDelegate.deepLink = null
				FirebaseCrashlytics.getInstance().recordException(IllegalAccessException("Event ${deepLink.eventId} in deeplink is missed"))
			}
			return
		}

		var currentEvent = event
		if (currentEvent == null) {
			// With no deep link and a filtered list of exactly one event, that event is taken.
			// With two or more, the result is null and SelectEvent is posted below.
			currentEvent = getEventByIdFromList(deepLink?.eventId) ?: getEventFromSingleList()
			if (currentEvent != null) {
				event = currentEvent
				return
			}
		}

		if (currentEvent == null) {
			_action.value = SingleEventInfo(Action.SelectEvent)
			return
		}

		// Once the request stores activationInfo, this branch is skipped on the next pass.
		if (deepLink is ActivationLink && deepLink.activationInfo == null) {
			deeplinkLoadActivation(deepLink)
			return
		}

		if (user == null) {
			// Without a user, login is offered when the config enables it or any deep link is
			// present. Otherwise the flow goes on to the download checks with no user.
			val enableLoginButton = appDelegate.config?.startLoginEnable == true || deepLink != null
			if (enableLoginButton) {
				_action.value = SingleEventInfo(Action.Login((deepLink as? DeepLinkUser)?.userLogin))
				return
			}
		}

		startDownloadFlow()
	}

	private fun <T>deeplinkLoadActivation(deepLink: T) where T : DeepLinkParent, T : ActivationLink {
		StringBuilder().append("deeplinkLoadActivation()# ").append(deepLink)
		viewModelScope.launch {
			progress += 1
			EspressoIdlingResource.increment()
			val activationResource = withContext(Dispatchers.IO) {
				deeplinkActivationRequest(deepLink)
			}

			EspressoIdlingResource.decrement()
			progress -= 1
			StringBuilder().append("deeplinkLoadActivation()# ApiServiceRepository().deeplinkActivation()# ").append(activationResource)
			when (val status = activationResource.status) {
				Resource.Status.Loading -> {}
				Resource.Status.Success -> {
					val activationInfo = activationResource.data
					val user = this@LaunchViewModel.user
					if (activationInfo != null) {
						deepLink.activationInfo = activationInfo
						// A non-reset link, or a reset link for the signed-in account, continues
						// the flow. A reset link for another account posts DeepLinkReset with that
						// account's id, and an empty token when none came back.
						if (user?.accountId == activationInfo.userId || deepLink !is DeepLinkReset) {
							startFlow()
							return@launch
						}
						_action.value = SingleEventInfo(Action.DeepLinkReset(activationInfo.userId, activationInfo.token ?: "", deepLink.eventId))
						return@launch
					}
					startFlow()
				}
				is Resource.Status.Error -> {
					// The failing link is dropped, so the next startFlow does not request it
					// again.
					appDelegate.deepLink = null
					_action.value = SingleEventInfo(Action.ErrorHandleDeeplink(R.string.some_went_wrong_click, status.error.message))
				}
			}
		}
	}

	private fun getEventByIdFromList(id: Long?): Event? {
		return appDelegate.eventsListFiltered?.firstOrNull { it.id == id }
	}

	private fun getEventFromSingleList(): Event? {
		val eventsList = appDelegate.eventsListFiltered
		// A null list counts as size 0. Only a list of exactly one event returns that event.
		return if (eventsList?.size ?: 0 == 1) eventsList?.first() else null
	}

	private fun loadEvents() {
		val eventsList = appDelegate.eventsListFiltered
		// A non-empty filtered list skips the request. Otherwise eventsListCallback continues the
		// flow.
		if (eventsList.isNullOrEmpty()) {
			viewModelScope.launch {
				progress += 1
				EspressoIdlingResource.increment()

				val dataLoader = ApiSimpleRepository()
				dataLoader.requestEventsList(
						appDelegate.commonSettings.appId,
						appDelegate.locale.language,
						eventsListCallback(this@LaunchViewModel))

				EspressoIdlingResource.decrement()
				progress -= 1
			}
		} else {
			startFlow()
		}
	}

	/**
	 * submit starts a background load into Glide's caches. The returned target is not kept, so
	 * filling the cache is the only effect.
	 */
	internal fun loadImage(imageUrl: String?) {
		if (!imageUrl.isNullOrEmpty()) {
			StringBuilder().append("load image: ").append(imageUrl)
			Glide.with(EPApplication.epApp)
				.asBitmap()
				.load(imageUrl)
				.apply(requestOptions)
				.submit()
		}
	}

	private fun onEventAssigned(event: Event?) {
		StringBuilder().append("onEventAssignedAction(").append(event?.id).append(")")
		// Counted before the coroutine is launched, so inProgress stays true until
		// onEventAssignedWork decrements it.
		progress += 1
		// Re-read from appDelegate on every assignment, replacing any earlier local value.
		user = appDelegate.user
		FirebaseCrashlytics.getInstance().log("LaunchViewModel#onEventAssigned#ApiRequest.updateEventInterceptor: event: ${event?.id}/${event?.placeId}")
		// Updated before the coroutine starts, so the interceptor already has the new event when
		// checkUserAccess sends its request.
		ApiRequest.updateEventInterceptor(event)

		viewModelScope.launch {
			onEventAssignedWork(event, this@LaunchViewModel)
		}
	}

	private fun onStartMainActivity() {
		viewModelScope.launch {
			// A new call replaces an earlier collector, so only one waits for the splash.
			startMainActivityJob?.cancel()

			startMainActivityJob = _splashHidden
				.onEach {
					onStartMainActivityCollector(this@LaunchViewModel)
				}
				.launchIn(this)
		}
	}

	private var preloadEventsJob: Job? = null

	internal fun preloadEventsImages(eventsList: List<Event>) {
		preloadEventsJob?.cancel()
		// Runs in its own scope outside viewModelScope. It is stopped only by a later call or by
		// onCleared.
		preloadEventsJob = CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
			preloadEventsImagesWork(eventsList, this@LaunchViewModel)
		}
	}

	/**
	 * Main needs the database's common and visitor timestamps for the current event, plus the user
	 * timestamp for that event and account if someone is signed in. For example, db.event 5, event
	 * 5, both timestamps set and no user gives Main. With db.event 4, both become null and
	 * Download is posted.
	 */
	private fun startDownloadFlow() {
		viewModelScope.launch {
			StringBuilder().append("startDownloadFlow() startMainEnable: ").append(startMainEnable)
			if (!startMainEnable) {
				return@launch
			}

			if (event == null) {
				chooseSelectEventFlow()
				return@launch
			}

			// Login is required when the event's config asks for it or login mode is on, and no
			// user is signed in.
			if ((event?.config?.startLoginEnable == true || loginMode) && user == null) {
				_action.value = SingleEventInfo(Action.Login())
				return@launch
			}

			var startMain = true

			var lastCommon = db.commonLastTimestamp?.takeIf {
				db.event == event?.id
			}
			StringBuilder().append("startDownloadFlow()# lastCommon ").append(lastCommon)
			var lastVisitor: Number? = db.visitorLastTimestamp?.takeIf {
				db.event == event?.id
			}
			StringBuilder().append("startDownloadFlow()# lastVisitor ").append(lastVisitor)
			startMain = startMain
					&& lastCommon != null
					&& lastVisitor != null
			val isLogged = user != null
			if (isLogged) {
				var lastUser: Number? = db.userLastTimestamp?.takeIf {
					db.event == event?.id && db.user == user?.accountId
				}
				StringBuilder().append("startDownloadFlow()# lastUser ").append(lastUser)
				startMain = startMain
						&& lastUser != null
			}
			StringBuilder().append("startDownloadFlow()# startMain=").append(startMain)

			if (!startMain) {
				// Balanced by the decrement in finishLoadData after the download step.
				EspressoIdlingResource.increment()
				_action.value = SingleEventInfo(Action.Download)
			} else {
				event?.let {
					// The delegate gets the new event and account only on the path that opens
					// Main.
					appDelegate.setNewEvent(it)
				}
				appDelegate.updateUserAccount()
				onStartMainActivity()
			}
		}
	}

	fun backFromDownload() {
		viewModelScope.launch {
			// Without a user, clearing event restarts the flow through its setter. With a user,
			// the logout callback rereads the user and restarts.
			if (user == null) {
				event = null
			} else {
				appDelegate.userLogOut(backFromDownloadLogout(this@LaunchViewModel))
			}
		}
	}

	fun backFromLogin() {
		viewModelScope.launch {
			if (loginMode) {
				loginMode = false
			} else {
				// The event is cleared only when there is more than one to choose from. A single
				// event would be picked again automatically.
				if ((appDelegate.eventsListFiltered?.size ?: 0) > 1) {
					event = null
				}
				appDelegate.deepLink = null
			}
			startFlow()
		}
	}

	fun didChangedPassword() {
		appDelegate.deepLink?.activationInfo?.forcePassword = false
	}

	fun didSelectEvent(event: Event) {
		StringBuilder().append("didSelectEvent# event: ").append(event)
		viewModelScope.launch {
			eventDidSelected = true
			this@LaunchViewModel.event = event
		}
	}

	fun enableFinish() {
		finish = true
	}

	fun finishLoadData() {
		// Reruns the download check. If the timestamps are now present, Main opens.
		enableFinish()
		startDownloadFlow()
		EspressoIdlingResource.decrement()
	}

	fun loginSuccess(userJson: String) {
		viewModelScope.launch {
			withContext(Dispatchers.Default) {
				// A parse exception or out-of-memory error gives null, and the flow restarts
				// instead of signing in.
				try {
					Gson().fromJson<User.UserJson>(userJson, object : TypeToken<User.UserJson>() {}.type)
				}
				catch (e: Exception) {
					null
				}
				catch (e: OutOfMemoryError) {
					null
				}
			}?.let { json ->
				loginSuccess(json)
			} ?: run {
				startFlow()
			}
		}
	}

	fun loginSuccess(userJson: User.UserJson) {
		StringBuilder().append("loginSuccess# user=").append(userJson)
		// The previous user is logged out first, and the new one is stored only in the callback.
		// The event id is 0 when no event is set.
		appDelegate.userLogOut {
			appDelegate.userLogged(User(
					userJson,
					appDelegate.cryptAEAD,
					event?.id ?: 0L))
			user = appDelegate.user

			(appDelegate.deepLink as? DeepLinkMessage)?.userId = appDelegate.userId
			(appDelegate.deepLink as? DeepLinkInvite)?.userId = appDelegate.userId

			startDownloadFlow()
		}
	}

	override fun onCleared() {
		super.onCleared()
		startMainActivityJob?.cancel()
		// viewModelScope work is cancelled by the ViewModel itself, but this job runs in its own
		// scope and must be cancelled here.
		preloadEventsJob?.cancel()
		preloadEventsJob = null
	}

	fun onVideoSplashError() {
		// If the video splash fails, the timed countdown is used instead.
		startCountdown()
	}

	fun unAuthorize() {
		viewModelScope.launch {
			appDelegate.userLogOut(unAuthorizeAction())
		}
	}

	var requestPermissionInProgress = false

	fun videoSplashPlayCompleted() {
		viewModelScope.launch {
			// The video restarts from the beginning next time.
			currentVideoPosition = 0
			_splashHidden.value = true
		}
	}

	fun startAuthSuccess() {
		appDelegate.setStartAuthorized()
		startFlow()
	}

	fun startCountdown() {
		viewModelScope.launch {
			val t0 = System.currentTimeMillis()
			StringBuilder().append("LaunchViewModel#").append(t0)
			withContext(Dispatchers.Default) {
				awaitCountdown()
			}
			val t1 = System.currentTimeMillis()
			StringBuilder().append("LaunchViewModel#").append(t0)
			StringBuilder().append("startCountdown() ").append(t1)
			// Marks the splash hidden once the countdown returns, which lets a waiting collector
			// open Main.
			_splashHidden.value = true
		}
	}

	fun startDelay() {
		viewModelScope.launch {
			// Shows the splash again, so a waiting collector holds Main back until the next true.
			_splashHidden.value = false
		}
	}

	fun startFlow() {
		viewModelScope.launch {
			// True only with a current event and more than one event to go back to. For example,
			// event set and 3 events gives true; no event gives false.
			_enableShowBack.value = event?.let {
				(appDelegate.eventsListFiltered?.size ?: 0) > 1
			} ?: false
			if (enableShowStartSplash) {
				enableShowStartSplash = false
				_splashHidden.value = false
			}

			appDelegate.apply {
				// Checked in order: authorization, then events, then login mode, then event
				// choice. The first match wins.
				when {
					getNeedStartAuthorization() -> _action.value = SingleEventInfo(Action.StartAuthorization)
					eventsListFiltered.isNullOrEmpty() -> {
						_action.value = SingleEventInfo(Action.LoadEvents)
						loadEvents()
					}
					loginMode -> _action.value = SingleEventInfo(Action.Login())
					else -> chooseSelectEventFlow()
				}
			}
		}
	}
}
