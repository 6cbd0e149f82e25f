/*
 * Hides the floating action button while the content scrolls down and shows it again on scroll up.
 * It ties the button's layout to any NestedScrollView sibling and accepts every nested scroll. It
 * then acts only on the vertical distance that the scrolling view consumed.
 */
package com.teldelor.demo.meeting

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * The two-argument constructor allows the behaviour to be named in a layout_behavior attribute and
 * created from XML.
 */
class FabBehaviour(context: Context, attrs: AttributeSet) :
    FloatingActionButton.Behavior(context, attrs) {

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: FloatingActionButton,
        dependency: View
    ): Boolean {
        // Only a NestedScrollView sibling counts as a dependency, so other views are ignored.
        return dependency is NestedScrollView
    }

    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: FloatingActionButton,
        directTargetChild: View, target: View,
        nestedScrollAxes: Int
    ): Boolean {
        // Returns true on either axis, so horizontal scrolls also reach onNestedScroll, where only
        // dyConsumed matters.
        return true
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: FloatingActionButton,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int
    ) {
        super.onNestedScroll(
            coordinatorLayout, child, target,
            dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed
        )

        // Positive dyConsumed means a downward scroll. For example, 12 hides a visible button, -12
        // shows a hidden one, and 0 changes nothing.
        if (dyConsumed > 0 && child.visibility == View.VISIBLE) {
            // keep the hidden button INVISIBLE rather than GONE so it still receives scroll callbacks
            child.hide(object : FloatingActionButton.OnVisibilityChangedListener() {
                override fun onHidden(fab: FloatingActionButton) {
                    super.onHidden(fab)
                    fab.visibility = View.INVISIBLE
                }
            })

        } else if (dyConsumed < 0 && child.visibility != View.VISIBLE) {
            child.show()
        }
    }
}
