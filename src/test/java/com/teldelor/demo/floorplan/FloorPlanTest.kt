package com.teldelor.demo.floorplan

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.teldelor.demo.R
import com.teldelor.demo.floorplan.floorPlanStandard.FloorPlanStandardFragment
import com.teldelor.demo.floorplan.floorPlanStandard.FloorPlanStandardViewModel
import com.teldelor.demo.floorplan.mapsindoor.FloorPlanMIFragment
import com.teldelor.demo.floorplan.mapsindoor.NavigationFragment
import com.teldelor.demo.start.HostedTest
import com.teldelor.demo.start.clickDrawer
import com.teldelor.stubs.gms.StandInMap
import com.teldelor.demo.floorplan.floorPlanVisiglobe.FloorPlanRenlevexFragment
import com.renlevex.libVisioMove.VgSurfaceView
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.start.clickBottomBar
import com.teldelor.demo.start.signInToMain
import com.teldelor.demo.ui.WebAppInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The standard floor plan: after the sync the Floor plan menu shows the floor page with the event's halls; a tap on
 * a hall opens its hall plan, which gets the hall's sectors and exhibitors, and a tap on a sector
 * lists the exhibitors of its stands. Then the indoor map, and event 2's menu with its two maps.
 */
@RunWith(RobolectricTestRunner::class)
class FloorPlanTest : HostedTest() {
    private fun webViews(): List<WebView> {
        val found = mutableListOf<WebView>()
        host.find(host.current?.window?.decorView) { if (it is WebView) found += it; false }
        return found
    }

    /** What the page's script does when it has loaded. */
    private fun pageLoaded(web: WebView) = (shadowOf(web).getJavascriptInterface("Android") as WebAppInterface).onPageLoaded()

    @Test
    fun hallPlanShowsTheStandsOfATappedHall() {
        host.signInToMain("Demo Trade Fair", "visitor@example.com", "visitor")
        assertTrue(host.clickBottomBar("Floor plan"))
        val main = host.current as MainActivity
        assertTrue(host.run { main.supportFragmentManager.findFragmentById(R.id.navFragment) is FloorPlanStandardFragment && webViews().isNotEmpty() })
        val fragment = main.supportFragmentManager.findFragmentById(R.id.navFragment)!!

        // the floor page copied from the APK assets, and the halls it is given
        val floor = webViews().single()
        assertTrue(host.run { shadowOf(floor).lastLoadDataWithBaseURL?.data?.contains("floorplan.js") == true })
        assertTrue(shadowOf(floor).lastLoadDataWithBaseURL.baseUrl.endsWith("/floorPlan/"))
        val halls = ViewModelProvider(fragment)[FloorPlanStandardViewModel::class.java].getHallsData()!!.value!!
        assertTrue(halls, "\"hall_51\":{\"id\":51,\"name\":\"Hall A\"" in halls && "\"hall_52\"" in halls)
        pageLoaded(floor)
        assertTrue(host.run(2000) { shadowOf(floor).lastLoadedUrl == "javascript:FloorPlan.windowFit();" })

        (shadowOf(floor).getJavascriptInterface("Android") as WebAppInterface).tapByHall("hall_51")
        assertTrue(host.run { host.current is HallPlanActivity && webViews().isNotEmpty() })
        assertEquals(51L, host.current!!.intent.getLongExtra(HallPlanActivity.HALL_ID, 0))
        webViews().forEach(::pageLoaded)
        val hall = webViews()
        assertTrue(host.run { hall.any { shadowOf(it).lastLoadedUrl?.startsWith("javascript:FloorPlan.setInfo({\"hall_51\"") == true } })
        val hallA = hall.first { shadowOf(it).lastLoadedUrl!!.startsWith("javascript:FloorPlan.setInfo({\"hall_51\"") }
        val info = shadowOf(hallA).lastLoadedUrl!!
        assertTrue(info, "\"sector_55\":{\"id\":55,\"name\":\"A North\"" in info && Regex("\"exhibitors\":\\[(1, 2|2, 1)]").containsMatchIn(info) && info.endsWith(", 51)"))

        (shadowOf(hallA).getJavascriptInterface("Android") as WebAppInterface).tapByStand("55")
        assertTrue(host.run(2000) { ShadowDialog.getLatestDialog()?.isShowing == true })
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView as ListView
        val companies = (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
        assertTrue(companies.toString(), "Alpha Robotics" in companies && companies.size == 2)
    }

    @Test
    fun hallPlanGreysTheArrowOfTheFirstHall() {
        host.signInToMain("Demo Trade Fair", "visitor@example.com", "visitor")
        assertTrue(host.run { (host.current as? MainActivity)?.supportFragmentManager?.findFragmentById(R.id.navFragment) != null })
        host.current!!.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://localhost:8089/mapviewer?stand=A20&hall=51")))
        // Hall A is the first hall: its back arrow is disabled and drawn light grey, the next one in color6
        // both arrows start enabled; the wait ends once the activity has set them for the shown hall
        assertTrue(host.run { host.current is HallPlanActivity && host.view("nextPage")?.isEnabled == true && host.view("previousPage")?.isEnabled == false })
        val back = host.view("previousPage") as TextView
        assertFalse(back.isEnabled)
        assertEquals(Color.LTGRAY, back.currentTextColor)
    }

    private fun mapView() = host.find(host.current?.window?.decorView) { it is StandInMap.MapView } as StandInMap.MapView?

    /** Taps the map's marker labelled [title]. */
    private fun tapMarker(title: String) = assertTrue(title, host.tap(host.find(mapView()) { it is TextView && it.text.toString() == title }))

    /** A finger drags the map [dx] pixels to the right. */
    private fun dragMap(dx: Float) {
        val map = mapView()!!
        val (x, y, t) = Triple(map.width / 4f, map.height / 2f, SystemClock.uptimeMillis())
        listOf(MotionEvent.ACTION_DOWN to x, MotionEvent.ACTION_MOVE to x + dx / 2, MotionEvent.ACTION_MOVE to x + dx, MotionEvent.ACTION_UP to x + dx)
            .forEach { (action, at) -> map.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at, y, 0)) }
        host.run(300)
    }

    /** Event 2's indoor map (its config has one) shows each floor's stands, finds a stand and routes to it. */
    @Test
    fun indoorMapShowsEachFloorsStandsASearchAndARoute() {
        host.signInToMain("Demo Tech Summit", "visitor@example.com", "visitor")
        host.clickDrawer("Indoor map")
        val main = host.current as MainActivity
        val map = { main.supportFragmentManager.findFragmentById(R.id.navFragment) as? FloorPlanMIFragment }
        assertTrue("${host.fragments()}", host.run { map() != null && mapView() != null && "Expo floor" in host.texts(mapView()) })
        // the venue opens on its first floor, the Auditorium, which has no stand; the floor selector reaches the Expo floor
        assertEquals("Auditorium", main.supportActionBar?.title?.toString())
        assertFalse("E1: CloudNest" in host.texts(mapView()))
        assertTrue(host.click("Expo floor"))
        assertTrue(host.texts(mapView()).toString(), host.run { listOf("E1: CloudNest", "E2: SafeKey").all { it in host.texts(mapView()) } })
        assertEquals("Expo floor", main.supportActionBar?.title?.toString())

        // the stand search lists the floor's exhibitors; a pick outlines that exhibitor's stand
        val search = host.find(main.window.decorView) { it is SearchView } as SearchView
        host.tap(search.findViewById(androidx.appcompat.R.id.search_button))
        assertTrue("search: ${host.texts()}", host.run { "SafeKey" in host.texts() && "CloudNest" in host.texts() })
        search.setQuery("Safe", false)
        assertTrue(host.run { "CloudNest" !in host.texts() })
        assertTrue(host.click("SafeKey"))
        val standIn = mapView()!!.standIn
        assertTrue("outline", host.run { standIn.shapes.any { it.kind == "polygon" } })

        // a route from E1 to the picked stand: the stand's sheet asks for the route, E1 is tapped as the other end
        tapMarker("E2: SafeKey")
        assertTrue("stand sheet", host.run { host.view("route") != null })
        host.tap(host.view("route"))
        assertTrue(host.run { host.view("routeWaitingHint") != null })
        // the map shows the picked stand close up: E1 is dragged into sight
        dragMap(300f)
        tapMarker("E1: CloudNest")
        assertTrue(host.run { host.view("btnStartRoute") != null })
        host.tap(host.view("btnStartRoute"))
        assertTrue("route", host.run { standIn.shapes.any { it.kind == "polyline" } && map()!!.childFragmentManager.fragments.any { it is NavigationFragment } })

        // the event's other map, the 3D one, loads from the menu too
        host.clickDrawer("3D map")
        assertTrue(host.run { main.supportFragmentManager.findFragmentById(R.id.navFragment) is FloorPlanRenlevexFragment })
        assertTrue(host.run { host.find(main.window.decorView) { it is VgSurfaceView && it.isShown } != null })
    }

    @Test
    fun mapviewerLinkOpensTheHallWithTheStandMarked() {
        host.signInToMain("Demo Trade Fair", "visitor@example.com", "visitor")
        // a link of the event's site to its map viewer, as a page of the app (the first screen, once shown) holds it
        assertTrue(host.run { (host.current as? MainActivity)?.supportFragmentManager?.findFragmentById(R.id.navFragment) != null })
        host.current!!.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://localhost:8089/mapviewer?stand=A20&hall=51")))
        assertTrue("hall plan: ${host.fragments()}", host.run { host.current is HallPlanActivity })
        assertEquals(51L, host.current!!.intent.getLongExtra(HallPlanActivity.HALL_ID, 0))
        val plan = ViewModelProvider(host.current as HallPlanActivity)[HallPlanViewModel::class.java]
        // stand A20 (Alpha Robotics' neighbour, exhibitor 2) lies in sector 55 of hall 51
        assertTrue(host.run { plan.hallsItems.value?.firstOrNull { it.hall.hall.id == 51L }?.selectedSectors == listOf(55L) })

        // the plan's menu has the marks item (in its overflow); choosing it opens the mark dialog
        val menu = host.current!!.findViewById<Toolbar>(R.id.toolbar).menu
        assertEquals("Mark stands", menu.findItem(R.id.floorPlanMarkMenuItem)?.title)
        assertTrue(menu.performIdentifierAction(R.id.floorPlanMarkMenuItem, 0))
        assertTrue(host.run { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true && "Mark stands" in host.texts(ShadowDialog.getLatestDialog().window!!.decorView) })
    }
}
