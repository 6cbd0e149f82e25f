package com.teldelor.demo.meeting.request.adapter

import android.view.View
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Adds count views made by create to container and lets this Flow lay them out in that order
 * (each under its own id, as the Flow finds them by id).
 */
internal fun Flow.inflateItems(container: ConstraintLayout, count: Int, create: (ConstraintLayout, Int) -> View) {
    referencedIds = IntArray(count) { i ->
        val view = create(container, i)
        if (view.id == View.NO_ID || container.findViewById<View>(view.id) != null) view.id = View.generateViewId()
        container.addView(view)
        view.id
    }
}
