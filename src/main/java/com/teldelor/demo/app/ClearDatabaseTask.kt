package com.teldelor.demo.app

import com.teldelor.libraries.utils.MyLifecycleHandler
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal suspend fun AppDelegate.clearDatabaseTask(callback: suspend () -> Unit)
{
    // Tables are dropped before either branch runs.
    dbRoom.dropAllTables()

    //Another way of operation depending on the state of the application

    if(!MyLifecycleHandler.isApplicationInForeground()
        && !MyLifecycleHandler.isApplicationVisible())
    {
        callback()
    }
    else MainScope().launch {
        clearDatabaseRestart()
    }


}
