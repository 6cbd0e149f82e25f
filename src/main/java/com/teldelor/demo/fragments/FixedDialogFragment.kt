package com.teldelor.demo.fragments

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Base of the app's dialogs: show() also works after the host has saved its state (for example
 * when a result arrives while the screen is in the background); the dialog is then added allowing
 * state loss instead of throwing.
 */
open class FixedDialogFragment : AppCompatDialogFragment() {

    override fun show(manager: FragmentManager, tag: String?) {
        if (manager.isStateSaved) {
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
        } else {
            super.show(manager, tag)
        }
    }
}
