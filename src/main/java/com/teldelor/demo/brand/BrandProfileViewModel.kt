/*
 * Profile screen state for a brand, built on FavoriteProfileViewModel, which adds the brand's
 * exhibitor as LiveData. When loading starts, the exhibitor is first taken from the account
 * embedded in the brand. It is then replaced by each value from the repository's exhibitor flow.
 * The nested factory builds the model from the activity's intent extras.
 */
package com.teldelor.demo.brand

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.profile.BaseProfileActivity
import com.teldelor.demo.profile.FavoriteProfileViewModel
import com.teldelor.demo.profile.ProfileViewModelFactory
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.BrandDbModel
import com.teldelor.demo.tools.db.entity.helpers.ExhibitorCategoryHelper
import com.teldelor.libraries.utils.extension.getLongOptional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BrandProfileViewModel(
    brand: BrandDbModel,
    val fromProduct: Long?,
    val fromExhibitor: Long?
): FavoriteProfileViewModel<BrandDbModel>(brand) {

    internal val _exhibitor = MutableLiveData<Account>()
    val exhibitor: LiveData<Account> = _exhibitor

    fun changeExhibitorFavorite() {
        viewModelScope.launch {
            exhibitor.value?.let {
                // The toggle uses the latest exhibitor value, so nothing happens if none has been
                // published yet.
                it.changeFavorite(!it.isFavorite, AppDelegate.instance.updateRepository)
            }
        }
    }

    /**
     * Without a repository this returns an empty flow, which completes without emitting.
     */
    override fun requestObject(): Flow<BrandDbModel?> = repository?.brand(favoriteObject.value.id) ?: flow { }

    override fun startRequestData() {
        super.startRequestData()
        viewModelScope.launch {
            // When the brand has no exhibitorContainer, no exhibitor is loaded.
            favoriteObject.value.exhibitorContainer?.let {
                // The embedded account is published first, so the screen has a value before the
                // repository flow's first emission overrides it.
                it.account?.let { exhibitorEntity ->
                    _exhibitor.value = Account(exhibitorEntity, ExhibitorCategoryHelper(it))
                }
                // The flow is collected as a child of this launched coroutine, so collection ends
                // when viewModelScope is cancelled.
                repository?.exhibitor(it.id)?.onEach { _exhibitor.value = it }?.launchIn(this)
            }
        }
    }

    /**
     * Colour updates from the base class are ignored here.
     */
    override fun updateColors(color: Long) {}

    class ViewModelFactory(activity: BrandProfileActivity): ProfileViewModelFactory<BrandDbModel, BrandProfileViewModel>(activity) {
        override fun listViewModel(activity: BaseProfileActivity<BrandDbModel>): BrandProfileViewModel {
            // A missing brand extra throws IllegalArgumentException. The product and exhibitor ids
            // are passed through as getLongOptional returns them.
            return BrandProfileViewModel(
                activity.intent?.getParcelableExtra<BrandDbModel?>(BrandProfileActivity.TAG_BRAND)
                    ?: throw IllegalArgumentException("Brand parameter is null"),
                activity.intent?.getLongOptional(BrandProfileActivity.TAG_FROM_PRODUCT),
                activity.intent?.getLongOptional(BrandProfileActivity.TAG_FROM_EXHIBITOR))
        }
    }
}
