/*
 * Holds the filter list for the floor plan filter screen. Its factory gives that list to only the
 * first model it creates.
 */
package com.teldelor.demo.floorplan.filters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.teldelor.demo.filterable.filterselection.FilterModel

class FloorPlanFilterViewModel(private var filters: List<FilterModel>) : ViewModel()  {

    class ViewModelFactory(filters: List<FilterModel>)
        : ViewModelProvider.Factory {

        /**
         * Nullable so that create can drop the list after handing it over.
         */
        private var filters: List<FilterModel>? = filters

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The first create call receives the list. Because filters is cleared just below, any
            // later call receives an empty list.
            val data = filters ?: emptyList()
            filters = null
            // Any other requested class makes create throw instead of returning a model.
            if (modelClass.isAssignableFrom(FloorPlanFilterViewModel::class.java)) {
                return FloorPlanFilterViewModel(data) as T
            } else {
                throw IllegalArgumentException("ViewModel Not Found")
            }
        }
    }
}
