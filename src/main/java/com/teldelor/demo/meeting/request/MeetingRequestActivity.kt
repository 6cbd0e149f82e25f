/*
 * Runs a two-page meeting-request flow in a ViewPager2, driven by a view model that is built from
 * the launching intent's extras. The view model's inProgress flow shows or hides a progress bar.
 * Its oneTimeEvent flow switches pages, finishes with RESULT_OK, or opens an error dialog whose
 * positive button calls back into the view model. The pager starts with one page and grows to two
 * only when the second page is requested, and the page count survives recreation through the saved
 * state. Companion extension functions build the launching intents.
 */
package com.teldelor.demo.meeting.request

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.teldelor.demo.R
import com.teldelor.demo.activities.BaseCheckAuthActivity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ActivityMeetingRequestBinding
import com.teldelor.demo.dialogs.InfoDialogFragment
import com.teldelor.demo.meeting.request.viewmodel.MeetingRequestViewModel
import com.teldelor.demo.meeting.request.viewmodel.container.ActionContainer
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel
import com.teldelor.libraries.utils.extension.activityBinding
import com.teldelor.libraries.utils.extension.hideKeyboard
import com.teldelor.libraries.utils.extension.setHidden
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MeetingRequestActivity : BaseCheckAuthActivity(), InfoDialogFragment.DismissListener {
    /**
     * The factory receives the intent extras, which may be null; the companion launchers put
     * either an Account or a MeetingDbModel into them.
     */
    private val viewModel: MeetingRequestViewModel by viewModels { MeetingRequestViewModel.ViewModelFactory(intent?.extras) }
    private val binding: ActivityMeetingRequestBinding by activityBinding(R.layout.activity_meeting_request)
    /**
     * This is null when the pager has no adapter or an adapter of another type, so every caller
     * goes through ?.let.
     */
    private val adapter: MeetingRequestActivity.PageAdapter? get() = binding.pager.adapter as? MeetingRequestActivity.PageAdapter
    class PageAdapter(activity: MeetingRequestActivity, pages: Int) : FragmentStateAdapter(activity) {
        // Pages can only be added, never removed
        var count = pages
            set(value) {
                // Assigning a smaller or equal value is ignored; raising it from 1 to 2 reports an
                // insert at position 1.
                if (field < value) {
                    field = value
                    notifyItemInserted(value - 1)
                }
            }
        override fun getItemCount(): Int = count
        /**
         * Item ids equal positions (see getItemId), so an id is kept only while it falls within 0
         * until count.
         */
        override fun containsItem(itemId: Long): Boolean = (0 until count).contains(itemId)
        override fun createFragment(position: Int): Fragment =
            when (position) {
                // Only positions 0 and 1 map to fragments, so count must never exceed 2 or
                // creating a page throws.
                0 -> MeetingRequestInfoFragment()
                1 -> MeetingRequestScheduleFragment()
                else -> throw IllegalArgumentException("missed position: $position")
            }
        override fun getItemId(position: Int): Long = position.toLong()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Without a signed-in user the activity closes before the pager or the flow collectors are
        // set up.
        AppDelegate.instance.user ?: run {
            finish()
            return
        }
        setTitle(R.string.title_activity_meeting_request)

        // This applies the current value at once, so the bar is correct before the collector below
        // emits.
        binding.progressBar.setHidden(!viewModel.inProgress.value)
        lifecycleScope.launchWhenCreated {
            viewModel.inProgress
                .onEach { binding.progressBar.setHidden(!it) }
                .launchIn(this)
        }
        // The count is restored from saved state, defaulting to 1, so a fresh start shows only the
        // info page.
        binding.pager.adapter = PageAdapter(this, savedInstanceState?.getInt(TAG_PAGES, 1) ?: 1)
        // Events are handled only while resumed, so page changes and dialogs happen on a visible
        // UI.
        lifecycleScope.launchWhenResumed {
            viewModel.oneTimeEvent
                .onEach { container ->
                    when (container.actionType) {
                        ActionContainer.Action.FirstPageActivate ->
                            binding.pager.setCurrentItem(0, true)
                        ActionContainer.Action.SecondPageActivate -> {
                            // The adapter must hold two pages before position 1 is selected, or
                            // that page does not exist yet.
                            adapter?.let { if (it.count < 2) it.count = 2 }
                            hideKeyboard()
                            binding.pager.setCurrentItem(1, true)
                        }
                        ActionContainer.Action.Finish -> { setResult(RESULT_OK); finish() }
                        ActionContainer.Action.ErrorMessage ->
                            if (supportFragmentManager.findFragmentByTag(TAG_FRAGMENT_ERROR) == null) {
                                // An explicit message takes precedence, and the string resource is
                                // used only when it is null.
                                val message = container.message ?: getString(container.stringRes)
                                showError(message, container.actionIsRetry)
                            }
                        else -> Unit
                    }
                }.launchIn(this)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving the count keeps the second page in the pager after the activity is recreated.
        adapter?.let { outState.putInt(TAG_PAGES, it.count) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // On the second page, Up asks the view model to return to the first page through its
            // event flow instead of leaving.
            if (binding.pager.currentItem == 1) viewModel.activateFirstPage()
            else onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showError(message: String, isRetry: Boolean) {
        // A retryable error gets Retry and Cancel buttons; otherwise there is only OK, and the
        // negative label is null.
        InfoDialogFragment.newInstance(
            null,
            message,
            null,
            R.string.retry.takeIf { isRetry }?.run(::getString)
                ?: R.string.ok.let(::getString),
            R.string.cancel.takeIf { isRetry }?.run(::getString),
            true
        ).show(supportFragmentManager, MeetingRequestActivity.TAG_FRAGMENT_ERROR)
    }

    override fun onPositiveButton(dialog: InfoDialogFragment) {
        // Either Retry or OK lands here, and what follows is decided by the view model.
        viewModel.invokeAction()
    }

    override fun onNegativeButton(dialog: InfoDialogFragment) {
    }

    override fun updateColors() {
        super.updateColors()
        // SRC_IN keeps the spinner's shape and replaces its colour with ColorManager.color4.
        binding.progressBar.indeterminateDrawable.colorFilter =
            PorterDuffColorFilter(ColorManager.color4, PorterDuff.Mode.SRC_IN)
    }
    companion object {
        private val TAG = MeetingRequestActivity::class.java.simpleName
        private val TAG_FRAGMENT = "$TAG.fragment"
        private val TAG_PAGES = "$TAG.pages"
        val TAG_REQUEST_ACCOUNT_ID = "$TAG.visitor"
        val TAG_MEETING = "$TAG.meeting"
        internal val TAG_FRAGMENT_ERROR = "$TAG.error"
        /**
         * This launches with request code -1; under Android's rules a negative code means no
         * result is delivered back to the caller.
         */
        fun Activity.startMeetingRequest(contact: Account) {
            Intent(this, MeetingRequestActivity::class.java).apply {
                putExtra(TAG_REQUEST_ACCOUNT_ID, contact)
                putExtra("is_hierarchy", true)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.also { i ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) startActivityForResult(i, -1, null)
                else startActivityForResult(i, -1)
            }
        }
        /**
         * The result for request arrives as RESULT_OK when the view model emits Finish.
         */
        fun Activity.startMeetingRequestForResult(model: MeetingDbModel, request: Int) {
            Intent(this, MeetingRequestActivity::class.java).apply {
                putExtra(TAG_MEETING, model)
                putExtra("is_hierarchy", true)
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            }.also { it ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) startActivityForResult(it, request, null)
                else startActivityForResult(it, request)
            }
        }
    }
}
