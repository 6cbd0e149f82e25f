/*
 * Shows a route's legs as swipeable pages in a ViewPager2, with back and next arrows, a distance
 * label and a duration label. The route given to newInstance is kept in mRouteParam and reaches
 * the view model through Factory when viewModel is first read, which here happens in
 * onViewCreated. Each page selection reports its index to a parent fragment that implements
 * FloorPlanMIInterface and hides an arrow at either end. updateState moves the arrows when the
 * bottom sheet collapses or expands.
 */
package com.teldelor.demo.floorplan.mapsindoor

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.teldelor.demo.R
import com.teldelor.demo.databinding.FragmentMapsNavigationBinding
import com.teldelor.libraries.utils.extension.setHidden
import com.quadarix.mapssdk.Route
import com.quadarix.mapssdk.RouteLeg
import java.util.concurrent.TimeUnit

class NavigationFragment : Fragment(), NavigationInteractionInterface {

    private lateinit var binding : FragmentMapsNavigationBinding
    /**
     * The factory lambda runs only when the view model is first created, so mRouteParam must be
     * set before then; later reads reuse the stored view model and its route.
     */
    private val viewModel: FragmentViewModel by viewModels { Factory(mRouteParam) }

    private var mRouteParam: Route? = null

    /**
     * Returns null when the parent fragment does not implement FloorPlanMIInterface, and leg
     * changes then go unreported.
     */
    private fun getRouteListener() : FloorPlanMIInterface? {
        return parentFragment as? FloorPlanMIInterface
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMapsNavigationBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, bundle: Bundle?){
        // Read once here. With no route it is 0, so on page 0 both arrows are hidden (0 == 0 and 0
        // >= -1).
        val size = viewModel.route?.legs?.size ?: 0
        binding.viewPager.adapter = RouteCollectionAdapter(this@NavigationFragment, viewModel.route?.legs ?: emptyList())
        // With 3 legs, selecting page 2 hides next (2 >= 2) and shows back.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                getRouteListener()?.setRouteLegIndex(position)
                binding.arrowBack.setHidden(position == 0, animated = false)
                binding.arrowNext.setHidden(position >= size-1, animated = false)
            }
        })
        // Applies the same visibility rule to the page shown when the view is built.
        val currentPosition = binding.viewPager.currentItem
        binding.arrowBack.setHidden(currentPosition == 0, animated = false)
        binding.arrowNext.setHidden(currentPosition >= size-1, animated = false)
        // Smooth-scrolls one page; the page callback then updates the arrows and tells the parent.
        binding.arrowNext.setOnClickListener {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
        }
        binding.arrowBack.setOnClickListener {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1, true)
        }
        // Falls back to "?" when there is no route or no distance.
        val distance = viewModel.route?.distance?.toString() ?: "?"

        binding.distanceTxt.text = getString(R.string.route_distance, distance)

        binding.infoTxt.text = (viewModel.route?.let {
            // The duration is in seconds, and the conversion truncates: 150 s gives 2 minutes,
            // while anything under 60 s gives 0 and takes the seconds branch.
            val minutes = TimeUnit.MINUTES.convert(it.duration, TimeUnit.SECONDS)
            if (minutes > 0) {
                getString(R.string.route_time_minutes_format, minutes.toString())
            } else {
                // Converting seconds to seconds keeps the value, so 45 s shows as 45.
                getString(R.string.route_time_seconds_format, TimeUnit.SECONDS.convert(it.duration, TimeUnit.SECONDS).toString())
            }
        } ?: getString(R.string.route_time_undefined))
    }

    /**
     * Collapsed pins the arrows to the start and end edges. Expanded also centres them vertically,
     * and any other state leaves the layout unchanged.
     */
    override fun updateState(state: BottomSheetState) {
        when (state) {
            BottomSheetState.Collapsed -> {
                binding.arrowBack.updateLayoutParams<FrameLayout.LayoutParams> {
                    gravity = Gravity.START
                }
                binding.arrowNext.updateLayoutParams<FrameLayout.LayoutParams> {
                    gravity = Gravity.END
                }
            }
            BottomSheetState.Expanded -> {
                binding.arrowBack.updateLayoutParams<FrameLayout.LayoutParams> {
                    gravity = Gravity.START or Gravity.CENTER_VERTICAL
                }
                binding.arrowNext.updateLayoutParams<FrameLayout.LayoutParams> {
                    gravity = Gravity.END or Gravity.CENTER_VERTICAL
                }
            }
            else -> {}
        }
    }

    /**
     * Keeps the route across configuration changes.
     */
    class FragmentViewModel(val route: Route?) : ViewModel() {
    }

    /**
     * One RouteLegFragment page per leg, and each position indexes into legs.
     */
    class RouteCollectionAdapter(fragment: Fragment, private val legs : List<RouteLeg>) : FragmentStateAdapter(fragment) {

        override fun createFragment(position: Int): Fragment {
            return RouteLegFragment.newInstance(legs[position])
        }

        override fun getItemCount(): Int = legs.size
    }

    /**
     * Builds the route-holding view model and throws for any class it cannot be assigned to.
     */
    class Factory(private val route: Route?) : ViewModelProvider.Factory{
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val viewModel = FragmentViewModel(route)
            @Suppress("UNCHECKED_CAST")
            return if (modelClass.isAssignableFrom(FragmentViewModel::class.java)) {
                viewModel as T
            }
            else {
                throw IllegalArgumentException("ViewModel Not Found")
            }
        }
    }

    companion object {
        private val TAG = NavigationFragment::class.java.simpleName
        val REQUEST_KEY = "$TAG.request.key"
        val RESULT_KEY = "$TAG.result.key"

        /**
         * Sets the route on the new instance directly rather than through fragment arguments.
         */
        fun newInstance(route: Route?): NavigationFragment {
            return NavigationFragment().also {
                it.mRouteParam = route
            }
        }
    }
}
