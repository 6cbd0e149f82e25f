/*
 * Loads the person behind a scanned barcode or account id for a dialog and exposes that person, a
 * progress flag and error messages as LiveData. Loading starts once, from init. The local database
 * is checked by barcode first. Only on a miss is the authorized API queried, and a successful
 * response is stored through the update repository before the shown account is read back by id.
 */
package com.teldelor.demo.barcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.demo.tools.request.ApiRequest
import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.libraries.utils.networking.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScannedPersonViewModel(val scanContainer: ScanAccountDbModel): ViewModel() {
    /**
     * Resolved once on first use, while repository below reads AppDelegate again on every access.
     */
    private val updateRepository: RepositoryUpdate? by lazy { AppDelegate.instance.updateRepository }
    private val repository: DbRepository?
        get() = AppDelegate.instance.dbRepository

    /**
     * Starts true, so observers see loading from the moment the model is built.
     */
    private val _progress = MutableLiveData(true)
    private val _visitor = MutableLiveData<Account>()
    private val _error = MutableLiveData<SingleEventInfo<String>>()

    /**
     * Returns null when there is nothing to report (Loading, or Success without data); otherwise
     * the entity is set only for a Success whose body has no error.
     */
    private suspend fun requestAccountIfEmpty(): Pair<AccountEntity?, String?>? = withContext(Dispatchers.IO) {
        val api = ApiRequest.retrofitAuthorized.create(ApiRequest.ApiService::class.java)
        val apiServiceRepository = ApiServiceRepository(api)
        // Look up by account id only when no barcode was scanned but an account id is known
        val result = (if (scanContainer.scan.barcode.isEmpty() && scanContainer.scan.account > -1L)
            apiServiceRepository.personById(scanContainer.scan.account)
        else
            apiServiceRepository.personByBarcode(scanContainer.scan.barcode)
        )

        when (val status = result.status) {
            is Resource.Status.Success -> {
                result.data?.let { res ->
                    val err = res.error
                    // A Success whose body carries an error counts as a failure, and nothing is
                    // stored.
                    if (err != null) {
                        Pair(null, err.message)
                    } else {
                        updateRepository?.store(res)
                        Pair(res, null)
                    }
                }
            }
            is Resource.Status.Error -> Pair(null, status.error.message)
            Resource.Status.Loading -> null
        }
    }

    private fun requestPerson() {
        viewModelScope.launch {
            val barcode = scanContainer.scan.barcode ?: return@launch

            // A cached account ends the load here without any network call.
            withContext(Dispatchers.IO) { repository?.accountByBarcode(barcode) }?.let { cached ->
                _visitor.value = cached
                _progress.value = false
                return@launch
            }

            // A null result (Loading status, or Success without data) returns here after clearing
            // progress, and no error is posted.
            val (entity, err) = requestAccountIfEmpty() ?: run {
                _progress.value = false
                return@launch
            }
            entity?.let {
                // The visitor is read back from the local database by id; while the store of the
                // response is still under way, the response itself is shown.
                _visitor.value = withContext(Dispatchers.IO) { repository?.account(entity.id) } ?: Account(entity)
            }
            // An error and a visitor are not exclusive in type, so both are checked independently
            // before progress is cleared.
            err?.let { _error.value = SingleEventInfo(it) }
            _progress.value = false
        }
    }

    init {
        requestPerson()
    }

    class ViewModelFactory(private val fragment: ScannedPersonDialog?) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Throws if the fragment is null or its arguments lack the "barcode" parcelable,
            // before the class check runs.
            val barcodeContainer: ScanAccountDbModel = fragment?.arguments?.getParcelable("barcode") ?: throw IllegalArgumentException("Missed scan")

            // Passes for ScannedPersonViewModel or any supertype, which makes the unchecked cast
            // to T hold.
            if (modelClass.isAssignableFrom(ScannedPersonViewModel::class.java))
                return ScannedPersonViewModel(barcodeContainer) as T
            else
                throw IllegalArgumentException("ViewModel Not Found")
        }
    }

    val error: LiveData<SingleEventInfo<String>> get() = _error
    val progress: LiveData<Boolean> get() = _progress
    val visitor: LiveData<Account> get() = _visitor
}
