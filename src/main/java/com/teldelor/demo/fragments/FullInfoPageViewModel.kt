/*
 * Holds the menu description and link anchor for a full-info page and exposes a boolean progress
 * state that observers collect as a StateFlow. The nested Factory reads both values from the
 * fragment's argument Bundle under fixed keys and builds the ViewModel from them.
 */
package com.teldelor.demo.fragments

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.models.menu.CustomBlockMenuDescription
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FullInfoPageViewModel(var info: CustomBlockMenuDescription?, anchor: String?): ViewModel() {

    private val _progress = MutableStateFlow(false)
    val progress: StateFlow<Boolean> = _progress.asStateFlow()

    val anchorEvent = SingleEventInfo(anchor)

    fun showProgress(show: Boolean) {
        // Runs on viewModelScope, which is cancelled when the ViewModel is cleared, so calls after
        // that point no longer change progress.
        viewModelScope.launch {
            _progress.value = show
        }
    }


    class Factory(private var arguments: Bundle?): ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val info = arguments?.getParcelable<CustomBlockMenuDescription>("argument menu description")
            val anchor = arguments?.getString("argument link anchor")
            // The Bundle reference is dropped after the first read, so any later create call on
            // the same factory builds FullInfoPageViewModel(null, null).
            arguments = null
            // Only FullInfoPageViewModel or a supertype of it can be created; any other class
            // throws.
            if (modelClass.isAssignableFrom(FullInfoPageViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return FullInfoPageViewModel(info, anchor) as T
            }
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
