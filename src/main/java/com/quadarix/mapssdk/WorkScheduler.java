/*
 * Process-wide singleton holding the JobScheduler system service and a Handler. initialize must
 * run before getInstance, which otherwise throws IllegalStateException. Each initialize call
 * replaces the instance, and the initialized flag is never cleared.
 */
package com.quadarix.mapssdk;

import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Handler;
import android.util.LongSparseArray;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

@Deprecated
class WorkScheduler
{
    private static WorkScheduler instance;
    private static boolean initialized = false;
    private Handler handler;
    private JobScheduler jobScheduler;
    LongSparseArray<SchedulerState> schedulerStates = new LongSparseArray<>();
    /**
     * Static, so this map is shared by every instance, unlike the per-state maps in
     * SchedulerState.
     */
    static HashMap<Integer, MPDataSetCacheTask> tasks = new HashMap<>();
    static final String TAG = "dd";

    final class SchedulerState
    {
        ConcurrentHashMap<Integer, MPDataSetCacheTask> tasks;
        OnAllWorkSchedulerTasksDoneListener listener;
    }

    private WorkScheduler(Context context)
    {
        jobScheduler = (JobScheduler)context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // The no-argument Handler binds to the Looper of the thread calling initialize, which must
        // have one.
        handler = new Handler();
    }

    static WorkScheduler initialize(Context context)
    {
        WorkScheduler.instance = new WorkScheduler(context);
        WorkScheduler.initialized = true;
        return WorkScheduler.instance;
    }

    static boolean isInitialized()
    {
        return WorkScheduler.initialized;
    }

    static WorkScheduler getInstance()
    {
        if(WorkScheduler.instance == null)
        {
            throw new IllegalStateException("WorkScheduler has not been initialized");
        }
        return WorkScheduler.instance;
    }
}
