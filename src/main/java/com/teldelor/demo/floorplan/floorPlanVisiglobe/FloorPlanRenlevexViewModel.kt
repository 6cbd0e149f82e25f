/*
 * Holds the floor-plan screen's state: the targets to show, a zoom pair, the selected hall and
 * exhibitor, and the start and end points of a route. At construction, targets come either from a
 * URI after "mapviewer" or from a list, and both paths fall back to "outside".
 * setExhibitorStandIds starts collecting the repository's stand list, and each emission rebuilds a
 * map from stand titles to exhibitor titles. setWaitedPointType arms a start or end mode. After
 * that, setWaitedPoint routes a tapped stand to that point and labels it from the map. With no
 * mode armed, it runs the details callback instead.
 */
package com.teldelor.demo.floorplan.floorPlanVisiglobe

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.floorplan.placeDetails.ExhibitorSlugTitleData
import com.teldelor.demo.tools.db.repository.DbRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FloorPlanRenlevexViewModel(
    floorPlanUriParam: String?,
    targetsParam: List<String>?,
) : ViewModel() {

    companion object {
        private val TAG: String? = FloorPlanRenlevexViewModel::class.java.simpleName
    }

    /**
     * Set from the first element of a list given to setTargets, or by setPlaceTargets.
     */
    var selectedExhibitor: String? = null
        private set
    /**
     * Initial values for the pair published by altitudeRange; updateAltitude overwrites both.
     */
    private var lat = 500.0
    private var lon = 500.0

    private val _altitudeRange = MutableStateFlow(Pair(lat, lon))
    val altitudeRange = _altitudeRange.asStateFlow()
    /**
     * Starts as ["outside"]; setTargets and setPlaceTargets append to it, so a passed list ends up
     * after "outside" instead of replacing it.
     */
    var neededTargets: MutableList<String> = mutableListOf("outside")
        private set(value) {
            field = value
            "neededTargets: $value"
        }
    val neededRadiusRange = 500.0

    /**
     * Holds the running stand-list collection so that a new loadExhibitors call or onCleared can
     * cancel it; it is null when the repository was unavailable.
     */
    private var exhibitorStandListJob: Job? = null
    private val errorHandler = CoroutineExceptionHandler { _, throwable ->
        Log.e(TAG, "err", throwable)
    }
    private val contextIO = Dispatchers.IO + errorHandler
    private val contextDefault = Dispatchers.Default + errorHandler

    private var searchText = ""
    private var exhibitorStandsIds: List<String> = emptyList()

    private val _selectedHall = MutableLiveData<String>()
    val selectedHall: LiveData<String> = _selectedHall

    /**
     * Built together with _placeIdToExhibitorMap from the same stand list and keyed by stand
     * title; read by findExhibitorsShortDataByStand.
     */
    private var placeIdToExhibitorShortDataMap: Map<String, List<ExhibitorSlugTitleData>> = emptyMap()
    private val _placeIdToExhibitorMap = MutableLiveData<Map<String, List<String>>>()
    val placeIdToExhibitorMap: LiveData<Map<String, List<String>>> = _placeIdToExhibitorMap

    private val _startPointTitle = MutableLiveData<String>()
    val startPointTitle: LiveData<String> = _startPointTitle
    /**
     * Empty until a start point is chosen; getRouteTargets returns it unchanged, so an unset point
     * appears as an empty string.
     */
    private var startPointId: String = ""
    private val _endPointTitle = MutableLiveData<String>()
    val endPointTitle: LiveData<String> = _endPointTitle
    private var endPointId: String = ""

    /**
     * Which point the next stand tap fills; before the first set, its value is null, which
     * setWaitedPoint treats like NULL.
     */
    private val _waitedPoint = MutableLiveData<TypePoint>()
    val waitedPoint: LiveData<TypePoint> = _waitedPoint

    private var colorLastTime: Long = 0

    enum class TypePoint {
        START_POINT,
        END_POINT,
        NULL
    }

    init {
        _altitudeRange.value = Pair(lat, lon)

        // A non-null URI wins and targetsParam is ignored; with neither, setTargets(null) leaves
        // the single target "outside".
        floorPlanUriParam?.let {
            setTargetsFromUrl(floorPlanUriParam)
        } ?: setTargets(targetsParam)
    }

    /**
     * Read again on every access; when it is null, loadExhibitors starts no collection and
     * getSelectedHallByStand yields an empty hall.
     */
    private val repository: DbRepository?
        get() = AppDelegate.getInstance().dbRepository

    private fun loadExhibitors() {
        viewModelScope.launch {
            // Cancelling first keeps a single collector alive, so repeated setExhibitorStandIds
            // calls don't stack collections.
            exhibitorStandListJob?.cancel()
            // Only the upstream query runs on IO; onEach runs in the collecting coroutine started
            // from viewModelScope, which is where the LiveData values get set.
            exhibitorStandListJob = repository?.exhibitorStandList()
                ?.flowOn(contextIO)
                ?.onEach { list ->
                    withContext(contextDefault) {
                        val user = AppDelegate.getInstance().user
                        list.map {
                            FilterItemWrapper(
                                item = it,
                                colorLastTime = colorLastTime,
                                userAccount = user?.account?.account,
                                showPlaceholder = AppDelegate.getInstance().commonSettings.showImagePlaceholders
                            )
                        }
                    }
                    // Runs after withContext returns, so the map is built from the raw stand list
                    // back on the collecting context.
                    createPlaceIdToExhibitorMap(list)
                }?.launchIn(this)
        }
    }

    /**
     * Groups stands by standTitle in first-seen order and skips stands without a title; a stand
     * whose exhibitorTitle is null or empty still gets a key with an empty list. For example,
     * stands (A1, X), (A1, Y) and (B2, null) give {A1: [X, Y], B2: []}, and duplicate titles are
     * kept.
     */
    private fun createPlaceIdToExhibitorMap(list: List<ExhibitorStand>) {
        val placeIdToExhibitorMap = linkedMapOf<String, MutableList<String>>()
        val placeIdToExhibitorShortDataMap = linkedMapOf<String, MutableList<ExhibitorSlugTitleData>>()
        list.forEach {
            val standTitle = it.standTitle
            if (standTitle != null) {
                val titleList = placeIdToExhibitorMap.getOrPut(standTitle) { mutableListOf() }
                val shortDataList = placeIdToExhibitorShortDataMap.getOrPut(standTitle) { mutableListOf() }
                val title = it.exhibitorTitle

                if (!title.isNullOrEmpty()) {
                    titleList.add(title)
                    // A missing slug is stored as an empty string so that the title still appears
                    // in the short-data list.
                    shortDataList.add(ExhibitorSlugTitleData(it.slug ?: "", title))
                }
            }
        }

        _placeIdToExhibitorMap.value = placeIdToExhibitorMap
        this@FloorPlanRenlevexViewModel.placeIdToExhibitorShortDataMap = placeIdToExhibitorShortDataMap
    }

    private fun setTargetsFromUrl(url: String?) {
        url?.let {
            // targets follow "mapviewer" and one separator character, joined by "-"
            val beginIndex = (url.indexOf("mapviewer") + 1) + "mapviewer".length
            val uriWithTargets = url.substring(beginIndex, url.length)
            val targets = uriWithTargets.split("-")

            "targets: $targets"

            neededTargets = if (targets.isEmpty()) mutableListOf("outside") else targets.toMutableList()
        }
    }

    /**
     * A null list resets the targets to ["outside"]. Otherwise the list is appended, the zoom pair
     * drops to (40.0, 40.0), the first element becomes selectedExhibitor and the last becomes the
     * selected hall. A non-null list must not be empty, because first() throws on an empty list.
     */
    fun setTargets(list: List<String>?) {
        if (list == null) {
            neededTargets = mutableListOf("outside")
        } else {
            neededTargets.addAll(list)
            _altitudeRange.value = Pair(40.0, 40.0)
            selectedExhibitor = list.first()
            _selectedHall.value = list.lastOrNull()
        }
    }

    /**
     * Appends without checking for duplicates, so selecting the same place twice lists it twice.
     */
    fun setPlaceTargets(place: String) {
        selectedExhibitor = place
        neededTargets.add(place)
        _altitudeRange.value = Pair(40.0, 40.0)
    }

    /**
     * Resets only the route ids and the tap mode; startPointTitle and endPointTitle keep their
     * last labels.
     */
    fun clearTargets() {
        startPointId = ""
        endPointId = ""
        _waitedPoint.value = TypePoint.NULL
    }

    fun findExhibitorsShortDataByStand(standName: String): List<ExhibitorSlugTitleData>? =
        placeIdToExhibitorShortDataMap[standName]

    fun getHtml(): String {
        return EPApplication.floorPlanInfoHelper.html ?: ""
    }

    fun getRouteTargets(): List<String> {
        return listOf(
            startPointId, endPointId
        )
    }

    /**
     * The lookup runs on IO and the result is set after returning to viewModelScope; a missing
     * repository or hall gives an empty string.
     */
    fun getSelectedHallByStand(stand: String) {
        viewModelScope.launch {
            val hallName = withContext(contextIO) {
                repository?.hallNameByStand(stand)
            }
            _selectedHall.value = hallName ?: ""
        }
    }

    override fun onCleared() {
        super.onCleared()
        exhibitorStandListJob?.cancel()
        exhibitorStandListJob = null
    }

    fun setExhibitorStandIds(ids: List<String>) {
        exhibitorStandsIds = ids
        loadExhibitors()
    }

    fun updateSearchText(query: String) {
        searchText = query
    }

    /**
     * Both the stored pair and the flow change; a StateFlow ignores a value equal to its current
     * one, so sending the same pair twice notifies collectors once.
     */
    fun updateAltitude(newAlt: Pair<Double, Double>) {
        lat = newAlt.first
        lon = newAlt.second
        _altitudeRange.value = Pair(lat, lon)
    }

    fun setWaitedPointType(type: TypePoint) {
        _waitedPoint.value = type
    }

    /**
     * Dispatches on the armed mode: START_POINT and END_POINT fill that point with standId, and
     * NULL or an unset mode calls openDetails. The mode is not reset here, so later taps keep
     * filling the same point until setWaitedPointType or clearTargets changes it.
     */
    fun setWaitedPoint(standId: String, openDetails: () -> Unit) {
        when(_waitedPoint.value) {
            TypePoint.START_POINT -> {
                updateStartPointRoute(standId)
            }
            TypePoint.END_POINT -> {
                updateEndPoint(standId)
            }
            else -> {
                openDetails.invoke()
            }
        }
    }

    private fun updateEndPoint(endPointId: String) {
        // The label is the id followed by the stand's exhibitor titles joined by ", ". For A1 with
        // [X, Y] it is "A1 X, Y", and a stand with no entry or an empty one yields just "A1".
        val endPointTitle = _placeIdToExhibitorMap.value?.get(endPointId)?.takeIf{ it.isNotEmpty() }?.joinToString(", ")
        _endPointTitle.value = listOfNotNull(endPointId, endPointTitle).joinToString(separator = " ")
        this.endPointId = endPointId
    }

    fun updateStartPointRoute(standId: String) {
        // Uses the same labelling as updateEndPoint but writes the start title and id.
        val startPointTitle = _placeIdToExhibitorMap.value?.get(standId)?.takeIf{ it.isNotEmpty() }?.joinToString(", ")
        _startPointTitle.value = listOfNotNull(standId, startPointTitle).joinToString(separator = " ")
        this.startPointId = standId
    }

    /**
     * Reads "uri" and "floor_lan_targets" once and then drops the bundle, so any later create call
     * builds a model with no URI and no targets, which falls back to ["outside"].
     */
    class Factory(var arguments: Bundle?) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val uri = arguments?.getString("uri")
            val targetsUrl = arguments?.getStringArrayList("floor_lan_targets")

            "uri: $uri, targetsUrl: $targetsUrl"
            arguments = null

            // The model is built before the class check; a modelClass that it cannot be assigned
            // to makes create throw IllegalArgumentException.
            return FloorPlanRenlevexViewModel(uri,targetsUrl).let {
                if (modelClass.isAssignableFrom(FloorPlanRenlevexViewModel::class.java)) {
                    return@let it as T
                } else {
                    throw IllegalArgumentException("ViewModel Not Found")
                }
            }
        }
    }
}
