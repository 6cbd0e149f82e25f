/*
 * Shows a searchable list of matched accounts handed over by start() and opens the right profile
 * screen when one is tapped. start() parks a copy of the list in DataHolder before launching.
 * onCreate observes the view model's presented items to hide the progress bar, create or update
 * the adapter and toggle the empty text. The search view forwards each text change to
 * viewModel.search and clears it on close, and updateColors re-tints it and redraws the rows.
 */
package com.teldelor.demo.matching.list

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.DividerItemDecoration
import com.teldelor.demo.R
import com.teldelor.demo.activities.BaseCheckAuthActivity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ActivityMatchingListBinding
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity
import com.teldelor.demo.participant.PersonProfileActivity
import com.teldelor.demo.session.SpeakerProfileActivity
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.helpers.BMAccount
import com.teldelor.libraries.utils.extension.activityBinding
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setTintColor

class MatchingListActivity : BaseCheckAuthActivity() {

    companion object {
        private val TAG = MatchingListActivity::class.java.simpleName

        fun start(activity: Activity?, list: List<BMAccount>) {
            // The list is copied, so later changes to the caller's list do not reach the holder,
            // and it is stored even when activity is null.
            DataHolder.data = list.toList()
            activity?.let {
                val intent = Intent(activity, MatchingListActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // Read in onOptionsItemSelected to decide whether the Up button goes back.
                intent.putExtra("is_hierarchy", true)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // A negative request code means no result is delivered back; the overload
                    // taking a Bundle exists from API 16, hence the version check.
                    activity.startActivityForResult(intent, -1, null)
                } else {
                    activity.startActivityForResult(intent, -1)
                }
            }
        }
    }

    /**
     * A single enum instance keeps the list in process memory rather than in the intent.
     */
    enum class DataHolder {
        Instance;

        private var accounts: List<BMAccount>? = null

        companion object {
            val hasData: Boolean
                get() = !Instance.accounts.isNullOrEmpty()

            // Returns the stored list once and clears it
            var data: List<BMAccount>?
                get() {
                    // hasData reads without consuming, so it can be checked before data is read; a
                    // second read of data yields null.
                    return Instance.accounts.also {
                        Instance.accounts = null
                    }
                }
                set(value) {
                    Instance.accounts = value
                }
        }
    }

    private val viewModel: MatchingListViewModel by viewModels {
        MatchingListViewModel.ViewModelFactory()
    }

    private val binding by activityBinding<ActivityMatchingListBinding>(R.layout.activity_matching_list)
    /**
     * Null until the first non-null presented value arrives, or if the list holds another adapter
     * type.
     */
    private val adapter
        get() = binding.matchingList.adapter as? MatchingListAdapter
    private var searchView: SearchView? = null

    fun onMatchingItemSelect(item: BMAccount) {
        // The Owner role opens the exhibitor profile even if the account is also a speaker;
        // otherwise speakers and moderators get the speaker profile and everyone else the person
        // profile.
        when (item.account.account.exhibitorRole) {
            ExhibitorRole.Owner -> {
                with(ExhibitorProfileActivity) { this@MatchingListActivity.showExhibitorProfile(item.account) }
            } else -> {
                if (item.account.account.isSpeaker || item.account.account.isModerator)
                    with(SpeakerProfileActivity) { this@MatchingListActivity.startSpeakerProfile(item.account, asModerator = item.account.account.isModerator) }
                else
                    with(PersonProfileActivity) { this@MatchingListActivity.showPersonProfile(item.account) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(getString(R.string.mymatches_activity_title))
        // Stays visible until the view model emits its first non-null value.
        binding.matchingProgressBar.setHidden(false)
        binding.matchingList.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL))
        viewModel.presented.observe(this) {
            if (it == null) return@observe
            binding.matchingProgressBar.setHidden(true)
            // The adapter is built once with the tap and favorite callbacks; later emissions only
            // update its data. The favorite callback flips the current flag through the update
            // repository.
            if (adapter == null) {
                binding.matchingList.adapter = MatchingListAdapter(it, AppDelegate.instance.commonSettings.showImagePlaceholders, ::onMatchingItemSelect) {item ->
                    item.account.changeFavorite(!item.account.isFavorite, AppDelegate.instance.updateRepository)
                }
            } else {
                adapter?.update(it)
            }
            // Visibility follows viewModel.items rather than the emitted value; when items is
            // null, neither view is hidden.
            binding.matchingList.setHidden(viewModel.items?.isEmpty() == true)
            binding.matchingEmptyText.setHidden(viewModel.items?.isEmpty() == false)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val actionItem = menu.add(0, R.id.searchMenuItem, 0, "Search")
        actionItem?.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        // Kept across menu recreation so the listeners are attached only once.
        if (searchView == null) {
            searchView = SearchView(this)
            with(searchView!!) {
                maxWidth = Int.MAX_VALUE
                setTintColor(ColorManager.color3)
                setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String?): Boolean {
                        // Filtering happens on every text change, so submit adds nothing and is
                        // left to the default handling.
                        return false
                    }

                    override fun onQueryTextChange(newText: String): Boolean {
                        viewModel.search(newText)
                        return false
                    }
                })
                setOnCloseListener {
                    // Null clears the filter; returning false lets the SearchView close as usual.
                    viewModel.search(null)
                    false
                }
            }
        }
        // Posted so the stored query is restored after the view is attached; setting it fires
        // onQueryTextChange, which reruns the same search.
        searchView?.post { searchView?.setQuery(viewModel.searchText, false) }
        actionItem?.actionView = searchView
        actionItem?.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Without the flag, Up is consumed and does nothing.
            if (intent.getBooleanExtra("is_hierarchy", false)) {
                onBackPressed()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        AppDelegate.instance.analyticManager.sendTimingAnalytic("matchmaking_list")
    }

    override fun updateColors() {
        super.updateColors()
        searchView?.setTintColor(ColorManager.color3)
        // Rebinds every row so items pick up the new colors.
        adapter?.notifyDataSetChanged()
    }

}
