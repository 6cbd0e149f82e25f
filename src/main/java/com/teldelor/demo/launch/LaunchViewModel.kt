package com.teldelor.demo.launch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.UserLogoutCallbackContainer
import com.teldelor.demo.deeplinks.ActivationLink
import com.teldelor.demo.deeplinks.DeepLinkParent
import com.teldelor.demo.models.Event
import com.teldelor.demo.models.User
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.demo.tools.request.networking.ApiSimpleRepository
import com.teldelor.libraries.utils.extension.WeakRef
import com.teldelor.libraries.utils.networking.ErrorCodes
import com.teldelor.libraries.utils.networking.Resource
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs the launch sequence: set up connections, handle a pending activation deep link or load the
 * events, then open the main screen once no step is still running.
 */
internal class LaunchViewModel constructor(
) :
    ExpoKeepScreenViewModel() {

    private val _action: MutableLiveData<SingleEventInfo<Action?>> = MutableLiveData()
    val action: LiveData<SingleEventInfo<Action?>> get() = _action
    lateinit var appDelegate: AppDelegate
        private set

    /**
     * Count of launch steps still running. startFlow proceeds only at zero, so every increment
     * needs a matching decrement or the main screen never opens.
     */
    private var progress = 0
    private var changeEventMode = false
    private var user: User? = null
    fun setup() {
        appDelegate.initializeIfNeeded()
        _action.value = SingleEventInfo(Action.SetupConnections)
    }

    fun backFromDownload() {
        // Read before the clearing below; clearDB would otherwise drop the last authenticated
        // user.
        user = appDelegate.dbRoom.getLastAuthenticatedUser(appDelegate.eventId)

        appDelegate.updateAccountId(null)
        appDelegate.updateToken(null)
        appDelegate.clearDB()
        appDelegate.clearRegistry()

        startFlow()
    }

    fun connectionsDone() {
        progress++

        connectionsDoneAction()
    }

    private fun connectionsDoneAction() {
        val deepLink: DeepLinkParent? = appDelegate.customLink
        // Set before the check so the link is acted on at most once, even when it is not an
        // activation link.
        if (!appDelegate.isDeepLinkWasHandled) {
            appDelegate.isDeepLinkWasHandled = true
            deepLink?.let { link ->
               if (link is ActivationLink && appDelegate.usingApiService()) {
                   deeplinkLoadActivation(link)
                   // Skips loadEvents; the activation request lowers progress and calls startFlow
                   // itself.
                   return
                }
            }
        }

        loadEvents()
    }

    private fun loadEvents() {
        appDelegate.loadEvents { list: List<Event>?, errorCodes: ErrorCodes? ->
            list?.let { eventsList ->
                appDelegate.eventsList = eventsList
                // Finds the current event in the fresh list by id, so the delegate gets its
                // updated copy.
                val event = eventsList.firstOrNull { it.id == event?.id }
                event?.let {
                    appDelegate.updateEventFrom(event = it)
                }

                preloadEventsImages(eventsList)
                startFlow()
            }
                ?: errorCodes?.let { error ->
                    "loadEvents()# eventsResult error: $error"
                    // When the events list is null and no error code is given, nothing is emitted
                    // and startFlow is not reached.
                    _action.value = SingleEventInfo(Action.ErrorLoadingEvents(R.string.some_went_wrong_click, null))
                }
        }
    }

    fun startMainActivityFinished() {
        changeEventMode = false
    }

    fun onEventAssigned(value: Event?) {
        viewModelScope.launch {
            // Checks access only when changing event and the stored event is missing or differs
            // from the new one.
            if (value != null && changeEventMode && appDelegate.dbRoom.event.let { it == null || it != value.id }) {
                user?.let { user ->
                    val newUser = UserLogoutCallbackContainer(user.accountId, user.token, value.id)
                    checkUserAccess(value, newUser)
                }
            }

            // Balances the increment in connectionsDone.
            progress--
            startFlow()
        }
    }

    private suspend fun checkUserAccess(value: Event, newUser: UserLogoutCallbackContainer) {
        val result = withContext(Dispatchers.IO) {
            ApiSimpleRepository().checkUser(newUser.id, value.id)
        }
        if (result is Resource.Success) {
            // Only 200 and 401 change state. Other codes and failed requests leave the token and
            // account unchanged.
            when (result.value.statusCode) {
                200 -> {
                    updateAccessTokenIfExists(newUser.accessToken)
                    appDelegate.updateToken(newUser.accessToken)
                    appDelegate.updateAccountId(newUser.id)
                    // Removing the user and registering the event go in one transaction, so
                    // neither is stored without the other.
                    appDelegate.db.runInTransaction {
                        appDelegate.dbRoom.removeUser(newUser.id, newUser.eventId)
                        appDelegate.dbRoom.addRegisteredEvent(newUser.eventId)
                    }
                }
                401 -> {
                    appDelegate.updateToken(null)
                    appDelegate.updateAccountId(null)
                    return
                }
            }
        }
    }

    private suspend fun updateAccessTokenIfExists(newToken: String) {
        appDelegate.twoWayAuthService?.updateAccessToken(newToken)
    }

    private fun startFlow() {
        if (progress == 0) {
            startFlowBody()
        }
    }

    private fun startFlowBody() {
        FlowRouter.init(
            eventId = event?.id,
            debug = false,
            preCallback = appDelegate.matchMenuAndLogin,
        )
        handleStartMainActivity(true)
    }

    private fun handleStartMainActivity(shouldStart: Boolean) =
        run { if (shouldStart) Action.StartMainActivity else null}
            ?.let { _action.value = SingleEventInfo(it) }

    private fun deeplinkLoadActivation(deepLink: DeepLinkParent) {
        // Held until the activation request returns, whatever its result.
        progress++

        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                ApiServiceRepository(eventId = deepLink.eventId).deeplinkActivation(
                    deepLink.eventId,
                    (deepLink as ActivationLink).token.orEmpty(),
                    deepLink.typeActivation.typeName
                )
            }
            progress--
            startFlow()
        }
    }

    class StopSynchronizationHandler(
        weakSelfDelegate: WeakRef<LaunchViewModel>,
        private val viewModel: LaunchViewModel
    ) : Function1<Boolean, Unit> {
        private val weakSelf by weakSelfDelegate

        override fun invoke(result: Boolean) {
            "LaunchViewModel: appDelegate.stopSynchronization()# result: $result"
            // Runs only while the weak reference still returns the view model.
            weakSelf?.viewModelScope?.launch {
                "LaunchViewModel: appDelegate.event: ${viewModel.appDelegate.event}"
                --viewModel.progress
                viewModel.event = viewModel.appDelegate.event
            }
        }
    }

    private fun preloadEventsImages(eventsList: List<Event>) {
        viewModelScope.launch {
            for (event in eventsList) {
                loadImage(event.config?.loadingImage)
                loadImage(event.config?.loginBackgroundUrl)
                loadImage(event.config?.logoUrl)
            }
        }
    }

    fun loginSuccess(userJson: String?) {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                try {
                    // Any parse failure, including OutOfMemoryError, yields null and falls through
                    // to startFlow.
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

    sealed class Action {
        object StartMainActivity : Action()
        object SetupConnections : Action()
        class ErrorLoadingEvents(val messageId: Int, val message: String?) : Action()
    }
}
