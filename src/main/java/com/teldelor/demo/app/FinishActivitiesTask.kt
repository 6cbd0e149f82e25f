/*
 * Publishes the requested finish state, and logs the user out first when access is unauthorized.
 */
package com.teldelor.demo.app

internal fun AppDelegate.finishActivitiesTask(doFinish: FinishActivitiesState)
{
    if(doFinish == FinishActivitiesState.UnAuthorizedAccess)
        userLogOut()
    _finishActivitiesState.value = doFinish
}
