/*
 * Holds the item list and a one-shot start page for SlidingFragment, made by a factory that takes
 * the start page from the fragment's arguments.
 */
package com.teldelor.demo.fragments.sliding

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.teldelor.libraries.utils.extension.getIntOptional

open class SlidingViewModel(initStartPage: Int? = null): ViewModel() {
    /**
     * Passed value used for tab navigation on first open
     */
    var startPage: Int? = initStartPage

    val _slidingItems: MutableLiveData<List<SlidingItem>> = MutableLiveData<List<SlidingItem>>()
    val slidingItems: LiveData<List<SlidingItem>> = _slidingItems

    fun title(position: Int): String? =
        slidingItems.value?.getOrNull(position)?.title

    @Suppress("UNCHECKED_CAST")
    class ViewModelFactory(
        fragment: Fragment?,
    ) : ViewModelProvider.Factory {

        private var _fragment: Fragment? = fragment

        /**
         * Clears all the fragment's arguments and drops the fragment, so only the first call sees
         * the start page. isAssignableFrom accepts SlidingViewModel and its supertypes only, so a
         * subclass request throws.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val initStartPage: Int? = _fragment?.arguments?.getIntOptional(SlidingFragment.TAG_TAB_ID)
            _fragment?.arguments?.clear()
            _fragment = null

            return when {
                modelClass.isAssignableFrom(SlidingViewModel::class.java) ->
                    SlidingViewModel(initStartPage)
                else -> throw IllegalArgumentException(
                    "ViewModel Not Found"
                )
            } as T
        }
    }
}
