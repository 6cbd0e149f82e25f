/*
 * Waits the configured splash duration, then posts a one-shot finish event that observers of
 * finish receive.
 */
package com.teldelor.demo.launch.video_splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.livedata.SingleEventInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CountdownViewModel : ViewModel() {
    private val _finish = MutableLiveData<SingleEventInfo<Boolean>>()
    val finish: LiveData<SingleEventInfo<Boolean>> = _finish

    // Splash duration in seconds
    val delay = AppDelegate.getInstance().commonSettings.durationSplash

    fun startCountdown() {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                // The setting is in seconds, so it is scaled to milliseconds; for example, 3
                // becomes 3000 ms.
                delay(delay * 1000L)
            }
            // This runs back on viewModelScope's main dispatcher, so setting value directly is
            // allowed there.
            _finish.value = SingleEventInfo(true)
        }
    }
}
