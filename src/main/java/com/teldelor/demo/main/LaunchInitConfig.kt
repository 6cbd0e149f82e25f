package com.teldelor.demo.main

import com.teldelor.demo.models.config.Config

internal suspend fun MainViewModel.launchInitConfig(it: Config?) {
	if (it == null)
		return
	// Compared before the cache is replaced, so the old colours are still the reference.
	if (!it.isEqualsColors(configCache)) {
		menuColorSignature = System.currentTimeMillis()
	}
	synchronized(this@launchInitConfig) {
		configCache = it
	}
	updateMenu(config = it) { list ->
		launchInitMenu(list)
	}
}
