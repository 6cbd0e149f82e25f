/*
 * Shows social posts from SocialListViewModel in a staggered grid and opens a tapped post in a
 * matching app or in a browser. onViewCreated sets up the list and adapter and subscribes to three
 * view-model streams: progress toggles the spinner while the screen is resumed, error hides the
 * spinner and shows a red Snackbar, and presentItems feeds the adapter and the empty view. A tap
 * goes to onSocialItemClick, which picks an intent builder by post type. The Facebook, Twitter and
 * YouTube builders try a native URI scheme first and fall back to a web link when nothing resolves
 * it. The column count follows orientation and is reapplied on configuration changes.
 */
package com.teldelor.demo.social

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.FragmentSocialBinding
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.social.model.SocialPost
import com.teldelor.libraries.utils.extension.setHidden
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SocialFragment : BaseColorableFragment() {

    companion object {
        private val TAG = SocialFragment::class.java.simpleName
        /**
         * The key is built from the class simple name, giving "SocialFragment.arguments".
         */
        val ARGUMENT = "$TAG.arguments"
    }

    // View Binding
    private lateinit var binding: FragmentSocialBinding

    // ViewModel
    private val viewModel: SocialListViewModel by viewModels { SocialListViewModel.ViewModelFactory(this) }

    // UI
    private val adapter: SocialAdapter?
        get() = binding.socialList.adapter as? SocialAdapter

    /**
     * Uses 3 columns in landscape and 2 otherwise, read again on each access so it follows the
     * current configuration.
     */
    private val rowCount: Int
        get() = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 3 else 2

    /**
     * Build the intent for Facebook.
     *
     * @param item the item to open
     * @return the intent
     */
    private fun intentForFacebookPost(item: SocialPost): Intent? {
        // Wraps the post link in a facewebmodal URI handled by the Facebook app.
        val intentNative = Intent(Intent.ACTION_VIEW, Uri.parse("fb://facewebmodal/f?href=${item.link}"))
        // Returns the native intent unless an activity is attached and nothing resolves it. With
        // no activity, the native intent is returned without that check.
        if (activity?.let { intentNative.resolveActivity(it.packageManager) == null } != true) {
            return intentNative
        } else {
            val originalUri = Uri.parse(item.link)
            val uri = if (originalUri.scheme.isNullOrEmpty()) Uri.parse("http://${originalUri.toString().removePrefix("//")}") else originalUri
            return Intent(Intent.ACTION_VIEW, uri)
        }
    }

    /**
     * Build the intent for Pinterest.
     *
     * @param item the item to open
     * @return the intent
     */
    private fun intentForPinterest(item: SocialPost): Intent? {
        // A post with no link yields no intent.
        val intent = Intent(Intent.ACTION_VIEW, item.link?.toUri() ?: return null)
        // Unlike the other builders, this one returns null when nothing resolves the link or no
        // activity is attached, so the caller starts nothing.
        if (activity?.let { intent.resolveActivity(it.packageManager) } != null) {
            return intent
        } else {
            return null
        }
    }

    /**
     * Build the intent for Twitter.
     *
     * @param item the item to open
     * @return the intent
     */
    private fun intentForTwitterPost(item: SocialPost): Intent? {
        // The native Twitter URI is built from postId, not from the link.
        val uri = "twitter://status?status_id=${item.postId}".toUri()
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // With no attached activity the native intent is returned without checking whether it
        // resolves.
        activity?.let {
            if (intent.resolveActivity(it.packageManager) == null) {
                // The web fallback needs a link, and without one the result is null.
                val originalUri = item.link?.toUri() ?: return null
                val url = if (originalUri.scheme.isNullOrEmpty()) Uri.parse("http://${originalUri.toString().removePrefix("//")}") else originalUri
                return Intent(Intent.ACTION_VIEW, url)
            }
        }
        return intent
    }

    /**
     * Build the intent for Youtube.
     *
     * @param item the item to open
     * @return the intent
     */
    private fun intentForYoutube(item: SocialPost): Intent? {
        val id = "${item.postId}"
        var intent: Intent? = null
        intent = Intent(Intent.ACTION_VIEW, "vnd.youtube:${id}".toUri())
        // Switches to the watch URL only when an activity is attached and no app handles
        // vnd.youtube.
        if (activity?.let { intent.resolveActivity(it.packageManager) == null } == true) {
            val uri = "http://www.youtube.com/watch?v=${id}".toUri()
            intent = Intent(Intent.ACTION_VIEW, uri)
        }
        return intent
    }

    /**
     * Open the social item in the coresponding application.
     *
     * @param item the item to handle
     */
    private fun onSocialItemClick(item: SocialPost) {
        // Ignores taps once the host activity is gone or finishing.
        if (activity == null || requireActivity().isFinishing) {
            return
        }
        // Any post without a link is ignored, including Twitter and YouTube posts, whose native
        // intents use postId.
        if (item.link.isNullOrEmpty()) {
            return
        }
        // This when is an expression with no else, so its four branches cover every SocialPost
        // subtype.
        val intent = when (item) {
            is SocialPost.FacebookPost -> intentForFacebookPost(item)
            is SocialPost.TwitterPost -> intentForTwitterPost(item)
            is SocialPost.PinterestPost -> intentForPinterest(item)
            is SocialPost.YoutubePost -> intentForYoutube(item)
        }

        // If starting the intent throws, for example when a native intent was returned unchecked,
        // the raw link is opened instead. Scheme-less links get https here rather than http, and
        // the fallback starts only if some activity resolves it.
        try {
            intent?.run {
                startActivity(intent)
            }
        } catch (e: Exception) {
            item.link?.run {
                val originalUri = toUri()
                val uri = if (originalUri.scheme.isNullOrEmpty()) Uri.parse("https://${originalUri.toString().removePrefix("//")}") else originalUri
                val linkIntent = Intent(Intent.ACTION_VIEW, uri)
                if (activity?.let { linkIntent.resolveActivity(it.packageManager) } != null) {
                    startActivity(linkIntent)
                }
            }
        }
    }

    /**
     * Show a [Snackbar] with details about the error if the [message] is not empty.
     *
     * @param message message to show if not empty
     */
    private fun showError(message: String) {
        // An empty message produces no Snackbar.
        if (message.isNotEmpty()) {
            Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).run {
                view.setBackgroundColor(Color.RED)
                show()
            }
        }
    }

    // Fragment

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebuilds the layout manager so the column count matches the new orientation.
        binding.socialList.layoutManager = StaggeredGridLayoutManager(rowCount, StaggeredGridLayoutManager.VERTICAL)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes every item already in the menu, so this screen shows an empty options menu.
        menu.clear()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSocialBinding.inflate(inflater, container, false)
        // Turns on the onCreateOptionsMenu callback that clears the menu.
        setHasOptionsMenu(true)
        return binding.root
    }

    /**
     * Send the timing analytic for this screen.
     */
    override fun onResume() {
        super.onResume()
        AppDelegate.getInstance().analyticManager.sendTimingAnalytic("social")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        // The social_space dimension in pixels sets the gap that SpacesItemDecoration puts between
        // cells.
        val space = context.resources.getDimensionPixelSize(R.dimen.social_space)

        binding.socialList.layoutManager = StaggeredGridLayoutManager(rowCount, StaggeredGridLayoutManager.VERTICAL)
        binding.socialList.addItemDecoration(SpacesItemDecoration(space))
        // The adapter passes the tapped SocialPost back to onSocialItemClick.
        binding.socialList.adapter = SocialAdapter {
            onSocialItemClick(it)
        }

        // Collection runs in the view lifecycle scope and is suspended while the view is not
        // resumed. A true value shows the progress bar.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.progress
                .onEach { binding.socialProgressBar.setHidden(!it) }
                .launchIn(this)
        }

        // Errors without a message are skipped. Otherwise the spinner is hidden first, and
        // showError still drops empty strings.
        viewModel.error.observe(viewLifecycleOwner) { info ->
            val message = info.infoOrNull
            if (message != null) {
                binding.socialProgressBar.setHidden(true)
                showError(message)
            }
        }

        viewModel.presentItems.observe(viewLifecycleOwner) { items ->
            items?.run { adapter?.update(this) }
            // The empty view shows only for a non-null empty list. A null list keeps it hidden and
            // leaves the adapter unchanged.
            binding.socialEmptyView.setHidden(items?.isNotEmpty() != false)
        }
    }
}
