/*
 * Lazily creates one set of SDK looper threads for network, main, location, render and render-loop
 * work, a wrapper of the Android main looper, and a pool for one-off tasks. The static post and is
 * methods create this set on first use and route to the matching looper. shutdown quits everything
 * and clears the singleton.
 */
package com.quadarix.mapssdk;

import android.os.Looper;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

class ThreadManager {

    static final String LOG_TAG = "bj";

    private static ThreadManager instance;

    private static boolean initialized = false;

    private static LooperThread networkThread;
    private static LooperThread mainThread;
    private static LooperThread locationThread;
    private static LooperThread uiThread;
    private LooperThread renderThread;
    private LooperThread renderLoopThread;
    private static LooperThread secondaryThread;
    private final ThreadPoolExecutor executor;
    private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * Half the processors when there are more than 7, otherwise 3; e.g. 8 processors give 4 and 4
     * give 3.
     */
    private static final int poolSize = (cpuCount > 7) ? cpuCount / 2 : 3;

    private ThreadManager() {
        networkThread = new LooperThread("MISDKNetworkThread");
        mainThread = new LooperThread("MISDKMainThread");
        locationThread = new LooperThread("MISDKLocationServiceThread");
        renderThread = new LooperThread("MISDKRenderThread");
        renderLoopThread = new LooperThread("MISDKRenderLoop");
        uiThread = new LooperThread(Looper.getMainLooper());

        initialized = true;

        // A SynchronousQueue holds no tasks, so each task goes to an idle thread or to a new one,
        // up to Integer.MAX_VALUE threads. Threads above the core size end after 20 idle seconds.
        executor = new ThreadPoolExecutor(
                poolSize,
                Integer.MAX_VALUE,
                20, TimeUnit.SECONDS,
                new SynchronousQueue<>(),
                new PriorityThreadFactory());

    }

    static void postLocation(Runnable runnable_) {
        if (!initialized) {
            getInstance();
        }

        locationThread.post(runnable_);
    }

    static void postRender(Runnable runnable) {
        if (!initialized) {
            getInstance();
        }

        if (getInstance().renderThread == null) {
            getInstance().renderThread = new LooperThread("MISDKRenderThread");
        }
        getInstance().renderThread.post(runnable);
    }

    static void postRenderLoop(Runnable runnable) {
        if (!initialized) {
            getInstance();
        }

        // Each call starts a new looper thread for the render loop and posts to that one.
        getInstance().renderLoopThread = new LooperThread("MISDKRenderLoop");
        getInstance().renderLoopThread.post(runnable);
    }

    static void postSecondary(Runnable runnable) {
        if (!initialized) {
            getInstance();
        }

        if (secondaryThread != null) {
            secondaryThread.post(runnable);
        } else {
            // Without a secondary looper, tasks go to the Android main looper.
            uiThread.post(runnable);
        }

    }

    static boolean isLocationThread() {
        if (!initialized) {
            getInstance();
        }

        // Compares thread ids, relying on the id recorded when the named looper thread started.
        return (Thread.currentThread().getId() == locationThread.threadId);
    }

    static boolean isRenderThread() {
        if (!initialized) {
            getInstance();
        }

        return (Thread.currentThread().getId() == getInstance().renderThread.threadId);
    }

    static boolean isUiThread() {
        if (!initialized) {
            getInstance();
        }

        return (uiThread.isCurrentThread() || (secondaryThread != null && secondaryThread.isCurrentThread()));
    }

    static void postMain(Runnable runnable_) {
        if (!initialized) {
            getInstance();
        }

        mainThread.post(runnable_);
    }

    static Thread newThread(final Runnable runnable) {
        return new Thread(runnable);
    }

    static void execute(final Runnable runnable_) {
        if (!getInstance().executor.isShutdown()) {
            getInstance().executor.execute(runnable_);
        }
    }

    final void shutdown() {
        networkThread.quit();
        locationThread.quit();
        mainThread.quit();
        renderThread.quit();
        renderLoopThread.quit();
        // The main-looper wrapper owns no thread, so quitting it only drops its references.
        uiThread.quit();
        executor.shutdownNow();
        if (secondaryThread != null) {
            secondaryThread.quit();
        }

        // Clearing these makes the next getInstance build fresh threads and a new executor.
        instance = null;
        initialized = false;
    }

    static ThreadManager getInstance() {
        synchronized (ThreadManager.class) {
            if (instance == null) {
                instance = new ThreadManager();
            }

            return instance;
        }
    }
}
