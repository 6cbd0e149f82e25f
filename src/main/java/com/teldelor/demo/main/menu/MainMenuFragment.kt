/*
 * Shows the main menu as a list fed by the activity-scoped MainViewModel. onCreateView inflates
 * the binding, and onViewCreated then sets up the list. After each real layout pass, a custom
 * layout manager smooth-scrolls to the view model's selected index if that index lies outside the
 * visible range. While the view is started, each menu item emission either creates the adapter,
 * with clicks routed to selectMenu, or updates the existing one, and blockScreen toggles the
 * root's enabled flag.
 */
package com.teldelor.demo.main.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.teldelor.demo.databinding.FragmentMainMenuBinding
import com.teldelor.demo.main.MainViewModel
import com.teldelor.demo.models.menu.ApplicationMenuItemBase
import com.teldelor.demo.ui.CenterSmoothScroller
import com.teldelor.demo.ui.widget.GridLayoutScrollManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MainMenuFragment : Fragment() {

    private lateinit var binding: FragmentMainMenuBinding
    /**
     * The view model is shared with the host activity, so selection and item state outlive this
     * fragment's view.
     */
    private val viewModel: MainViewModel by activityViewModels()

    /**
     * Stays null until the first menuItems emission installs an adapter, and the safe cast also
     * gives null for any other adapter type.
     */
    private val menuAdapter: MenuAdapter?
        get() = binding.menuList.adapter as? MenuAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is rebuilt on each view creation; the view lifecycle owner ties bound data
        // to the view rather than the fragment.
        binding = FragmentMainMenuBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@MainMenuFragment.viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMenuList()
    }


    private fun initMenuList() {
        binding.menuList.run {
            // After layout, scroll the selected menu item into view if it is outside the visible range
            layoutManager = GridLayoutScrollManager(context, 1) { lm, state ->
                if(state.itemCount > 0 && !state.isPreLayout) {
                    // Pre-layout passes and empty lists are skipped. For example, with visible
                    // range 3..9, index 12 triggers a scroll and index 5 does not.
                    viewModel.getIndexSelectedMenu()?.let { index ->
                        if(index > -1) {
                            val indexRange = lm.findFirstVisibleItemPosition() .. lm.findLastVisibleItemPosition()
                            if(index !in indexRange) {
                                lm.startSmoothScroll(
                                    CenterSmoothScroller(context).apply {
                                        targetPosition = index
                                    }
                                )
                            }
                        }
                    }
                }
            }
            // Both collections pause while the fragment view is below STARTED.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                viewModel.menuItems.onEach { items ->
                    menuAdapter.let {
                        if(it == null) {
                            binding.menuList.adapter = MenuAdapter(items, { menu ->
                                (menu.menu as? ApplicationMenuItemBase)?.let {
                                    viewModel.selectMenu(it, null)
                                }
                            })
                        } else {
                            it?.updateItems(items)
                        }
                    }
                }.launchIn(this)
                viewModel.blockScreen.onEach { isBlock ->
                    binding.root.isEnabled = !isBlock
                }.launchIn(this)
            }
        }
    }

    companion object {
        val TAG: String = MainMenuFragment::class.java.simpleName

        private const val FRAGMENT_TAG_RIGHT = "fragment right"
        private const val FRAGMENT_TAG_CURRENT = "current_fragment__"
    }
}
