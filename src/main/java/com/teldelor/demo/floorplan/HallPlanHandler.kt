/*
 * Click callbacks for stepping to the next and the previous item.
 */
package com.teldelor.demo.floorplan

import android.view.View

interface HallPlanHandler {
    fun onNext(veiw: View)
    fun onPrevious(veiw: View)
}
