/*
 * Base for session list screens: subclasses provide a SessionsViewModel and four views, which are
 * wired in onViewCreated, so the views must exist by then. The emptyList flow toggles the empty
 * text, and tapping the filter row logs a timing event and opens the filter screen, whose checked
 * filters go back into the view model.
 */
package com.teldelor.demo.session.list

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.filterselection.FilterPresentActivity
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.interfaces.DrawerControllerEnableMenuInterface
import com.teldelor.demo.tools.analytics.AnalyticsTimingInfoInterface
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class SessionsListBaseFragment: BaseColorableFragment(), AnalyticsTimingInfoInterface {

    companion object {
        private val TAG = SessionsListBaseFragment::class.java.simpleName
    }

    protected abstract val viewModel: SessionsViewModel

    protected abstract val contentProgressBar: View
    protected abstract val emptyText: TextView
    protected abstract val filterByText: TextView
    protected abstract val filterByWrap: View

    /**
     * Null when the host context does not implement the interface or the fragment is not attached.
     */
    protected val drawerController: DrawerControllerEnableMenuInterface?
        get() = context as? DrawerControllerEnableMenuInterface

    /**
     * Registered as a property initializer, so it exists before the fragment is created; a null
     * result leaves the filters unchanged.
     */
    private val openFiltersActivity = registerForActivityResult(FilterPresentActivity.FilterPresentContract()) { result ->
        if (result != null) {
            viewModel.setCheckedFilters(result)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        val am = AppDelegate.getInstance().analyticManager
        am.sendTimingAnalytic(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collects only while the view is at least started, and is cancelled when the view
        // lifecycle is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.emptyList.onEach {
                emptyText.setHidden(!it)
            }.launchIn(this)
        }

        filterByText.setText(R.string.filter_by)
        filterByWrap.setOnSingleClickListener { startFilterSelectActivity() }
    }

    open fun showProgress(isProgress: Boolean) {
        contentProgressBar.setHidden(!isProgress)
    }

    private fun startFilterSelectActivity() {
        // Does nothing while filterItems holds no value; the event name gets a _filter suffix, so
        // a timingAnalyticName of sessions yields sessions_filter.
        viewModel.filterItems.value?.let { filters ->
            AppDelegate.getInstance().analyticManager.sendTimingAnalytic("${timingAnalyticName}_filter")
            openFiltersActivity.launch(filters)
        }
    }
}
