package com.quadarix.mapssdk;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

final class PriorityThreadFactory implements ThreadFactory {
    /** Thread priority applied to new threads */
    private final int priority;
    /** Atomically incrementing counter used to number new threads */
    private final AtomicLong threadCounter = new AtomicLong(0);

    PriorityThreadFactory() {
        // Zero is Android's default thread priority.
        this.priority = 0;
    }

    /** Runs the runnable after applying the configured thread priority */
    private void runWithPriority(Runnable runnable) {
        try {
            // setThreadPriority applies to the calling thread, so it must run inside the new
            // thread. A failure leaves the default priority and the runnable still runs.
            android.os.Process.setThreadPriority(priority);
        } catch (Throwable e) {
            // Ignore
        }
        runnable.run();
    }

    /** Returns a new thread that runs the runnable with the configured priority */
    @Override
    public final Thread newThread(Runnable runnable) {
        Runnable wrapperRunnable = () -> runWithPriority(runnable);
        // Threads are numbered from 0: MISDKThread-0, MISDKThread-1, and so on.
        return new Thread(wrapperRunnable, "MISDKThread-" + threadCounter.getAndIncrement());
    }
}
