/*
 * A sliding screen whose BenefitsViewModel is scoped to this fragment through viewModels(), and
 * which sends a benefits timing analytic each time it resumes.
 */
package com.teldelor.demo.benefits

import androidx.fragment.app.viewModels
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.fragments.sliding.SlidingFragment

class BenefitsFragment : SlidingFragment() {

    override val slidingViewModel: BenefitsViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        AppDelegate.getInstance().analyticManager.sendTimingAnalytic("benefits")
    }

    companion object {
        private val TAG = BenefitsFragment::class.java.simpleName
    }
}
