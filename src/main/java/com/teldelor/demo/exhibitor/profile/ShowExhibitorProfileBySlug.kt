/*
 * Looks up an exhibitor account by slug on the IO dispatcher and, if one is found, opens its
 * profile from the weakly held activity. Nothing is shown when the repository is null, no account
 * matches, or the activity has been released.
 */
package com.teldelor.demo.exhibitor.profile

import android.app.Activity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.libraries.utils.extension.WeakRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun showExhibitorProfileBySlug(slug: String, weakActivity: WeakRef<Activity>) {
    val account = withContext(Dispatchers.IO) {
        AppDelegate.getInstance().dbRepository?.exhibitorBySlug(slug)
    }
    account ?: return
    // The activity is only read once the account has been found.
    val activity: Activity? by weakActivity
    with(ExhibitorProfileActivity) {
        activity?.showExhibitorProfile(account)
    }
}
