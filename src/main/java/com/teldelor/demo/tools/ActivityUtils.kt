/*
 * Navigates from an activity to the parent declared for it, copying optional extras onto the
 * parent intent first; nothing happens when no parent is declared.
 */
package com.teldelor.demo.tools

import android.app.Activity
import android.os.Bundle
import androidx.core.app.NavUtils
import androidx.core.app.TaskStackBuilder

class ActivityUtils {

    companion object {

        const val IS_HIERARCHY = "is_hierarchy"

        /**
         * Переход к родительской активити с передачей дополнительной информации
         */
        fun backToParentActivity(sourceActivity: Activity, bundle: Bundle?) {
            val upIntent = NavUtils.getParentActivityIntent(sourceActivity)
            if (upIntent != null) {
                if (bundle != null) {
                    upIntent.putExtras(bundle)
                }
                // When up navigation needs a new task, the parent is started with a freshly built
                // back stack of its own ancestors; otherwise the current task is unwound back to
                // the existing parent.
                if (NavUtils.shouldUpRecreateTask(sourceActivity, upIntent)) {

                    TaskStackBuilder.create(sourceActivity)
                            .addNextIntentWithParentStack(upIntent)
                            .startActivities()
                } else {
                    NavUtils.navigateUpTo(sourceActivity, upIntent)
                }
            }
        }

    }
}
