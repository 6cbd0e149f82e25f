package com.teldelor.demo.main

import androidx.lifecycle.viewModelScope
import com.teldelor.libraries.utils.extension.WeakRef
import kotlinx.coroutines.launch

internal class SelectedMenuItemAction(private val weakSelfDelegate: WeakRef<MainViewModel>,
                                      private val viewModel: MainViewModel,
                                      private val menu: MenuActionContainer?) : Function0<Unit> {

    override fun invoke() {
        // Launches only while the weakly held view model still exists; after it is collected
        // nothing runs.
        weakSelfDelegate()?.viewModelScope?.launch(block = SelectedMenuItemLaunch(viewModel, menu))
    }

}
