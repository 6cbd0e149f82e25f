/*
 * Callback run with a saved badge scan. While the view model is still alive, it re-enables
 * changes, publishes the scan id and moves lead-edit mode to preview.
 */
package com.teldelor.demo.barcode.editcontact

import androidx.lifecycle.viewModelScope
import com.teldelor.demo.tools.db.scan.ScanEntity
import com.teldelor.libraries.utils.extension.WeakRef
import kotlinx.coroutines.launch

class SaveBadgeScanHandler(
    weakSelf: WeakRef<EditContactViewModel>
): (ScanEntity) -> Unit {
    /**
     * Read through the weak reference on each call. Once this is null, the callback does nothing.
     */
    private val viewModel: EditContactViewModel? by weakSelf

    override fun invoke(scan: ScanEntity) {
        viewModel?.let { model ->
            model.viewModelScope.launch {
                model.disableChanges = false
                model.scanIdChannel.value = scan.id

                if (model.infoViewState == EditContactViewModel.ScreenViewState.LeadEdit) {
                    model.progressCounter--
                    model.infoViewState = EditContactViewModel.ScreenViewState.LeadPreview
                }
            }
        }
    }
}
