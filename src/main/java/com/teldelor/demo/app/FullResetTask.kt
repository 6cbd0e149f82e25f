package com.teldelor.demo.app

import com.teldelor.libraries.utils.MyLifecycleHandler
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal suspend fun AppDelegate.fullResetTask(callback: suspend () -> Unit)
{
    dbRoom.dropAllTables()

    //Another way of operation depending on the state of the application

    if(MyLifecycleHandler.isApplicationInForeground()
        || MyLifecycleHandler.isApplicationVisible())
    {
        MainScope().launch {
            fullResetRestart()
        }
    }

    // Unlike clearDatabaseTask, the callback runs whether or not the app is in front.
    callback()

}
