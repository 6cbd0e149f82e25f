package com.teldelor.demo.session.list

/**
     * Handles a new color timestamp.
     *
     * When the timestamp is newer than the last one it is stored,
     * and the days list presence is updated if the list is ready.
     * Then the color source is told whether the timestamp changed.
     */
    internal suspend fun OnDemandListViewModel.applyColorTime(time: Long) {
        // Only a strictly newer time is stored; an equal or older one leaves state unchanged and
        // still notifies with false.
        val isLastColorChanged = (colorLastTime < time).also {
            if(it) {
                colorLastTime = time
                if(listReady) {
                    updateDaysListPresence()
                }
            }
        }
        onColorSourceUpdate(isLastColorChanged)
    }
