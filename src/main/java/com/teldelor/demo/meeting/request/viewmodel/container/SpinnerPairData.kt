/*
 * Holds a spinner entry's string resource id and an optional number.
 */
package com.teldelor.demo.meeting.request.viewmodel.container

import android.content.Context
import androidx.annotation.Keep

@Keep
data class SpinnerPairData(val titleStringRes: Int, val value: Int? = null) {

  /**
   * A null value fills the format with an empty string.
   */
  fun getTitle(context: Context): String {
    return String.format(context.getString(titleStringRes), value?.toString() ?: "")
  }
}
