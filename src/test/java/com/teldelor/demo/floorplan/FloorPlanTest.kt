package com.teldelor.demo.floorplan

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.teldelor.demo.R
import com.teldelor.demo.floorplan.floorPlanStandard.FloorPlanStandardFragment
import com.teldelor.demo.floorplan.floorPlanStandard.FloorPlanStandardViewModel
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.start.StartHost
import com.teldelor.demo.start.clickBottomBar
import com.teldelor.demo.start.signInToMain
import com.teldelor.demo.ui.WebAppInterface
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer

/**
 * J23 (a): after the sync the Floor plan menu shows the floor page with the event's halls; a tap on
 * a hall opens its hall plan, which gets the hall's sectors and exhibitors, and a tap on a sector
 * lists the exhibitors of its stands.
 */
@RunWith(RobolectricTestRunner::class)
class FloorPlanTest {
    private val server = StubServer.start(8089, 8090)
    private val host = StartHost()

    @After
    fun close() {
        host.close()
        server.close()
    }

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
    fun mapviewerLinkOpensTheHallWithTheStandMarked() {
        host.signInToMain("Demo Trade Fair", "visitor@example.com", "visitor")
        // a link of the event's site to its map viewer, as a page of the app holds it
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
