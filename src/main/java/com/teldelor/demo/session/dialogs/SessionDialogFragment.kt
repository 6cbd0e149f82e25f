/*
 * Shows a dialog with the details of one session: its title, category colour band, date and time,
 * location, type, speakers, and either a favourite control or a price and basket action. The view
 * model provides the session and speakers as flows, plus basket success, hall selection and error
 * results as observed values, and each one is drawn into the binding as it arrives. Clicks reach
 * this class through the binding's handler interface and are passed to the view model. Opening the
 * hall plan or the session profile also dismisses the dialog.
 */
package com.teldelor.demo.session.dialogs

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.SessionDialogLayoutBinding
import com.teldelor.demo.floorplan.HallPlanActivity
import com.teldelor.demo.fragments.FixedDialogFragment
import com.teldelor.demo.session.SessionProfileActivity
import com.teldelor.demo.session.viewmodel.ScheduleActionState
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.SessionDateTimeFormatter
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.extension.format
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible
import com.google.android.material.snackbar.Snackbar

class SessionDialogFragment : FixedDialogFragment(), SessionDialogInterface {
    private val viewModel: SessionDialogViewModel by viewModels {
        SessionDialogViewModel.ViewModelFactory(this)
    }

    /**
     * Lazy because it reads binding, which is only assigned in onCreateView, so the first use must
     * come after the view is inflated or lateinit access throws.
     */
    private val formatter: SessionDateTimeFormatter by lazy {
        SessionDateTimeFormatter {
            zoneId = AppDelegate.instance.eventZoneId
            dateTitle = binding.dateText
            dateWrap = binding.dateContainer
            timeTitle = binding.eventTime
            timeWrap = binding.eventTimeContainer
            timeLocalTitle = binding.localTime
            timeLocalWrap = binding.localTimeContainer
            alertDateTitle = binding.dayAlertText
            alertDateWrapView = binding.dayAlertContainer
        }
    }

    /**
     * The minus sign negates the attribute, so the first entry matches any view that is not
     * activated and gives light grey, and activated views get white; updatePriceDisplay activates
     * the basket button only when there is no access restriction message.
     */
    private val activatedColors = ColorStateList(
        arrayOf(
            intArrayOf(-android.R.attr.state_activated),
            intArrayOf(android.R.attr.state_activated),
        ),
        intArrayOf(
            Color.LTGRAY,
            Color.WHITE
        )
    )

    /**
     * Assigned in onCreateView; every other method depends on it being set first.
     */
    internal lateinit var binding: SessionDialogLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SessionDialogLayoutBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.root.setOnSingleClickListener { dismiss() }
        // Lets the layout's click bindings call onLocation, onStar, onDetail, onBasket and
        // onClose.
        binding.handler = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // launchIn does not suspend, so the four collectors start one after another and then run
        // side by side as children of this block, paused while the lifecycle is below STARTED.
        lifecycleScope.launchWhenStarted {
            viewModel.basketProgress
                .onEach {
                    // A true value shows the progress bar and blocks background dismissal; false
                    // reverses both.
                    binding.sessionDialogProgressBar.setHidden(!it)
                    binding.root.isEnabled = !it
                }
                .launchIn(this)
            // The emitted value is ignored; any emission just repaints every themed view.
            AppDelegate.instance.colorTimeSignature
                .onEach { updateColors() }
                .launchIn(this)
            viewModel.session.onEach { fillViews(it) }.launchIn(this)
            viewModel.speakers.onEach {
                // Names are joined with the default comma separator and rendered as HTML; an empty
                // list hides the whole row.
                binding.personsText.setHtml(it.joinToString())
                binding.personContainer.setHidden(it.isEmpty())
            }.launchIn(this)
        }

        viewModel.basketSuccess.observe(viewLifecycleOwner) {
            it ?: return@observe
            // Only a true result acts: it redraws the price area from the current session so the
            // basket state shows, then opens the confirmation dialog; false or a null info does
            // nothing.
            it.infoOrNull?.let { success ->
                if (success) {
                    val session = viewModel.session.value
                    updatePriceDisplay(session)
                    showSuccessBasketDialog(session)
                }
            }
        }

        viewModel.selectedHall.observe(viewLifecycleOwner) { info ->
            info ?: return@observe
            val hall = info.infoOrNull ?: return@observe
            // If the fragment is detached, activity is null and the hall is not opened, but the
            // dialog is still dismissed.
            activity?.let { activity -> with(HallPlanActivity) { activity.openHall(hall.id) } }
            dismiss()
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { info ->
            info ?: return@observe
            val message = info.infoOrNull ?: return@observe

            // Redraws the action area from the current session before showing the message, so the
            // buttons match that session's flags again.
            updatePriceDisplay(viewModel.session.value)
            showError(message)
        }
    }

    override fun onLocation(view: View) {
        viewModel.onLocation()
    }

    override fun onStar(view: View) {
        viewModel.changeFavorite()
    }

    override fun onDetail(view: View) {
        // Same pattern as the hall: navigation is skipped without an activity, but the dialog
        // still closes.
        activity?.let { with(SessionProfileActivity) { it.sessionProfile(viewModel.session.value) } }
        dismiss()
    }

    override fun onBasket(view: View) {
        viewModel.addToBasket()
    }

    override fun onClose(view: View) {
        dismiss()
    }

    /**
     * Runs for each session emission and for no other event, so every field here must be rewritten
     * in full each time.
     */
    internal fun fillViews(values: SessionDbModel) {
        binding.apply {
            title.setHtml(values.title)
            trackTitle.setHtml(values.category?.title)
            formatter.format(values.start, values.end, values.isOnline)
            // The location text is set even when hidden, so a null location leaves it empty.
            locationContainer.setHidden(values.location.isNullOrEmpty())
            location.text = values.location

            // A missing or unparsable category colour falls back to light grey, because
            // Color.parseColor throws on unknown strings; for example "#FF0000" gives red.
            val trackColor = values.category?.color?.let {
                try {
                    Color.parseColor(it)
                } catch (e: Exception) {
                    null
                }
            } ?: Color.LTGRAY
            trackTitleWrap.setBackgroundColor(trackColor)
            // Picks white or black text for contrast with the band, so a dark band gets white text
            // and the close button matches.
            val trackTextColor = if (ColorManager.isColorDark(trackColor)) {
                Color.WHITE
            } else {
                Color.BLACK
            }
            trackTitle.setTextColor(trackTextColor)
            closeButtonView.setTextColor(trackTextColor)

            typeText.setHtml(values.typeSession?.title)
            // The type row is hidden whenever the type or its title is null or empty.
            typeContainer.setHidden(values.typeSession?.title.isNullOrEmpty())

            updatePriceDisplay(values)
        }
    }

    private fun showError(message: String) {
        Snackbar.make(binding.content, message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Shown in the child fragment manager, so it belongs to this dialog; values is not passed on.
     */
    private fun showSuccessBasketDialog(values: SessionDbModel) {
        val dialog = SessionBasketDialogFragment()
        dialog.show(
            childFragmentManager,
            TAG_FRAGMENT_BASKET_CONFIRM
        )
    }

    /**
     * Applies the ColorManager theme: color1 for the action controls, color4 for the text rows.
     * The price colours are set in updatePriceDisplay instead, because they depend on the basket
     * state.
     */
    internal fun updateColors() {
        binding.apply {
            starButtonGroup.setColors(
                ColorManager.color1,
                ColorManager.color2,
                Color.WHITE,
                ColorManager.color1
            )
            basketButton.backgroundTintList = activatedColors
            basketButton.setTextColor(ColorManager.color1)
            // SRC_ATOP keeps the drawable's own alpha and replaces its colour; a null drawable is
            // skipped.
            sessionDialogProgressBar.indeterminateDrawable?.colorFilter = PorterDuffColorFilter(
                ColorManager.color1, PorterDuff.Mode.SRC_ATOP
            )

            title.setTextColor(ColorManager.color4)

            dateIcon.setTextColor(ColorManager.color4)
            dateText.setTextColor(ColorManager.color4)

            eventTimeIcon.setTextColor(ColorManager.color4)
            localTimeIcon.setTextColor(ColorManager.color4)

            eventTime.setTextColor(ColorManager.color4)
            localTime.setTextColor(ColorManager.color4)

            locationIcon.setTextColor(ColorManager.color4)
            location.setTextColor(ColorManager.color4)

            personsIcon.setTextColor(ColorManager.color4)
            personsText.setTextColor(ColorManager.color4)
        }
    }

    /**
     * Shows one of three action layouts based on scheduleActionState; any other state leaves the
     * views as they were. For example, Basket with isInBasket true hides the button, shows the
     * "already in basket" row and greys the price.
     */
    private fun updatePriceDisplay(values: SessionDbModel) {
        val state = values.scheduleActionState
        when (state) {
            ScheduleActionState.Hide -> {
                binding.starButtonGroup.gone()
                binding.basketButton.gone()
                binding.priceContainer.gone()
                binding.alreadyInBasketContainer.gone()
            }
            ScheduleActionState.Schedule -> {
                binding.starButtonGroup.visible()
                binding.basketButton.gone()
                binding.alreadyInBasketContainer.gone()
                binding.priceContainer.gone()
                // Activated means unrestricted, while isEnabled blocks taps during a favourite
                // update; both flags also reach changeState.
                binding.starButtonGroup.isActivated = values.accessRestrictionMessage == null
                binding.starButtonGroup.isEnabled = !values.progressUpdate
                binding.starButtonGroup.changeState(values.isFavorite, values.progressUpdate)
                binding.priceContainer.gone()
            }
            ScheduleActionState.Basket -> {
                binding.starButtonGroup.gone()
                binding.priceContainer.visible()
                binding.basketButton.isActivated = values.accessRestrictionMessage == null
                binding.priceCurrency.setHtml(AppDelegate.instance.config?.currency)
                // A null price leaves the text empty.
                binding.price.text = values.session.price?.let { it.format(2) }
                if (values.isInBasket) {
                    binding.basketButton.gone()
                    binding.alreadyInBasketContainer.visible()

                    binding.alreadyInBasketIcon.setText(R.string.icon_shopping_cart)
                    binding.alreadyInBasketText.setText(R.string.session_already_basket)

                    // In-basket uses fixed resource colours instead of the theme: grey for the
                    // price and green for the confirmation row.
                    val grey = ContextCompat.getColor(binding.root.context, R.color.b3)
                    binding.priceCurrency.setTextColor(grey)
                    binding.price.setTextColor(grey)

                    val green = ContextCompat.getColor(binding.root.context, R.color.c378116)
                    binding.alreadyInBasketText.setTextColor(green)
                    binding.alreadyInBasketIcon.setTextColor(green)
                } else {
                    binding.basketButton.visible()
                    binding.alreadyInBasketContainer.gone()

                    // Both branches set the price colours, so switching between in-basket and
                    // not-in-basket always replaces the previous colours.
                    binding.priceCurrency.setTextColor(ColorManager.color4)
                    binding.price.setTextColor(ColorManager.color4)
                }
            }
            else -> {

            }
        }
    }

    companion object {
        private val TAG = SessionDialogFragment::class.java.simpleName
        /**
         * The key is prefixed with the class's simple name to keep it distinct from other argument
         * keys.
         */
        val ARGUMENT_SESSION = "$TAG.session"
        private val TAG_FRAGMENT_BASKET_CONFIRM = "$TAG.basket_fragment"

        fun newInstance(session: SessionDbModel): SessionDialogFragment {
            val fragment = SessionDialogFragment()

            // bundleOf only accepts supported value types such as Parcelable or Serializable, and
            // throws otherwise.
            fragment.arguments = bundleOf(ARGUMENT_SESSION to session)

            return fragment
        }
    }
}
