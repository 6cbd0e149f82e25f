/*
 * Shows a list of FavoriteInterface items that can be searched, filtered, sorted and optionally
 * shown in a compact embedded form. Data flows from the FilterableViewModel's flows and LiveData,
 * observed in onViewCreated, into the adapter built by createAdapter. User input flows back to the
 * view model: search text from the SearchView built in onCreateOptionsMenu, chosen filters from
 * FilterPresentActivity, and sort taps. Subclasses supply the view model and adapter, and may add
 * a banner child fragment and a horizontal recommendation list. The binding is created in
 * onCreateView, and every later callback that touches it relies on that having happened first.
 */
package com.teldelor.demo.filterable

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.bumptech.glide.util.FixedPreloadSizeProvider
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.databinding.FragmentFilterableBinding
import com.teldelor.demo.filterable.filterselection.FilterPresentActivity
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.interfaces.DrawerControllerEnableMenuInterface
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.analytics.AnalyticsTimingInfoInterface
import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface
import com.teldelor.demo.tools.db.entity.helpers.Imaginable
import com.teldelor.demo.tools.db.pojo.Sponsorship
import com.teldelor.demo.ui.EdgeHorizontalDecorator
import com.teldelor.demo.ui.EdgeVerticalDecorator
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.objectScopeName
import com.teldelor.libraries.utils.extension.executeAfterAllAnimationsAreFinished
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.hideKeyboard
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.setTintColor
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Subclasses must provide viewModel and createAdapter. Overriding bannerListType adds a banner.
 * Overriding recommendationTitle turns on the recommendation strip.
 */
abstract class FilterableListFragment<T : FavoriteInterface> : BaseColorableFragment(),
    AnalyticsTimingInfoInterface {

    companion object {
        private val TAG = FilterableListFragment::class.java.simpleName
        /**
         * onViewCreated looks up the banner child fragment by this tag so it is not added a second
         * time when the fragment manager has already restored it.
         */
        val TAG_BANNER_FRAGMENT = "$TAG.banner.fragment"
        val TAG_FROM_DEEPLINK = "$TAG.from.deeplink"
        val TAG_ARGUMENT_SHOW_ADDITIONAL_BUTTON = "$TAG.additional_button_visibility"
    }

    abstract val viewModel: FilterableViewModel<T>

    /**
     * Assigned in onCreateView. Because it is lateinit, any use before then throws, and this
     * includes the menu callbacks, which write buttonsWrap.
     */
    protected lateinit var binding: FragmentFilterableBinding

    /**
     * Read only in prepareRecyclerView during onViewCreated, so a subclass must set it before that
     * point for it to have any effect.
     */
    protected var enableDivider = false

    /**
     * When non-null and the view is not embedded, onViewCreated adds a BannerFragment of this
     * type.
     */
    open val bannerListType: Sponsorship.ListType? = null

    /**
     * A non-null title turns on the recommendation list. A null title hides its container through
     * checkSupplementActionbarVisible(true).
     */
    open val recommendationTitle: CharSequence? = null

    private var verticalEdgeDecorator: EdgeVerticalDecorator? = null

    /**
     * The container is hidden when res is true. Example: a title is set and the caller passes
     * false (a non-empty recommendation list), so the container is hidden only if the main list is
     * filtered. With no title, or when the caller passes true, it is always hidden.
     */
    private fun checkSupplementActionbarVisible(supplement: Boolean) {
        val res = if (recommendationTitle != null && !supplement) {
            viewModel.getIsFilteredList()
        } else {
            true
        }

        binding.recommendationContainerView.setHidden(res)
    }

    open fun expandList(additional: Boolean = true) {
        viewModel.isExpanded = additional
    }

    /**
     * The callback passed in here is built in prepareRecyclerView. When the adapter invokes it, it
     * waits for item animations to end, then hides the progress bar and re-enables the top
     * buttons.
     */
    abstract fun createAdapter(setCallback: () -> Unit): FilterableAdapter<T>

    /**
     * Returning null leaves the recommendation RecyclerView without an adapter.
     */
    open fun createRecommendationAdapter(
        list: List<FilterItemWrapper<T>>,
        callback: () -> Unit,
    ): FilterableAdapter<T>? {
        return null
    }

    /**
     * The safe cast yields null while no adapter is attached.
     */
    protected fun getAdapter() = binding.contentListView.adapter as? FilterableAdapter<T>

    protected fun getRecommendationAdapter() =
        binding.recommendationListView.adapter as? FilterableAdapter<T>

    private var searchView: SearchView? = null
    /**
     * Registered while the fragment is being constructed. A null result, for example when the
     * activity is cancelled, leaves the checked filters unchanged. Any other result is logged to
     * Crashlytics before it is applied.
     */
    private val openFiltersActivity =
        registerForActivityResult(FilterPresentActivity.FilterPresentContract()) { result ->
            FirebaseCrashlytics.getInstance().log("FilterPresentActivity result: $result")
            result?.let { viewModel.setCheckedFilters(it) }
        }

    /**
     * The side length in pixels used for the image URL size, the Glide override, the preload size
     * and the sizing of the recycled-view pool.
     */
    protected val imageSize = 100.dpToPx
    internal val thisTag = this.objectScopeName
    /**
     * Evaluated once, when the fragment is constructed. If there is no event or no apiUrl it stays
     * null, and glideRequest then returns null.
     */
    private val imageUrl =
        AppDelegate.getInstance().event?.apiUrl?.let {
            "$it/app/image/?"
        }

    /**
     * Images are loaded without transformation or animation, and the network may be used when the
     * cache misses.
     */
    private val requestOptions =
        RequestOptions().apply { dontTransform(); onlyRetrieveFromCache(false); dontAnimate() }

    /**
     * Builds the image URL from the item's source type, id and size. Example: with imageSize 300
     * the URL ends with "model=<type>&id=<id>&size=300x300". The item's signature, or "" when it
     * is absent, becomes part of the Glide cache key, so a changed signature forces a reload.
     */
    protected fun glideRequest(item: Imaginable): RequestBuilder<*>? {
        return imageUrl?.let {
            val modelType = item.imageSourceType
            val modelId = item.idForImage
            val imageSize = imageSize
            val sizeStr = "${imageSize}x$imageSize"
            val actualUrl = "${imageUrl}model=$modelType&id=$modelId&size=$sizeStr"

            Glide.with(EPApplication.epApp).load(actualUrl)
                .apply(requestOptions)
                .signature(ObjectKey(item.signature ?: ""))
                .override(imageSize, imageSize)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without this call the options-menu callbacks below are never invoked for this fragment.
        setHasOptionsMenu(true)
    }

    /**
     * Search appears only when it is enabled and the list is not empty. The menu is rebuilt after
     * every presentedItems emission, so a single SearchView is created and then reused. Closing
     * the search or losing focus sends search analytics. Closing also resets the search text
     * through updateSearchText() with no argument. Every text change is forwarded to the view
     * model. Returning false keeps the SearchView's default handling.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (viewModel.enableSearch && !viewModel.isEmptyItemsList) {
            binding.buttonsWrap.isEnabled = true
            AppDelegate.getInstance().analyticManager.sendTimingAnalytic(this)
            var searchMenuItem: MenuItem? = null
            if (searchView == null) {
                searchView = SearchView(requireContext()).apply {
                    maxWidth = Integer.MAX_VALUE
                    setTintColor(ColorManager.color3)
                    setOnCloseListener {
                        viewModel.sendSearchAnalytics()
                        viewModel.updateSearchText()
                        false
                    }
                    setOnQueryTextFocusChangeListener { _, hasFocus ->
                        if (!hasFocus) {
                            viewModel.sendSearchAnalytics()
                        }
                        viewModel.searchMode(hasFocus)
                    }
                    setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                        override fun onQueryTextSubmit(s: String): Boolean {
                            viewModel.sendSearchAnalytics()
                            return false
                        }

                        override fun onQueryTextChange(s: String): Boolean {
                            viewModel.updateSearchText(s)
                            return false
                        }
                    })
                }
            }

            // Reuse the item if it already exists, so rebuilding the menu does not add a duplicate
            // search entry.
            searchMenuItem = menu.findItem(R.id.searchMenuItem)
            if (searchMenuItem == null) {
                searchMenuItem = menu.add(Menu.NONE, R.id.searchMenuItem, Menu.NONE, R.string.search)
            }
            searchMenuItem?.run {
                actionView = searchView
                setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            }

            // Restores a saved query after the view is laid out. setQuery with submit=false fires
            // onQueryTextChange, which sends the same text back to the view model.
            val query = viewModel.searchText
            if (!query.isNullOrEmpty()) {
                searchView?.post {
                    searchView?.setQuery(viewModel.searchText, false)
                }
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFilterableBinding.inflate(inflater, container, false).apply {
            // Lets data-binding expressions in the layout observe LiveData for as long as the view
            // lives.
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onDetach() {
        // Dropping the view here means a new SearchView is built with the new context after the
        // fragment is attached again.
        searchView = null
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        // isIconified is false while the search field is expanded, so the keyboard is hidden only
        // in that case.
        if (searchView?.isIconified == false) {
            hideKeyboard(context)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // The search field stays expanded only while a query exists.
        searchView?.setIconified(viewModel.searchText.let { it == null || it.isEmpty() })

        val searchMenuItem = menu.findItem(R.id.searchMenuItem)

        searchMenuItem?.run {
            // Without a drawer controller, the search item is hidden and collapsed. With one, the
            // item is hidden only when hideOptionsMenu() is true and the query is empty. Example:
            // hideOptionsMenu true with query "ab" leaves the item visible but collapsed.
            val visible: Boolean = if (getDrawerController() == null) {
                searchView?.setIconified(true)
                false
            } else {
                searchView?.setIconified(
                    getDrawerController()?.hideOptionsMenu() == true || viewModel.searchText.isNullOrEmpty()
                )
                getDrawerController()?.hideOptionsMenu() != true || !viewModel.searchText.isNullOrEmpty()
            }
            isVisible = visible
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-enables the top buttons, which a filter or sort tap disabled, for example on
        // returning from the filter activity.
        binding.buttonsWrap.isEnabled = true
        searchView?.setIconified(viewModel.searchText.let { it == null || it.isEmpty() })
        AppDelegate.getInstance().analyticManager.sendTimingAnalytic(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.contentListView.apply {
            prepareRecyclerView(this)
        }

        // The banner is never added in embedded mode.
        if (!viewModel.isEmbeddedView) {
            bannerListType?.let { listType ->
                if (childFragmentManager.findFragmentByTag(TAG_BANNER_FRAGMENT) == null) {
                    childFragmentManager.beginTransaction().also { ft ->
                        ft.add(
                            R.id.banner_fragment_container, BannerFragment.instantiate(listType),
                            TAG_BANNER_FRAGMENT
                        )
                    }.commit()
                }
            }
        }

        binding.filterByWrap.setOnSingleClickListener {
            // Disabling the buttons blocks repeated taps. They are enabled again in onResume, in
            // onCreateOptionsMenu, on the next presentedItems emission, or by the adapter
            // callback.
            binding.buttonsWrap.isEnabled = false
            startFilterSelectActivity()
        }

        binding.sortingWrap.setOnSingleClickListener {
            binding.buttonsWrap.isEnabled = false
            viewModel.onSorting()
        }

        binding.buttonsWrap.setHidden(!viewModel.enableTopButtons)

        updateEdges(viewModel.isEmbeddedView)
        // The spinner starts visible only in full-screen mode. It is hidden once a list arrives.
        setProgress(!viewModel.isEmbeddedView)

        viewModel.filterList.observe(viewLifecycleOwner) {
            // Filtering is possible only once filter options exist.
            binding.filterByWrap.isEnabled = !it.isNullOrEmpty()
        }

        // An observer with an empty body keeps this LiveData active while the view is alive.
        viewModel.progressData.observe(viewLifecycleOwner) { }

        // Clearing the pool stops holders from the previous list from being reused. A null list
        // means the data is still loading, and the adapter is left unchanged. When the update
        // completes, the list scrolls back to the top.
        val action: (FilterablePresentedItems<T>) -> Unit = { value ->
            binding.contentListView.recycledViewPool.clear()
            val list = value.list
            if (list != null) {
                getAdapter()?.updateItems(list, value.changeOrder) {
                    binding.contentListView.scrollToPosition(0)
                }
            }
        }

        lifecycleScope.launch {
            // These collectors run only while the view is at least STARTED. They are cancelled on
            // stop and restarted on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.showAdditionalButton.onEach {
                    binding.additionalButtonWrap.setHidden(!it)
                }.launchIn(this)

                viewModel.sortAscending.onEach {
                    binding.sortingIcon.text =
                        getString(if (it) R.string.icon_sort_asc else R.string.icon_sort_desc)
                }.launchIn(this)

                // The caption and count go to the host activity only if it implements
                // EntityListInteractionListener.
                viewModel.itemsCount.onEach { (caption, count) ->
                    (activity as? EntityListInteractionListener)?.updateItemsCount(
                        caption, count
                    )
                }.launchIn(this)

                // Each emission updates the spinner and adapter, then redoes the menu so search
                // visibility can follow isEmptyItemsList. The expand button is enabled once a list
                // exists and shown only in embedded mode with expansion allowed. The empty-list
                // view appears only for a loaded, empty list.
                viewModel.presentedItems.onEach { value ->
                    setProgress(value.list == null && !viewModel.isEmbeddedView)
                    // The adapter must not be updated while the list computes its layout
                    if (binding.contentListView.isComputingLayout) {
                        binding.contentListView.post {
                            action(value)
                        }
                    }
                    else {
                        action(value)
                    }
                    activity?.invalidateOptionsMenu()
                    binding.expandBtn.isEnabled = value.list != null
                    binding.expandBtn.setHidden(!viewModel.isEmbeddedView || !viewModel.enableExpand)
                    binding.buttonsWrap.isEnabled = value.list != null
                    binding.buttonsWrap.setHidden(viewModel.isEmptyItemsList || !viewModel.enableTopButtons)
                    binding.emptyListContainer.isVisible =
                        value.list != null && viewModel.isEmptyItemsList
                }.launchIn(this)

            }
        }

        recommendationTitle?.let {

            binding.recommendationListView.apply {
                prepareRecommendationRecyclerView(this)
            }

            lifecycleScope.launch {
                // Collected from CREATED onward, so this keeps running while the view is stopped.
                // The container is shown only when the supplement is on, the main list is
                // unfiltered and recommendation items exist.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.isSupplementEnable.onEach { supplement ->
                        val filtered = viewModel.getIsFilteredList()
                        binding.recommendationContainerView.isVisible = supplement && !filtered &&
                            !viewModel.presentedRecommendationItems.value.isNullOrEmpty()
                    }.launchIn(this)
                }
            }

            binding.recommendationTitle.text = recommendationTitle

            // The adapter is created on the first non-null list. Later lists are passed to
            // updateItems.
            viewModel.presentedRecommendationItems.observe(viewLifecycleOwner) { list ->
                checkSupplementActionbarVisible(list.isNullOrEmpty())
                list?.let {
                    if (getRecommendationAdapter() == null) {
                        binding.recommendationListView.adapter =
                            createRecommendationAdapter(list) { }
                    } else {
                        getRecommendationAdapter()?.updateItems(list)
                    }
                }
            }

        } ?: run {
            checkSupplementActionbarVisible(true)
        }
    }

    /**
     * Null unless the host context implements DrawerControllerEnableMenuInterface.
     */
    private fun getDrawerController() = context as? DrawerControllerEnableMenuInterface

    internal fun setProgress(visible: Boolean) {
        // The view is touched only when its current visibility differs from the requested one.
        if (binding.contentProgressBar.isVisible xor visible) {
            binding.contentProgressBar.setHidden(!visible)
        }
    }

    /**
     * Does nothing while filterList has no value.
     */
    private fun startFilterSelectActivity() {
        viewModel.filterList.value?.let { list ->
            AppDelegate.getInstance().analyticManager.sendTimingAnalytic("${timingAnalyticName}_filter")
            openFiltersActivity.launch(list)
        }
    }

    private fun updateEdges(isEmbeddedView: Boolean) {
        // A bottom margin of 88dp is reserved only in full-screen mode when the additional button
        // is currently shown. The value is read once, when this method runs.
        val marginBottom =
            if (viewModel.isEmbeddedView || ((viewModel.showAdditionalButton.value ?: false).not())) {
                0
            } else {
                88.dpToPx
            }

        // Embedded mode: the list and its containers wrap their content, the list loses its
        // app-bar scrolling behavior, and the supplement app bar is hidden with its scroll flags
        // cleared. The cast to CoordinatorLayout.LayoutParams requires the list's parent to be a
        // CoordinatorLayout.
        if (isEmbeddedView) {
            val lparams = binding.contentListView.layoutParams as ViewGroup.MarginLayoutParams
            lparams.topMargin = 0
            lparams.bottomMargin = marginBottom
            lparams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.contentListView.layoutParams = lparams
            (binding.contentListView.layoutParams as CoordinatorLayout.LayoutParams).apply {
                behavior = null
                binding.contentListView.layoutParams = this
            }
            (binding.coordinatorLayoutView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.coordinatorLayoutView.layoutParams = this
            }
            binding.filterableRootLayout.layoutParams =
                binding.filterableRootLayout.layoutParams.apply {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            // The button stays disabled until the next presentedItems emission re-enables it. The
            // chevron points up while the list is expanded.
            binding.expandBtn.setOnSingleClickListener {
                binding.expandBtn.isEnabled = false
                viewModel.isExpanded = !viewModel.isExpanded
                binding.expandBtn.text =
                    binding.expandBtn.context.getString(if (viewModel.isExpanded) R.string.icon_chevron_up else R.string.icon_chevron_down)
            }

            binding.supplementAppBar.gone()
            (binding.supplementToolbar.layoutParams as AppBarLayout.LayoutParams).apply {
                scrollFlags = 0
                binding.supplementToolbar.layoutParams = this
            }
        } else {
            (binding.contentListView.layoutParams as CoordinatorLayout.LayoutParams).apply {
                // Full-screen mode: the list scrolls beneath the supplement toolbar, which scrolls
                // away and comes back collapsed on any scroll toward the top.
                behavior = AppBarLayout.ScrollingViewBehavior()
                binding.contentListView.layoutParams = this
            }

            (binding.supplementToolbar.layoutParams as AppBarLayout.LayoutParams).apply {
                scrollFlags =
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED
                binding.supplementToolbar.layoutParams = this
            }

            // The previous decorator is removed first, so calling this method again does not stack
            // bottom edges.
            verticalEdgeDecorator?.let {
                binding.contentListView.removeItemDecoration(it)
            }
            verticalEdgeDecorator = EdgeVerticalDecorator(0, marginBottom)
            binding.contentListView.addItemDecoration(verticalEdgeDecorator!!)

            binding.expandBtn.setOnSingleClickListener(null)
        }
    }

    open fun prepareRecommendationRecyclerView(recyclerView: RecyclerView) {
        // A single-row horizontal grid with 12dp edges at both ends.
        recyclerView.layoutManager =
            GridLayoutManager(recyclerView.context, 1, GridLayoutManager.HORIZONTAL, false)
        recyclerView.addItemDecoration(EdgeHorizontalDecorator(12.dpToPx, 12.dpToPx))
        recyclerView.setHasFixedSize(false)
    }

    open fun prepareRecyclerView(recyclerView: RecyclerView) {

        val divider = if (enableDivider) {
            (DividerItemDecoration(
                recyclerView.context, DividerItemDecoration.VERTICAL
            )).apply {
                // A 1dp rectangle tinted light grey, used as the divider between rows.
                setDrawable(ShapeDrawable(RectShape()).apply {
                    intrinsicHeight = 1.dpToPx
                    colorFilter = PorterDuffColorFilter(0xFFCCCCCC.toInt(), PorterDuff.Mode.SRC_ATOP)
                })
            }
        } else {
            DividerItemDecoration(
                recyclerView.context, 0
            )
        }
        recyclerView.addItemDecoration(divider)

        // A fixed size is declared only for the full-height list, because the embedded list's
        // height follows its content.
        recyclerView.setHasFixedSize(!viewModel.isEmbeddedView)
        val lparams = recyclerView.layoutParams
        lparams.height = if (viewModel.isEmbeddedView) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            ViewGroup.LayoutParams.MATCH_PARENT
        }

        recyclerView.layoutParams = lparams

        // Cancels the Glide load on a recycled ImageGlideHolder, so a reused row does not receive
        // the previous item's image.
        recyclerView.addRecyclerListener { holder ->
            (holder as? ImageGlideHolder)?.imageView?.let {
                Glide.with(this@FilterableListFragment).clear(it)
            }
        }

        val screenHeight = recyclerView.resources.displayMetrics.heightPixels
        // Sizes the pool for view type 0 at twice the number of image rows that fit on screen.
        // Example: a 2000px screen with imageSize 300 gives 2000/300 = 6, so 12. With the view
        // cache at 0, off-screen rows go straight to the pool.
        recyclerView.recycledViewPool.setMaxRecycledViews(0, screenHeight / imageSize * 2)
        recyclerView.setItemViewCacheSize(0)

        recyclerView.adapter = createAdapter(setCallback = {
            recyclerView.executeAfterAllAnimationsAreFinished {
                if (viewModel.presentedItems.value.list != null) {
                    setProgress(false)
                }

                binding.buttonsWrap.isEnabled = viewModel.presentedItems.value.list != null
            }
        })

        (recyclerView.adapter as? ListPreloader.PreloadModelProvider<Any>)?.let {
            with(FixedPreloadSizeProvider<Any>(imageSize, imageSize)) {
                recyclerView.addOnScrollListener(
                    RecyclerViewPreloader(
                        Glide.with(this@FilterableListFragment), it, this, 15
                    )
                )
            }
        }
    }

    override fun updateColors() {
        // Only the recommendation title is recoloured here.
        binding.recommendationTitle.setTextColor(ColorManager.color4)
    }

    /**
     * Empty hooks for subclasses. Nothing in this class calls them.
     */
    open fun didFiltered() {}

    open fun didFilterChanged() {}

    /**
     * Does nothing if no banner child exists or it does not implement BannerRotateInterface.
     */
    protected fun rotateBannerImage() {
        ((childFragmentManager.findFragmentByTag(TAG_BANNER_FRAGMENT))
                as? BannerRotateInterface)?.rotateBannerImage()
    }
}
