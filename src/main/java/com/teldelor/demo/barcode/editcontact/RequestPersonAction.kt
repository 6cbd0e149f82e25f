/*
 * Resolves a person locally by account id or barcode, and falls back to a remote barcode lookup. A
 * local hit goes to personObtain. A remote hit is stored, linked to the current scan and requested
 * again by its id. A failure or an error in the response raises a one-time not-found event.
 */
package com.teldelor.demo.barcode.editcontact

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.libraries.utils.networking.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestPersonAction(
    private val barcode: String?,
    private val viewModel: EditContactViewModel,
    private val accountId: Long
) {

    suspend operator fun invoke() {
        val id = withContext(Dispatchers.IO) {
            // The account id is checked first. The barcode is looked up locally only when that
            // gives null and a barcode exists. A null repository gives null.
            val id = viewModel.repository?.checkAccountId(accountId)
                ?: barcode?.let {
                    viewModel.repository?.accountIdByBarcode(it)
                }
            id ?: return@withContext null
        }
        if (id != null) {
            viewModel.personObtain(id)
        } else {
            // Without a barcode there is nothing to query remotely, so the call ends with no
            // event.
            val qrCode = barcode ?: return
            val resource = withContext(Dispatchers.IO) {
                ApiServiceRepository.apiAuthorizedRepository.personByBarcode(qrCode)
            }
            when (resource.status) {
                Resource.Status.Success -> {
                    resource.data?.let {
                        // A successful response can still carry an error, and that case is treated
                        // as not found. Null data does nothing.
                        if (it.error == null) {
                            viewModel.updateRepository?.store(it)

                            // The scan is linked to the returned id only if a scan model is
                            // currently loaded.
                            viewModel.scanModel.value?.scan?.let { scan ->
                                AppDelegate.instance.scanStoreManager
                                    .updateScanAccount(scan, it.id)
                            }
                            // The request runs again with the stored id and no barcode.
                            viewModel.requestPerson(it.id, null)
                        } else {
                            viewModel._personNotFound.value = SingleEventInfo(true)
                        }
                    }
                }
                is Resource.Status.Error -> viewModel._personNotFound.value = SingleEventInfo(true)
                else -> {}
            }
        }
    }
}
