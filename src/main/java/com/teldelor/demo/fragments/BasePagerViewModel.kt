/*
 * Builds the pages of a sliding pager from a list of menu descriptions passed in fragment
 * arguments, each page a FullInfoPageFragment with its own bundle. The factory reads the list, the
 * optional tab index and anchor from the fragment's arguments and passes them to the constructor.
 * The init block then publishes the pages through the inherited sliding items and, when a tab
 * index was given, posts it as a one-off page event.
 */
package com.teldelor.demo.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.fragments.sliding.SlidingItem
import com.teldelor.demo.fragments.sliding.SlidingViewModel
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.models.menu.CustomBlockMenuDescription
import com.teldelor.demo.tools.analytics.AnalyticPage
import com.teldelor.libraries.utils.extension.getIntOptional
import kotlinx.coroutines.launch

class BasePagerViewModel(itemsList: List<CustomBlockMenuDescription>?, tabIndex: Int?, anchor: String?) : SlidingViewModel() {

    /**
     * Mutable backing field; observers only see the read-only parameterPageIndex below.
     */
    private val _parameterPageIndex: MutableLiveData<SingleEventInfo<Int>> = MutableLiveData()
    val parameterPageIndex: LiveData<SingleEventInfo<Int>> = _parameterPageIndex

    init {
        // viewModelScope runs on the main dispatcher, so the LiveData values can be set directly
        // with value. Example: tabIndex null and anchor "x" gives page 0 the anchor and every
        // other page null.
        viewModelScope.launch {
            // the anchor only applies to the page selected by tabIndex (first page by default)
            val slidesItems = itemsList?.mapIndexed { index, it ->
                SlidingItem(
                    it.name.orEmpty(),
                    FullInfoPageFragment::class.java,
                    FullInfoPageFragment.bundleForPage(it, if (anchor == null || index != tabIndex ?: 0) null else anchor),
                    AnalyticPage.Custom,
                    index
                )
            }
            // A null itemsList publishes null, not an empty list.
            _slidingItems.value = slidesItems
            // Without a tab index no page event is posted.
            tabIndex?.let { _parameterPageIndex.value = SingleEventInfo(it) }
        }
    }

    internal class ViewModelFactory(private var fragment: BasePagerFragment?) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val itemsList = fragment?.arguments?.getParcelableArrayList<CustomBlockMenuDescription>("argument")
            val tabIndex = fragment?.arguments?.getIntOptional("tab.index")
            val tabAnchor = fragment?.arguments?.getString("tab.anchor")
            // Clearing the reference stops the factory from holding the fragment after creation; a
            // second create call would read null arguments.
            fragment = null
            // Only BasePagerViewModel or one of its supertypes can be requested; any other class
            // reaches the exception below.
            return if (modelClass.isAssignableFrom(BasePagerViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                BasePagerViewModel(itemsList, tabIndex, tabAnchor) as T
            } else {
                throw IllegalArgumentException("ViewModel Not Found")
            }
        }
    }
}
