/*
 * Drives the signed-in app from the Exhibitors tab to the RenleVex floor plan and on to its stand
 * search, reading the plan's state through its ViewModel rather than from the map's drawing. The
 * helper shown() gives whichever fragment the navigation host inside ServiceMenuFragmentActivity
 * has as its primary one. Each step waits on that fragment through host.run before the next action
 * is taken.
 */
package com.teldelor.demo.floorplan

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.renlevex.libVisioMove.VgSurfaceView
import com.renlevex.visiomoveessential.VMEMapView
import com.teldelor.demo.R
import com.teldelor.demo.floorplan.floorPlanVisiglobe.FloorPlanRenlevexFragment
import com.teldelor.demo.floorplan.floorPlanVisiglobe.FloorPlanRenlevexViewModel
import com.teldelor.demo.floorplan.searchExhibitor.SearchExhibitorStandFragment
import com.teldelor.demo.main.ServiceMenuFragmentActivity
import com.teldelor.demo.start.HostedTest
import com.teldelor.demo.start.clickBottomBar
import com.teldelor.demo.start.signInToMain
import com.teldelor.demo.start.swipeToClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * In the event whose config has floor-plan.renlevex, a stand of the exhibitor list opens
 * the RenleVex floor plan at that stand; its map view loads and shows its surface, and its stand
 * search lists the exhibitors with a stand, a pick of which becomes the map's stand.
 */
@RunWith(RobolectricTestRunner::class)
class RenlevexFloorPlanTest : HostedTest() {
    /**
     * Null whenever the current activity is not a ServiceMenuFragmentActivity or the navigation
     * host has no primary fragment, so the is-checks below simply fail instead of throwing.
     */
    private fun shown(): Fragment? = (host.current as? ServiceMenuFragmentActivity)
        ?.supportFragmentManager?.findFragmentById(R.id.navFragment)?.childFragmentManager?.primaryNavigationFragment

    @Test
    fun standOpensTheMapAndItsStandSearch() {
        host.signInToMain("Demo Tech Summit", "visitor@example.com", "visitor")
        assertTrue(host.clickBottomBar("Exhibitors"))
        assertTrue(host.texts().toString(), host.run { "Expo floor E1" in host.texts() })
        assertTrue(host.swipeToClick("Expo floor E1"))

        assertTrue("${host.current} ${shown()}", host.run { shown() is FloorPlanRenlevexFragment })
        val floorPlan = shown()!!
        // Keyed to the floor-plan fragment, so the provider returns that fragment's own ViewModel;
        // the same reference is checked again after the search, so the pick has to reach this
        // instance.
        val viewModel = ViewModelProvider(floorPlan)[FloorPlanRenlevexViewModel::class.java]
        assertEquals("E1", viewModel.selectedExhibitor)
        val map = host.find(floorPlan.view) { it is VMEMapView }!!
        // The map only counts as loaded once a VgSurfaceView inside it is shown; on failure the
        // message dumps the map's view tree.
        assertTrue(host.viewTree(map), host.run { host.find(map) { it is VgSurfaceView && it.isShown } != null })
        assertTrue(host.run { viewModel.placeIdToExhibitorMap.value?.keys == setOf("E1", "E2") })

        assertTrue(shadowOf(host.current).clickMenuItem(R.id.searchMenuItem))
        assertTrue(host.run { shown() is SearchExhibitorStandFragment && "SafeKey" in host.texts() && "CloudNest" in host.texts() })

        assertTrue(host.click("SafeKey"))
        assertTrue(host.run { shown() is FloorPlanRenlevexFragment })
        assertTrue(host.run { viewModel.selectedExhibitor == "E2" })
    }
}
