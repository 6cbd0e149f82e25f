/*
 * Backs an indoor floor plan map screen: it starts the QuadaRix SDK, joins the SDK's map locations
 * with stand and exhibitor rows from the database into two lookup maps, and turns user picks into
 * a single `State` flow for the UI. The `init` block starts the SDK, then collects
 * `floorPlanStands()`. Each emission stores `standsList` and calls `updateLocations`, which also
 * runs again whenever the location source reports AVAILABLE. `updateLocations` publishes
 * `locationTitles` and `accountToStands` and uses up the one-shot stand and hall targets. The
 * selection methods read `_state` and `locationTitles`, so they only find exhibitors after a join
 * has been published.
 */
package com.teldelor.demo.floorplan.mapsindoor

import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.libraries.utils.ControlledRunner
import com.teldelor.libraries.utils.extension.weak
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.quadarix.mapssdk.Floor
import com.quadarix.mapssdk.MPLocation
import com.quadarix.mapssdk.MPLocationSourceOnStatusChangedListener
import com.quadarix.mapssdk.MPLocationSourceStatus
import com.quadarix.mapssdk.QuadaRix
import com.quadarix.mapssdk.errors.MIError
import com.quadarix.mapssdk.errors.QuadaRixException
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * `targetStand` and `targetHall` are vars because they are one-shot: a matching URL can overwrite
 * them, and `updateLocations` nulls them once they are used.
 */
class FloorPlanMIViewModel(
    floorPlanUriParam: String?,
    private var targetStand: String?,
    private var targetHall: String?,
) : ViewModel(), MPLocationSourceOnStatusChangedListener {

    /**
     * Reads the URI and the two target strings from the fragment arguments under the fragment's
     * TAG keys; any missing key gives null.
     */
    class Factory(var arguments: Bundle?): ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val floorPlanUriParam = arguments?.getString(FloorPlanMIFragment.TAG_FLOOR_PLAN_URI)
            val targetStand = arguments?.getString(FloorPlanMIFragment.TAG_FLOOR_PLAN_TARGET_STAND)
            val targetHall = arguments?.getString(FloorPlanMIFragment.TAG_FLOOR_PLAN_TARGET_HALL)
            // Clearing `arguments` means a second `create` on the same factory builds a view model
            // with no URI and no targets.
            arguments = null

            val vm = FloorPlanMIViewModel(floorPlanUriParam, targetStand, targetHall)
            if (modelClass.isAssignableFrom(FloorPlanMIViewModel::class.java))
                return vm as T

            throw IllegalArgumentException("ViewModel Not Found")
        }
    }

    companion object {
        private val TAG = FloorPlanMIViewModel::class.java.simpleName
    }

    enum class RouteMode {
        SelectOriginPoint, SelectDestinationPoint, Route, None
    }

    /**
     * `Location` is one focused stand with its exhibitors, and `zoom` is true only for a target
     * opened from arguments. `SelectedLocation` highlights several stands. `Route` holds origin
     * and destination as (location, exhibitors) pairs plus the point being waited for, and
     * `selectedStands` holds highlights drawn while routing.
     */
    sealed class State {
        data class Location(val location: MPLocation, val exhibitors: List<AccountEntity>?, val zoom: Boolean = false) : State()
        data class SelectedLocation(val locations: List<MPLocation>): State()
        data class Route(val source: Pair<MPLocation, List<AccountEntity>?>?, val destination: Pair<MPLocation, List<AccountEntity>?>?, val mode: RouteMode, val selectedStands: List<MPLocation>?): State()
        object None: State()
    }

    enum class LoadingState {
        None, Loading, Success, Error
    }

    private val _state = MutableStateFlow<State>(State.None)
    val state = _state.asStateFlow()

    private val _floor = MutableStateFlow<Floor?>(null)
    val floor = _floor.asStateFlow()

    /**
     * Each `updateLocations` pass runs its join through this runner; a null result ends the pass
     * without publishing anything.
     */
    private val controlledRunner =
        ControlledRunner<Pair<Map<MPLocation, List<AccountEntity>>, Map<AccountEntity, List<MPLocation>>>?>()
    private val _locationTitles = MutableStateFlow<Map<MPLocation, List<AccountEntity>>>(HashMap())
    val locationTitles = _locationTitles.asStateFlow()
    /**
     * Latest snapshot from the database flow. It is null until the first emission, and while it is
     * null the join yields nothing.
     */
    private var standsList: List<StandAccountsHelper>? = null
    /**
     * External ids of every SDK location that has one; null when `getLocations` failed.
     */
    var locationsIdMap: List<String>? = null
        private set
    private val _enableSearch = MutableStateFlow(false)
    val enableSearch = _enableSearch.asStateFlow()

    var routeMode: RouteMode = RouteMode.None
        private set

    var accountToStands: Map<AccountEntity, List<MPLocation>> = hashMapOf()
        private set

    /**
     * Stays at Loading when no QuadaRix key is configured, because `initializeQuadaRix` then does
     * nothing.
     */
    private val _showInfoLoading = MutableStateFlow(LoadingState.Loading)
    val showInfoLoading = _showInfoLoading.asStateFlow()

    private val _enableFloorSelector = MutableStateFlow(true)
    val enableFloorSelector = _enableFloorSelector.asStateFlow()


    /**
     * `launchIn(this)` starts the stand collection as a child coroutine, so this block moves on to
     * parse the URL and register the status listener without waiting for database rows.
     */
    init {
        viewModelScope.launch {
            initializeQuadaRix()

            AppDelegate.instance.dbRepository
                ?.floorPlanStands()
                ?.flowOn(Dispatchers.IO)
                ?.onEach {
                    standsList = it
                    updateLocations()
                }?.launchIn(this)
            floorPlanUriParam?.let {
                setTargetsFromUrl(it)
            }
            // Registered here and removed in `onCleared`, so status callbacks stop with the view
            // model.
            QuadaRix.addLocationSourceOnStatusChangedListener(this@FloorPlanMIViewModel)
        }
    }

    /**
     * Maps the SDK outcome onto `showInfoLoading`: true gives Success, false gives Error.
     */
    private fun initialiseMaps(success: Boolean) {
        viewModelScope.launch {
            _showInfoLoading.value = if (success) LoadingState.Success else LoadingState.Error
        }
    }

    /**
     * When no key is configured, nothing happens. When the SDK already runs with the same key, it
     * only reports `isReady()`. Otherwise it sets Loading and initializes. On an error the SDK is
     * terminated and Error follows; Success needs both no error and `isReady()`.
     */
    private fun initializeQuadaRix() {
        val key = QuadaRix.getAPIKey()
        val quadaRixKey = AppDelegate.instance.quadaRixKey
        if (quadaRixKey != null) {
            if (key == quadaRixKey && QuadaRix.isInitialized()) {
                initialiseMaps(QuadaRix.isReady())
            } else {
                _showInfoLoading.value = LoadingState.Loading
                // The SDK callback holds only a weak reference; if the view model has been
                // collected, the result is dropped.
                val weakSelf by weak(this)
                QuadaRix.initialize(EPApplication.epApp, quadaRixKey) { error: MIError? ->
                    error?.let { err ->
                        val tx = "initialize error: ${err.code}, ${err.status}, '${err.message}')"
                        val ex = QuadaRixException(tx)
                        FirebaseCrashlytics.getInstance().recordException(ex)
                        Log.e(TAG, "QuadaRix", ex)
                        QuadaRix.onApplicationTerminate()
                    }
                    val isReady = QuadaRix.isReady()
                    weakSelf?.initialiseMaps(isReady && error == null)
                }
            }
        }
    }

    /**
     * Only URIs whose path contains a `mapviewer` segment count. For example,
     * `.../mapviewer?stand=A12&hall=3` sets the stand to "A12" and the hall to "3". A missing
     * parameter sets its target to null and overwrites the constructor value. Any other URI leaves
     * both targets unchanged.
     */
    private suspend fun setTargetsFromUrl(floorPlanUriParam: String) = withContext(Dispatchers.Default) {
        val uri = Uri.parse(floorPlanUriParam)
        if (uri.pathSegments.contains("mapviewer")) {
            targetStand = uri.getQueryParameter("stand")
            targetHall = uri.getQueryParameter("hall")
        }
    }

    /**
     * Runs again on every database emission and every AVAILABLE status. A failed `getLocations` is
     * recorded and treated as null, so that pass publishes nothing.
     */
    @VisibleForTesting
    internal fun updateLocations() {
        viewModelScope.launch {
            val locations = try {
                QuadaRix.getLocations()
            } catch (e: QuadaRixException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e(TAG, "QuadaRix.getLocations", e)
                null
            }

            locationsIdMap = withContext(Dispatchers.Default) { locations?.mapNotNull { it?.externalId } }

            /// other thread
            val standsHelper = standsList?.toList()
            val data = locations?.let { CopyOnWriteArrayList(it) }
            // Every non-null location gets a key, even if its set stays empty; only
            // "ExhibitionBooth" locations collect the exhibitors of stands whose title equals
            // their externalId. Then each stand with an exhibitor adds the first location with
            // that externalId to the exhibitor's list. For example, with stands A1→X, A1→Y and
            // B2→X, booth A1 maps to {X, Y} and X maps to [A1, B2]. The result is null when either
            // input list is null.
            val process = controlledRunner.cancelPreviousThenRun {
                withContext(Dispatchers.Default) {
                    data?.let { locations ->
                        standsHelper?.let { standsHelper ->
                            val locationTitles = HashMap<MPLocation, LinkedHashSet<AccountEntity>>()
                            val accounts = HashMap<AccountEntity, MutableList<MPLocation>>()
                            for (location in locations) {
                                location?.let { loc ->
                                    val hashSet =
                                        locationTitles.getOrPut(loc) { linkedSetOf() }
                                    if (loc.type == "ExhibitionBooth") {
                                        hashSet.addAll(
                                            standsHelper.filter { it.stand.title == loc.externalId }
                                                .mapNotNull { it.exhibitor }
                                        )
                                    }
                                }
                            }
                            for (helper in standsHelper) {
                                helper.exhibitor?.let { exhibitor ->
                                    locations.firstOrNull { it.externalId == helper.stand.title }
                                        ?.let { loc ->
                                            accounts.getOrPut(exhibitor) { mutableListOf() }
                                                .add(loc)
                                        }
                                }
                            }
                            // Sets drop a repeated account for one location, and each list is then
                            // sorted by `companyname`.
                            val resultHashMap = locationTitles.map { it.key to it.value.sortedBy { account -> account.companyname } }.toMap(HashMap())
                            resultHashMap to accounts
                        }
                    }
                }
            } ?: return@launch
            /// return to main
            accountToStands = process.second
            val locationTitlesResult = process.first
            _locationTitles.value = locationTitlesResult

            // The target stand matches on externalId or name. It is cleared only when found, so
            // later passes keep trying, and the match opens a zoomed `Location`.
            targetStand?.let {
                val loc = withContext(Dispatchers.Default) {
                    locationTitlesResult.keys.find { loc ->
                        loc.externalId == targetStand || loc.name == targetStand
                    }
                }
                if (loc != null) {
                    targetStand = null
                    _state.value = State.Location(loc, locationTitlesResult[loc], true)
                }
            }
            // The hall target is cleared on the first pass that publishes results, whether a
            // location matches or not; it never changes the state.
            targetHall?.let { hallId ->
                for (key in locationTitlesResult.keys) {
                    if (key.externalId == hallId) {
                        // matching hall found, no further action is taken
                        break
                    }
                }
                targetHall = null
            }
        }
    }

    /**
     * Drops any selection or route by going back to `None`.
     */
    fun clearTargets() {
        viewModelScope.launch {
            _state.value = State.None
        }
    }

    override fun onCleared() {
        QuadaRix.removeLocationSourceOnStatusChangedListener(this)
        super.onCleared()
    }

    /**
     * Only AVAILABLE rebuilds the lookup maps; other statuses are ignored.
     */
    override fun onStatusChanged(status: MPLocationSourceStatus, time: Int) {
        if (status === MPLocationSourceStatus.AVAILABLE) {
            updateLocations()
        }
    }

    /**
     * Runs the same key check as `init`, so an SDK that is already set up with the current key is
     * not initialized again.
     */
    fun reInitializeQuadaRix() {
        viewModelScope.launch { initializeQuadaRix() }
    }

    /**
     * Inside a route, picking fills the awaited origin or destination, stops waiting and clears
     * highlights. In Route or None mode, the pick leaves the route for a plain `Location`. The
     * callback runs only outside a route, with the stand's exhibitors or null if the join lacks
     * it.
     */
    fun selectLocation(stand: MPLocation, callBack: (List<AccountEntity>?) -> Unit) {
        viewModelScope.launch {
            val state = _state.value
            val exhibitors = locationTitles.value[stand]
            when (state) {
                is State.Route -> {
                    _state.value = when (state.mode) {
                        RouteMode.SelectOriginPoint -> state.copy(
                            selectedStands = null,
                            mode = RouteMode.None,
                            source = stand to exhibitors
                        )
                        RouteMode.SelectDestinationPoint -> state.copy(
                            selectedStands = null,
                            mode = RouteMode.None,
                            destination = stand to exhibitors
                        )
                        RouteMode.Route -> State.Location(stand, exhibitors)
                        RouteMode.None -> State.Location(stand, exhibitors)
                    }
                }
                is State.Location -> {
                    // Selecting the same stand again with the same exhibitors keeps its `zoom`
                    // flag. `StateFlow` skips values equal to the current one, so nothing new is
                    // emitted, but the callback still fires.
                    _state.value =
                        if (state.location == stand && state.exhibitors == exhibitors) state.copy()
                        else State.Location(stand, exhibitors)
                    callBack.invoke(exhibitors)
                }
                State.None -> {
                    _state.value = State.Location(stand, exhibitors)
                    callBack.invoke(exhibitors)
                }
                is State.SelectedLocation -> {
                    _state.value = State.Location(stand, exhibitors)
                    callBack.invoke(exhibitors)
                }
            }
        }
    }

    /**
     * Looks up the location by its SDK `id`, not by title; an unknown id changes nothing. Outside
     * a route it starts one with this stand as origin and waits for a destination. Inside a route
     * it fills the awaited slot, or with no slot awaited it replaces the origin and waits for a
     * destination.
     */
    fun setRouteLocationByStandTitle(standId: String) {
        viewModelScope.launch {
            val location = withContext(Dispatchers.Default) {
                _locationTitles.value.keys.firstOrNull { it.id == standId }
            }
            location?.let { loc ->
                val state = _state.value
                val exhibitors = locationTitles.value[loc]
                val locState = if (state is State.Route) {
                    when (state.mode) {
                        RouteMode.SelectOriginPoint -> state.copy(selectedStands = null, source = loc to exhibitors, mode = RouteMode.None)
                        RouteMode.SelectDestinationPoint -> state.copy(selectedStands = null, destination = loc to exhibitors, mode = RouteMode.None)
                        else -> state.copy(selectedStands = null, source = loc to exhibitors, mode = RouteMode.SelectDestinationPoint)
                    }
                } else {
                    val source = loc to exhibitors
                    State.Route(source, null, RouteMode.SelectDestinationPoint, null)
                }
                _state.value = locState
            }
        }
    }

    /**
     * Outside a route, `type` is ignored and an empty route with mode None is created.
     */
    fun setWaitedPointType(type: RouteMode) {
        viewModelScope.launch {
            val state = _state.value
            val locState = if (state is State.Route) state.copy(mode = type, selectedStands = null) else State.Route(null, null, RouteMode.None, null)
            _state.value = locState
        }
    }

    /**
     * Keeps locations on the current floor whose exhibitor list contains `exhibitorId`. Inside a
     * route they become highlights. Otherwise a single match opens it as `Location`, and zero or
     * several give `SelectedLocation`, which may be empty.
     */
    fun showStandsForExhibitor(exhibitorId: Long) {
        viewModelScope.launch {
            val floorId = floor.value?.zIndex
            val locations = locationTitles.value
            val selectedStands = withContext(Dispatchers.Default) {
                locations.mapNotNull { pair ->
                    if (pair.value.any {
                            it.exhibitor == exhibitorId
                        } && pair.key.floor == floorId) pair.key else null
                }
            }
            val state = _state.value
            val locState = if (state is State.Route) {
                state.copy(selectedStands = selectedStands)
            } else {
                if (selectedStands.size == 1) {
                    selectedStands.first().let { loc ->
                        State.Location(loc, locations[loc])
                    }
                } else {
                    State.SelectedLocation(selectedStands)
                }
            }
            _state.value = locState
        }
    }

    /**
     * Only an existing route switches to Route mode; otherwise an empty route with mode None is
     * created.
     */
    fun startRouting() {
        viewModelScope.launch {
            val state = _state.value
            val locState = if (state is State.Route) state.copy(selectedStands = null, mode = RouteMode.Route) else State.Route(null, null, RouteMode.None, null)
            _state.value = locState
        }
    }

    /**
     * The floor selector and search are always enabled or disabled together.
     */
    fun updateEnable(enable: Boolean) {
        viewModelScope.launch {
            _enableFloorSelector.value = enable
            _enableSearch.value = enable
        }
    }

    /**
     * Set at once, not in a coroutine; `showStandsForExhibitor` reads this floor's `zIndex` to
     * filter stands.
     */
    fun updateFloorName(floor: Floor?) {
        _floor.value = floor
    }

}
