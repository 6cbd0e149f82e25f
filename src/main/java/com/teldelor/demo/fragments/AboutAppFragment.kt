/*
 * Builds an about screen whose buttons are all wired in onViewCreated: rating the app in a store,
 * opening and submitting a feedback form, sharing an app link, and showing a version label. The
 * binding is created in onCreateView, so every setter that touches it must run after that. Whether
 * the feedback form is open is held in the nested ViewModel, and both the toggle button and the
 * send button read and update that one flag. The options menu is emptied, and a timing event is
 * sent on every resume.
 */
package com.teldelor.demo.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.FragmentAboutAppBinding
import com.teldelor.libraries.utils.extension.hideKeyboard
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.google.android.material.snackbar.Snackbar

class AboutAppFragment : Fragment() {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAboutAppBinding
    private val viewModel : AboutViewModel by viewModels()

    class AboutViewModel : ViewModel() {
        // True while the feedback form is shown; flipped by the feedback button and reset to false
        // after a successful send.
        var openMessage = false
    }

    /**
     * Hide form fields to send feedback.
     */
    private fun hideFeedbackFields() {
        binding.feedBackLayout.setHidden(true)
    }


    /**
     * Opens the app page in the store app, falling back to the web page.
     */
    private fun setRateApp() {
        binding.aboutAppRateApp.setOnSingleClickListener {
            val uri = Uri.parse("market://details?id=${it.context.packageName}")
            val viewIntent = Intent(Intent.ACTION_VIEW, uri)
            // A non-empty result means some installed app handles the market: scheme; with none,
            // the same package is opened as a web page instead.
            if (it.context.packageManager.queryIntentActivities(viewIntent, 0).size > 0) {
                startActivity(viewIntent)
            } else {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=${it.context.packageName}"))
                startActivity(intent)
            }
        }

    }

    /**
     * Toggles the feedback form and handles sending a message.
     */
    private fun setSendFeedBack() {
        binding.aboutAppSendFeedback.setOnSingleClickListener {
            // The if-expression both runs the UI change and yields the new flag: when open it
            // hides the form and keyboard and stores false, when closed it shows the form and
            // stores true.
            viewModel.openMessage = if (viewModel.openMessage) {
                hideFeedbackFields()
                hideKeyboard(it.context)
                false
            } else {
                showFeedbackFields()
                true
            }
        }

        binding.aboutAppSendMessageButton.setOnSingleClickListener {
            // Both subject and message must be non-empty; nothing is trimmed, so text of only
            // spaces passes the check.
            if (binding.aboutAppSendFeedbackMessage.text.toString() != "" && binding.aboutAppSendFeedbackSubject.text.toString() != "") {
                binding.aboutAppSendFeedbackSubject.setText("")
                binding.aboutAppSendFeedbackMessage.setText("")
                Snackbar.make(it, "Message sent", Snackbar.LENGTH_SHORT).show()
                hideFeedbackFields()
                // Resetting the flag keeps the next feedback-button tap opening the form rather
                // than closing an already hidden one.
                viewModel.openMessage = false
                hideKeyboard(it.context)
            } else {
                Snackbar.make(it, "Message cant be empty", Snackbar.LENGTH_SHORT).show()
            }
        }

    }

    /**
     * Shares a link to the app.
     */
    private fun setTellFriend() {

        binding.aboutAppTellFriend.setOnSingleClickListener {
            // trimIndent drops the first and last blank lines and the shared 16-space indent,
            // leaving two lines: the "Try …" sentence and the store link.
            val shareBody = ("\n" +
                    "                Try ${resources.getString(R.string.app_name)}, available on the Google Play Store:\n" +
                    "                https://play.google.com/store/apps/details?id=${it.context.packageName}\n" +
                    "                ").trimIndent()
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, shareBody)
            intent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
            // The chooser asks for a target app each time, even when a default for text/plain
            // exists.
            startActivity(Intent.createChooser(intent, "Share using"))
        }

    }

    /**
     * Shows the app version.
     */
    private fun setVersion() {
        binding.version.text = "1.0.0.2"
    }

    /**
     * Show form fields to send feedback.
     */
    private fun showFeedbackFields() {
        binding.feedBackLayout.setHidden(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing after super removes items already added to the menu, so this screen shows no
        // options items.
        menu.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAboutAppBinding.inflate(inflater, container, false)
        // Lets data binding expressions in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Send screen timing event
        AppDelegate.getInstance().analyticManager.sendTimingAnalytic("about")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setRateApp()
        setSendFeedBack()
        setTellFriend()
        setVersion()
    }

}
