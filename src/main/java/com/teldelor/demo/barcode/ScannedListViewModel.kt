/*
 * Backs the list of scanned badges for one event and user: the list streams from the repository,
 * search matches each account's base fields and then its custom fields, and sorting uses the match
 * kind, then scan time, then title. Scanned code text is resolved to an account in stages. The
 * whole text is first looked up as a barcode, then split into URL-decoded parts, and finally tried
 * as an external code. Confirming or cancelling a badge goes to the scan store manager. An export
 * request posts a one-time message once it finishes without error.
 */
package com.teldelor.demo.barcode

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableListFragment
import com.teldelor.demo.filterable.FilterableViewModel
import com.teldelor.demo.filterable.ListViewModelFactory
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import com.teldelor.libraries.utils.extension.weak
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The base class is keyed by the fragment's canonical name, with a fixed fallback string when that
 * name is null.
 */
class ScannedListViewModel(private val event: Long,
                           private val placeId: Long,
                           private val user: Long,
                           private val token: String) : FilterableViewModel<ScanAccountDbModel>(ScannedListFragment::class.java.canonicalName ?: "ScannedListFragment") {
	companion object {
		@JvmStatic
		protected val TAG: String = ScannedListViewModel::class.java.simpleName
	}

	private val _onAddNewScanAction = MutableLiveData<SingleEventInfo<Boolean>>()
	val onAddNewScanAction: LiveData<SingleEventInfo<Boolean>> = _onAddNewScanAction
	private val _message = MutableLiveData<SingleEventInfo<Int>>()
	val message: LiveData<SingleEventInfo<Int>> = _message
	private val updateRepository by lazy { AppDelegate.instance.updateRepository }

	override val analyticObjectType: AnalyticObjectType
		get() = AnalyticObjectType.Account

	init {
		viewModelScope.launch { _showAdditionalButton.value = true }
	}

	private val singleRun = MutableStateFlow(false)


	/**
	 * Returns the barcode used and the matched account. The barcode stays the raw input unless an
	 * external code carries its own barcode. When that barcode has no stored match, or there is
	 * none, the external account is wrapped in a new Account. A NumberFormatException is recorded
	 * and whatever was found so far is returned.
	 */
	private suspend fun handleQRCode(barcode: String): Pair<String?, Account?> = withContext(contextDefault) {
		var personBarcode = barcode
		var person: Account? = null
		try {
			person = personFromJson(barcode).first
			if (person == null) {
				val externalCode = Account.fromExternalCode(barcode)
				if (externalCode != null) {
					person = externalCode.account.extBarcode?.let { extBarcode ->
						personBarcode = extBarcode
						withContext(contextIO) { repository?.accountByBarcode(extBarcode) }
					} ?: Account(externalCode.account, null)
				}
			}
		}
		catch (ex: NumberFormatException) {
			FirebaseCrashlytics.getInstance().recordException(ex)
		}
		Pair(personBarcode, person)
	}

	/**
	 * Lookup order is the whole text first, then its parts. For example, "a%20b, c" decodes to two
	 * parts, so an account is built from both. With one part, that part is looked up directly. If
	 * every part fails to decode, the result is (null, null).
	 */
	protected suspend fun personFromJson(decodedString: String): Pair<Account?, String?> {
		var barcode: String? = null
		var person = withContext(contextIO) { repository?.accountByBarcode(decodedString) }
		if (person != null) return Pair(person, decodedString)
		val barcodesList = mutableListOf<String>()
		val pairs = mutableListOf<String>()
		// the code may hold several URL-encoded values separated by ", "
		decodedString.split(", ").forEach {
			val singleString = try {
				Uri.decode(it)
			}
			catch (ex: Exception) {
				FirebaseCrashlytics.getInstance().recordException(ex)
				null
			}
			if (singleString != null) pairs.add(singleString)
		}

		barcodesList.addAll(pairs)
		if (barcodesList.size == 1) {
			barcode = barcodesList.first()
			person = withContext(contextIO) { repository?.accountByBarcode(barcode!!) }
		}
		else if (barcodesList.size > 1) {
			person = Account.fromBarcode(barcodesList)
			person?.let { account ->
				person = account.account.barCode?.let { barcodeValue ->
					barcode = barcodeValue.toString()
					withContext(contextIO) { repository?.accountByBarcode(barcodeValue.toString()) }
				}
				// Reached when the built account has no barcode or its barcode has no stored
				// match. The built account is then stored and returned.
				if (person == null) {
					updateRepository?.store(account)
					person = account
				}
			}
		}
		return Pair(person, barcode)
	}

	/**
	 * Only the stored image is removed, and nothing happens when the scan has no uuid.
	 */
	fun cancelBadge(badge: ScanAccountDbModel) {
		badge.scan.uuid?.let {
			AppDelegate.instance.scanStoreManager.removeScanImage(it)
		}
	}

	/**
	 * With no repository, the flow emits nothing, so the list stays empty.
	 */
	override suspend fun getItemsListFlow(config: Config): Flow<List<ScanAccountDbModel>> = repository?.scannedBadges(event, user) ?: flow { }

	override fun onListReady(itemCount: Int) {
		viewModelScope.launch { singleRun.value = true }
	}

	override suspend fun prepareFiltersList(items: List<ScanAccountDbModel>) = emptyList<Nothing>()

	fun saveConfirmedBadge(badge: ScanAccountDbModel) {
		AppDelegate.instance.scanStoreManager.saveScan(badge.scan, emptyList()) {}
	}

	/**
	 * The filter model is ignored and every item passes.
	 */
	override fun applyFilterModel(
		filterModel: FilterModel,
		list: List<FilterItemWrapper<ScanAccountDbModel>>
	) = list

	override fun searchText(
		model: FilterItemWrapper<ScanAccountDbModel>,
		text: String
	): Boolean {
		// itemParameter records the match kind: 0 for a base-field hit, 1 for a custom-field-only
		// hit, and 0 when nothing matches. Items without an account never match.
		return model.item.account?.let {
			if (it.searchBaseFields(text)) {
				model.itemParameter = 0
				true
			}
			else it.searchCustomFields(text).apply { model.itemParameter = if (this) 1 else 0 }
		} ?: false
	}

	/**
	 * Ascending puts base-field hits before custom-field hits, newest scans first within each,
	 * then titles A to Z. Descending reverses each key.
	 */
	override fun sortingSelectorAscending() = compareBy<FilterItemWrapper<ScanAccountDbModel>> { it.itemParameter }.thenByDescending { it.item.scan.time }.thenBy { it.item.account?.title }
	override fun sortingSelectorDescending() = compareByDescending<FilterItemWrapper<ScanAccountDbModel>> { it.itemParameter }.thenBy { it.item.scan.time }.thenByDescending { it.item.account?.title }

	fun startExportRequest() {
		// Only a weak reference to the scope is captured. If the scope is gone when the export
		// callback fires, no message is posted, and an error never posts one.
		val owner = weak(viewModelScope)
		updateRepository?.exportScans { error ->
			val coroutineScope by owner
			coroutineScope?.launch {
				if (error == null) _message.value = SingleEventInfo(R.string.export_scans_message)
			}
		}
	}

	class ViewModelFactory(fragment: ScannedListFragment) : ListViewModelFactory<ScanAccountDbModel, ScannedListViewModel>(fragment) {

		/**
		 * Each of the four event and user values must be present, or an IllegalStateException is
		 * thrown. Top buttons are switched off on the new model before it is returned.
		 */
		override fun listViewModel(fragment: FilterableListFragment<ScanAccountDbModel>): ScannedListViewModel {
			AppDelegate.instance.run {
				ScannedListViewModel(event?.id ?: throw IllegalStateException("Missed event, user info"),
									 event?.placeId ?: throw IllegalStateException("Missed event, user info"),
									 user?.accountId ?: throw IllegalStateException("Missed event, user info"),
									 user?.token ?: throw IllegalStateException("Missed event, user info"))
			}.apply {
				enableTopButtons = false
				return this
			}
		}

	}
}
