/*
 * Connects an indoor map screen to FloorPlanMIViewModel. The view model owns the selection, route
 * and floor state as flows; the fragment turns map taps, search input, bottom sheet moves and
 * child-fragment results into view model calls, then draws whatever the flows emit. Startup runs
 * initialiseMaps, then getMapAsync, initMapControl and initQuadaRixControl, and only a successful
 * MapControl init installs the map listeners and starts configObservers. A route request goes from
 * setRouting through the routing provider into onRouteResult, which gives the route to the
 * directions renderer and shows a navigation child in the sheet. mCurrentFragment and
 * mSearchFragment record which child the sheet holds, and hiding the sheet closes search or clears
 * the route depending on which one is set.
 */
package com.teldelor.demo.floorplan.mapsindoor

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.FragmentMapsIndoorBinding
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity
import com.teldelor.demo.floorplan.mapsindoor.FloorPlanMIViewModel.RouteMode.SelectDestinationPoint
import com.teldelor.demo.floorplan.mapsindoor.FloorPlanMIViewModel.RouteMode.SelectOriginPoint
import com.teldelor.demo.floorplan.searchExhibitor.SearchExhibitorInterface
import com.teldelor.demo.floorplan.searchExhibitor.SearchExhibitorMIFragment
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.extension.extendedLog
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import com.teldelor.libraries.utils.extension.getLongOptional
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.setTintColor
import com.teldelor.libraries.utils.extension.visible
import com.teldelor.libraries.utils.extension.weak
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.quadarix.mapssdk.Building
import com.quadarix.mapssdk.Floor
import com.quadarix.mapssdk.LocationDisplayRule
import com.quadarix.mapssdk.MPDirectionsRenderer
import com.quadarix.mapssdk.MPLocation
import com.quadarix.mapssdk.MPRoutingProvider
import com.quadarix.mapssdk.MapControl
import com.quadarix.mapssdk.QuadaRix
import com.quadarix.mapssdk.OnRouteResultListener
import com.quadarix.mapssdk.Route
import com.quadarix.mapssdk.RoutingProvider
import com.quadarix.mapssdk.Venue
import com.quadarix.mapssdk.errors.MIError
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hosts a Google map driven by a QuadaRix MapControl, a bottom sheet that shows one child
 * fragment at a time (search, stand selection or navigation), a search field in the options menu,
 * and walking routes delivered through onRouteResult.
 */
class FloorPlanMIFragment : BaseColorableFragment(), FloorPlanMIInterface, OnRouteResultListener {

    /**
     * Set in the getMapAsync callback; here it is read only by onSaveInstanceState to store the
     * camera position.
     */
    var mGoogleMap: GoogleMap? = null
    /**
     * Assigned in onCreateView, so any access before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMapsIndoorBinding
    /**
     * Created in initMapControl and destroyed and nulled in onDestroyView; uses go through ?. so
     * calls made after the view is gone do nothing.
     */
    var mapControl: MapControl? = null

    /**
     * Camera restored from saved state; when present, init jumps straight to it instead of
     * animating to the venue bounds.
     */
    private var cameraUpdate: CameraUpdate? = null
    /**
     * Child currently placed in the bottom sheet; null means removeFragmentFromBottomSheet has
     * nothing to remove.
     */
    private var mCurrentFragment: Fragment? = null
    private var mBtmSheetBehavior: BottomSheetBehavior<ViewGroup>? = null
    /**
     * Non-null only while the search child is showing; the close listener and the hidden-sheet
     * handler use it to tell search apart from navigation.
     */
    private var mSearchFragment: SearchExhibitorInterface? = null
    private var searchView: SearchView? = null

    private var mpDirectionsRenderer: MPDirectionsRenderer? = null
    private var routingProvider: RoutingProvider? = null

    /**
     * Read by onCreateOptionsMenu, so a change only shows after the menu is rebuilt.
     */
    private var enableSearch: Boolean = false
    /**
     * Driven by the state collector: true outside a route, and inside a route only in the origin
     * or destination select modes.
     */
    private var enableStandLocationListener: Boolean = true
    /**
     * Turned off by closeSearch so that its own query reset does not start a search or a second
     * removal.
     */
    private var enableSearchCallback: Boolean = true

    /**
     * The factory gets the fragment arguments, i.e. the bundle built by one of the newInstance
     * functions.
     */
    internal val viewModel by viewModels<FloorPlanMIViewModel> { FloorPlanMIViewModel.Factory(arguments) }

    /**
     * Replaces the sheet's child, records it as current and raises the sheet, so callers only need
     * to build the fragment.
     */
    internal fun addFragmentToBottomSheet(fragment: Fragment) {
        Log.d(TAG, "addFragmentToBottomSheet# $fragment, ${mBtmSheetBehavior?.state}")
        mCurrentFragment = fragment
        // Switching to any other child forgets the search child, so later sheet and SearchView
        // callbacks no longer treat the sheet as search.
        if (fragment !is SearchExhibitorMIFragment) {
            mSearchFragment = null
        }
        // A commit after state is saved throws IllegalStateException; it is logged and the method
        // goes on, so the fields already point to a child that may not be shown.
        try {
            childFragmentManager.commit {
                replace(R.id.bottom_sheet_fragment, fragment, TAG_BOTTOM_FRAGMENT)
            }
        } catch (e: IllegalStateException) {
            e.extendedLog(TAG)
        }

        // Sheet and map changes run on the UI thread; with no activity attached nothing here
        // happens.
        activity?.runOnUiThread {
            val bottomSheetBehavior = mBtmSheetBehavior
            // Pads the map bottom by the sheet's peek height so map content stays above the sheet,
            // e.g. peekHeight 200 gives bottom padding 200; with no behavior the padding is 0.
            mapControl?.setMapPadding(0, 0, 0, bottomSheetBehavior?.peekHeight ?: 0)
            // The sheet is raised only from hidden or collapsed; a half-expanded or moving sheet
            // is left as it is.
            if (bottomSheetBehavior?.state == STATE_HIDDEN || bottomSheetBehavior?.state == STATE_COLLAPSED) {
                mBtmSheetBehavior?.state = STATE_EXPANDED
            }
        }
    }

    /**
     * Resets the view model targets and re-enables its controls first, then erases the drawn route
     * and the map highlights.
     */
    fun clearRoute() {
        viewModel.clearTargets()
        viewModel.updateEnable(true)
        mpDirectionsRenderer?.clear()
        mapControl?.clearMap()
    }

    /**
     * The flag stays false across the query reset, iconify and removal, so neither the text
     * listener nor the close listener reacts to these changes.
     */
    private fun closeSearch() {
        enableSearchCallback = false
        searchView?.setQuery("", false)
        searchView?.clearFocus()
        searchView?.isIconified = true
        removeFragmentFromBottomSheet()
        enableSearchCallback = true
    }

    /**
     * Installs the MapControl callbacks; this runs only from the successful init callback.
     */
    private fun configMapsListeners(mapControl: MapControl) {
        mapControl.setOnMapClickListener { latLng, mpLocations ->
            Log.d(TAG, "MapControl#MapClick: $latLng, ${mpLocations?.map { it.externalId }}")
            // While a route state is active, map taps are ignored and false is returned to
            // MapControl.
            if (viewModel.state.value is FloorPlanMIViewModel.State.Route) return@setOnMapClickListener false
            when {
                // A tap on an empty area clears the map highlights.
                mpLocations.isNullOrEmpty() -> {
                    activity?.runOnUiThread { this.mapControl?.clearMap() }
                }
                else -> {
                    // When several locations are hit, only the first is selected.
                    mpLocations.firstOrNull()?.let { location ->
                        if (viewModel.state.value is FloorPlanMIViewModel.State.Route) clearRoute()
                        viewModel.selectLocation(location, ConfigMapsListenerStands(location, this))
                    }
                }
            }
            true
        }
        // Outside a route any tapped location is selected; in a select mode the tap counts only if
        // it is allowed; other route modes refuse it.
        mapControl.setOnLocationSelectedListener { location ->
            Log.d(TAG, "MapControl#LocationSelected# $enableStandLocationListener, ${location?.externalId}, ${location?.externalId}")
            val state = viewModel.state.value as? FloorPlanMIViewModel.State.Route
            Log.d(TAG, "MapControl#LocationSelected# state: $state")
            if (location != null) {
                if (state == null) {
                    viewModel.selectLocation(location, ConfigMapsListenerStandsChecked(location, this))
                } else if (state.mode == SelectOriginPoint || state.mode == SelectDestinationPoint) {
                    val stands = state.selectedStands
                    // With selectedStands = [A, B], tapping C returns false and selects nothing; a
                    // null list lets any location through.
                    if (stands != null && !stands.contains(location)) return@setOnLocationSelectedListener false
                    viewModel.selectLocation(location, ConfigMapsListenerEmpty)
                } else {
                    return@setOnLocationSelectedListener false
                }
                return@setOnLocationSelectedListener true
            }
            false
        }
        mapControl.setOnLocationClusterClickListener { _, _ -> false }
        // Maps the z-index to the building's floor for the displayed name; an unknown building or
        // floor leaves the name unchanged.
        mapControl.setOnFloorUpdateListener { building: Building?, floorIndex: Int ->
            Log.d(TAG, "MapControl#FloorUpdate: i=$floorIndex")
            building?.getFloorByZIndex(floorIndex)?.let { floor ->
                viewModel.updateFloorName(floor)
            }
            // A location selection is dropped on a floor change so a highlight from another floor
            // does not linger.
            if (viewModel.state.value is FloorPlanMIViewModel.State.SelectedLocation ||
                viewModel.state.value is FloorPlanMIViewModel.State.Location)
                viewModel.clearTargets()
        }
    }

    /**
     * Called only after MapControl init succeeds, so the collectors can use mapControl. They run
     * in the view's lifecycleScope and only while the fragment is started.
     */
    private fun configObservers() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.enableFloorSelector.onEach { enable ->
                mapControl?.showFloorSelector(enable)
            }.launchIn(this)

            // invalidateOptionsMenu makes onCreateOptionsMenu run again with the new flag, adding
            // the search item when enabled.
            viewModel.enableSearch.onEach { enable ->
                setEnableSearch(enable)
                activity?.invalidateOptionsMenu()
            }.launchIn(this)

            viewModel.floor.onEach { floor ->
                Log.d(TAG, "floor --> ${floor?.displayName}")
                observeFloorTitle(floor)
            }.launchIn(this)

            viewModel.locationTitles.onEach { titles ->
                updateTitles(titles)
            }.launchIn(this)

            // Every state is drawn first; the route extras then show the origin and destination
            // masks only in the two select modes.
            viewModel.state.onEach { state ->
                Log.d(TAG, "FloorPlanMIFragment.state --> $state")
                observeState(state)
                if (state is FloorPlanMIViewModel.State.Route) {
                    val isSelectState = state.mode == SelectDestinationPoint || state.mode == SelectOriginPoint
                    setEnableStandLocationListener(isSelectState)
                    binding.maskDestination.isVisible = isSelectState
                    binding.maskOrigin.isVisible = isSelectState
                } else {
                    setEnableStandLocationListener(true)
                }
            }.launchIn(this)
        }
    }

    /**
     * All three listeners use the fragment as lifecycle owner and are cleared by key in
     * onDestroyView.
     */
    private fun initFragmentListeners() {
        // Search result: search is closed first, then the stands of the chosen exhibitor are
        // shown; a bundle without the id only closes search.
        childFragmentManager.setFragmentResultListener("floorplan.request.key", this) { key, exhibitor ->
            closeSearch()
            Log.d(TAG, "FragmentListeners#search# key: $key, exhibitor: $exhibitor")
            exhibitor.getLongOptional("selected.exhibitor.result.key")?.let { id ->
                Log.d(TAG, "FragmentListeners#search# id: $id")
                viewModel.showStandsForExhibitor(id)
            }
        }
        // Stand selection result: the child is removed, then a route title and an exhibitor can
        // each be present and each is handled on its own.
        childFragmentManager.setFragmentResultListener(FloorPlanSelectStandFragment.REQUEST_KEY, this) { key, bundle ->
            Log.d(TAG, "FragmentListeners#2 key: $key, bundle: $bundle")
            removeFragmentFromBottomSheet()
            bundle.getString(FloorPlanSelectStandFragment.RESULT_KEY_GET_ROUTE)?.let { title ->
                mapControl?.clearMap()
                viewModel.setRouteLocationByStandTitle(title)
            }
            bundle.getParcelable<AccountEntity>(FloorPlanSelectStandFragment.RESULT_KEY_EXHIBITOR)?.let { exhibitor ->
                (activity)?.let {
                    with(ExhibitorProfileActivity) { it.showExhibitorProfile(Account(exhibitor)) }
                }
            }
        }
        // Any navigation result ends navigation: the child is removed, targets are reset and the
        // controls are enabled again.
        childFragmentManager.setFragmentResultListener(NavigationFragment.REQUEST_KEY, this) { key, bundle ->
            Log.d(TAG, "FragmentListeners#3 key: $key, exhibitor: $bundle")
            removeFragmentFromBottomSheet()
            viewModel.clearTargets()
            viewModel.updateEnable(true)
        }
    }

    /**
     * MapControl must be bound to the GoogleMap before the renderer receives it, and the
     * asynchronous init comes last.
     */
    private fun initMapControl(view: View, googleMap: GoogleMap) {
        val mapControl = MapControl(view.context).also { this.mapControl = it }
        mapControl.setGoogleMap(googleMap, view)
        setupRouterRenderer(view.context, googleMap, mapControl)
        initQuadaRixControl(googleMap)
    }

    /**
     * The try only catches exceptions thrown while starting init; results and errors arrive in the
     * callback.
     */
    private fun initQuadaRixControl(googleMap: GoogleMap) {
        try {
            mapControl?.apply {
                init { error ->
                    Log.d(TAG, "initQuadaRixControl#callback# error: $error")

                    // On success the control is started, the view model's floor is re-selected,
                    // listeners are installed and interaction is enabled.
                    if (error == null) {
                        mapControl?.onStart()
                        viewModel.floor.value?.let { floor ->
                            mapControl?.selectFloor(floor.zIndex)
                        }
                        configMapsListeners(mapControl!!)
                        viewModel.updateEnable(true)

                        // step 1: camera focus in the venue
                        val currentVenue: Venue? = QuadaRix.getVenues()?.currentVenue
                        val event = AppDelegate.instance.event?.id
                        // Venue bounds come first; without them, the configured entry whose event
                        // matches the current event id as a Long supplies one point, and the
                        // bounds hold only that point.
                        val mapFocusBounds: LatLngBounds? = if (currentVenue?.latLngBoundingBox == null) {
                            val mapsPeopleConfigList =
                                AppDelegate.instance.commonSettings.floorPlan?.mapsPeople
                            mapsPeopleConfigList?.let {
                                it.find { item -> event != null && item.event == event.toLong() }
                            }?.location?.let { MapsPeopleConfigLocation ->
                                LatLngBounds.Builder()
                                    .include(
                                        LatLng(MapsPeopleConfigLocation.lat,
                                            MapsPeopleConfigLocation.lon)
                                    )
                                    .build()
                            }
                        } else {
                            currentVenue.latLngBoundingBox
                        }

                        // A restored camera is applied at once; otherwise the camera animates over
                        // 100 ms to the bounds with 0 padding. No bounds means no camera move.
                        if (mapFocusBounds != null) {
                            activity?.runOnUiThread {
                                val update = cameraUpdate
                                if (update != null) {
                                    googleMap.moveCamera(update)
                                } else {
                                    googleMap.animateCamera(
                                        CameraUpdateFactory.newLatLngBounds(mapFocusBounds, 0),
                                        100, null)
                                }
                            }
                        }

                        // step 2: set floor name
                        val floor: Floor? = mapControl?.currentBuildingFloor
                            ?: mapFocusBounds?.let { QuadaRix.getBuildings()?.getCurrentBuilding(it)?.floors?.firstOrNull() }
                        Log.d(TAG, "floorName: ${floor?.displayName}")
                        viewModel.updateFloorName(floor)
                        // Observers start last, after mapControl is ready and the floor name has
                        // been set.
                        configObservers()
                    } else {
                        // On failure nothing is installed and the view model is asked to
                        // initialise again.
                        Log.e(TAG, "mapControl?.init# error: ${error.code}, ${error.message}, ${error.status}")
                        viewModel.reInitializeQuadaRix()
                    }
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "mapControl?.init#", e)
        }
    }

    /**
     * Hides the info panel and asks the SupportMapFragment in map_container for its map; if that
     * child is missing nothing starts.
     */
    internal fun initialiseMaps() {
        Log.d(TAG, "initialiseMaps# ready ${QuadaRix.isReady()}")
        binding.infoContainer.gone()
        // the map callback holds the fragment only weakly
        val weakSelf by weak(this)
        (childFragmentManager.findFragmentById(R.id.map_container) as? SupportMapFragment)?.getMapAsync { googleMap ->
            weakSelf?.run {
                mGoogleMap = googleMap
                (childFragmentManager.findFragmentById(R.id.map_container) as? SupportMapFragment)?.view?.let { view ->
                    initMapControl(view, googleMap)
                }
            }
        }
    }

    /**
     * Only one SearchView is created and it is reused each time the menu is rebuilt; with search
     * disabled no item is added here.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (enableSearch) {
            if (searchView == null) {
                searchView = SearchView(requireContext()).apply {
                    // Integer.MAX_VALUE lets the expanded field fill the toolbar width.
                    setMaxWidth(Integer.MAX_VALUE)
                    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                    isFocusableInTouchMode = true
                    isIconified = true // If you don't want to display without click the search icon
                    setTintColor(ColorManager.color3)
                    // Gaining focus opens the search child in the bottom sheet.
                    setOnQueryTextFocusChangeListener { _, it ->
                        if (it) {
                            onOpenSearch()
                        }
                    }
                    // Removes the search child only when callbacks are on and search is open;
                    // returning false keeps the SearchView's default collapse.
                    setOnCloseListener {
                        if (enableSearchCallback && mSearchFragment != null) {
                            mSearchFragment = null
                            removeFragmentFromBottomSheet()
                        }
                        false
                    }
                    setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                        override fun onQueryTextSubmit(newQuery: String): Boolean {
                            return false
                        }

                        // Each text change is passed to the search child; returning false leaves
                        // the default behaviour in place.
                        override fun onQueryTextChange(s: String): Boolean {
                            Log.d(TAG, "SearchView.OnQueryText#onQueryTextChange s: $s")
                            if (enableSearchCallback) search(s)
                            return false
                        }
                    })
                }
            }
            var item: MenuItem? = menu.findItem(R.id.searchMenuItem)
            if (item == null) item = menu.add(0, R.id.searchMenuItem, 0, R.string.search)
            item?.run {
                actionView = searchView
                setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The search child gets only the titles on the current floor, e.g. zIndex 1 keeps keys whose
     * floor is 1; with no floor known the map passed is empty.
     */
    private fun onOpenSearch() {
        val floorIndex: Int? = viewModel.floor.value?.zIndex
        val tagFloorLocationList = viewModel.locationTitles.value
            .filterKeys { floorIndex != null && it.floor == floorIndex }
        (SearchExhibitorMIFragment.newInstance(tagFloorLocationList)).let { fragment ->
            mSearchFragment = fragment
            addFragmentToBottomSheet(fragment)
        }
    }

    /**
     * Tracking is cleared before the commit; the padding reset and re-enable run even when no
     * child was shown.
     */
    private fun removeFragmentFromBottomSheet() {
        mCurrentFragment?.let { fragment ->
            mCurrentFragment = null
            childFragmentManager.commit {
                remove(fragment)
            }
        }
        mapControl?.setMapPadding(0, 0, 0, 0)
        viewModel.updateEnable(true)
    }

    /**
     * With no search child open the term is dropped.
     */
    private fun search(searchTerm: String) {
        mSearchFragment?.searchExhibitor(searchTerm)
    }

    /**
     * Only stores the flag; the menu reads it when it is rebuilt.
     */
    fun setEnableSearch(value: Boolean) {
        enableSearch = value
        Log.d(TAG, "enableSearch: $value")
    }

    fun setEnableStandLocationListener(value: Boolean) {
        enableStandLocationListener = value
        Log.d(TAG, "enableStandLocationListener: $value")
    }

    /**
     * The query runs asynchronously and its result arrives in onRouteResult; without a provider
     * nothing happens.
     */
    fun setRouting(origin: MPLocation, destination: MPLocation) {
        Log.d(TAG, "setRouting($origin, $destination)")
        routingProvider?.apply {
            setTravelMode("WALKING")
            query(origin.point, destination.point)
        }
    }

    /**
     * The fragment receives route results; the renderer's index callback selects that leg, shows
     * its floor and updates the floor name.
     */
    private fun setupRouterRenderer(context: Context, googleMap: GoogleMap, control: MapControl) {
        routingProvider = MPRoutingProvider().apply {
            setOnRouteResultListener(this@FloorPlanMIFragment)
        }
        mpDirectionsRenderer = MPDirectionsRenderer(context, googleMap, control) { index: Int ->
            Log.d(TAG, "MPDirectionsRenderer.callback# index=$index")
            mpDirectionsRenderer?.apply {
                setRouteLegIndex(index)
                val floor: Int = currentFloor
                mapControl?.selectFloor(floor)
            }
            viewModel.updateFloorName(mapControl?.currentBuildingFloor)
        }.also {
            it.setPrimaryColor(ContextCompat.getColor(context, R.color.colorPrimary))
            it.setAccentColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
            it.setTextColor(ContextCompat.getColor(context, R.color.white))
            it.setAnimated(true)
        }
    }

    /**
     * Each call sets a new retry listener; retry hides the error and asks the view model to
     * initialise again.
     */
    internal fun showInitialiseError() {
        binding.infoContainer.gone()
        binding.errorContainer.visible()
        binding.retryButton.setOnSingleClickListener {
            binding.errorContainer.gone()
            viewModel.reInitializeQuadaRix()
        }
    }

    /**
     * Builds a map label per location from its exhibitors' company names and keeps the location's
     * other display settings.
     */
    fun updateTitles(list: Map<MPLocation, List<AccountEntity>>) {
        Log.d(TAG, "updateTitles# list.size: ${list.size}")
        mapControl?.let { mapControl ->
            val standTitleFormat = getString(R.string.map_location_stand_title)
            // With companies [A, null, B] and externalId S12 the label is the format applied to
            // S12 and "A, B"; with no names it is just S12; with neither the location is skipped.
            list.forEach { pair ->
                var titleStr: String? = pair.value
                    .mapNotNull { it.companyname }
                    .let { if (it.isNotEmpty()) it.joinToString(", ") else null }
                if (titleStr != null) {
                    if (!pair.key.externalId.isNullOrEmpty()) {
                        titleStr = String.format(standTitleFormat, pair.key.externalId, titleStr)
                    }
                } else {
                    titleStr = pair.key.externalId
                }
                if (titleStr != null) {
                    // The new rule is built from the existing one, so only the label, its
                    // visibility and the 256 maximum width change.
                    val oldDisplayRule: LocationDisplayRule = mapControl.getDisplayRule(pair.key)
                        ?: LocationDisplayRule.Builder("${pair.key.externalId}").build()
                    val rule: LocationDisplayRule = LocationDisplayRule.Builder("${pair.key.externalId}", oldDisplayRule)
                        .setLabel(titleStr)
                        .setShowLabel(true)
                        .setLabelMaxWidth(256)
                        .build()

                    mapControl.setDisplayRule(rule, pair.key)
                }
            }
        }
    }

    /**
     * The view lifecycle owner lets the binding follow LiveData only while the view exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMapsIndoorBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * The control is destroyed and nulled so later lifecycle calls skip it; the result listeners
     * are removed by key.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mapControl?.onDestroy()
        mapControl = null

        childFragmentManager.clearFragmentResultListener("floorplan.request.key")
        childFragmentManager.clearFragmentResultListener(FloorPlanSelectStandFragment.REQUEST_KEY)
        childFragmentManager.clearFragmentResultListener(NavigationFragment.REQUEST_KEY)
    }

    /**
     * The control is paused before the fragment, and resumed after it in onResume.
     */
    override fun onPause() {
        mapControl?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapControl?.onResume()
        // A timing event named FloorPlan is sent on every resume.
        AppDelegate.instance.analyticManager.sendTimingAnalytic("FloorPlan")
    }

    /**
     * On an error or a null route only a log is written and the screen does not change.
     */
    override fun onRouteResult(route: Route?, error: MIError?) {
        if (error != null || route == null) {
            Log.e(TAG, "Can't get a route between the given points, ${error?.code}, ${error?.message}")
            return
        }
        // Controls are disabled, the route is drawn, and on the UI thread the navigation child is
        // shown and the renderer starts at leg 0.
        viewModel.updateEnable(false)
        mpDirectionsRenderer?.setRoute(route)
        NavigationFragment.newInstance(route).let { fragment ->
            activity?.runOnUiThread {
                addFragmentToBottomSheet(fragment)
                mpDirectionsRenderer?.apply {
                    initMap(true)
                    setRouteLegIndex(0)
                }
            }
        }
    }

    /**
     * The camera position is stored under STATE_KEY_MAP_CAMERA and read back in onViewCreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapControl?.onSaveInstanceState(outState)
        mGoogleMap?.let { map ->
            outState.putParcelable(STATE_KEY_MAP_CAMERA, map.cameraPosition)
        }
    }

    override fun onStart() {
        super.onStart()
        mapControl?.onStart()
    }

    override fun onStop() {
        mapControl?.onStop()
        super.onStop()
    }

    /**
     * Restores the camera, registers result listeners and buttons, and sets up the sheet before
     * the map is ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        // cameraUpdate stays null when there is no saved state or no stored position.
        cameraUpdate = savedInstanceState?.let { bundle ->
            var mapCameraPosition: CameraPosition? = null
            bundle.getParcelable<CameraPosition>(STATE_KEY_MAP_CAMERA).let { cameraPosition ->
                if (cameraPosition != null)
                    mapCameraPosition = cameraPosition
            }
            mapCameraPosition
        }?.run {
            CameraUpdateFactory.newCameraPosition(this)
        }

        initFragmentListeners()

        // Loading state is collected here, whether or not map init has finished.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.showInfoLoading.onEach { observeLoadingState(it) }.launchIn(this)
        }

        binding.btnStartRoute.setOnClickListener {
            viewModel.startRouting()
        }

        binding.btnCancel.setOnClickListener {
            viewModel.clearTargets()
        }

        binding.maskOrigin.setOnClickListener {
            viewModel.setWaitedPointType(SelectOriginPoint)
        }

        binding.maskDestination.setOnClickListener {
            viewModel.setWaitedPointType(SelectDestinationPoint)
        }

        // Tapping the hint hides it and shows the destination block.
        binding.routeWaitingHint.setOnClickListener {
            binding.routeWaitingHint.gone()
            binding.destinationBlock.visible()
        }

        mBtmSheetBehavior = BottomSheetBehavior.from(binding.standardBottomSheet)
        Log.d(TAG, "viewCreated# BottomSheetBehavior.state: ${mBtmSheetBehavior?.state}")
        // The sheet starts hidden only on first creation; after recreation the behavior keeps its
        // restored state.
        if (savedInstanceState == null) mBtmSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        mBtmSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(view: View, v: Float) {}
            // Collapse and expand are forwarded to the current child only when it implements
            // NavigationInteractionInterface.
            override fun onStateChanged(view: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        Log.d(TAG, "STATE_COLLAPSED")
                        (mCurrentFragment as? NavigationInteractionInterface)?.updateState(BottomSheetState.Collapsed)
                    }
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        Log.d(TAG, "STATE_DRAGGING")
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        Log.d(TAG, "STATE_EXPANDED")
                        (mCurrentFragment as? NavigationInteractionInterface)?.updateState(BottomSheetState.Expanded)
                    }
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        Log.d(TAG, "STATE_HALF_EXPANDED")
                    }
                    // Hiding with search open closes search; hiding with another child, such as
                    // navigation, clears the route and removes the child.
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        Log.d(TAG, "STATE_HIDDEN")
                        if (mSearchFragment != null) closeSearch()
                        else if (mCurrentFragment != null) {
                            clearRoute()
                            removeFragmentFromBottomSheet()
                        }
                    }
                    BottomSheetBehavior.STATE_SETTLING -> {
                        Log.d(TAG, "STATE_SETTLING")
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * The floor follows the chosen leg, e.g. a leg on floor 2 selects floor 2 and the name is
     * refreshed from the control.
     */
    override fun setRouteLegIndex(index: Int) {
        mpDirectionsRenderer?.setRouteLegIndex(index)
        mpDirectionsRenderer?.apply {
            currentFloor.let { floor ->
                mapControl?.selectFloor(floor)
            }
        }
        viewModel.updateFloorName(mapControl?.currentBuildingFloor)
    }

    override fun updateColors() {
        super.updateColors()
        // The highlight uses color1 with alpha 136 of 255, about 53% opacity.
        QuadaRix.setHighLightColor(ColorUtils.setAlphaComponent(ColorManager.color1, 136))
    }

    /**
     * Keys are built from the class's simple name, e.g. the camera key reads
     * FloorPlanMIFragment.camera.state.
     */
    companion object {

        private val TAG = FloorPlanMIFragment::class.java.simpleName

        private val TAG_SUPPORT_MAP = "$TAG.support.map"
        private val TAG_BOTTOM_FRAGMENT = "$TAG.bottom.fragment"
        val TAG_FLOOR_PLAN_URI = "$TAG.uri"
        val MI_PLACE_TO_FOCUS = "$TAG.mi_place_to_focus"

        val TAG_FLOOR_PLAN_TARGET_STAND = "$TAG.floorplan.target.stand"
        val TAG_FLOOR_PLAN_TARGET_HALL = "$TAG.floorplan.target.hall"

        private val STATE_KEY_MAP_CAMERA = "$TAG.camera.state"

        /**
         * Stores the URI in the arguments that the view model factory receives.
         */
        fun newInstance(uri: String): FloorPlanMIFragment {
            return FloorPlanMIFragment().apply {
                arguments = bundleOf(TAG_FLOOR_PLAN_URI.bundleTo(uri))
            }
        }

        /**
         * Returns only an argument bundle with the target stand and hall; the caller must attach
         * it to a fragment.
         */
        fun newInstance(standId: String?, hallName: String?): Bundle {
            return bundleOf(
                TAG_FLOOR_PLAN_TARGET_STAND.bundleTo(standId),
                TAG_FLOOR_PLAN_TARGET_HALL.bundleTo(hallName)
            )
        }
    }
}
