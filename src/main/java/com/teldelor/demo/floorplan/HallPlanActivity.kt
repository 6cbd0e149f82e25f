/*
 * Shows the floor plans of exhibition halls, one ViewPager2 page per hall. HallPlanViewModel
 * supplies the page list and the hall to open first, and HallPlanAdapter draws the pages. Each
 * page change, whether from a swipe, the previous/next buttons or the start event, refreshes the
 * title switcher and the enabled state of the buttons. Tapping a sector either opens an
 * exhibitor's profile dialog directly or first lists that sector's exhibitors to choose from. The
 * toolbar opens the filter screen and a mark dialog, and both write their results back to the view
 * model.
 */
package com.teldelor.demo.floorplan

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2

import com.teldelor.demo.R
import com.teldelor.demo.activities.BaseCheckAuthActivity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ActivityFloorPlanBinding
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileShortFragment
import com.teldelor.demo.filterable.filterselection.FilterPresentActivity
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity
import com.teldelor.demo.tools.db.entity.helpers.HallDetail
import com.teldelor.demo.tools.db.entity.helpers.SectorStandsDetail
import com.teldelor.demo.ui.views.MaterialIconTextView
import com.teldelor.libraries.utils.extension.activityBinding
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.reduceDragSensitivity
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

/**
 * Gets mark choices back through MarkSelectDialogListener, and gets previous/next clicks through
 * HallPlanHandler, which is bound to the layout in onCreate.
 */
class HallPlanActivity : BaseCheckAuthActivity(), MarkSelectDialog.MarkSelectDialogListener, HallPlanHandler {

    /** tool bar filters icon */
    private var filtersMenuItem: MenuItem? = null
    /**
     * The factory gets this activity, so the view model is built through
     * HallPlanViewModel.ViewModelFactory instead of the default constructor.
     */
    private val viewModel by viewModels<HallPlanViewModel> { HallPlanViewModel.ViewModelFactory(this) }
    private val binding by activityBinding<ActivityFloorPlanBinding>(R.layout.activity_floor_plan)

    /** observe changes of current item index */
    private var viewPagerCallback: ViewPager2.OnPageChangeCallback? = object : ViewPager2.OnPageChangeCallback() {

        // Runs for both user swipes and programmatic setCurrentItem calls, so the title and the
        // buttons always follow the visible page.
        override fun onPageSelected(position: Int) {
            updateButtons(position)
            binding.pageTitleSwitcher.setText(viewModel.currentHallTitle(position))
        }
    }

    /** register contract for filters */
    private val openFiltersActivity = registerForActivityResult(FilterPresentActivity.FilterPresentContract()) { list ->
        filtersMenuItem?.isEnabled = true
        // The menu item is re-enabled above in every case. A null result leaves the view model's
        // checked filters unchanged.
        list?.let { viewModel.updateCheckedFilters(it) }
    }

    /**
     * Null after onDestroy clears the adapter, or if the pager holds some other adapter type, so
     * callers use safe calls.
     */
    private val adapter: HallPlanAdapter?
        get() = binding.viewPager.adapter as? HallPlanAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.handler = this
        binding.lifecycleOwner = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.title_activity_hall_plan)
        }
        // The second lambda receives a page container and a sector id and forwards that
        // container's hall. The third lambda reads selectedHallIndex and moves the pager only when
        // the index differs from the current page, which avoids a redundant page selection.
        binding.viewPager.adapter = HallPlanAdapter(null,
            { container, sectorId -> showAlertExhibitorsOnSector(container.hall, sectorId) }, { // on change current hall item index
                viewModel.selectedHallIndex?.infoOrNull?.also { index ->
                    if (index != binding.viewPager.currentItem) {
                        binding.viewPager.setCurrentItem(index)
                    }
                }
            })
        // A limit this large keeps every hall page built alongside the visible one instead of
        // recreating pages while swiping.
        binding.viewPager.offscreenPageLimit = 999
        binding.viewPager.reduceDragSensitivity()
        viewModel.hallsItems.observe(this) {
            // The progress bar stays visible while the hall list is still null and hides once a
            // list arrives.
            binding.progressBar.setHidden(it != null)
            it?.let { adapter?.update(it) }
        }
        // Jumps to the start hall without animation and sets the title and buttons directly.
        // Nothing happens when infoOrNull yields null.
        viewModel.startHallPosition.observe(this) { event ->
            event.infoOrNull?.also { position ->
                binding.viewPager.setCurrentItem(position, false)
                binding.pageTitleSwitcher.setText(viewModel.currentHallTitle(position))
                updateButtons(position)
            }
        }
        // The callback is registered only after the observers are set up and is removed again in
        // onDestroy.
        viewPagerCallback?.also {
            binding.viewPager.registerOnPageChangeCallback(it)
        }
    }

    /**
     * Replaces the search item's action view with an icon text view that shows the item's title
     * and opens the filters on a single click.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.simple_search, menu)
        val mii = menu.findItem(R.id.search)
        filtersMenuItem = mii
        val view = mii?.actionView as? MaterialIconTextView
        view?.apply {
            text = filtersMenuItem?.title
            isFocusable = true
            isClickable = true
            isEnabled = true
            setTextColor(ColorManager.color3)
            textSize = 24f
            layoutParams = FrameLayout.LayoutParams(48.dpToPx, 48.dpToPx)
            gravity = Gravity.CENTER
            setOnSingleClickListener {
                openFilters()
            }
        }
        AppDelegate.instance.user
        return true
    }

    /**
     * Unregisters the page callback and drops the adapter before super.onDestroy, so neither
     * outlives this activity's views.
     */
    override fun onDestroy() {
        viewPagerCallback?.also {
            binding.viewPager.unregisterOnPageChangeCallback(it)
        }
        viewPagerCallback = null
        binding.viewPager.adapter = null
        filtersMenuItem = null
        super.onDestroy()
    }

    /**
     * A null value means the dialog closed without a choice, so the previous mark stays in place.
     */
    override fun onMarkDialogDismiss(marked: Byte?) {
        marked?.also {
            viewModel.marked = it
        }
    }

    /**
     * The next button is disabled on the last page by updateButtons, so this is only reachable
     * when a following hall exists.
     */
    override fun onNext(veiw: View) {
        binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // With the "is_hierarchy" extra set this acts as back. Otherwise it switches the main menu
        // to the configured floorplan entry, and it does nothing if config or that entry is null.
        // Both paths report the item as handled.
        android.R.id.home -> {
            if (intent.getBooleanExtra("is_hierarchy", false)) {
                onBackPressed()
            } else {
                AppDelegate.instance.config?.appMenuFloorplan?.let { MainActivity.selectMenu(this@HallPlanActivity, it) }
            }
            true
        }
        R.id.filterMenuItem -> {
            openFilters()
            true
        }
        R.id.floorPlanMarkMenuItem -> {
            showMarkConfigDialog()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * The previous button is disabled on page 0, so this only runs when an earlier hall exists.
     */
    override fun onPrevious(veiw: View) {
        binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1)
    }

    override fun onResume() {
        super.onResume()
        // A timing analytic named "hallplan" is sent on every resume, including returns from
        // dialogs and the filter screen.
        AppDelegate.instance.analyticManager.sendTimingAnalytic("hallplan")
    }

    override fun updateColors() {
        super.updateColors()
        binding.pageNav.setBackgroundColor(ColorManager.color2)
        // Colors pair with the entries of states by position: color6 for enabled and unselected,
        // light grey for everything else.
        val tintList = ColorStateList(states, intArrayOf(ColorManager.color6, Color.LTGRAY))
        binding.previousPage.setTextColor(tintList)
        binding.nextPage.setTextColor(tintList)

        // The switcher's children are recolored one by one, since each child shows the title in
        // turn.
        for (i in 0 until binding.pageTitleSwitcher.childCount) {
            (binding.pageTitleSwitcher.getChildAt(i) as? TextView)?.setTextColor(ColorManager.color6)
        }
    }

    /** Open context menu of exhibitors which booked selected sector */
    private fun onSelectedSector(stands: SectorStandsDetail) {
        // One stand opens its exhibitor only if the exhibitor is non-null, zero stands do nothing,
        // and two or more open a chooser. For example, a size of 3 goes to the dialog.
        when (stands.stands.size) {
            1 -> stands.stands.firstOrNull()?.also {
                val exhibitor = it.exhibitor
                if (exhibitor != null) {
                    showExhibitor(stands, exhibitor)
                }
            }
            else -> if (stands.stands.size > 1) {
                selectExhibitorDialog(stands)
            }
        }
    }

    /**
     * Stands without an exhibitor or company are dropped, and the rest are sorted by company name.
     * For example, stands A(Zeta), B(no company) and C(Alpha) give the list Alpha, Zeta.
     */
    private fun selectExhibitorDialog(stands: SectorStandsDetail) {
        // only stands with a company are listed, so list positions match the dialog items
        val standsSorted = stands.stands.filter { it.exhibitor?.company != null }.sortedBy { it.exhibitor?.company }
        val drawerItems: MutableList<String> = mutableListOf()
        standsSorted.forEach {
            it.exhibitor?.company?.let {
                drawerItems.add(it)
            }
        }
        val adapter = ArrayAdapter(this@HallPlanActivity, R.layout.simple_list_item, R.id.text, drawerItems)

        AlertDialog.Builder(this@HallPlanActivity)
                .setTitle(R.string.select_exhibitor)
                .setNegativeButton(R.string.cancel) { di, _ -> di.dismiss() }
                .setAdapter(adapter) { _, pos ->
                    standsSorted[pos].exhibitor?.also { showExhibitor(stands, it) }
                }
                .show()
    }

    /** Display alert dialog of exhibitors which booked selected sector */
    private fun showAlertExhibitorsOnSector(hall: HallDetail, sectorId: Long) {
        // Uses the first sector whose id matches. If none matches, no dialog is shown.
        hall.sectors.firstOrNull { it.sector.id == sectorId }?.also(::onSelectedSector)
    }

    private fun showExhibitor(stands: SectorStandsDetail, exhibitor: ExhibitorEntity) {
        // Passes the sector id and the exhibitor id to the profile dialog. The constant tag names
        // the fragment in supportFragmentManager.
        ExhibitorProfileShortFragment.newInstance(stands.sector.id, exhibitor.id)
            .show(supportFragmentManager, TAG_CHILD_EXHIBITOR_PROFILE_DIALOG)
    }

    private fun openFilters() {
        // The item is disabled until the filter result returns, which blocks a second launch from
        // repeated taps.
        filtersMenuItem?.isEnabled = false
        openFiltersActivity.launch(viewModel.filtersList)
    }

    private fun showMarkConfigDialog() {
        // The current flags are passed in this order: connection, meeting, product favorited,
        // visited.
        MarkSelectDialog.newInstance(R.string.floorplan_select_mark_title, R.array.floorplan_mark,
            booleanArrayOf(viewModel.isInConnectionMark, viewModel.isHasMeetingMark, viewModel.isProductFavoritedMark, viewModel.isVisitedMark))
            .show(supportFragmentManager, TAG_SELECT_MARK_DIALOG)
    }

    // tab buttons
    private fun updateButtons(position: Int) {
        // Example with 3 halls: position 0 disables previous, and position 2 disables next because
        // 2 < 2 is false.
        binding.previousPage.isEnabled = position > 0
        // With zero halls, position < -1 is false, so next stays disabled.
        binding.nextPage.isEnabled = position < viewModel.hallsCount - 1
    }

    companion object {
        /**
         * The class's simple name prefixes every key and tag below, so they stay distinct from
         * other screens' keys.
         */
        private val TAG = HallPlanActivity::class.java.simpleName
        private val TAG_CHILD_EXHIBITOR_PROFILE_DIALOG = "$TAG.exhibitor_profile"
        private val TAG_SELECT_MARK_DIALOG = TAG + ".select mark dialog"

        val HALL_ID = "$TAG.hall_id"
        val STAND_ID = "$TAG.stand_id"
        val EXHIBITOR_ID = "$TAG.exhibitor_id"
        val EXHIBITOR = "$TAG.exhibitor"
        val TAG_FRAGMENT = "$TAG.fragment"
        private const val FILTERS_INTENT = 384
        val FILTER_TAG = "$TAG.filter_params"

        /**
         * The first matching set wins: enabled and unselected gets color6, anything else
         * (selected or disabled) gets light grey.
         */
        private val states = arrayOf(intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_selected), intArrayOf())

        /**
         * The exhibitor extra is added only when an id is given. A request code of -1 means no
         * result is delivered back to the caller.
         */
        fun Activity.openHall(id: Long, exhibitor: Long? = null) {
            val intent = Intent(this, HallPlanActivity::class.java)
            intent.apply {
                putExtra(HALL_ID, id)
                exhibitor?.let { putExtra(EXHIBITOR_ID, it) }
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // Both branches start the same intent. The three-argument form, with a null options
            // bundle, is used from API 16.
            if (Build.VERSION.SDK_INT >= 16) {
                startActivityForResult(intent, -1, null)
            } else {
                startActivityForResult(intent, -1)
            }
        }
    }
}
