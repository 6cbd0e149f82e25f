/*
 * Loads benefits once, when the view model is created, and turns them into the sliding tabs
 * published through _slidingItems. The request runs on Dispatchers.IO, the result is sorted on
 * Dispatchers.Default, and the final assignment runs back in viewModelScope on the main thread. A
 * successful response refreshes the copy cached in AppDelegate.instance.benefits, and an error
 * falls back to that cached copy.
 */
package com.teldelor.demo.benefits

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.benefits.third.BenefitsTabThirdFragment
import com.teldelor.demo.fragments.sliding.SlidingItem
import com.teldelor.demo.fragments.sliding.SlidingViewModel
import com.teldelor.demo.tools.analytics.AnalyticPage
import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.libraries.utils.networking.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BenefitsViewModel: SlidingViewModel() {

    /**
     * Starting the request here means each new instance fetches once and no caller has to trigger
     * it.
     */
    init {
        requestBenefits()
    }

    private fun requestBenefits() {
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                ApiServiceRepository.apiAuthorizedRepository.getBenefits()
            }
            val result = withContext(Dispatchers.Default) {
                // Error reuses whatever benefits were cached earlier; Loading yields null, which
                // becomes an empty tab list below.
                when (val status = response.status) {
                    is Resource.Status.Error -> {
                        Log.e(TAG, "getBenefits() -> error: ${status.error.message}")
                        prepareBenefits(AppDelegate.instance.benefits)
                    }
                    Resource.Status.Loading -> {
                        null
                    }
                    Resource.Status.Success -> {
                        // The cache is only overwritten with non-null data, so a success with no
                        // body still shows the previously cached benefits.
                        response.data?.let { AppDelegate.instance.benefits = it }
                        prepareBenefits(response.data ?: AppDelegate.instance.benefits)
                    }
                }
            }

            // A null from any branch becomes an empty list, so observers always receive a list.
            _slidingItems.value = result ?: emptyList()
        }
    }

    /**
     * Returns null only for null input. Example: types 1, 2, 3, 3 put two benefits in each list
     * and give one tab, BenefitsTabThirdFragment with the two type-3 benefits; types 1 and 2 alone
     * give an empty list.
     */
    private fun prepareBenefits(benefits: BenefitsWrap?): List<SlidingItem>? {
        if (benefits == null) { return null }

        // types 1 and 2 are collected apart; only the other benefits get a tab
        val docsBenefits = arrayListOf<Benefit>()
        val textBenefits = arrayListOf<Benefit>()
        benefits.benefits.forEach {
            if (it.type == 1 || it.type == 2) {
                docsBenefits.add(it)
            } else {
                textBenefits.add(it)
            }
        }

        val items = arrayListOf<SlidingItem>()
        if (textBenefits.isNotEmpty()) items.add(SlidingItem(null, BenefitsTabThirdFragment::class.java,
            BenefitsTabThirdFragment.argumentBundle(textBenefits), AnalyticPage.BenefitsThird, 0, R.string.benefits_tab_third))

        return items
    }

    companion object {
        val TAG: String = BenefitsViewModel::class.java.simpleName
    }
}
