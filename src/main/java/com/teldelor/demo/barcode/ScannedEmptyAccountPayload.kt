/*
 * Carries a nullable scan time and a progress flag; the base Payload's other three arguments stay
 * null.
 */
package com.teldelor.demo.barcode

import com.teldelor.demo.filterable.FilterableViewHolder
import java.time.ZonedDateTime

class ScannedEmptyAccountPayload(
        progress: Boolean,
        val time: ZonedDateTime?,
) : FilterableViewHolder.Payload(
        null, null, progress, null
)
