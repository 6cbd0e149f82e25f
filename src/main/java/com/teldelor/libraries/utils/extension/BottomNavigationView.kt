/*
 * Attaches, recolors and removes a custom badge view inside BottomNavigationView item views, each
 * found by its menu item id. showBadgeView inflates the badge once and reuses it,
 * updateBadgeColors touches only badges that already exist, and removeBadgeView expects the badge
 * that showBadgeView appended last.
 */
package com.teldelor.libraries.utils.extension

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.teldelor.libraries.utils.R
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarMenu

fun BottomNavigationView.showBadgeView(itemId: Int,
                                                value: String,
                                                textColor: Int = Color.WHITE,
                                                backgroundColor: Int = Color.BLUE) {

    val itemView = this.findViewById<BottomNavigationItemView>(itemId)
    if (itemView != null) {
        var badge = itemView.findViewById<View>(R.id.badge_frame_layout)
        // Reusing an existing badge stops repeated calls from stacking several badges on one item.
        if (badge == null) {
            //new view
            badge = LayoutInflater.from(this.context)
                    .inflate(R.layout.layout_menu_badge, this, false)
            itemView.addView(badge)
        }

        val text = badge.findViewById<TextView>(R.id.badge_text)
        if (text != null) {
            text.text = value
            text.setTextColor(textColor)
        }

        badge.findViewById<ImageView>(R.id.badge_background)?.apply {
            // A single empty state set matches every state, so the tint is the same whether or not
            // the item is selected.
            imageTintList = ColorStateList(
                arrayOf(intArrayOf()),
                intArrayOf(backgroundColor)
            )
        }
    }
}

fun BottomNavigationView.removeBadgeView(itemId: Int) {
    val itemView = this.findViewById<BottomNavigationItemView>(itemId)
    // Only an item with exactly three children loses its last child, the position where addView
    // put the badge; with any other count the item is left as it is.
    if (itemView != null && itemView.childCount == 3) {
        itemView.removeViewAt(2)
    }
}

fun BottomNavigationView.updateBadgeColors(textColor: Int, backgroundColor: Int) {
    // A menu of any other type gives null, and the method then does nothing.
    val navigationMenu = this.menu.takeIf { it is NavigationBarMenu } as? NavigationBarMenu?

    navigationMenu?.apply {
        val size = this.size()
        var i = 0
        // This guard keeps the do-while from reading item 0 of an empty menu.
        if (size > 0) {
            do {
                val menuItem = getItem(i)
                val itemView = this@updateBadgeColors.findViewById<BottomNavigationItemView>(menuItem.itemId)
                val badge = itemView?.findViewById<View>(R.id.badge_frame_layout)

                badge?.apply {

                    findViewById<TextView>(R.id.badge_text)?.apply {
                        setTextColor(textColor)
                    }

                    findViewById<ImageView>(R.id.badge_background)?.apply {
                        imageTintList = ColorStateList(
                            arrayOf(intArrayOf()),
                            intArrayOf(backgroundColor)
                        )
                    }
                }

                i++
            } while (i < size)
        }
    }

}
