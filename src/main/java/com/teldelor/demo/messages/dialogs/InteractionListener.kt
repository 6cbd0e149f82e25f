/*
 * Confirm and dismiss callbacks of a dialog, each given that dialog.
 */
package com.teldelor.demo.messages.dialogs

import androidx.fragment.app.DialogFragment

interface InteractionListener {
    fun onConfirm(dialog: DialogFragment)
    fun onDismiss(dialog: DialogFragment)
}
