/*
 * Builds one list view model from a fragment, starts its data request, then drops the fragment.
 */
package com.teldelor.demo.filterable

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface

abstract class ListViewModelFactory<M : FavoriteInterface, T : FilterableViewModel<M>>(fragment: FilterableListFragment<M>) :
    ViewModelProvider.Factory {

    private var fragment: FilterableListFragment<M>? = fragment

    override fun <V : ViewModel> create(modelClass: Class<V>): V {
        // Only one create call works; afterwards the field is null and this throws
        // NullPointerException.
        val fragment = fragment!!
        val model = listViewModel(fragment)
        this.fragment = null
        @Suppress("UNCHECKED_CAST")
        if (modelClass.isAssignableFrom(model.javaClass)) {
            // Requesting starts only once the class is known to match.
            model.startRequestData()
            return model as V
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }

    abstract fun listViewModel(fragment: FilterableListFragment<M>): T
}
