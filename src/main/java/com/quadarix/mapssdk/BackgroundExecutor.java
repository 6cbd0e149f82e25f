/*
 * Queues each submitted task on one worker thread made at construction, so tasks run one at a time
 * in submission order.
 */
package com.quadarix.mapssdk;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks on a single background thread.
 */
class BackgroundExecutor {

    static final String TAG = "ah";

    private final ExecutorService executor;

    BackgroundExecutor() {
        this.executor = Executors.newSingleThreadExecutor();
    }

    final void execute(Runnable newTask) {
        executor.execute(newTask);
    }

}
