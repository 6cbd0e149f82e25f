/*
 * Keeps a context and a task that, when run, has mapapi.CacheCleaner clean the cache for whatever
 * context is held at that moment.
 */
package com.quadarix.mapssdk;

import android.content.Context;

final class CacheCleanupHolder {

    Context context;
    Runnable cleanupTask = new Runnable() {
        @Override
        public final void run() {
            new mapapi.CacheCleaner(context).clean(null);
        }
    };

    CacheCleanupHolder(Context context) {
        this.context = context;
    }

}
