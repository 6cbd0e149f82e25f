/*
 * Shows the view model's slidingItems as swipeable pages with a tab strip. The first non-null list
 * creates the Adapter and links the tabs to the pager. Later lists go through Adapter.update,
 * which diffs them. A pending startPage from the view model selects the matching page once and is
 * then cleared.
 */
package com.teldelor.demo.fragments.sliding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.teldelor.demo.databinding.FragmentSlidingBinding
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.tools.ColorManager
import com.teldelor.libraries.utils.AsyncDiffUtil
import com.teldelor.libraries.utils.extension.setHidden
import com.google.android.material.tabs.TabLayoutMediator

open class SlidingFragment : BaseColorableFragment() {

    companion object {
        private val TAG = SlidingFragment::class.java.simpleName

        private const val TAB_TITLE_TAG = "tab_title"
        const val TAG_TAB_ID = "initial page"
    }

    lateinit var binding: FragmentSlidingBinding
        protected set

    /**
     * Built through ViewModelFactory, which reads the start page from this fragment's arguments;
     * subclasses may override it.
     */
    open val slidingViewModel: SlidingViewModel by viewModels { SlidingViewModel.ViewModelFactory(this) }

    class Adapter(
        fragment: Fragment,
        list: List<SlidingItem>? = null,
        callback: () -> Unit = {},
    ): FragmentStateAdapter(fragment) {

        // Identity is full SlidingItem equality and contents always match, so an item with any
        // changed field is diffed as a removal plus an insertion, not a rebind.
        private val diffCallback = object: DiffUtil.ItemCallback<SlidingItem>() {
            override fun areItemsTheSame(
                oldItem: SlidingItem,
                newItem: SlidingItem,
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: SlidingItem,
                newItem: SlidingItem,
            ): Boolean = true
        }
        private val items: AsyncDiffUtil<SlidingItem> =
            AsyncDiffUtil(this, list, diffCallback, callback)

        override fun getItemCount(): Int = items.current.size

        override fun createFragment(position: Int): Fragment {
            val item = items.current[position]
            // Built reflectively, so fragmentClass needs a public no-argument constructor and must
            // be a Fragment or the cast throws; the item's bundle, possibly null, becomes the
            // arguments.
            return (item.fragmentClass.newInstance() as Fragment).also {
                it.arguments = item.bundle
            }
        }

        // Both this and getItemId key on elementId, letting FragmentStateAdapter keep or drop
        // created fragments as the list changes.
        override fun containsItem(itemId: Long): Boolean =
            items.current.any { it.elementId.toLong() == itemId }

        override fun getItemId(position: Int): Long {
            return items.current[position].elementId.toLong()
        }

        fun update(list: List<SlidingItem>) {
            items.update(list)
        }
    }

    /**
     * Null until the first list has set the adapter.
     */
    protected val adapter: Adapter? get() =
        (binding.slidingViewpager.adapter as? Adapter)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSlidingBinding.inflate(
            inflater,
            container,
            false,
        ).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after super drops every entry written into outState.
        outState.clear()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.slidingProgressBar.setHidden(false)
        binding.slidingViewpager.offscreenPageLimit = 5
        slidingViewModel.slidingItems.observe(viewLifecycleOwner) { list ->
            if (list != null) {
                binding.slidingProgressBar.setHidden(true)
                val adapter = adapter
                if (adapter == null) {
                    binding.slidingViewpager.adapter = Adapter(this, list)
                    val tabLayout = binding.slidingTabs
                    val viewPager = binding.slidingViewpager
                    TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                        tab.text = slidingViewModel.title(position)
                    }.attach()
                } else {
                    adapter.update(list)
                }
                // Example: elementIds [3, 7, 9] with startPage 7 give index 1; startPage 5 gives
                // -1, so startPage is kept and tried on the next list.
                slidingViewModel.startPage?.let { startPage ->
                    val index = list.indexOfFirst { it.elementId == startPage }
                    if (index in list.indices) {
                        slidingViewModel.startPage = null
                        // Posting runs the jump on a later main-thread pass, after the adapter
                        // change above; false skips the animation.
                        binding.slidingViewpager.post {
                            binding.slidingViewpager.setCurrentItem(index, false)
                        }
                    }
                }
            }
            // No-data text shows only for an empty list, not for null; tabs hide for null or
            // single-item lists.
            binding.slidingNoDataText.setHidden(list?.isEmpty() != true)
            binding.slidingTabs.setHidden((list?.size ?: 0) < 2)
        }
    }

    override fun updateColors() {
        super.updateColors()

        binding.slidingTabs.apply {
            setBackgroundColor(ColorManager.color1)
            setTabTextColors(ColorManager.color6, ColorManager.color2)
            setSelectedTabIndicatorColor(ColorManager.color2)
        }
    }
}
