/*
 * Hosts the RenleVex map view and coordinates it with its view model. onCreateView builds the map
 * with the current event's config; once the map loads, mapDidLoad hands every place id to the view
 * model and moves the camera to the wanted targets. Tapping a place lists that stand's exhibitors
 * in a bottom sheet that opens a profile by slug. A stand picked in the search screen comes back
 * through the back-stack saved state and retargets the camera. The mapLoaded flag defers camera
 * moves until the map is ready, and the lifecycle callbacks forward resume, pause and unload to
 * the map.
 */
package com.teldelor.demo.floorplan.floorPlanVisiglobe

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renlevex.visiomoveessential.VMEMapView
import com.renlevex.visiomoveessential.listeners.VMEMapListener
import com.renlevex.visiomoveessential.models.VMECameraUpdateBuilder
import com.renlevex.visiomoveessential.models.VMEPosition
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.FragmentFloorPlanRenlevexBinding
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity
import com.teldelor.demo.floorplan.placeDetails.ExhibitorTitleAdapter
import com.teldelor.demo.floorplan.searchExhibitor.SearchExhibitorStandFragment
import com.teldelor.demo.fragments.BaseColorableFragment

/**
 * The RenleVex 3D floor plan: a VMEMapView loading the map configured for the current event, a
 * stand search in the options menu, and the exhibitors of a tapped stand in a bottom sheet.
 */
class FloorPlanRenlevexFragment : BaseColorableFragment() {

    companion object {
        private const val ARG_TARGETS = "floor_lan_targets"

        /**
         * Returns only the argument bundle: the stand becomes the selected exhibitor and the hall
         * the selected hall (the view model reads the first and the last entry).
         */
        fun newInstance(standId: String, hallName: String): Bundle =
            bundleOf(ARG_TARGETS to arrayListOf(standId, hallName))
    }

    /**
     * The factory receives the fragment's arguments, so the view model sees the ARG_TARGETS list
     * built by newInstance.
     */
    private val viewModel by viewModels<FloorPlanRenlevexViewModel> { FloorPlanRenlevexViewModel.Factory(arguments) }
    private lateinit var binding: FragmentFloorPlanRenlevexBinding
    private var mapView: VMEMapView? = null
    /**
     * Set only in mapDidLoad and cleared in onDestroyView; camera moves before it is set wait for
     * mapDidLoad.
     */
    private var mapLoaded = false

    /**
     * Null where the screen is not in the navigation graph (the main screen shows it directly),
     * so the stand search is offered only in the floor plan opened for a stand.
     */
    private val navController: NavController?
        get() = try {
            findNavController()
        } catch (e: IllegalStateException) {
            null
        }

    private val mapListener = object : VMEMapListener() {
        override fun mapDidLoad(mapView: VMEMapView) {
            // The flag is set before the camera moves, and all place ids are passed on so the view
            // model can map stands to exhibitors for later taps and searches.
            mapLoaded = true
            viewModel.setExhibitorStandIds(mapView.queryAllPlaceIDs())
            showTargets()
        }

        override fun mapDidSelectPlace(mapView: VMEMapView, placeID: String, position: VMEPosition?): Boolean {
            // The details sheet opens only when the view model invokes the callback.
            viewModel.setWaitedPoint(placeID) { showPlaceDetails(placeID) }
            return true
        }
    }

    private fun showTargets() {
        // The range's first value is passed as the lower altitude and the second as the upper.
        val range = viewModel.altitudeRange.value
        mapView?.updateCamera(
            VMECameraUpdateBuilder()
                .setTargets(viewModel.neededTargets)
                .setAltitudeRange(range.first, range.second)
                .build()
        )
    }

    private fun showPlaceDetails(placeID: String) {
        // Nothing is shown when the place has no exhibitors or the fragment is detached.
        val exhibitors = viewModel.findExhibitorsShortDataByStand(placeID) ?: return
        val context = context ?: return
        val dialog = BottomSheetDialog(context)
        dialog.setTitle(placeID)
        dialog.setContentView(RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ExhibitorTitleAdapter(exhibitors, object : ExhibitorTitleAdapter.Callback {
                override fun gotoExhibitor(slug: String) {
                    // The sheet is dismissed before the profile lookup starts.
                    dialog.dismiss()
                    activity?.let { with(ExhibitorProfileActivity) { it.showExhibitorProfileBySlug(slug) } }
                }
            })
        })
        dialog.show()
    }

    /**
     * The search gets the stands the floor plan knows, so it lists only exhibitors with a stand on
     * it; a picked stand comes back through FLOORPLAN_PLACE_TO_FOCUS.
     */
    private fun openStandSearch() {
        // Before the stand map exists, the search gets an empty stand list.
        val stands = viewModel.placeIdToExhibitorMap.value?.keys?.toList() ?: emptyList()
        navController?.navigate(
            FloorPlanRenlevexFragmentDirections.actionRenlevexFragmentToSearchExhibitorStand().actionId,
            SearchExhibitorStandFragment.newInstance(stands).arguments
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Options menu callbacks reach this fragment only after this opt-in.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (navController == null) return super.onCreateOptionsMenu(menu, inflater)
        // An existing item is reused, so repeated menu creation never adds a second search item.
        val item = menu.findItem(R.id.searchMenuItem) ?: menu.add(Menu.NONE, R.id.searchMenuItem, Menu.NONE, R.string.search)
        item.setIcon(android.R.drawable.ic_menu_search)
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.searchMenuItem) {
            openStandSearch()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFloorPlanRenlevexBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        val eventId = AppDelegate.instance.event?.id
        val config = AppDelegate.instance.commonSettings.floorPlan?.renleVex?.firstOrNull { it.event == eventId }?.config
        // Debuggable builds load hashMapDebug and release builds hashMapRelease; with no matching
        // config, neither hash nor secret code is set.
        val debuggable = inflater.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        mapView = VMEMapView(inflater.context).also { map ->
            config?.let {
                map.setMapHash(if (debuggable) it.hashMapDebug else it.hashMapRelease)
                map.setMapSecretCode(it.secretCode)
            }
            map.setMapListener(mapListener)
            (binding.root as ViewGroup).addView(map, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            map.loadMap()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The stand search leaves "title,exhibitor" here, once; the stand becomes the camera's
        // target.
        navController?.currentBackStackEntry?.savedStateHandle?.let { state ->
            state.getLiveData<String>(SearchExhibitorStandFragment.FLOORPLAN_PLACE_TO_FOCUS).observe(viewLifecycleOwner) { place ->
                state.remove<String>(SearchExhibitorStandFragment.FLOORPLAN_PLACE_TO_FOCUS)
                // The value is cut at the first comma, for example "B12,42" becomes "B12"; a value
                // with no comma is used whole.
                viewModel.setPlaceTargets(place.substringBefore(','))
                // When the map has not loaded yet, mapDidLoad shows the new targets later.
                if (mapLoaded) showTargets()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
        AppDelegate.instance.analyticManager.sendTimingAnalytic("FloorPlan")
    }

    override fun onPause() {
        // The map is paused before the fragment's own pause.
        mapView?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // The map is unloaded and dropped, and the flag is reset, so a recreated view builds and
        // waits for a fresh map.
        mapView?.unloadMap()
        mapView = null
        mapLoaded = false
        super.onDestroyView()
    }
}
