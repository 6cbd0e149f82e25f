/*
 * Shows a searchable list of sessions with a row of selectable days, a horizontal strip of
 * recommended sessions and a sponsor banner, or a trimmed-down embedded form of the same list. The
 * view model owns all data: the fragment wires RecyclerViews and the search field to it and
 * mirrors its LiveData and flows into views. Setup runs in onViewCreated in a fixed order: days
 * view, main list, recommendation list, then edge layout. The view model's isEmbeddedView flag
 * picks which layout is used and which observers are registered. Taps open session or speaker
 * profiles and then ask the child banner fragment to rotate its image.
 */
package com.teldelor.demo.session.list

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.SearchView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.databinding.FragmentSessionsListBinding
import com.teldelor.demo.databinding.SessionItemListBinding
import com.teldelor.demo.databinding.SessionItemListShortBinding
import com.teldelor.demo.filterable.BannerFragment
import com.teldelor.demo.filterable.BannerRotateInterface
import com.teldelor.demo.filterable.EntityListInteractionListener
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.interfaces.ShowInfoInterface
import com.teldelor.demo.recommendations.adapter.SessionViewHolder
import com.teldelor.demo.session.SessionDaysAdapter
import com.teldelor.demo.session.SessionProfileActivity
import com.teldelor.demo.session.SpeakerProfileActivity
import com.teldelor.demo.session.dialogs.SessionBasketDialogFragment
import com.teldelor.demo.session.list.viewadapter.SessionsListAdapter
import com.teldelor.demo.session.list.viewadapter.SessionsListViewHolder
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import com.teldelor.demo.tools.db.pojo.Sponsorship
import com.teldelor.demo.tools.utils.DetailAction
import com.teldelor.demo.ui.EdgeHorizontalDecorator
import com.teldelor.demo.ui.EdgeVerticalDecorator
import com.teldelor.demo.ui.widget.GridLayoutScrollManager
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.executeAfterAllAnimationsAreFinished
import com.teldelor.libraries.utils.extension.getStringOrNull
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.hideKeyboard
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.setTintColor
import com.teldelor.libraries.utils.extension.setWrapContent
import com.teldelor.libraries.utils.extension.visible
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SessionsListFragment : SessionsListBaseFragment(), BannerFragment.OnBannerPresentInterface {
    companion object {
        private val TAG: String = SessionsListFragment::class.java.simpleName
        /**
         * Tag used to find the banner child fragment again, so it is added only once and can be
         * asked to rotate.
         */
        private val TAG_BANNER_FRAGMENT = "$TAG.fragment.banner"
        val TAG_ARGUMENT_SPEAKER = "$TAG.speaker"
        val ARG_FROM_SESSION = "$TAG.from_session"
        private val TAG_FRAGMENT_BASKET_CONFIRM = "$TAG.basket_confirm"

        val TAG_SESSION_DAY = "$TAG.session.day"
        val TAG_DEEPLINK_HYBRID = "$TAG.session.deeplink.hybrid"

        /**
         * Both ids are nullable and stored even when null. The view model's Factory receives this
         * fragment, so it can read these arguments.
         */
        fun newInstance(forId: Long?, fromSession: Long? = null): SessionsListFragment {
            return SessionsListFragment().apply {
                arguments = bundleOf(
                    TAG_ARGUMENT_SPEAKER to forId,
                    ARG_FROM_SESSION to fromSession
                )
            }
        }
    }

    /**
     * Scoped to this fragment and built through the Factory, so the view model outlives view
     * recreation.
     */
    override val viewModel: SessionsListViewModel by viewModels {
        SessionsListViewModel.Factory(this)
    }

    /**
     * Assigned in onCreateView. Any access before that throws, so every view-related member below
     * depends on the view existing.
     */
    private lateinit var binding: FragmentSessionsListBinding

    override val timingAnalyticName: String = "session_list"

    /**
     * Created once in onCreateOptionsMenu and reused on later menu rebuilds; cleared in onDetach.
     */
    private var searchView: SearchView? = null

    /**
     * Kept so updateEdges can remove the previous decorator before adding a new one instead of
     * stacking them.
     */
    private var verticalEdgeDecorator: EdgeVerticalDecorator? = null

    /**
     * Reads the adapter back from the view; null until prepareRecyclerView sets it or if another
     * adapter type is attached.
     */
    private val adapter: SessionsListAdapter?
        get() = binding.contentListView.adapter as? SessionsListAdapter

    private val daysAdapter: SessionDaysAdapter?
        get() = binding.daysView.adapter as? SessionDaysAdapter

    /**
     * Null until the first non-null recommendation list arrives; the observer uses that null to
     * decide between creating and updating.
     */
    private val recommendationAdapter: SessionsListAdapter?
        get() = binding.recommendationListView.adapter as? SessionsListAdapter

    override val emptyText: TextView
        get() = binding.emptyText

    override val filterByText: TextView
        get() = binding.filterByText

    override val filterByWrap: View
        get() = binding.filterByWrap

    override val contentProgressBar: View
        get() = binding.contentProgressBar

    /**
     * Only collapses, animated. A false argument leaves the app bar as it is rather than expanding
     * it.
     */
    internal fun hideSupplementBar(animate: Boolean) {
        if (animate) {
            binding.supplementAppBar.setExpanded(false, true)
        }
    }

    override fun onBannerImagePresented() {
        // Collapses the supplement bar when the view model reports the supplement as disabled,
        // e.g. isSupplementEnable false gives animate true.
        hideSupplementBar(!viewModel.isSupplementEnable.value)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // No search in embedded mode or while the list has no items; presentedItems invalidates
        // the menu so this check runs again once items load.
        if (!viewModel.isEmbeddedView && !viewModel.isEmptyItemsList) {
            if (searchView == null) {
                val searchView = SearchView(requireContext())
                // Lets the expanded search field take the whole toolbar width.
                searchView.maxWidth = Integer.MAX_VALUE

                searchView.setTintColor(ColorManager.color3)
                // Losing focus hides the keyboard and leaves search mode; gaining focus enters it.
                searchView.setOnQueryTextFocusChangeListener { v, hasFocus ->
                    if (!hasFocus) v.hideKeyboard()
                    viewModel.searchMode(hasFocus)
                }

                searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(s: String): Boolean {
                        // Returning false keeps the SearchView's default submit handling;
                        // filtering already happens on each text change.
                        return false
                    }

                    override fun onQueryTextChange(s: String): Boolean {
                        viewModel.updateSearchText(s)
                        return false
                    }
                })

                searchView.setOnCloseListener {
                    // Called with no argument, which resets the search text in the view model;
                    // returning false lets the view collapse normally.
                    viewModel.updateSearchText()
                    false
                }

                searchView.setOnFocusChangeListener { _, hasFocus ->
                    viewModel.searchMode(hasFocus)
                }

                this.searchView = searchView
            }

            // Reuses an existing item with this id or adds one, so repeated menu rebuilds do not
            // create duplicates.
            val searchMenuItem = menu.findItem(R.id.searchMenuItem) ?: menu.add(Menu.NONE, R.id.searchMenuItem, Menu.NONE, R.string.search)

            searchMenuItem?.actionView = searchView
            searchMenuItem?.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)

            // Restores a saved query into a rebuilt menu. Posting waits until the action view is
            // attached; false avoids submitting it.
            if (!viewModel.searchText.isNullOrEmpty()) {
                searchView?.post {
                    searchView?.setQuery(viewModel.searchText, false)
                }
            }
        }
        return super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        FragmentSessionsListBinding.inflate(inflater, container, false).let {
            binding = it
            it.lifecycleOwner = this.viewLifecycleOwner
            return it.root
        }
    }

    override fun onDetach() {
        // Dropping the reference makes the next onCreateOptionsMenu build a fresh SearchView for
        // the new host context.
        searchView = null

        super.onDetach()
    }

    override fun onPause() {
        super.onPause()

        // Only an expanded search field can hold the keyboard, so it is hidden just in that case.
        if (searchView != null && !searchView!!.isIconified) {
            hideKeyboard(context)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // Collapsed when the query is empty, expanded when a query is present.
        searchView?.setIconified(viewModel.searchText.isNullOrEmpty())

        val searchMenuItem = menu.findItem(R.id.searchMenuItem)
        searchMenuItem?.let {
            var visible = false
            // Without a drawer controller the search is collapsed and the item stays hidden,
            // because visible keeps its false default.
            if (drawerController == null) {
                searchView?.setIconified(true)
            } else {
                searchView?.apply {
                    setIconified(drawerController?.hideOptionsMenu() == true || viewModel.searchText.isNullOrEmpty())
                }
                // Example: the drawer hides the options menu and the query is empty, so the item
                // is hidden and collapsed; a non-empty query keeps it visible even then.
                visible = drawerController?.hideOptionsMenu() != true || !viewModel.searchText.isNullOrEmpty()
            }
            it.isVisible = visible
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the collapsed or expanded state on return, matching the current query.
        searchView?.setIconified(viewModel.searchText.isNullOrEmpty())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The days list comes first; prepareDaysView also registers its own days observer.
        prepareDaysView()

        binding.apply {
            prepareRecyclerView(contentListView)
            prepareRecommendationRecyclerView(recommendationListView)
            // Must run after prepareRecyclerView, since it adds decorations and layout params to
            // the same list.
            updateEdges(viewModel.isEmbeddedView)

            recommendationTitle.text = getString(R.string.recommended_sessions)

            if (!viewModel.isEmbeddedView) {
                // The child fragment manager keeps the banner across recreation, so it is added
                // only when no fragment with this tag exists. allowStateLoss lets the commit go
                // through even after state has been saved.
                if (childFragmentManager.findFragmentByTag(TAG_BANNER_FRAGMENT) == null) {
                    childFragmentManager.commit(allowStateLoss = true) {
                        add(R.id.banner_fragment_container, BannerFragment.instantiate(Sponsorship.ListType.Sessions), TAG_BANNER_FRAGMENT)
                    }
                }

                // Hides the container for a null or empty list; the adapter is created on the
                // first non-null list and updated afterwards.
                viewModel.presentedRecommendationItems.observe(viewLifecycleOwner, Observer { items ->
                    recommendationContainerView.setHidden(items.isNullOrEmpty())
                    if (items != null) {
                        if (recommendationAdapter == null) {
                            configureRecommendationsAdapter(recommendationListView, items)
                        } else {
                            recommendationAdapter?.updateItems(items)
                        }
                    }
                    hideSupplementBar(!viewModel.isSupplementEnable.value)
                })

                // Collects the supplement flag only while the view is at least STARTED.
                viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    viewModel.isSupplementEnable
                        .onEach {
                            hideSupplementBar(!it)
                        }
                        .launchIn(this)
                }
            }

            // These observers are registered once each view first reaches RESUMED, then follow
            // the view lifecycle.
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                // Each event is handled through infoOrNull and shown as an error. String resources
                // that cannot be resolved are skipped.
                viewModel.errorMessageStringRes.observe(viewLifecycleOwner) { event ->
                    event?.infoOrNull?.let {
                        getStringOrNull(it)
                            ?.let { showError(it) }
                    }
                }
                viewModel.errorMessage.observe(viewLifecycleOwner) { event ->
                    event?.infoOrNull?.let { showError(it) }
                }
                // Each (count, all) pair goes to the hosting activity when it implements
                // EntityListInteractionListener; other hosts ignore it.
                viewModel.itemsCount
                        .onEach { (count, all) ->
                            (activity as? EntityListInteractionListener)?.updateItemsCount(count, all)
                        }
                        .launchIn(this)
            }

            viewModel.filterItems.observe(viewLifecycleOwner, Observer { items ->
                filterByWrap.setHidden(items.isNullOrEmpty())
            })

            // A null value means loading, so the progress bar is shown until items arrive.
            viewModel.presentedItems.observe(viewLifecycleOwner, Observer { items ->
                showProgress(items == null)
                items?.let {
                    // Clearing the pool drops cached holders, so rows are rebuilt from new view
                    // holders instead of recycled ones.
                    contentListView.recycledViewPool.clear()

                    it.list?.let { list ->
                        adapter?.updateItems(list)
                    }

                    // onCreateOptionsMenu checks whether the list is empty, so the menu is rebuilt
                    // whenever items change.
                    activity?.invalidateOptionsMenu()
                }

                // The expand toggle appears only when the list is embedded and the view model
                // allows expanding.
                expandBtn.setHidden(!(viewModel.isEmbeddedView && viewModel.enableExpand))
            })

            viewModel.successBasketSession.observe(viewLifecycleOwner, Observer {
                showSuccessBasketDialog()
            })

            // Shows the empty text only in full mode when there are no days, including a null
            // list.
            viewModel.days.observe(viewLifecycleOwner, Observer { list ->
                emptyText.setHidden(viewModel.isEmbeddedView || !list.isNullOrEmpty())
            })
        }
    }

    override fun showProgress(visible: Boolean) {
        // Embedded lists never show this progress bar.
        if (!viewModel.isEmbeddedView) {
            binding.contentProgressBar
                .let {
                    // Returns when the bar already has the requested state: visible true with the
                    // bar shown, or visible false with it hidden. Only a real change reaches
                    // setHidden.
                    if (visible xor !it.isVisible) return
                    it.setHidden(!visible)
                }
        }
    }

    override fun updateColors() {
        super.updateColors()

        binding.recommendationTitle.setTextColor(ColorManager.color4)
    }

    private fun showSuccessBasketDialog() {
        // Shown on each successBasketSession emission, under its own tag in the child fragment
        // manager.
        SessionBasketDialogFragment()
            .show(childFragmentManager, TAG_FRAGMENT_BASKET_CONFIRM)
    }

    internal fun rotateBannerImage() {
        (childFragmentManager.findFragmentByTag(TAG_BANNER_FRAGMENT) as? BannerRotateInterface)?.rotateBannerImage()
    }

    private fun configureRecommendationsAdapter(view: RecyclerView, items: List<FilterItemWrapper<SessionDbModel>>) {
        // Recommendations use the short item layout. Only ItemDetail actions are handled, and they
        // open the profile with the model alone, without the fromSpeaker argument used by the main
        // list.
        view.adapter = SessionsListAdapter(items,
            createHolder = { parent, _, detailAction, _ ->
                SessionItemListShortBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                    SessionViewHolder(it) { pos, views ->
                        val action = detailAction(pos, views)
                        if (action is DetailAction.ItemDetail) {
                            (action.item as? SessionDbModel)?.let { model ->
                                activity?.let {
                                    with(SessionProfileActivity) { it.sessionProfile(model) }
                                }
                                rotateBannerImage()
                            }
                        }
                    }
                }
            }
        )
    }

    private fun selectDate(date: ZonedDateTime) {
        viewModel.selectDate(date)
    }

    private fun prepareDaysView() {
        binding.daysView.apply {
            setHasFixedSize(true)
            // A single-row grid turned horizontal. The callback keeps the selected day visible
            // after layout changes.
            val manager = GridLayoutScrollManager(context, 1, onStateChanges = { daysLayoutManager, state ->
                viewModel.getSelectedDayIndex()?.let {
                    // scroll only when the selected day is outside the completely visible range
                    if (state.itemCount > 0 && it > -1
                        && state.targetScrollPosition != it
                        && (it < daysLayoutManager.findFirstCompletelyVisibleItemPosition()
                                || it > daysLayoutManager.findLastCompletelyVisibleItemPosition())
                    ) {
                        // Posting runs the scroll on the main thread after the current layout
                        // callback has returned, rather than inside it.
                        Handler(Looper.getMainLooper()).post {
                            daysLayoutManager.scrollToPosition(it)
                        }
                    }
                }
            }).apply {
                orientation = LinearLayoutManager.HORIZONTAL
                reverseLayout = false
            }

            // Starts empty; the days observer below fills it. Picking a day forwards the date to
            // the view model.
            adapter = SessionDaysAdapter(null, onSelected = this@SessionsListFragment::selectDate) {}
            layoutManager = manager
        }

        viewModel.days.observe(viewLifecycleOwner, Observer { list ->
            list?.let { daysAdapter?.updateItems(it) }
            // The days spinner stays up until the first non-null list arrives.
            binding.daysProgressBar.setHidden(list != null)
        })
    }

    private fun prepareRecommendationRecyclerView(view: RecyclerView) {
        view.apply {
            // One horizontal row with 12dp edge spacing on both sides.
            layoutManager = GridLayoutManager(context, 1, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(EdgeHorizontalDecorator(12.dpToPx, 12.dpToPx))
        }
    }

    private fun prepareRecyclerView(view: RecyclerView) {
        view.adapter = createAdapter()

        // A 1dp light-gray line between rows, drawn with a tinted ShapeDrawable.
        DividerItemDecoration(binding.contentListView.context, DividerItemDecoration.VERTICAL).let {
            it.setDrawable(ShapeDrawable(RectShape()).apply {
                intrinsicHeight = 1.dpToPx
                colorFilter = PorterDuffColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_ATOP)
            })
            view.addItemDecoration(it)
        }

        // In embedded mode the list wraps its content inside an outer scroller. There it gives up
        // nested scrolling and fixed size, and overscrolls only when its content can scroll.
        view.isNestedScrollingEnabled = !viewModel.isEmbeddedView
        view.setHasFixedSize(!viewModel.isEmbeddedView)
        view.overScrollMode = if (viewModel.isEmbeddedView) {
            View.OVER_SCROLL_IF_CONTENT_SCROLLS
        } else {
            View.OVER_SCROLL_NEVER
        }
    }

    private fun createAdapter(): SessionsListAdapter {
        // The adapter starts with no items; presentedItems supplies them. Each callback reads its
        // item through the position passed to the holder.
        return SessionsListAdapter(
            null,
            createHolder = { parent, basketItem, detailAction, getItem ->
                SessionItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                    SessionsListViewHolder(it,
                        onAddToBasket = {
                            (basketItem(it) as? SessionDbModel)?.let { viewModel.addToBasket(it) }
                        },
                        onDetail = { pos, views ->
                            val action = detailAction(pos, views)
                            if (action is DetailAction.ItemDetail) {
                                onItemDetail(action)
                            }
                        },
                        onAccountSelect = { pos, speaker, shouldAnimate ->
                            activity?.let {
                                // Passes the id of the session at that row so the speaker profile
                                // knows which session it was opened from.
                                with(SpeakerProfileActivity) { it.startSpeakerProfile(speaker, getItem(pos).id, shouldAnimate) }
                            }
                            rotateBannerImage()
                        },
                        onExpandListener = { viewModel.changeExpand(getItem(it)) },
                        onFavorite = {
                            (getItem(it) as? SessionDbModel)?.let { viewModel.changeFavorite(it) }
                        })
                }
            },
            callback = {
                binding.contentListView.executeAfterAllAnimationsAreFinished {
                    // Hides the progress bar only after the list's item animations have finished.
                    showProgress(false)
                }
            }
        )
    }

    internal fun onItemDetail(action: DetailAction.ItemDetail<SessionSealed>) {
        // When the tapped session is the one this list was opened from, it goes back to that
        // session instead of opening a second copy of it.
        if (((action.item as? SessionDbModel)
                ?.run { session }?.run { (id) } == viewModel.fromSession)
        ) {
            (activity as? ComponentActivity)?.onBackPressed()
        } else {
            (action.item as? SessionDbModel)?.let { model ->
                activity?.let {
                    // Passes fromSpeaker and the shared elements, so the profile can use a
                    // transition from the tapped row.
                    with(SessionProfileActivity) { it.sessionProfile(model, viewModel.fromSpeaker, sharedViews = action.sharedElements) }
                }
                rotateBannerImage()
            }
        }
    }

    private fun updateEdges(embedded: Boolean) {
        binding.apply {
            // Embedded: the app bar is removed and the list, its wrappers and the coordinator all
            // size to their content.
            if (embedded) {
                supplementAppBar.gone()
                contentListView.setWrapContent()
                contentWrapView.setWrapContent()
                filterableRootLayout.setWrapContent()

                // Removing the behavior detaches the list from app bar scrolling, which no longer
                // exists here.
                contentListView.updateLayoutParams<CoordinatorLayout.LayoutParams> {
                    behavior = null
                }

                coordinatorLayoutView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                expandBtn.setOnSingleClickListener {
                    // Flips the view model's expand flag and shows an up chevron when expanded, a
                    // down chevron when collapsed.
                    viewModel.isExpanded = !viewModel.isExpanded
                    expandBtn.text = expandBtn.context.getString(if (viewModel.isExpanded) R.string.icon_chevron_up else R.string.icon_chevron_down)
                }

                buttonsWrap.gone()
            } else {
                contentListView.updateLayoutParams<CoordinatorLayout.LayoutParams> {
                    // Full mode: the list scrolls beneath the app bar, and the toolbar scroll
                    // flags make it scroll away and reappear collapsed.
                    behavior = AppBarLayout.ScrollingViewBehavior()
                }

                supplementToolbar.updateLayoutParams<AppBarLayout.LayoutParams> {
                    scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED
                }

                // Removes any decorator left by an earlier call, so repeated calls do not add
                // extra spacing.
                verticalEdgeDecorator?.let {
                    binding.contentListView.removeItemDecoration(it)
                }

                EdgeVerticalDecorator(marginTop = 0, marginBottom = 0)
                    .let {
                        verticalEdgeDecorator = it
                        contentListView.addItemDecoration(it)
                    }

                // The expand button is cleared and hidden outside embedded mode, where it is not
                // used.
                expandBtn.setOnSingleClickListener(null)
                expandBtn.gone()

                buttonsWrap.visible()
            }
        }


    }

    private fun showError(errorMessage: String) {
        // Uses the context's own info display when it implements ShowInfoInterface, otherwise a
        // long Snackbar on the root view.
        when (val app = context) {
            is ShowInfoInterface -> app.showInfo(this, ShowInfoInterface.InfoType.Error, errorMessage)
            else -> Snackbar.make(binding.root, errorMessage, Snackbar.LENGTH_LONG).show()
        }
    }
}
