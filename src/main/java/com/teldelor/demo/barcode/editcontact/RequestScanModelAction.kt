/*
 * Ignores a null scan model. Otherwise it updates the lead info from the model's scan before it
 * publishes the model to the view model.
 */
package com.teldelor.demo.barcode.editcontact

import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel

class RequestScanModelAction(
    private val viewModel: EditContactViewModel
) {

    suspend operator fun invoke(model: ScanAccountDbModel?) {
        if (model == null) {
            return
        }
        viewModel.updateLeadInfo(model.scan)
        viewModel._scanModel.value = model
    }
}
