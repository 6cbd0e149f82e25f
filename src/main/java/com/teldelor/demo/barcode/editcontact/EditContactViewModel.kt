/*
 * ViewModel behind the contact screen opened for a scanned badge or a plain account. It seeds the
 * editable lead fields (star rating, category, new/contacted flags, note and ticked products) from
 * the optional scan record and exposes each as a StateFlow, alongside flows of person details. The
 * init block starts collectors in viewModelScope that feed repository, app-wide and custom-field
 * streams into the on… handlers. infoViewState moves through edit, preview and finish states via
 * goToEditMode, handleBackAction and saveBadge. saveBadge writes a copy of the scan with the
 * current field values, and disableChanges then stops reloaded scan rows from overwriting those
 * values.
 */
package com.teldelor.demo.barcode.editcontact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.models.SocialLinks
import com.teldelor.demo.models.livedata.ObservableViewModel
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.profile.customblock.CustomBlockManager
import com.teldelor.demo.profile.customblock.CustomFieldContainer
import com.teldelor.demo.tools.db.entity.common.CategoryEntity
import com.teldelor.demo.tools.db.entity.common.ProductEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.ProductCheckDbModel
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.demo.tools.db.scan.ScanEntity
import com.teldelor.libraries.utils.ControlledRunner
import com.teldelor.libraries.utils.extension.getLongOptional
import com.teldelor.libraries.utils.extension.weak
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * checkedProductsCache holds the product ids handleBackAction restores when an edit of a saved
 * scan is abandoned; saveBadge replaces it with the list it saves.
 */
class EditContactViewModel(
    account: Account,
    scanSource: ScanAccountDbModel?,
    private var checkedProductsCache: List<Long>?,
    private val leadExhibitorId: Long?,
    var firstRunFromScan: Boolean
) : ObservableViewModel(), EditContactHandler {

    /**
     * LeadEdit and LeadPreview need an exhibitor and a scan; PersonOnlyPreview shows the person
     * alone; Finish is set when the screen should close.
     */
    enum class ScreenViewState {
        LeadEdit,
        LeadPreview,
        PersonOnlyPreview,
        Finish
    }

    sealed class SnackBarInfo {
        data class Favourite(val title: String) : SnackBarInfo()
    }

    /**
     * Initial state: with no exhibitor id, or with an exhibitor but no scan source, the state is
     * PersonOnlyPreview. With both, a scan whose scanId is null opens in LeadEdit and one with a
     * scanId opens in LeadPreview.
     */
    var infoViewState = if (leadExhibitorId == null)
        ScreenViewState.PersonOnlyPreview
    else scanSource?.run {
        if (scan.scanId == null) ScreenViewState.LeadEdit
        else ScreenViewState.LeadPreview
    } ?: ScreenViewState.PersonOnlyPreview
        set(value) {
            // The backing field is updated before the event is emitted, so collectors reading
            // infoViewState see the new state.
            field = value
            _changeInfoViewState.value = SingleEventInfo(value)
        }
    /**
     * Declared after infoViewState, but this works because a property initializer writes the
     * backing field directly and skips the setter. The flow starts with that initial state.
     */
    private val _changeInfoViewState = MutableStateFlow(SingleEventInfo(infoViewState))
    val changeInfoViewState = _changeInfoViewState.asStateFlow()

    val barcode = scanSource?.scan?.barcode

    internal val _person: MutableStateFlow<Account>
    val person: StateFlow<Account>

    private val _clientIsNew: MutableStateFlow<Boolean>
    val clientIsNew: StateFlow<Boolean>

    private val _clientIsContacted: MutableStateFlow<Boolean>
    val clientIsContacted: StateFlow<Boolean>

    private val _hot: MutableStateFlow<Int>
    val hot: StateFlow<Int>

    private val _notesLiveData: MutableStateFlow<String>
    val notesLiveData: StateFlow<String>

    private val _categoryIndex: MutableStateFlow<Int>
    val categoryIndex: StateFlow<Int>

    /**
     * Row id of the scan record, or null when none is known; the init block collects it into
     * onScanModel.
     */
    internal val scanIdChannel: MutableStateFlow<Long?>

    internal val _scanModel: MutableStateFlow<ScanAccountDbModel?>
    val scanModel: StateFlow<ScanAccountDbModel?>

    internal val _personNotFound = MutableStateFlow(SingleEventInfo(false))
    val personNotFound = _personNotFound.asStateFlow()

    internal val _enableMeetingAction = MutableStateFlow(false)
    val enableMeetingAction = _enableMeetingAction.asStateFlow()

    internal val _enableMessageAction = MutableStateFlow(false)
    val enableMessageAction = _enableMessageAction.asStateFlow()

    internal val _enableConnectionAction = MutableStateFlow(false)
    val enableConnectionAction = _enableConnectionAction.asStateFlow()

    /**
     * Passed to loadProducts as a snapshot on each updateProducts call.
     */
    var colorLastTime = 0L

    internal val _socialLinksPersonInfo = MutableStateFlow<SocialLinks?>(null)
    val socialLinksPersonInfo = _socialLinksPersonInfo.asStateFlow()

    internal val _webPersonInfo = MutableStateFlow<String?>(null)
    val webPersonInfo = _webPersonInfo.asStateFlow()

    internal val _messagePersonInfo = MutableStateFlow<String?>(null)
    val messagePersonInfo = _messagePersonInfo.asStateFlow()

    internal val _ownCategoriesPersonInfo = MutableStateFlow<List<CategoryEntity>?>(null)
    val ownCategoriesPersonInfo = _ownCategoriesPersonInfo.asStateFlow()

    internal val _interestCategoriesPersonInfo = MutableStateFlow<List<CategoryEntity>?>(null)
    val interestCategoriesPersonInfo = _interestCategoriesPersonInfo.asStateFlow()

    internal val _companyPersonInfo = MutableStateFlow<String?>(null)
    val companyPersonInfo = _companyPersonInfo.asStateFlow()

    internal val _emailPersonInfo = MutableStateFlow<String?>(null)
    val emailPersonInfo = _emailPersonInfo.asStateFlow()

    internal val _positionPersonInfo = MutableStateFlow<String?>(null)
    val positionPersonInfo = _positionPersonInfo.asStateFlow()

    internal val _phonePersonInfo = MutableStateFlow<String?>(null)
    val phonePersonInfo = _phonePersonInfo.asStateFlow()

    internal val _matchMakingPersonInfo = MutableStateFlow<List<CustomFieldContainer>?>(null)
    val matchMakingPersonInfo = _matchMakingPersonInfo.asStateFlow()

    val customBlockManager: CustomBlockManager

    val controlledInfoList = ControlledRunner<Container>()

    private val _progress = MutableStateFlow(false)
    val progress = _progress.asStateFlow()

    /**
     * Counts saves in flight; progress is true while the count is above zero. Values below zero
     * are clamped, so an extra decrement leaves 0 and progress false.
     */
    var progressCounter = 0
        set(value) {
            field = value.coerceAtLeast(0)
            _progress.value = field > 0
        }

    /**
     * Set by saveBadge; while true, requestScanModel stores reloaded scan rows without copying
     * them into the editable flows.
     */
    var disableChanges = false

    /**
     * Ids of ticked products, seeded from the scan source and toggled by updateCheckedProduct.
     * updateProducts and saveBadge copy it before use, so later toggles do not change a build or
     * save already under way.
     */
    val checkedProducts = HashSet<Long>()

    private val controlledProduct = ControlledRunner<List<FilterItemWrapper<ProductCheckDbModel>>?>()

    private val _products = MutableStateFlow<List<FilterItemWrapper<ProductCheckDbModel>>?>(null)
    val products = _products.asStateFlow()

    private val _productsChecked = MutableStateFlow<List<FilterItemWrapper<ProductCheckDbModel>>?>(null)
    val productsChecked = _productsChecked.asStateFlow()

    var productSource: List<ProductEntity>? = null

    internal val _snackBarInfo = MutableLiveData<SingleEventInfo<SnackBarInfo>>()
    val snackBarInfo = _snackBarInfo as LiveData<SingleEventInfo<SnackBarInfo>>

    /**
     * Resolved through UpdateRepositoryProvider once, on first access.
     */
    internal val updateRepository: RepositoryUpdate? by lazy(UpdateRepositoryProvider)

    /**
     * Groups the person details that have their own flows further up; socialLinks is the only
     * mutable field.
     */
    data class Container(
        var socialLinks: SocialLinks?,
        val web: String?,
        val message: String?,
        val ownCategories: List<CategoryEntity>?,
        val interestCategories: List<CategoryEntity>?,
        val company: String?,
        val email: String?,
        val phone: String?,
        val position: String?
    )

    /**
     * The order matters: person must be assigned before CustomBlockManager is built from it, and
     * every flow must exist before the launched collectors read it.
     */
    init {
        _person = MutableStateFlow(account)
        person = _person.asStateFlow()

        // Defaults with no scan: new is true, contacted is false, hot is 0, the note is empty and
        // the category index is -1.
        _clientIsNew = MutableStateFlow(scanSource?.scan?.let { it.statusNew } ?: true)
        clientIsNew = _clientIsNew.asStateFlow()

        _clientIsContacted = MutableStateFlow(scanSource?.scan?.let { it.contacted } ?: false)
        clientIsContacted = _clientIsContacted.asStateFlow()

        _hot = MutableStateFlow(scanSource?.scan?.let { it.hot } ?: 0)
        hot = _hot.asStateFlow()

        _notesLiveData = MutableStateFlow(scanSource?.scan?.let { it.note } ?: "")
        notesLiveData = _notesLiveData.asStateFlow()

        _categoryIndex = MutableStateFlow(scanSource?.scan?.let { it.category } ?: -1)
        categoryIndex = _categoryIndex.asStateFlow()

        // Ids of zero or below become null, so a scan source with id 0 starts the channel at null.
        scanIdChannel = MutableStateFlow(scanSource?.id?.takeIf { it > 0 })

        _scanModel = MutableStateFlow(scanSource)
        scanModel = _scanModel.asStateFlow()

        // The manager receives the read-only person flow, so it sees every account this ViewModel
        // later publishes.
        customBlockManager = CustomBlockManager(viewModelScope, person)

        scanSource?.products?.run { checkedProducts.addAll(this) }

        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch {
            // Each collector is launched as a child of this coroutine, so all of them stop when
            // viewModelScope is cancelled. mapLatest drops the handler still running for an older
            // value when a newer one arrives.
            AppDelegate.instance.colorTimeSignature
                .mapLatest { onColorTime(it) }.launchIn(this)
            // The product source is followed only when an exhibitor id was given; a null
            // repository skips it.
            leadExhibitorId?.let { exhibitorId ->
                repository?.productsEntityByExhibitor(exhibitorId)
                    ?.flowOn(Dispatchers.IO)
                    ?.mapLatest { onProductSource(it) }
                    ?.launchIn(this)
            }
            // The account collector is launched before requestPerson, so an account published by
            // that request reaches onAccount.
            _person.mapLatest { onAccount(it) }.launchIn(this)
            requestPerson(account.id, scanSource?.scan?.barcode)
            scanIdChannel.mapLatest { onScanModel(it) }.launchIn(this)
            // combine calls onConnectionAction again whenever either the user account state or the
            // shown person changes, using the latest value of both.
            AppDelegate.instance.userAccountState.combine(person) { state, selected ->
                onConnectionAction(state, selected)
            }.launchIn(this)
            AppDelegate.instance.configLiveData.combine(person) { config, selected ->
                onConfig(config, selected)
            }.launchIn(this)
            customBlockManager.customFields.mapLatest { onMatchMaking(it) }.launchIn(this)
            AppDelegate.instance.configLiveData
                .mapLatest { onProfileFields(it) }.launchIn(this)
        }
    }

    /**
     * Read from AppDelegate on every access and may be null; every use here goes through a safe
     * call, so a missing repository makes those requests do nothing.
     */
    internal val repository: DbRepository? get() = AppDelegate.instance.dbRepository

    fun fillContactDetails(account: Account) {
        // Runs the action in viewModelScope; the action receives this ViewModel to act on.
        viewModelScope.launch { FillContactDetailsAction(account, this@EditContactViewModel)() }
    }

    fun personObtain(id: Long) {
        viewModelScope.launch {
            // Each new person row from the repository is handed to PersonObtainAction, and
            // mapLatest cancels the action still running for the previous row.
            repository?.person(id)?.mapLatest { PersonObtainAction(this@EditContactViewModel)(it) }?.launchIn(this)
        }
    }

    fun requestPerson(id: Long, barcode: String?) {
        viewModelScope.launch { RequestPersonAction(barcode, this@EditContactViewModel, id)() }
    }

    /**
     * Every emitted scan row becomes the current scanModel; its scan values are copied into the
     * editable flows only when no save is in progress.
     */
    fun requestScanModel(id: Long) {
        viewModelScope.launch {
            repository?.scanById(id)?.mapLatest { model ->
                _scanModel.value = model
                // Keep the user's pending edits while a save is in progress
                model?.scan?.let { if (!disableChanges) updateLeadInfo(it) }
            }?.launchIn(this)
        }
    }

    /**
     * With no argument the favourite flag is toggled: for example isFavorite true gives value
     * false. When the requested value already matches, nothing is written.
     */
    fun updateConnection(favorite: Boolean? = null) {
        viewModelScope.launch {
            person.value.also {
                val value = favorite ?: !it.isFavorite
                if (it.isFavorite != value) {
                    it.changeFavorite(value, AppDelegate.instance.updateRepository)
                }
            }
        }
    }

    /**
     * Copies the stored scan values into the editable flows; a null note becomes an empty string.
     */
    fun updateLeadInfo(entity: ScanEntity) {
        viewModelScope.launch {
            _hot.value = entity.hot
            _categoryIndex.value = entity.category
            _clientIsNew.value = entity.statusNew
            _clientIsContacted.value = entity.contacted
            _notesLiveData.value = entity.note ?: ""
        }
    }

    fun updateProducts() {
        viewModelScope.launch {
            // The inputs are captured before the runner starts, so each call builds from one
            // consistent state. A null productSource yields null.
            val source = productSource?.toMutableList()
            // The remaining inputs are snapshotted next to source before the runner starts.
            val lastTime = colorLastTime
            val checked = checkedProducts.toMutableList()
            val showPlaceholder = AppDelegate.instance.commonSettings.showImagePlaceholders
            val result = controlledProduct.cancelPreviousThenRun {
                loadProducts(source, checked, lastTime, showPlaceholder)
            }

            // A null result leaves both the full list and the checked list as they were.
            if (result != null) {
                _products.value = result
                // Filtering runs on Dispatchers.Default, and the checked list is published after
                // the full list.
                _productsChecked.value = withContext(Dispatchers.Default) { filterChecked(result) }
            }
        }
    }

    /**
     * Changing the state emits a new event through changeInfoViewState.
     */
    fun goToEditMode() {
        infoViewState = ScreenViewState.LeadEdit
    }

    /**
     * Back from LeadEdit on a saved scan (scanId set) resets every field to the stored scan,
     * restores the ticked products from checkedProductsCache and returns to LeadPreview. On an
     * unsaved scan it deletes the scan image stored under the scan's uuid and finishes. Any other
     * state finishes directly.
     */
    fun handleBackAction() {
        var state = ScreenViewState.Finish
        if (infoViewState == ScreenViewState.LeadEdit) {
            val scanId = scanModel.value?.scan?.scanId
            if (scanId != null) {
                scanModel.value?.scan?.also { scan ->
                    _clientIsContacted.value = scan.contacted
                    _clientIsNew.value = scan.statusNew
                    _hot.value = scan.hot
                    _categoryIndex.value = scan.category
                    _notesLiveData.value = scan.note ?: ""
                    checkedProducts.clear()
                    checkedProductsCache?.run { checkedProducts.addAll(this) }
                }
                state = ScreenViewState.LeadPreview
            } else {
                scanModel.value?.scan?.also { scan ->
                    scan.uuid?.run {
                        val manager = AppDelegate.instance.scanStoreManager
                        manager.removeScanImage(this)
                    }
                }
            }
        }

        infoViewState = state
    }

    /**
     * Builds a copy of the current scan with the on-screen values and hands it, with the ticked
     * product ids, to the scan store manager. The handler gets a weak reference to this ViewModel.
     * An id of 0 marks a scan not yet stored, and that case moves straight to Finish once the save
     * has been handed off.
     */
    fun saveBadge() {
        viewModelScope.launch {
            progressCounter++
            scanModel.value?.run {
                val justAdd = scan.id == 0L
                // Set before the save is handed off, so scan rows reloaded meanwhile cannot
                // overwrite the values being saved.
                disableChanges = true
                val entity = scan.copy(
                    hot = hot.value,
                    statusNew = clientIsNew.value,
                    note = notesLiveData.value,
                    contacted = clientIsContacted.value,
                    category = categoryIndex.value
                )
                val list = checkedProducts.toMutableList()
                // Caching the saved list lets a later back action from edit restore exactly these
                // products.
                checkedProductsCache = list
                AppDelegate.instance.scanStoreManager.saveScan(entity, list, SaveBadgeScanHandler(weak(this@EditContactViewModel)))

                if (justAdd)
                    infoViewState = ScreenViewState.Finish
            }
        }
    }

    fun updateCategory(index: Int) {
        _categoryIndex.value = index
    }

    /**
     * Toggles the product id in the set, so tapping the same product twice leaves it unticked,
     * then rebuilds both product lists.
     */
    fun updateCheckedProduct(product: ProductCheckDbModel) {
        viewModelScope.launch {
            product.product.id.also {
                if (checkedProducts.contains(it)) {
                    checkedProducts.remove(it)
                } else {
                    checkedProducts.add(it)
                }
            }
            updateProducts()
        }
    }

    fun updateContactedStatus(contacted: Boolean) {
        _clientIsContacted.value = contacted
    }

    fun updateMatchmakingInfoExpand() {
        customBlockManager.updateInfoExpand()
    }

    /**
     * Unlike the other field setters, this one assigns inside a coroutine.
     */
    fun updateNewStatus(isNew: Boolean) {
        viewModelScope.launch {
            _clientIsNew.value = isNew
        }
    }

    fun updateNote(text: String) {
        _notesLiveData.value = text
    }

    /**
     * Tapping the star equal to the current rating lowers it by one, otherwise the tapped value is
     * taken: hot 3 with star 3 gives 2, star 4 gives 4, and hot 1 with star 1 gives 0.
     */
    override fun updateStar(star: Int) {
        _hot.value = if (star == hot.value) star - 1 else star
    }

    companion object {
        private val TAG = EditContactViewModel::class.java.simpleName
    }

    /**
     * The activity reference is dropped after the first create. A later create finds no intent, so
     * it has no account and throws "Missed account".
     */
    class ViewModelFactory(activitySource: EditContactActivity) : ViewModelProvider.Factory {
        private var activity: EditContactActivity? = activitySource

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The account comes from the scan extra first, then from the ArgAccount extra; if
            // neither is present, create throws IllegalStateException.
            val scanAccount = activity?.intent?.getParcelableExtra<ScanAccountDbModel?>(EditContactActivity.SCAN_OBJECT)
            val account = scanAccount?.account
                ?: activity?.intent?.getParcelableExtra<Account?>(EditContactActivity.ArgAccount)
                ?: throw IllegalStateException("Missed account")

            val products = scanAccount?.products

            val exhibitorId = activity?.intent?.getLongOptional(EditContactActivity.ArgLeadCaptureExhibitorId)
            val firstRunFromScan =
                activity?.intent?.getBooleanExtra(EditContactActivity.ArgFirstRunFromScan, false) ?: false

            // The ViewModel is built before the class check, so an unsupported modelClass still
            // consumes the activity reference before IllegalArgumentException is thrown.
            val viewModel = EditContactViewModel(account, scanAccount, products, exhibitorId, firstRunFromScan)
            activity = null
            if (modelClass.isAssignableFrom(EditContactViewModel::class.java)) {
                return viewModel as T
            }
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
