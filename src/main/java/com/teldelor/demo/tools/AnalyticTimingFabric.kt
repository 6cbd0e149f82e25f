/*
 * Holds a lookup from a screen class's simple name to the name that screen is reported under in
 * analytics.
 */
package com.teldelor.demo.tools

import com.teldelor.demo.exhibitor.list.ExhibitorsListFragment

object AnalyticTimingFabric {
    // key - class, value - analytics name
    val map:HashMap<String,String> = hashMapOf(
        ExhibitorsListFragment::class.java.simpleName to "exhibitors_list"
    )
}
