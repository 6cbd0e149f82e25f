/*
 * Recomputes whether the connection action is available when the config changes.
 */
package com.teldelor.demo.barcode.editcontact

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.helpers.Account

internal fun EditContactViewModel.onConfig(config: Config?, selected: Account) {
    // True only with a signed-in user, a selected account other than theirs, and connection
    // enabled in config.
    _enableConnectionAction.value =
        null != AppDelegate.instance.user &&
                selected.account.id != AppDelegate.instance.user?.accountId &&
                config?.isEnableConnection == true
}
