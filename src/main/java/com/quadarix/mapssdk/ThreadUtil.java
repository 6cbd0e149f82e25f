package com.quadarix.mapssdk;

import android.os.Looper;

import java.util.concurrent.CountDownLatch;

final class ThreadUtil {
    private static int cachedPoolSize = 0;

    /**
     * Waits until the latch reaches zero. If the thread is interrupted, it returns early with the
     * thread's interrupt status set again, so the caller can tell the latch was never released.
     */
    static void awaitLatch(CountDownLatch mLatch) {
        try {
            mLatch.await();
        } catch (InterruptedException ignored) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * The size is capped at four and worked out once. Zero means not yet computed, e.g. a two-core
     * device gives 2 and an eight-core device gives 4.
     */
    static int getPoolSize() {
        if(cachedPoolSize == 0) {
            cachedPoolSize = Math.min(4, Runtime.getRuntime().availableProcessors());
        }
        return cachedPoolSize;
    }

    /**
     * Used for debugging only.
     */
    static String getThreadInfo() {
        if (!dbglog.isDeveloperMode()) {
            return "";
        }
        Thread currentThread = Thread.currentThread();
        return "Thread Name: " + currentThread.getName()
                + ", isMain: " + (Looper.myLooper() == Looper.getMainLooper());
    }

}
