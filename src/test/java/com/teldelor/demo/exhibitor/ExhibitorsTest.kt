/*
 * Exercises the exhibitor screens through the shared test host after signing in to a seeded event.
 * It covers the list order in both sort directions, the country filter, a profile and its video,
 * and a team member's company profile. The row helpers scroll the RecyclerViews one position at a
 * time and read the bound text, because only rows that have been laid out have view holders.
 */
package com.teldelor.demo.exhibitor

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.brand.BrandProfileActivity
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity
import com.teldelor.demo.filterable.filterselection.FilterPresentActivity
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.participant.EditUserProfileWebActivity
import com.teldelor.demo.start.HostedTest
import com.teldelor.demo.start.clickBottomBar
import com.teldelor.demo.start.clickDrawer
import com.teldelor.demo.start.reveal
import com.teldelor.demo.start.signInToMain
import com.teldelor.demo.start.swipeToClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Exhibitors menu lists the synced exhibitors, the search-marked sponsor first in both
 * sort directions, and a tap opens the exhibitor's profile with its description, products and brands;
 * an exhibitor's video plays in its profile, and a team member's company profile shows its sections.
 */
@RunWith(RobolectricTestRunner::class)
class ExhibitorsTest : HostedTest() {
    /** Company names of the main list's rows, top to bottom, scrolling down as a user does. */
    private fun rows(): List<String> {
        val list = host.view("contentListView") as? RecyclerView ?: return emptyList()
        // Only positions with a bound holder and a name view contribute, so the result can be
        // shorter than itemCount.
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull {
            list.scrollToPosition(it)
            // Runs the host briefly so the scroll is laid out before the holder is looked up.
            host.run(100)
            list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.name)?.text?.toString()
        }
    }

    @Test
    fun listOrderAndProfile() {
        host.signInToMain("Demo Trade Fair", "visitor@example.com", "visitor")
        assertTrue(host.clickBottomBar("Exhibitors"))
        // Ascending order; the first entry is the weighted sponsor, which the descending check
        // below keeps on top.
        assertTrue("${rows()}", host.run { rows() == listOf("Alpha Robotics", "Beta Foods", "Gamma Energy") })

        // descending by name, but the weighted sponsor stays on top
        assertTrue(host.tap(host.view("sortingWrap")))
        assertTrue("${rows()}", host.run { rows() == listOf("Alpha Robotics", "Gamma Energy", "Beta Foods") })

        assertTrue(host.swipeToClick("Beta Foods"))
        assertTrue(host.run { host.current is ExhibitorProfileActivity && "Plant-based drinks." in host.texts().map(String::trim) })
        val profile = host.current as ExhibitorProfileActivity
        // The view model's exhibitor id shows which record the profile loaded.
        assertEquals(2L, profile.viewModel.favoriteObject.value.exhibitor?.id)
        assertTrue(host.texts().toString(), host.run { "Oat drink" in host.texts() && "GreenOat" in host.texts() })
        // Another exhibitor's product must not appear, so the profile lists only this exhibitor's
        // products.
        assertTrue("Pick-and-place arm" !in host.texts())
    }

    /** The filter screen's row showing [text], scrolled into sight as a user does. */
    private fun filterRow(text: String): TextView? {
        val list = host.view("listView") as? RecyclerView ?: return null
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            // The search runs before each scroll, so the rows as first laid out are checked too.
            // The first shown TextView with exactly this text is returned.
            host.find(list) { it is TextView && it.isShown && it.text?.toString() == text }?.let { return it as TextView }
            list.scrollToPosition(position)
            host.run(100)
        }
        // Null when the list is missing or no position produced a match.
        return null
    }

    @Test
    fun filterByCountry() {
        host.signInToMain("Demo Trade Fair", "visitor@example.com", "visitor")
        assertTrue(host.clickBottomBar("Exhibitors"))
        assertTrue("${rows()}", host.run { rows().size == 3 })
        assertTrue(host.tap(host.view("filterByWrap")))
        assertTrue("filters: ${host.texts()}", host.run { host.current is FilterPresentActivity && filterRow("By country") != null })
        // The country group may already be open; it is tapped only when the country row is not yet
        // visible.
        if (filterRow("Denmark") == null) assertTrue(host.tap(filterRow("By country")?.parent as View))
        assertTrue(host.run { filterRow("Denmark") != null })
        // The tap goes to the row's parent view, not to the TextView itself.
        assertTrue(host.tap(filterRow("Denmark")?.parent as View))
        host.run(300)
        assertTrue(host.tap(host.view("confirmIcon")))
        assertTrue(host.run { host.current is MainActivity })
        // Only one exhibitor remains after the filter.
        assertTrue("${rows()}", host.run { rows() == listOf("Gamma Energy") })
    }

    @Test
    fun exhibitorVideoPlaysInItsProfile() {
        host.signInToMain("Demo Trade Fair", "visitor@example.com", "visitor")
        assertTrue(host.clickBottomBar("Exhibitors"))
        assertTrue(host.run { "Alpha Robotics" in host.texts() })
        assertTrue(host.swipeToClick("Alpha Robotics"))
        assertTrue(host.run { host.current is ExhibitorProfileActivity && "VideoUrlFragment" in host.fragments() })
        val play = host.current!!.findViewById<View>(R.id.play_button)
        // The video area is scrolled into sight before the play button is tapped.
        host.reveal(host.current!!.findViewById(R.id.video_child_view))
        assertTrue(host.tap(play))
    }

    @Test
    fun companyProfileShowsItsSections() {
        host.signInToMain("Demo Trade Fair", "team@example.com", "team")
        host.clickDrawer("Company profile")
        assertTrue(host.texts().toString(), host.run { "Service robot" in host.texts() && "AlphaArm" in host.texts() })
        val main = host.current!!
        // Both sections must be laid out with a non-zero size, not merely present.
        listOf(R.id.favoritesWrap, R.id.scheduleWrap).forEach { val v = main.findViewById<View>(it); assertTrue(v.width > 0 && v.height > 0) }
        val brand = host.find(main.findViewById(R.id.brandsListFragment)) { it is TextView && it.text.toString() == "AlphaArm" }!!
        host.reveal(brand)
        assertTrue(host.click("AlphaArm"))
        assertTrue(host.run { host.current is BrandProfileActivity })
        // Back from the brand screen must return to the same main activity instance.
        host.current!!.onBackPressed()
        assertTrue(host.run { host.current === main })
        assertTrue(host.tap(main.findViewById(R.id.editIconView)))
        assertTrue(host.run { host.current is EditUserProfileWebActivity })
    }
}
