/*
 * Callback that shows the detail of a given session model.
 */
package com.teldelor.demo.schedule

import com.teldelor.demo.tools.db.entity.helpers.SessionSealed

interface OnSessionItemDetailInterface {
    fun showModelDetail(model: SessionSealed)
}
