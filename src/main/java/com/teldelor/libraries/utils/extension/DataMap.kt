/*
 * A Parcelable string map that passes all map operations to its HashMap.
 */
package com.teldelor.libraries.utils.extension

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class DataMap(val map: HashMap<String, String> = HashMap()): Parcelable, MutableMap<String, String> by map
