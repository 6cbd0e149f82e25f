/*
 * Recomputes the connection, message and meeting action flags from the current user account and
 * the selected account.
 */
package com.teldelor.demo.barcode.editcontact

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.UserAccount

internal fun EditContactViewModel.onConnectionAction(account: UserAccount?, selected: Account) {
    _enableConnectionAction.value =
        account != null &&
                selected.account.id != account.account.id &&
                AppDelegate.instance.config?.isEnableConnection == true
    // A null user account turns off messaging and meetings, and both sides must allow each one.
    _enableMessageAction.value =
        (account?.enableMessaging ?: false) && selected.enableMessage
    _enableMeetingAction.value =
        (account?.enableMeeting ?: false) && selected.enableMeeting
}
