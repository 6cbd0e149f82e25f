/*
 * Hosts a filter-editing screen and passes the filter list to and from its caller through an
 * in-memory holder rather than intent extras. FilterPresentContract stores the input in
 * DataHolder, and the data property hands it out once. On confirm, the edited list goes back into
 * the holder, RESULT_OK is set and the activity finishes. parseResult then takes the list out; any
 * other result code yields null and leaves the holder untouched.
 */
package com.teldelor.demo.filterable.filterselection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.teldelor.demo.R
import com.teldelor.demo.activities.BaseCheckAuthActivity
import com.teldelor.demo.databinding.ActivityFilterPresentBinding
import com.teldelor.libraries.utils.extension.activityBinding
import androidx.activity.result.contract.ActivityResultContract

class FilterPresentActivity : BaseCheckAuthActivity(), FilterDataHolderInterface, FilterPresentFragment.FilterPresentConfirmListener {

    companion object {
        private val TAG = FilterPresentActivity::class.java.simpleName
        private const val TAG_FRAGMENT = "com.teldelor.demo.filterable.fragment"
    }

    // Hands the filter list between the contract and the activity; reading it clears it
    enum class DataHolder {
        /**
         * A single enum constant acts as a process-wide holder, so every launch of this activity
         * shares its state.
         */
        Instance;

        private var filtersList: List<FilterModel>? = null

        companion object {
            /**
             * Peeks without clearing; it is false for both null and an empty list.
             */
            val hasData: Boolean
                get() {
                    return !Instance.filtersList.isNullOrEmpty()
                }

            /**
             * Read-and-clear: a second call returns null until setData runs again, so each stored
             * list reaches exactly one reader.
             */
            fun getData(): List<FilterModel>? {
                Instance.apply {
                    Log.d(TAG, "getData: $filtersList")
                    val filters = filtersList
                    filtersList = null
                    return filters
                }
            }

            fun setData(data: List<FilterModel>?) {
                Log.d(TAG, "setData: $data")
                Instance.filtersList = data
            }
        }
    }

    /**
     * Each read drains the holder, so the reader must keep the list it gets.
     */
    override val data: List<FilterModel>?
        get() {
            return DataHolder.getData()
        }

    private val binding by activityBinding<ActivityFilterPresentBinding>(R.layout.activity_filter_present)


    class FilterPresentContract : ActivityResultContract<List<FilterModel>, List<FilterModel>?>() {

        override fun createIntent(context: Context, input: List<FilterModel>): Intent {
            DataHolder.setData(input)
            return Intent(context, FilterPresentActivity::class.java)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): List<FilterModel>? {
            if (resultCode == RESULT_OK) {
                return DataHolder.getData()
            }
            return null
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.abc_ic_clear_material)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Runs only on first creation; after recreation the fragment manager restores the existing
        // fragment, and adding another would duplicate it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.content, FilterPresentFragment(), TAG_FRAGMENT)
                commit()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        super.onSupportNavigateUp()
        onBackPressed()
        return true
    }

    /**
     * The result travels through DataHolder, not the result intent, so setResult carries no data.
     */
    override fun onConfirm(filters: List<FilterModel>) {
        DataHolder.setData(filters)
        setResult(RESULT_OK)
        finish()
    }
}
