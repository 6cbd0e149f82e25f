package com.teldelor.demo.app

/**
 * What the open activities must do (AppDelegate.finishActivitiesState): nothing, stop for a
 * critical update, or leave because the session was revoked.
 */
enum class FinishActivitiesState {
    None,
    CriticalUpdate,
    UnAuthorizedAccess
}
