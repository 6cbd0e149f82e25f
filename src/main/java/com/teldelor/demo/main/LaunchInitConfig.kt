/*
 * Caches a non-null config and rebuilds the menu from it. The colour signature is renewed only
 * when the colours differ from the previous cache.
 */
package com.teldelor.demo.main

import com.teldelor.demo.models.config.Config

internal suspend fun MainViewModel.launchInitConfig(config: Config?) {
	if (config == null)
		return
	if (!config.isEqualsColors(configCache)) {
		menuColorSignature = System.currentTimeMillis()
	}
	synchronized(this@launchInitConfig) {
		configCache = config
	}
	updateMenu(config = config) { list ->
		launchInitMenu(list)
	}
}
