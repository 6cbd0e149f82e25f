/*
 * Base for cache download tasks. Subclasses implement execute and report EXECUTING and FINISHED
 * through notifyStatus to every registered listener, and addListener keeps that list free of
 * duplicates.
 */
package com.quadarix.mapssdk;

import java.util.ArrayList;
import java.util.List;

abstract class CacheSyncTask {
    final List<MPDataSetCacheTaskListener> listeners = new ArrayList<>();

    abstract void execute(OnSyncTaskStartedListener onStartedListener_,
            final OnSyncTaskFinishedListener onFinishedListener_);

    final void addListener(MPDataSetCacheTaskListener listener_) {
        // Duplicates are detected with equals and dropped, so each listener gets each status once.
        if (listeners.contains(listener_)) {
            return;
        }
        listeners.add(listener_);
    }

    final void notifyStatus(final MPDataSetCacheTaskStatus status_) {
        for (MPDataSetCacheTaskListener l : listeners) {
            l.onTaskStatusChanged(status_);
        }
    }

}
