/*
 * Shows the floor plan filter screen and passes a filter list to its hosted fragment. The caller
 * calls start, which puts the list in the process-wide DataHolder before launching this activity
 * for a result. FilterPresentFragment then reaches the list through the FilterDataHolderInterface
 * data property. Reading that property clears the holder, so only the first read gets the list.
 */
package com.teldelor.demo.floorplan.filters

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.teldelor.demo.R
import com.teldelor.demo.activities.BaseCheckAuthActivity
import com.teldelor.demo.databinding.ActivityFloorPlanFilterBinding
import com.teldelor.demo.filterable.filterselection.FilterDataHolderInterface
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.filterable.filterselection.FilterPresentFragment
import com.teldelor.libraries.utils.extension.activityBinding

class FloorPlanFilterActivity : BaseCheckAuthActivity(), FilterDataHolderInterface {

    companion object {
        const val TAG_FILTERS_LIST = "filters list"
        const val TAG_FRAGMENT = "com.teldelor.demo.floorplan.filters.FloorPlanFilterActivity.fragment"
        const val TAG_FILTER_ID = "filter_id"
        const val TAG_SELECTED_FILTER = "selected_filter"
        const val TAG_FILTER_COUNTRIES = 0
        const val TAG_FILTER_CATEGORIES = 1
        const val TAG_FILTER_COMPANIES = 2

        /**
         * The list is stored in memory rather than in Intent extras, so it must be set before the
         * launch. A second start before anything reads the list replaces the first list.
         */
        fun start(
            fragment: Fragment,
            requestCode: Int,
            filters: List<FilterModel>
        ) {
            DataHolder.data = filters
            fragment.startActivityForResult(
                Intent(
                    fragment.activity,
                    FloorPlanFilterActivity::class.java
                ), requestCode
            )
        }
    }

    // Hands the filter list over to the activity; reading the data clears it.
    enum class DataHolder {
        /**
         * The single enum constant gives one shared slot for the whole process.
         */
        Instance;

        private var filtersList: List<FilterModel>? = null

        companion object {
            /**
             * Checking hasData does not use up the list. It is false both when no list is stored
             * and when the stored list is empty.
             */
            val hasData: Boolean
                get() = !Instance.filtersList.isNullOrEmpty()

            var data: List<FilterModel>?
                get() {
                    // The getter returns the stored list and sets the slot to null. For example,
                    // after start with two filters, the first read returns those two and the next
                    // read returns null.
                    Instance.filtersList?.let {
                        Instance.filtersList = null
                        return it
                    }
                    return null
                }
                set(filters) {
                    Instance.filtersList = filters
                }
        }
    }

    private val binding by activityBinding<ActivityFloorPlanFilterBinding>(R.layout.activity_floor_plan_filter)

    /**
     * Each read goes through DataHolder.data, so each read takes the list out of the holder.
     */
    override val data: List<FilterModel>?
        get() = DataHolder.data

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // After the activity is recreated, the fragment manager restores the existing fragment.
        // Adding it only on first creation keeps a second copy from being stacked on top.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.content, FilterPresentFragment.newInstance(true))
                commit()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar Up button acts like Back, and the item is still passed on to super.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
