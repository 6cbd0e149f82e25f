/*
 * Shows the exhibitors for one map location and reports the user's choice to a parent through the
 * fragment result API. newInstance puts the location id and the exhibitor list into arguments, and
 * Factory reads them into a FragmentViewModel that the list and the route button use. Tapping a
 * row sends the chosen exhibitor and tapping the route button sends the location id. Both results
 * go under REQUEST_KEY with different result keys, so the listener checks which key is present.
 */
package com.teldelor.demo.floorplan.mapsindoor

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.FragmentFlorplanSelectStandBinding
import com.teldelor.demo.floorplan.placeDetails.ExhibitorsListAdapter
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.quadarix.mapssdk.MPLocation

class FloorPlanSelectStandFragment : BaseColorableFragment() {
    companion object {
        private val TAG = FloorPlanSelectStandFragment::class.java.simpleName
        private val ARG_LOCATION = "${TAG}.location"
        private val ARG_LIST = "${TAG}.exhibitors.list"
        val REQUEST_KEY = "${TAG}.request.key"
        val RESULT_KEY_EXHIBITOR = "${TAG}.result.exhibitor.key"
        val ARG_KEY_ROUTE = "${TAG}.result.location.key"
        val RESULT_KEY_GET_ROUTE = "${TAG}.result.location.origin.key"
        /**
         * Only the location's id is stored, not the location itself, and the list is copied into
         * an ArrayList for putParcelableArrayList.
         */
        fun newInstance(location: MPLocation, list: List<AccountEntity>) = FloorPlanSelectStandFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(ARG_LIST, ArrayList(list))
                putString(ARG_LOCATION, location.id)
            }
        }
    }

    private lateinit var binding: FragmentFlorplanSelectStandBinding
    /**
     * viewModels calls this factory only when no stored FragmentViewModel exists, so a recreated
     * view reuses the first model.
     */
    private val viewModel by viewModels<FragmentViewModel> { Factory(arguments) }

    class FragmentViewModel(
        val locationId: String?,
        val exhibitors: List<AccountEntity>
    ) : ViewModel() {
        // Make list of available titles
        val titles = exhibitors.mapNotNull { item -> item.companyname }
    }

    class Factory(private var arguments: Bundle?) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Without arguments or without the list the model gets an empty list, and locationId
            // is then null.
            val list = arguments?.getParcelableArrayList<AccountEntity>(ARG_LIST) ?: emptyList()
            val locationId = arguments?.getString(ARG_LOCATION)
            val model = FragmentViewModel(locationId, list)
            // Once arguments is cleared, a second create call on this same factory builds a model
            // with an empty list and a null id.
            arguments = null
            if (!modelClass.isAssignableFrom(FragmentViewModel::class.java)) {
                throw IllegalArgumentException("ViewModel Not Found")
            }
            return model as T
        }
    }

    private fun getAdapter() = binding.exhibitorsList.adapter as? ExhibitorsListAdapter

    private fun onItemSelect(entity: AccountEntity) {
        setFragmentResult(REQUEST_KEY, bundleOf(
            RESULT_KEY_EXHIBITOR bundleTo entity
        ))
    }

    private fun onRouteSelect() {
        // locationId is null when the arguments carried no location, and that null is what the
        // result holds.
        setFragmentResult(REQUEST_KEY, bundleOf(
            RESULT_KEY_GET_ROUTE bundleTo viewModel.locationId
        ))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFlorplanSelectStandBinding.inflate(inflater, container, false)
        // Ties data binding updates to the view's lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.exhibitorsList.run {
            adapter = ExhibitorsListAdapter(
                viewModel.exhibitors,
                AppDelegate.instance.commonSettings.showImagePlaceholders
            ) {
                // it is the row position; the adapter shows this same list, so the position
                // indexes the tapped exhibitor.
                onItemSelect(viewModel.exhibitors[it])
            }
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                // The divider is a 1 dp rectangle tinted light gray; intrinsicHeight sets its
                // thickness because RectShape has no size of its own.
                setDrawable(ShapeDrawable(RectShape()).apply {
                    intrinsicHeight = 1.dpToPx
                    colorFilter = PorterDuffColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_ATOP)
                })
            })
            setHasFixedSize(false)
        }
        binding.route.setOnSingleClickListener {
            onRouteSelect()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun updateColors() {
        super.updateColors()
        // Rebinds every row so that it takes the new colors; nothing happens when the adapter is
        // not an ExhibitorsListAdapter.
        getAdapter()?.notifyDataSetChanged()
    }
}
