package com.teldelor.demo.profile

import com.teldelor.demo.activities.BaseCheckAuthActivity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.analytics.AnalyticsTimingInfoInterface
import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface

/**
 * Profile screen of one favourable object: its view model holds the object and its favourite state.
 */
abstract class BaseProfileActivity<T : FavoriteInterface> : BaseCheckAuthActivity(), AnalyticsTimingInfoInterface {
    abstract val viewModel: FavoriteProfileViewModel<T>

    override fun onResume() {
        super.onResume()
        AppDelegate.instance.analyticManager.sendTimingAnalytic(this)
    }
}
