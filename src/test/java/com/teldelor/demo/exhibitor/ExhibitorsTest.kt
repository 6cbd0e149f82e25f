package com.teldelor.demo.exhibitor

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity
import com.teldelor.demo.start.StartHost
import com.teldelor.demo.start.clickBottomBar
import com.teldelor.demo.start.signInToMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/**
 * J15: the Exhibitors menu lists the synced exhibitors, the search-marked sponsor first in both
 * sort directions, and a tap opens the exhibitor's profile with its description, products and brands.
 */
@RunWith(RobolectricTestRunner::class)
class ExhibitorsTest {
    private val server = StubServer.start(8089, 8090)
    private val host = StartHost()

    @After
    fun close() {
        host.close()
        server.close()
    }

    /** Company names of the main list's rows, top to bottom, scrolling down as a user does (the screen shows one row). */
    private fun rows(): List<String> {
        val list = host.view("contentListView") as? RecyclerView ?: return emptyList()
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull {
            list.scrollToPosition(it)
            host.run(100)
            list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.name)?.text?.toString()
        }
    }

    @Test
    fun listOrderAndProfile() {
        host.signInToMain("Demo Trade Fair", "visitor@example.com", "visitor")
        assertTrue(host.clickBottomBar("Exhibitors"))
        assertTrue("${rows()}", host.run { rows() == listOf("Alpha Robotics", "Beta Foods", "Gamma Energy") })

        // descending by name, but the weighted sponsor stays on top
        assertTrue(host.tap(host.view("sortingWrap")))
        assertTrue("${rows()}", host.run { rows() == listOf("Alpha Robotics", "Gamma Energy", "Beta Foods") })

        assertTrue(host.click("Beta Foods"))
        assertTrue(host.run { host.current is ExhibitorProfileActivity && "Plant-based drinks." in host.texts().map(String::trim) })
        val profile = host.current as ExhibitorProfileActivity
        assertEquals(2L, profile.viewModel.favoriteObject.value.exhibitor?.id)
        assertTrue(host.texts().toString(), host.run { "Oat drink" in host.texts() && "GreenOat" in host.texts() })
        assertTrue("Pick-and-place arm" !in host.texts())
    }
}
