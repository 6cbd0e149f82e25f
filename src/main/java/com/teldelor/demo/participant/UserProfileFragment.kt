/*
 * Shows the signed-in user's profile screen: name, location and photo come from the app-wide
 * account flow, and a contact-details list comes from UserProfileViewModel. The fragment listens
 * for the password, photo and message dialogs and forwards each completion to the view model. The
 * view model's action LiveData decides which dialog to force open or whether to resync. It is also
 * the UserProfileSwipeHandler bound into the layout. The binding is lateinit and only set in
 * onCreateView, so onViewCreated, the adapter getter and updateColors rely on that having run
 * first.
 */
package com.teldelor.demo.participant

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.FragmentMyProfileBinding
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.demo.participant.dialog.ChangeBMMessageDialog
import com.teldelor.demo.participant.dialog.ChangePasswordDialog
import com.teldelor.demo.participant.dialog.ChangePhotoDialog
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.ui.EdgeVerticalDecorator
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.visible
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class UserProfileFragment : BaseColorableFragment(), ChangePasswordDialog.OnChangePasswordListener,
    ChangePhotoDialog.OnChangePhotoListener,
    ChangeBMMessageDialog.OnChangeMessageListener, UserProfileSwipeHandler {
    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes;
     * the same instance is handed to the layout through the binding.
     */
    private val viewModel: UserProfileViewModel by viewModels()
    private lateinit var binding: FragmentMyProfileBinding

    companion object {
        private val TAG = UserProfileFragment::class.java.simpleName
        private val TAG_CHANGE_PASSWORD_FRAGMENT = "$TAG.ChangePasswordDialog"
        private val TAG_CHANGE_PHOTO_FRAGMENT = "$TAG.ChangePhotoDialog"
        private val TAG_CHANGE_MESSAGE_FRAGMENT = "$TAG.ChangeBMMessageDialog"
    }

    /**
     * Null when no adapter is set yet or it is not an InfoAdapter, so every caller uses a safe
     * call.
     */
    private val adapter get() = binding.infoListView.adapter as? InfoAdapter

    /**
     * Called back by ChangeBMMessageDialog once the message is saved; the view model decides what
     * follows.
     */
    override fun didChangedMessage() {
        viewModel.didChangedMessage()
    }

    override fun onChangePasswordDismiss() {
    }

    override fun didChangedPassword() {
        viewModel.didChangedPassword()
    }

    override fun didChangedPhoto() {
        viewModel.didChangedPhoto()
    }

    /**
     * Does nothing when the fragment is detached and context is null.
     */
    override fun editProfile() {
        context?.let { context ->
            val app = AppDelegate.instance
            // Single sign-on URL for the web profile editor
            val uri = Uri.parse(app.event!!.apiUrl)
            // Appends oauth/loginSSO to the event's API URL and adds the session values as query
            // parameters; the timestamp is whole seconds since the Unix epoch, not milliseconds.
            val builder = uri.buildUpon().appendPath("oauth").appendPath("loginSSO")
                .appendQueryParameter("accountid", app.userId.toString())
                .appendQueryParameter("hash", app.userToken)
                .appendQueryParameter("timestamp", ZonedDateTime.now().toInstant().epochSecond.toString())
                .appendQueryParameter("event_id", app.event?.id.toString())
                .appendQueryParameter("app", true.toString())
                .appendQueryParameter("deviceID", app.deviceUID)

            startActivity(
                EditUserProfileWebActivity.startIntent(
                    context, builder.build().toString()
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        // Using viewLifecycleOwner stops the layout's LiveData observers when the view is
        // destroyed, even if the fragment lives on.
        binding = FragmentMyProfileBinding.inflate(inflater, container, false).apply {
            viewModel = this@UserProfileFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            handler = this@UserProfileFragment
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the web editor activity logs another timing
        // event.
        AppDelegate.instance.analyticManager.sendTimingAnalytic("user_profile")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            // The edit icon is hidden when the common settings disable profile editing.
            editIconView.setHidden(AppDelegate.instance.commonSettings.disableEditUserProfile)

            infoListView.run {
                // The list does not scroll on its own: nested scrolling and overscroll are off,
                // and its size may change with its content.
                setHasFixedSize(false)
                isNestedScrollingEnabled = false
                overScrollMode = View.OVER_SCROLL_NEVER

                addItemDecoration(
                    DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
                )
                addItemDecoration(
                    EdgeVerticalDecorator(0, 88.dpToPx)
                )

                // The click lambda is empty, so tapping a row does nothing.
                adapter = InfoAdapter {
                }
            }

            // Read once per view creation; a later settings change takes effect only when the view
            // is rebuilt.
            val showPlaceholder = AppDelegate.instance.commonSettings.showImagePlaceholders

            // The collector is launched in the view's lifecycleScope, so it ends with the view.
            // Each emission writes to whatever binding is current.
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {

                AppDelegate.instance.userAccountState.onEach {
                    if (it != null) {
                        binding.run {
                            personTitle.setHtml(it.title)
                            personLocation.setHtml(it.location)
                            // Without placeholders, the image wrapper starts hidden and reappears
                            // only when setImageSource delivers a non-null image. A null account
                            // emission leaves the previous values on screen.
                            if (!showPlaceholder)
                                imageWrap.gone()
                            profileImage.setImageSource(it, showPlaceholder) { image ->
                                if (image != null) {
                                    imageWrap.visible()
                                }
                            }
                        }
                    }
                }.launchIn(this)
            }

            this@UserProfileFragment.viewModel.contactDetails.observe(viewLifecycleOwner) {
                // Null lists are skipped, and nothing happens if the adapter is not available.
                it?.let { adapter?.update(it) }
            }

            // A null action, and any action other than the four handled below, is ignored.
            this@UserProfileFragment.viewModel.action.observe(viewLifecycleOwner) { info ->
                when (info?.infoOrNull) {
                    UserProfileViewModel.Action.ForcePassword -> {
                        // The event id falls back to 0 when no event is loaded.
                        ChangePasswordDialog.instantiate(
                            AppDelegate.instance.userId, AppDelegate.instance.userToken,
                            AppDelegate.instance.event?.id ?: 0
                        ).show(childFragmentManager, TAG_CHANGE_PASSWORD_FRAGMENT)
                    }
                    UserProfileViewModel.Action.ForcePhoto -> {
                        // The photo and message dialogs are non-cancelable, so the user must
                        // finish them. The password dialog keeps its default cancelability.
                        ChangePhotoDialog().apply {
                            isCancelable = false
                        }.show(childFragmentManager, TAG_CHANGE_PHOTO_FRAGMENT)
                    }
                    UserProfileViewModel.Action.ForceMessage -> {
                        ChangeBMMessageDialog().apply {
                            isCancelable = false
                        }.show(childFragmentManager, TAG_CHANGE_MESSAGE_FRAGMENT)
                    }
                    UserProfileViewModel.Action.UpdateLogoImage -> {
                        // This action does not touch the UI directly; it asks the view model to
                        // synchronise.
                        this@UserProfileFragment.viewModel.synchronisation()
                    }

                    else -> { }
                }
            }
        }
    }

    override fun openFavorites() {
        // Opens the Connections menu through MainActivity with the configured menu entry, which
        // may be null if no config is loaded.
        MainActivity.openMenu(activity, AppDelegate.instance.config?.appMenuConnections, ApplicationMenuType.Connections, null)
    }

    override fun openSchedule() {
        MainActivity.openMenu(activity, AppDelegate.instance.config?.appMenuSchedule, ApplicationMenuType.Schedule, null)
    }

    override fun updateColors() {
        super.updateColors()

        binding.run {
            personTitle.setTextColor(ColorManager.color4)
            personLocation.setTextColor(ColorManager.color4)

            editIconView.setCardBackgroundColor(ColorManager.color1)
            editIcon.setTextColor(ColorManager.color6)

            // Rebinds every row so the list items pick up the new ColorManager colours.
            adapter?.notifyDataSetChanged()
        }
    }
}
