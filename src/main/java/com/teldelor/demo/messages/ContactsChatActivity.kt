/*
 * Shows a searchable list of contacts and opens a chat with the one tapped. The activity observes
 * the view model's presentItems: while the value is null the progress bar shows, the first
 * non-null list creates the adapter, and later lists update it. Text typed into the toolbar search
 * view goes to viewModel.search, and closing the search passes null. Picking a contact starts the
 * chat and finishes this activity, so it leaves the back stack.
 */
package com.teldelor.demo.messages

import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.DividerItemDecoration
import com.teldelor.demo.R
import com.teldelor.demo.activities.BaseCheckAuthActivity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ActivityContactsChatBinding
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.libraries.utils.extension.activityBinding
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setTintColor

class ContactsChatActivity : BaseCheckAuthActivity(), SearchView.OnQueryTextListener {

    companion object {
        private val TAG = ContactsChatActivity::class.java.simpleName
    }

    private val viewModel : ContactsChatViewModel by viewModels()
    private val binding : ActivityContactsChatBinding by activityBinding(R.layout.activity_contacts_chat)

    private var searchView : SearchView? = null

    /**
     * Read back from the list each time, so it stays null until the first non-null presentItems
     * installs an adapter.
     */
    private val adapter : ChatContactsAdapter?
        get() = (binding.listView.adapter as? ChatContactsAdapter)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.contacts)

        val listView = binding.listView

        // DividerItemDecoration sizes the divider from the drawable's intrinsic height, so the one
        // dp set here is what makes the light grey line show.
        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val itemDivider = ShapeDrawable()
        itemDivider.intrinsicHeight = 1.dpToPx
        itemDivider.paint.color = Color.parseColor("#c7c7c7")
        itemDecoration.setDrawable(itemDivider)
        listView.addItemDecoration(itemDecoration)

        // A null value means loading: the progress bar stays visible and the list is left as it
        // is.
        viewModel.presentItems.observe(this) { presentItems ->
            binding.progressBar.setHidden(presentItems != null)

            if (presentItems != null) {
                val adapter = adapter
                // Updating the existing adapter keeps the list rather than rebuilding it on each
                // emission; the placeholder setting is read only when the adapter is first made.
                if (adapter != null) {
                    adapter.update(presentItems)
                } else {
                    binding.listView.adapter = ChatContactsAdapter(presentItems, AppDelegate.getInstance().commonSettings.showImagePlaceholders) {
                        onItemDetail(it.person)
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val searchMenuItem = menu.add(Menu.NONE, R.id.searchMenuItem, Menu.NONE, "Search")
        searchMenuItem?.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)

        // The search view is built once and reused when the menu is recreated, so its listeners
        // are attached only once.
        if (searchView == null) {
            searchView = SearchView(this)
            searchView?.maxWidth = Int.MAX_VALUE
            searchView?.setTintColor(ColorManager.color3)

            searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    // Returning false leaves the default handling to the search view; every
                    // change, including one from setQuery, reaches the view model.
                    viewModel.search(newText)
                    return false
                }
            })

            searchView?.setOnCloseListener {
                viewModel.search(null)
                false
            }
        }

        // Posting defers restoring the kept query until the view is set up; passing false sets the
        // text without submitting it.
        searchView?.post { searchView?.setQuery(viewModel.searchText, false) }
        searchMenuItem?.actionView = searchView

        searchMenuItem?.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        return super.onCreateOptionsMenu(menu)
    }

    fun onItemDetail(model: Account) {
        // Finishing right after starting the chat means back from the chat skips this list.
        with(MessagesListActivity) { startChatAccount(model) }
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts as back; other items return false and are not handled here.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return false
    }

    /**
     * Searchbar
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Skips a repeat search when the text already matches, for example when the kept query is
        // set again.
        if (newText != viewModel.searchText) {
            viewModel.search(newText)
        }
        return false
    }


}
