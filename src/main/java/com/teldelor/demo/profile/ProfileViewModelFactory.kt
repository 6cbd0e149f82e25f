/*
 * Builds a profile view model for ViewModelProvider from the activity given at construction,
 * starts its data requests and returns it. The activity reference is cleared after the first
 * create, so a second create on the same factory fails at the !! check.
 */
package com.teldelor.demo.profile

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface

@Keep
abstract class ProfileViewModelFactory<M : FavoriteInterface, T : FavoriteProfileViewModel<M>>(activity: BaseProfileActivity<M>) : ViewModelProvider.Factory {
    private var activity: BaseProfileActivity<M>? = activity

    abstract fun listViewModel(activity: BaseProfileActivity<M>): T

    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        val data = activity!!
        val viewModel = listViewModel(data)
        activity = null
        // The requested class must be the built model's class or one of its supertypes.
        if (modelClass.isAssignableFrom(viewModel::class.java).not())
            throw IllegalArgumentException("ViewModel Not Found")

        viewModel.startRequestData()
        return viewModel as VM
    }
}
