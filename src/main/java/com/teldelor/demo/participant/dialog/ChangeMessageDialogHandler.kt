/*
 * Send click callback of the change-message dialog.
 */
package com.teldelor.demo.participant.dialog

import android.view.View

interface ChangeMessageDialogHandler {
    fun onSendMessage(view: View)
}
