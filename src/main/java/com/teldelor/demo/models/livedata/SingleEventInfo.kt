package com.teldelor.demo.models.livedata

import androidx.annotation.Keep

/**
 * This class allows to read data with infoOrNull only once; getValue() peeks without consuming it
 * */
@Keep
data class SingleEventInfo<out T>(private val info: T) {
    /**
     * Never reset once infoOrNull sets it; both getters then return null, even if info was
     * null.
     */
    var handle = false
        private set

    val infoOrNull: T?
        get() {
            if (handle) return null

            handle = true
            return info
        }

    fun getValue(): T? {
        return if (handle) null else info
    }
}
