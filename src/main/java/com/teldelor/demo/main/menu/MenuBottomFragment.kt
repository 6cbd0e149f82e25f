/*
 * Shows the bottom navigation bar as a single horizontal, non-wrapping row of menu items from the
 * activity-scoped MainViewModel. The fragment inflates its binding in onCreateView and then
 * collects navBarMenuItems in onViewCreated. The first emitted list creates a MenuBarAdapter, and
 * each later list is pushed into that same adapter. When an item is tapped, the tap goes to the
 * host activity, but only if the activity implements MenuBarInteraction; otherwise nothing
 * happens.
 */
package com.teldelor.demo.main.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.teldelor.demo.databinding.FragmentMenuBottomBinding
import com.teldelor.demo.main.MainViewModel
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MenuBottomFragment: Fragment() {

    /**
     * The host activity implements this to receive taps; onSelectMenu casts the activity to it and
     * drops the tap if the cast fails.
     */
    interface MenuBarInteraction {
        fun onSelectBottomBarMenu(container: MenuItemContainer)
    }

    /**
     * This is set in onCreateView, so reading it earlier, including through adapter, throws.
     */
    lateinit var binding: FragmentMenuBottomBinding

    private val viewModel: MainViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMenuBottomBinding.inflate(inflater, container ,false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // ROW with NOWRAP keeps every item on one line rather than wrapping to a second row.
        binding.menuListView.layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.NOWRAP)

        // Collects in viewLifecycleOwner's lifecycleScope, so collection runs
        // until the fragment's view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navBarMenuItems
                .onEach { menuItems->

                    if(adapter == null)
                        // Only the first emission creates the adapter; later emissions reuse it
                        // through updateList instead of replacing it.
                        binding.menuListView.adapter = MenuBarAdapter(menuItems, ::onSelectMenu)
                    else adapter?.updateList(menuItems)
                }.launchIn(this)
        }
    }

    /**
     * This is null until the first list arrives, or when a different adapter type is attached.
     */
    val adapter: MenuBarAdapter? get() = binding.menuListView.adapter as? MenuBarAdapter

    private fun onSelectMenu(container: MenuItemContainer) {
        (activity as? MenuBarInteraction)?.onSelectBottomBarMenu(container)
    }
}
