package com.teldelor.demo.social

import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.start.HostedTest
import com.teldelor.demo.start.clickDrawer
import com.teldelor.demo.start.signInToMain
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The social wall: the posts of the event's Twitter, Facebook, Pinterest and YouTube accounts, as the
 * stand-in server serves them in each service's form.
 */
@RunWith(RobolectricTestRunner::class)
class SocialWallTest : HostedTest() {
    @Test
    fun wallShowsPostsFromEachSource() {
        host.signInToMain("Demo Trade Fair", "visitor@example.com", "visitor")
        host.clickDrawer("Social wall")
        val posts = listOf("Doors open at 9:00", "Day one in pictures", "Robot arm at Alpha Robotics", "Welcome to the Demo Trade Fair")
        val seen = mutableSetOf<String>()
        assertTrue("wall: ${host.texts()}", host.run { host.current!!.findViewById<RecyclerView>(R.id.socialList)?.adapter?.itemCount == 8 })
        // the user scrolls down the two columns
        repeat(12) {
            seen += posts.filter { post -> host.texts().any { post in it } }
            host.current!!.findViewById<RecyclerView>(R.id.socialList).scrollBy(0, 300)
            host.run(200)
        }
        assertTrue("seen: $seen", seen.containsAll(posts))
    }
}
