/*
 * Publishes an obtained account to the view model. On the first run after a scan, it also marks a
 * non-favourite account as connected and queues a one-time favourite snackbar.
 */
package com.teldelor.demo.barcode.editcontact

import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.db.entity.helpers.Account

class PersonObtainAction(
    private val viewModel: EditContactViewModel
) {

    suspend operator fun invoke(account: Account?) {
        if (account != null) {
            viewModel._person.value = account
            if (viewModel.firstRunFromScan) {
                // The flag is cleared before acting, so later calls only update the person.
                viewModel.firstRunFromScan = false
                if (!account.isFavorite) {
                    viewModel.updateConnection(true)
                    // The snackbar is skipped when the account has no title.
                    account.title?.let {
                        viewModel._snackBarInfo.value =
                            SingleEventInfo(EditContactViewModel.SnackBarInfo.Favourite(it))
                    }
                }
            }
        }
    }
}
