/*
 * Wraps an Android Looper so work can be posted to it. post runs the task inline when already on
 * that looper and queues it through the Handler otherwise.
 */
package com.quadarix.mapssdk;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

final class LooperThread {
    private Handler handler;
    private HandlerThread handlerThread;
    private Looper looper;
    long threadId;

    LooperThread() {
    }

    final void quit() {
        if (handlerThread != null) {
            handlerThread.quit();
        }
        looper = null;
        handler = null;
        handlerThread = null;
    }

    final boolean isCurrentThread() {
        return (looper != null && Looper.myLooper() == looper);
    }

    /**
     * Wraps an existing looper without owning a thread, so threadId stays 0 and quit only drops
     * the references.
     */
    LooperThread(Looper looper_) {
        handler = new Handler(looper_);
        looper = looper_;
    }

    final void post(Runnable runnable_) {
        if (!this.isCurrentThread()) {
            if (handler != null) {
                handler.post(runnable_);
            } else {
                // handler is null only after the no-argument constructor or quit, and the task is
                // then dropped.
                if (dbglog.isDeveloperMode()) {
                    dbglog.LogE(LooperThread.class.getSimpleName(), "thread handler is null!");
                }
            }

        } else {
            runnable_.run();
        }
    }

    LooperThread(String name_) {
        handlerThread = new HandlerThread(name_);
        handlerThread.start();
        looper = handlerThread.getLooper();
        handler = new Handler(looper);
        threadId = handlerThread.getId();
    }
}
