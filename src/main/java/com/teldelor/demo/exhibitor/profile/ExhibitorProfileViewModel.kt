/*
 * Backs the exhibitor profile screen, built by the nested factory from the launching activity's
 * intent extras. On creation, a deep-link target of type ContentMedia triggers a scan analytics
 * event and an IO-thread lookup of that media, whose result is posted through downloadContentInfo.
 * The tags section uses a three-state flow: hasExpandTags moves it between None and Collapsed,
 * while updateTagsExpand only flips between Collapsed and Expanded. Custom blocks are delegated to
 * CustomBlockManager, which is refreshed from app config after startRequestData and again whenever
 * an item is collected.
 */
package com.teldelor.demo.exhibitor.profile

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.deeplinks.DeepLinkTarget
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.profile.BaseProfileActivity
import com.teldelor.demo.profile.FavoriteProfileViewModel
import com.teldelor.demo.profile.ProfileViewModelFactory
import com.teldelor.demo.profile.TagsExpandState
import com.teldelor.demo.profile.customblock.CustomBlockManager
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.ContentDetail
import com.teldelor.libraries.utils.extension.getLongOptional

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExhibitorProfileViewModel(
    exhibitor: Account,
    val fromProduct: Long?,
    val fromBrand: Long?,
    val fromFloorplan: Boolean,
    val fromChat: Boolean,
    val deepLinkContent: DeepLinkTarget?
) : FavoriteProfileViewModel<Account>(exhibitor) {

    /**
     * Starts at None, and only hasExpandTags(true) leaves it, so updateTagsExpand has no effect
     * before that call.
     */
    private val _isTagsExpanded = MutableStateFlow(TagsExpandState.None)
    val isTagsExpanded = _isTagsExpanded.asStateFlow()

    /**
     * Shares viewModelScope and favoriteObject with the manager, so its coroutines end when this
     * view model is cleared.
     */
    val customBlockManager = CustomBlockManager(viewModelScope, favoriteObject)

    /**
     * Written only by the deep-link block in init.
     */
    private val _downloadContentInfo = MutableLiveData<SingleEventInfo<ContentDetail>>()
    val downloadContentInfo: LiveData<SingleEventInfo<ContentDetail>> = _downloadContentInfo

    init {
        viewModelScope.launch {
            val item = deepLinkContent ?: return@launch
            val res = withContext(Dispatchers.IO) {
                // Only ContentMedia targets load anything; any other type yields null, so no event
                // is posted. The analytics call comes before the lookup, so the scan is sent even
                // when repository is null.
                when (item.target) {
                    DeepLinkTarget.TargetType.ContentMedia -> {
                        AppDelegate.getInstance().analyticManager.sendAnalytics(item.getAnalyticDataScan())
                        repository?.contentMediaById(item.id)
                    }

                    else -> null
                }
            }

            res?.let {
                Log.d(TAG, "deepLink content: $it")
                // Set after withContext returns, back on viewModelScope's main dispatcher, where
                // LiveData.value may be assigned.
                _downloadContentInfo.value = SingleEventInfo(it)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * Looks up the exhibitor id from the current favorite object; if that id or repository is
     * null, an empty flow is returned that emits nothing.
     */
    override fun requestObject(): Flow<Account?> {
        return favoriteObject.value.account.exhibitor?.let {
            repository?.exhibitor(it)
        } ?: flow {}
    }

    override fun startRequestData() {
        super.startRequestData()
        // Collects config in a child of viewModelScope; each emission with non-null
        // profileExhibitorFields re-applies those fields, and emissions without them are ignored.
        viewModelScope.launch {
            AppDelegate.getInstance().configLiveData.onEach {
                it?.profileExhibitorFields?.let { customFields ->
                    customBlockManager.updateCustomFields(customFields)
                }
            }.launchIn(this)
        }
    }

    override fun updateColors(visited: Long) {
    }

    /**
     * Example: true from None gives Collapsed, true from Collapsed or Expanded leaves it
     * unchanged, and false always resets to None.
     */
    fun hasExpandTags(isExpanded: Boolean) {
        viewModelScope.launch {
            if (isExpanded) {
                if (_isTagsExpanded.value == TagsExpandState.None)
                    _isTagsExpanded.value = TagsExpandState.Collapsed
            } else
                _isTagsExpanded.value = TagsExpandState.None
        }
    }

    fun updateMatchmakingInfoExpand() {
        customBlockManager.updateInfoExpand()
    }

    /**
     * Expanded becomes Collapsed and vice versa; None stays None.
     */
    fun updateTagsExpand() {
        viewModelScope.launch {
            when (_isTagsExpanded.value) {
                TagsExpandState.Expanded -> _isTagsExpanded.value = TagsExpandState.Collapsed
                TagsExpandState.Collapsed -> _isTagsExpanded.value = TagsExpandState.Expanded
                else -> {}
            }
        }
    }

    /**
     * Calls the manager's no-argument refresh whenever an account item is collected.
     */
    override fun onItemCollected(item: Account) {
        customBlockManager.updateCustomFields()
    }

    companion object {
        private val TAG = ExhibitorProfileViewModel::class.java.simpleName

        private const val SLiceCount = 3
    }

    class ViewModelFactory(activity: ExhibitorProfileActivity) :
        ProfileViewModelFactory<Account, ExhibitorProfileViewModel>(activity) {

        /**
         * The exhibitor extra is required: a missing intent or extra throws
         * IllegalArgumentException. Other extras fall back to null for the longs and deep link,
         * and false for the booleans.
         */
        override fun listViewModel(activity: BaseProfileActivity<Account>): ExhibitorProfileViewModel {
            val exhibitor = activity.intent?.getParcelableExtra<Account>(ExhibitorProfileActivity.TAG_EXHIBITOR)
                ?: throw IllegalArgumentException("ViewModel Not Found")
            val fromProduct = activity.intent?.getLongOptional(ExhibitorProfileActivity.TAG_FROM_PRODUCT)
            val fromBrand = activity.intent?.getLongOptional(ExhibitorProfileActivity.TAG_FROM_BRAND)
            val fromFloorplan = activity.intent?.getBooleanExtra(ExhibitorProfileActivity.TAG_FROM_FLOORPLAN, false) ?: false
            val fromChat = activity.intent?.getBooleanExtra(ExhibitorProfileActivity.TAG_FROM_CHAT, false) ?: false
            val deepLinkContent = activity.intent?.getParcelableExtra<DeepLinkTarget>(ExhibitorProfileActivity.TAG_DEEPLINK_CONTENT)
            Log.d(TAG, "deepLink: $deepLinkContent")
            return ExhibitorProfileViewModel(exhibitor, fromProduct, fromBrand, fromFloorplan, fromChat, deepLinkContent)
        }
    }
}
