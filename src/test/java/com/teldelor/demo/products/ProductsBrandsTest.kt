package com.teldelor.demo.products

import android.view.View
import com.google.gson.JsonParser
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.brand.BrandProfileActivity
import com.teldelor.demo.start.HostedTest
import com.teldelor.demo.start.signInToMain
import com.teldelor.demo.start.swipeToClick
import com.teldelor.demo.ui.views.StateIconButton
import com.teldelor.demo.start.clickDrawer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL

/**
 * Products and Brands from the menu open their profiles; the star there makes the product or
 * brand a favourite on the server (profileappnew add_to_favorite_product / favorite_brand) and
 * shows it selected.
 */
@RunWith(RobolectricTestRunner::class)
class ProductsBrandsTest : HostedTest() {
    /** The signed-in user's favourites of one kind, as the server keeps them. */
    private fun serverFavourites(list: String): List<Long> {
        val json = URL("${server.apiUrl()}appuserdata?token=${AppDelegate.getInstance().userToken}&timestamp=0").readText()
        val created = JsonParser.parseString(json).asJsonObject.getAsJsonObject("created")
        return created.getAsJsonArray(list)?.map { it.asLong } ?: emptyList()
    }

    /** The big star of the open profile: pressed, then shown selected once the server agreed. */
    private fun starAndWait(): Boolean {
        val star = host.current!!.findViewById<View>(R.id.bigButtonIncluded).findViewById<StateIconButton>(R.id.starButton)
        assertTrue(star.isShown && !star.isStarred && host.tap(star))
        return host.run { star.isStarred && star.isShown }
    }

    @Test
    fun productAndBrandFavourites() {
        host.signInToMain("Demo Trade Fair", "visitor@example.com", "visitor")
        host.clickDrawer("Products")
        assertTrue(host.run { "Pick-and-place arm" in host.texts() && "Oat drink" in host.texts() })
        assertTrue(host.swipeToClick("Oat drink"))
        assertTrue(host.run { host.current is ProductProfileActivity && "Barista edition." in host.texts().map(String::trim) })
        assertTrue(starAndWait())
        assertTrue(93L in serverFavourites("favorite_products"))

        host.current!!.onBackPressed()
        assertTrue(host.run { "Oat drink" in host.texts() && host.current !is ProductProfileActivity })
        host.clickDrawer("Brands")
        assertTrue(host.run { "GreenOat" in host.texts() })
        assertTrue(host.swipeToClick("GreenOat"))
        assertTrue(host.run { host.current is BrandProfileActivity && "Oat drinks" in host.texts() })
        assertTrue(starAndWait())
        assertTrue(96L in serverFavourites("favorite_brands"))
    }
}
