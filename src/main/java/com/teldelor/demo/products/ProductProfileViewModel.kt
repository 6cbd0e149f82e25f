/*
 * Backs a product profile screen: the product comes from the favorite base class, plus the
 * product's exhibitor account, display-ready custom fields and a one-shot content event from a
 * deep link. Construction resolves a ContentMedia deep link on the IO dispatcher.
 * startRequestData, after the base setup, subscribes to the exhibitor, product and color-time
 * flows. Product or color changes refresh customFieldsSource or lastColorTime and then call
 * updateCustomFields, which rebuilds the sorted title/value list. The nested factory builds the
 * model from the activity's intent extras.
 */
package com.teldelor.demo.products

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.deeplinks.DeepLinkTarget
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.models.config.ProfileFieldType
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.profile.BaseProfileActivity
import com.teldelor.demo.profile.FavoriteProfileViewModel
import com.teldelor.demo.profile.ProfileViewModelFactory
import com.teldelor.demo.tools.db.entity.common.CustomFieldProductEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.ContentDetail
import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel
import com.teldelor.libraries.utils.ControlledRunner
import com.teldelor.libraries.utils.extension.getLongOptional
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest

class ProductProfileViewModel(
    productId: ProductDbModel,
    val fromExhibitor: Long?,
    val fromBrand: Long?,
    val deepLinkContent: DeepLinkTarget?
) : FavoriteProfileViewModel<ProductDbModel>(productId) {

    /**
     * Reads favoriteObject.value on each access, so it follows whatever product value the base
     * class currently holds.
     */
    val product: ProductDbModel
        get() = favoriteObject.value

    /**
     * Raw field rows, set from each product emission in startRequestData before updateCustomFields
     * reads them; while null the built list is empty.
     */
    var customFieldsSource: List<CustomFieldProductEntity>? = null

    private val _exhibitor = MutableLiveData<Account>()
    val exhibitor: LiveData<Account> get() = _exhibitor

    private val _customFields = MutableStateFlow<List<FilterItemWrapper<Pair<String, String>>>?>(null)
    val customFields = _customFields.asStateFlow()

    private val customFieldsControlled = ControlledRunner<List<FilterItemWrapper<Pair<String, String>>>>()

    /**
     * Stamped on every built wrapper; moves forward only when colorTimeSignature emits a larger
     * value.
     */
    var lastColorTime = System.currentTimeMillis()

    private val _downloadContentInfo = MutableLiveData<SingleEventInfo<ContentDetail>>()
    val downloadContentInfo get() = _downloadContentInfo as LiveData<SingleEventInfo<ContentDetail>>

    /**
     * Only ContentMedia targets are looked up; other target types or a null repository give null,
     * so no event is posted and no analytics are sent.
     */
    init {
        viewModelScope.launch {
            deepLinkContent?.let { info ->
                val data = withContext(Dispatchers.IO) {
                    when (info.target) {
                        DeepLinkTarget.TargetType.ContentMedia -> {
                            repository?.contentMediaById(info.id)
                        }

                        else -> {
                            null
                        }
                    }
                }
                if (data != null) {
                    _downloadContentInfo.value = SingleEventInfo(data)
                    AppDelegate.instance.analyticManager.apply {
                        sendAnalytics(info.getAnalyticDataScan())
                    }
                }
            }
        }
    }

    fun updateCustomFields() {
        viewModelScope.launch {
            _customFields.value = customFieldsControlled.cancelPreviousThenRun {
                // Captured once so every wrapper from one run shares the same stamp, even if
                // lastColorTime changes during the run.
                val time = lastColorTime
                // Groups values by field name, e.g. rows (size,S), (size,M), (color,Red) become
                // size=[S,M] and color=[Red].
                val customFields = HashMap<String, ArrayList<String>>().apply {
                    customFieldsSource?.forEach { item ->
                        item.toString()
                        val list = getOrPut(item.name) { ArrayList<String>() }
                        list.add(item.value)
                    }
                }
                // mapNotNull drops names missing from the config's profileProductFields and fields
                // whose title is null.
                customFields.mapNotNull { item ->
                    val info = AppDelegate.instance.config?.profileProductFields?.firstOrNull {
                        it.name == item.key
                    }
                    val pair = info?.title?.let { key ->
                        val value = item.value.map { value ->
                            if (info.type == ProfileFieldType.Checkbox) {
                                // A Checkbox field shows the fixed selected string once per stored
                                // value, so two rows give that string twice, comma-joined.
                                EPApplication.epApp.getString(R.string.filter_checkbox_selected)
                            } else {
                                // Each value shows the name of the option with an equal value,
                                // else the raw value, e.g. [S,M] with option S named Small gives
                                // "Small, M".
                                info.options?.firstOrNull { opt -> opt.value == value }?.name ?: value
                            }
                        }.joinToString(", ")
                        key to value
                    }
                    pair?.let { FilterItemWrapper(it, colorLastTime = time, showPlaceholder = AppDelegate.instance.commonSettings.showImagePlaceholders) }
                }.sortedBy { it.item.first }
            }
        }
    }

    /**
     * Does nothing until the exhibitor LiveData holds an account; otherwise flips that account's
     * current favorite flag.
     */
    fun changeExhibitorFavorite() {
        viewModelScope.launch {
            exhibitor.value?.let { account ->
                account.changeFavorite(!account.isFavorite, AppDelegate.instance.updateRepository)
            }
        }
    }


    override fun requestObject(): Flow<ProductDbModel?> {
        // With no repository this returns a flow that completes without emitting.
        return repository?.product(favoriteObject.value.id) ?: flow { }
    }

    override fun startRequestData() {
        super.startRequestData()
        viewModelScope.launch {
            // Only products with an exhibitor id subscribe to it; every collector is launched in
            // this coroutine, so it lives in viewModelScope.
            product.product.exhibitor?.let { aid ->
                repository?.exhibitor(aid)?.mapLatest {
                    _exhibitor.value = it
                }?.launchIn(this)
            }
            favoriteObject.mapLatest {
                customFieldsSource = it.customFields
                updateCustomFields()
            }.launchIn(this)
            AppDelegate.instance.colorTimeSignature.mapLatest {
                // Equal or older signatures are ignored, so only a newer color time triggers a
                // rebuild.
                if (it > lastColorTime) {
                    lastColorTime = it
                    updateCustomFields()
                }
            }.launchIn(this)
        }
    }

    override fun updateColors(time: Long) {
        // Implemented in updateCustomFields
    }

    class ViewModelFactory(activity: ProductProfileActivity) : ProfileViewModelFactory<ProductDbModel, ProductProfileViewModel>(activity) {
        override fun listViewModel(activity: BaseProfileActivity<ProductDbModel>): ProductProfileViewModel {
            // The product extra is required: a missing intent or product throws
            // IllegalArgumentException, while the exhibitor, brand and deep-link extras may be
            // null.
            return activity.intent?.getParcelableExtra<ProductDbModel>(ProductProfileActivity.TAG_PRODUCT)?.let { product ->
                val exhibitor = activity.intent?.getLongOptional(ProductProfileActivity.TAG_FROM_EXHIBITOR)
                val brand = activity.intent?.getLongOptional(ProductProfileActivity.TAG_FROM_BRAND)
                val content = activity.intent?.getParcelableExtra<DeepLinkTarget>(ProductProfileActivity.TAG_DEEPLINK_CONTENT)
                ProductProfileViewModel(product, exhibitor, brand, content)
            } ?: throw IllegalArgumentException("ViewModel Not Found")
        }
    }

}
