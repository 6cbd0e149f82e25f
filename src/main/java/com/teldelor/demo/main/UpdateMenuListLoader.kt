/*
 * Refreshes the menu pair held by MainViewModel from the config, falling back to the stored pair
 * whenever no fresh one is made.
 */
package com.teldelor.demo.main

import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.config.getPreparedMenu
import com.teldelor.demo.models.menu.ApplicationMenuInterface

internal class UpdateMenuListLoader(private val time: Long,
                                    private val viewModel: MainViewModel,
                                    private val config: Config?) {

    suspend operator fun invoke(): Pair<List<ApplicationMenuInterface>, List<ApplicationMenuInterface>>? {
        // Without a config the stored pair is returned unchanged.
        config ?: return viewModel.menuItemsSource
        // keep the previous menu when the config yields none
        return config.getPreparedMenu(viewModel.getAppDelegate())?.let {
            // Storing it here lets later calls without a config reuse this menu.
            viewModel.menuItemsSource = it
            it
        } ?: viewModel.menuItemsSource
    }
}
