/*
 * Delivers a chosen menu item to the screen by unblocking it and posting a one-shot menu action.
 * The class wraps that step as a no-argument callback.
 */
package com.teldelor.demo.main

import androidx.lifecycle.viewModelScope
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.libraries.utils.extension.WeakRef
import kotlinx.coroutines.launch

internal suspend fun MainViewModel.selectedMenuItemAction(
	menu: MenuActionContainer
) {
	_blockScreen.value = false
	_menuAction.value = SingleEventInfo(menuActionContainer(menu))
}

internal class SelectedMenuItemAction(private val weakSelfDelegate: WeakRef<MainViewModel>,
                                      private val viewModel: MainViewModel,
                                      private val menu: MenuActionContainer?) : Function0<Unit> {

    override fun invoke() {
        // Nothing runs if the weakly held view model is gone or no menu was given.
        weakSelfDelegate()?.viewModelScope?.launch {
            menu?.let { viewModel.selectedMenuItemAction(it) }
        }
    }

}
