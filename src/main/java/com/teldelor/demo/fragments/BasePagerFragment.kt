/*
 * Extends SlidingFragment with a view model built by a factory that receives this fragment, and
 * selects a tab whenever that view model's parameterPageIndex emits. The companion holds the
 * argument keys and packs an optional tab index and anchor into a Bundle.
 */
package com.teldelor.demo.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.teldelor.demo.fragments.sliding.SlidingFragment

class BasePagerFragment : SlidingFragment() {

    companion object {
        const val ARGUMENT = "argument"
        const val TAB_INDEX = "tab.index"
        const val TAB_ANCHOR = "tab.anchor"

        /**
         * Either value may be null; the pair is still stored under its key with a null value.
         */
        fun bundleForOpenPage(
            index: Int?,
            anchor: String?
        ) = bundleOf(
            TAB_INDEX to index,
            TAB_ANCHOR to anchor
        )

    }

    override val slidingViewModel: BasePagerViewModel by viewModels { BasePagerViewModel.ViewModelFactory(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * Отслеживание перехода на новую страницу
         */
        slidingViewModel.parameterPageIndex.observe(viewLifecycleOwner) {
            // Only a non-null emission with a non-null infoOrNull is used as the tab index.
            it?.infoOrNull?.apply {
                val index = this
                // The selection is posted to run after pending work on the tab view; an index with
                // no tab returns null and is skipped.
                binding.slidingTabs.post {
                    binding.slidingTabs.getTabAt(index)?.select()
                }
            }
        }

    }

}
