/*
 * Shows and edits the info page of a meeting request, reading its state from an activity-scoped
 * MeetingRequestViewModel and writing the user's choices back to it. onCreateView inflates the
 * data-binding layout; onViewCreated then installs the person adapters and list layout managers
 * before it registers observers and listeners. LiveData observers, plus flow collectors that run
 * while the view is STARTED, push view-model state into adapters, spinners and visibility flags.
 * Clicks, spinner selections and adapter callbacks send the changes back. Adding guests or hosts
 * opens a ListDialogFragment whose confirmed result comes back through
 * onListDialogConfirmSelection, routed by the dialog's tag.
 */
package com.teldelor.demo.meeting.request

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.FragmentMeetingRequestInfoBinding
import com.teldelor.demo.dialogs.ListDialogFragment
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.meeting.request.adapter.SelectedPersonAdapter
import com.teldelor.demo.meeting.request.viewholder.ContentsAdapter
import com.teldelor.demo.meeting.request.viewholder.ProductsAdapter
import com.teldelor.demo.meeting.request.viewmodel.MeetingRequestViewModel
import com.teldelor.demo.meeting.request.viewmodel.container.FocusAction
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.libraries.utils.extension.bold
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.underline
import com.teldelor.libraries.utils.extension.visible
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Receives confirmed person selections through ListDialogListener. It tells guest and host dialogs
 * apart only by the fragment tag each was shown with.
 */
class MeetingRequestInfoFragment : BaseColorableFragment(), ListDialogFragment.ListDialogListener {
    companion object {
        private val TAG_LIST_FRAGMENT by lazy {
            "${TAG}.list dialog"
        }
        /**
         * Companion properties initialize in declaration order, and TAG is declared last. The lazy
         * delegates defer building each tag string until first use, when TAG is already assigned.
         * A plain initializer here would read TAG before it is set.
         */
        private val TAG_GUEST by lazy {
            "${TAG}.dialog guest"
        }
        private val TAG_HOST by lazy {
            "${TAG}.dialog host"
        }

        private val TAG = MeetingRequestInfoFragment::class.java.simpleName
    }

    /**
     * activityViewModels returns the instance owned by the host activity, so other screens of the
     * same activity see the same state.
     */
    internal val parentViewModel: MeetingRequestViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentMeetingRequestInfoBinding

    /**
     * These getters read the adapter off the view on every access. They return null until an
     * adapter of the expected type has been installed, which the observers below use as their
     * "first emission" test.
     */
    private val durationAdapter
        get() = (binding.durationSpinner.adapter as? HintArrayAdapter)

    private val guestAdapter
        get() = (binding.guestGridPersonsView.adapter as? SelectedPersonAdapter)

    private val hostAdapter
        get() = (binding.hostGridPersonsView.adapter as? SelectedPersonAdapter)
    private val ownProductsAdapter
        get() = (binding.ownProductsList.adapter as? ProductsAdapter)

    private val otherProductsAdapter
        get() = (binding.otherSideProductsList.adapter as? ProductsAdapter)

    private val ownContentsAdapter
        get() = (binding.ownContentList.adapter as? ContentsAdapter)

    private val otherContentsAdapter
        get() = (binding.otherSideContentList.adapter as? ContentsAdapter)


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentMeetingRequestInfoBinding.inflate(inflater, container, false)
        binding.viewModel = parentViewModel
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would never
        // update the views.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each chip's remove callback goes straight to the view model. The selectedGuestPersons
        // and selectedHostPersons observers then push the shortened list back into the adapter.
        binding.guestGridPersonsView.adapter = SelectedPersonAdapter { item ->
            parentViewModel.removeGuest(item) }
        binding.hostGridPersonsView.adapter = SelectedPersonAdapter { item ->
            parentViewModel.removeHost(item)
        }

        binding.otherSideProductsList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // The height of these lists is reassigned from the item count in the product
            // observers, so a fixed size cannot be assumed.
            setHasFixedSize(false)
        }

        binding.ownProductsList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(false)
        }

        binding.ownContentList.apply {
            layoutManager = FlexboxLayoutManager(context, 0).apply {
                // SPACE_BETWEEN spreads the leftover width of each flex line evenly between the
                // content items on that line.
                justifyContent = JustifyContent.SPACE_BETWEEN
            }
        }

        binding.otherSideContentList.apply {
            layoutManager = FlexboxLayoutManager(context, 0).apply {
                justifyContent = JustifyContent.SPACE_BETWEEN
            }
        }

        // Both calls need the adapters and layout managers above to exist, because observers look
        // adapters up through the nullable getters.
        observers()
        listeners()
    }

    private fun listeners() {
        // The same button alternates between choose-all and reset-all labels, set by the
        // chosenGuestProducts observer; only the view model decides what a tap does.
        binding.otherSideProductsAll.setOnSingleClickListener {
            parentViewModel.chooseAllOtherProducts()
        }

        binding.ownProductsAll.setOnSingleClickListener {
            parentViewModel.chooseAllOwnProducts()
        }

        // On IME_ACTION_NEXT the keyboard is hidden for the focused view and false is returned, so
        // the default next-field handling still runs. Any other action returns true, which
        // consumes it and suppresses the default behaviour.
        binding.descriptionEdit.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_NEXT) {
                (activity?.getSystemService(
                    Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                    ?.run {
                        activity?.currentFocus?.also { view ->
                            hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                        }
                    }
                false
            } else {
                true
            }
        }

        // The dialog opens only when both the available and the selected guest lists already hold
        // values; if either is null, the tap does nothing.
        binding.guestPlusWrapCard.setOnSingleClickListener {
            parentViewModel.availableGuestPersons.value?.also { availablePersons ->
                parentViewModel.selectedGuestPersons.value?.also { selectedPersons ->
                    addPerson(availablePersons, selectedPersons, TAG_GUEST)
                }
            }
        }

        binding.hostPlusWrapCard.setOnSingleClickListener {
            parentViewModel.availableHostPersons.value?.also { availablePersons ->
                parentViewModel.selectedHostPersons.value?.also { selectedPersons ->
                    addPerson(availablePersons, selectedPersons, TAG_HOST)
                }
            }
        }

    }

    private fun observers() {
        // Maps each focus request from the view model to the matching field. Any other value,
        // including null, is ignored.
        parentViewModel.focusAction.observe(viewLifecycleOwner) { action ->
            when(action) {
                FocusAction.Host -> {
                    binding.hostWrapView.requestFocus()
                }
                FocusAction.Guest -> {
                    binding.guestWrapView.requestFocus()
                }
                FocusAction.Subject -> {
                    binding.subjectEdit.requestFocus()
                }
                FocusAction.Description -> {
                    binding.descriptionEdit.requestFocus()
                }
                FocusAction.Place -> {
                    binding.placesWrap.requestFocus()
                }
                else -> {

                }
            }
        }

        // Read once when observers are registered, so a later change to the setting is not seen
        // until the view is created again.
        val showImagePlaceholders = AppDelegate.getInstance().commonSettings.showImagePlaceholders

        parentViewModel.showAccount.observe(viewLifecycleOwner) { showAccountsContainer ->
            if (showAccountsContainer != null) {
                // With placeholders off, the logo stays hidden until setImageSource reports a
                // non-null drawable. With placeholders on, its visibility is left unchanged here.
                if (!showImagePlaceholders) {
                    binding.requestLogo.gone()
                }
                binding.requestLogo.setImageSource(showAccountsContainer.imageAccount, showImagePlaceholders) { drawable ->
                    if (drawable != null) {
                        binding.requestLogo.visible()
                    }
                }
                // TextUtils.concat keeps the bold spans. A missing host or guest title becomes an
                // empty string, and the middle phrase switches between new-meeting and reschedule
                // wording.
                binding.requestInfo.text = TextUtils.concat(showAccountsContainer.hostAccount.title?.bold() ?: "", " ", getString(if (showAccountsContainer.isNewMeeting) R.string.request_meeting_title else R.string.meeting_reschedule_title), " ", showAccountsContainer.guestAccount.title?.bold() ?: "")
            }
        }

        parentViewModel.selectedGuestPersons.observe(viewLifecycleOwner) { persons ->
            if (persons != null) {
                guestAdapter?.updateItems(persons)
                // The add card hides once selected count reaches the available count. For example,
                // 3 available and 3 selected hides it, while 3 available and 2 selected shows it.
                // A null available list counts as 0, which also hides it.
                binding.guestPlusWrapCard.setHidden((parentViewModel.availableGuestPersons.value?.size
                    ?: 0) <= persons.size)
            }
        }

        parentViewModel.selectedHostPersons.observe(viewLifecycleOwner) { persons ->
            if (persons != null) {
                hostAdapter?.updateItems(persons)
                binding.hostPlusWrapCard.setHidden((parentViewModel.availableHostPersons.value?.size
                    ?: 0) <= persons.size)
            }
        }

        parentViewModel.availableGuestPersons.observe(viewLifecycleOwner) { persons ->
            binding.guestPlusWrapCard.setHidden(persons.isNullOrEmpty() || persons.size <= (parentViewModel.selectedGuestPersons.value?.size ?: 0), false)
            binding.guestWrapView.setHidden(persons.isNullOrEmpty())
            binding.guestGridPersonsView.isEnabled = !persons.isNullOrEmpty()
        }

        parentViewModel.availableHostPersons.observe(viewLifecycleOwner) { persons ->
            binding.hostPlusWrapCard.setHidden(persons.isNullOrEmpty() || persons.size <= (parentViewModel.selectedHostPersons.value?.size ?: 0), false)
            binding.hostWrapView.setHidden(persons.isNullOrEmpty())
            binding.hostGridPersonsView.isEnabled = !persons.isNullOrEmpty()
        }

        parentViewModel.durationSpinnerData.observe(viewLifecycleOwner) { periodData ->
            val periodTitles = periodData.map { it.getTitle(binding.root.context) }
            val adapter = durationAdapter

            if (adapter == null) {
                // The first emission creates the adapter. Later emissions refill it in place and
                // detach the old listener, so the programmatic setSelection below does not write
                // back through it.
                binding.durationSpinner.adapter = HintArrayAdapter(
                    binding.durationSpinner.context,
                    R.layout.spinner_text_item, periodTitles
                )
            } else {
                adapter.update(periodTitles)
                binding.durationSpinner.onItemSelectedListener = null
            }

            // Restores the stored index without animation, then installs a fresh listener that
            // saves every later pick in selectedDurationIndex.
            binding.durationSpinner.setSelection(parentViewModel.selectedDurationIndex, false)
            binding.durationSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    parentViewModel.selectedDurationIndex = position
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {

                }
            }
        }

        parentViewModel.locationSpinnerData.observe(viewLifecycleOwner) { locationContainers ->
            if (locationContainers != null) {
                // A new adapter is built on every emission. The stored placeIndex is then
                // reapplied, and the spinner is disabled when there are no locations.
                binding.placeSpinner.adapter = HintArrayAdapter(
                    binding.placeSpinner.context,
                    R.layout.spinner_text_item, locationContainers.map { it.getTitle(binding.root.context) }
                )
                binding.placeSpinner.setSelection(parentViewModel.placeIndex, false)
                binding.placeSpinner.isEnabled = locationContainers.isNotEmpty()
                binding.placeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                        parentViewModel.selectLocation(position)
                    }

                    override fun onNothingSelected(p0: AdapterView<*>?) {

                    }
                }
            }
        }

        parentViewModel.locationOtherSpinnerData.observe(viewLifecycleOwner) { otherLocations ->
            if (otherLocations != null) {
                // A hint row is prepended at position 0, shifting every view-model index up by
                // one. For example, placeOtherIndex 2 selects spinner position 3, and a
                // placeOtherIndex of -1 selects the hint.
                binding.otherLocationSpinner.adapter = HintArrayAdapter(
                    binding.placeSpinner.context,
                    R.layout.spinner_text_item, listOf(getString(R.string.location_other_hint))
                            + otherLocations.map { it.text ?: it.value ?: "-" }
                )
                binding.otherLocationSpinner.setSelection(parentViewModel.placeOtherIndex + 1, false)
                binding.otherLocationSpinner.isEnabled = otherLocations.isNotEmpty()
                binding.otherLocationSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                        // Undoes the hint offset: spinner position 1 is sent as 0, and the hint at
                        // position 0 is sent as -1.
                        parentViewModel.selectOtherLocation(position - 1)
                    }

                    override fun onNothingSelected(p0: AdapterView<*>?) {

                    }
                }
            }
        }

        parentViewModel.productsMyOwn.observe(viewLifecycleOwner) { productList ->

            if (ownProductsAdapter == null) {
                // The adapter is created with the first emitted list, which may be null; later
                // emissions only replace its items.
                binding.ownProductsList.adapter = ProductsAdapter(productList) {
                    parentViewModel.onSelectProduct(it, true)
                }
            } else {
                ownProductsAdapter?.updateItems(productList)
            }
            productList?.also {
                binding.ownProductsList.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    if (it.size < 3) {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    } else {
                        216.dpToPx
                    }
                )
            }
            // A null or empty list hides the own-products section; the chosenHostProducts observer
            // also sets this container's visibility.
            binding.ownProductsContainer.setHidden(productList == null || productList.isEmpty())
        }

        parentViewModel.productsOtherSide.observe(viewLifecycleOwner) { productList ->

            if (this.otherProductsAdapter == null) {
                // Unlike the own-products list, this observer does not touch the other-side
                // container; only chosenGuestProducts sets that container's visibility.
                binding.otherSideProductsList.adapter = ProductsAdapter(productList) {
                    parentViewModel.onSelectProduct(it, false)
                }
            } else {
                otherProductsAdapter?.updateItems(productList)
            }
            productList?.also {
                binding.otherSideProductsList.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    if (it.size < 3) {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    } else {
                        216.dpToPx
                    }
                )
            }
        }

        parentViewModel.ownContentsList.observe(viewLifecycleOwner) { contentList ->

            if (ownContentsAdapter == null) {
                // Uses the same create-once-then-update pattern as the product lists. The section
                // is hidden when the list is null or empty.
                binding.ownContentList.adapter = ContentsAdapter(contentList) {
                    parentViewModel.onSelectContent(it, true)
                }
            } else {
                ownContentsAdapter?.updateItems(contentList)
            }
            binding.ownContentContainer.setHidden(contentList == null || contentList.isEmpty())
        }

        parentViewModel.otherContentsList.observe(viewLifecycleOwner) { contentList ->

            if (otherContentsAdapter == null) {
                binding.otherSideContentList.adapter = ContentsAdapter(contentList) {
                    parentViewModel.onSelectContent(it, false)
                }
            } else {
                otherContentsAdapter?.updateItems(contentList)
            }
            binding.otherSideContentContainer.setHidden(contentList == null || contentList.isEmpty())
        }

        // The pair holds the selected count and the total for the own side. When the total is 0,
        // the label texts are left as they were and the section is hidden.
        parentViewModel.chosenHostProducts.observe(viewLifecycleOwner) { chosenProductsPair ->
            if (chosenProductsPair != null) {
                val selectedCount = chosenProductsPair.first
                val totalCount = chosenProductsPair.second

                if (totalCount > 0) {
                    binding.ownProductsChosenText.text = String.format(getString(R.string.chosen_products_format), selectedCount, totalCount)
                    // For example, 2 of 5 chosen shows choose-all, while 5 of 5 shows reset-all,
                    // so the same button flips its meaning.
                    binding.ownProductsAll.text = getString(if (selectedCount < totalCount) R.string.choose_all else R.string.reset_all).underline()
                }
                binding.ownProductsContainer.setHidden(totalCount == 0)
            }
        }

        parentViewModel.chosenGuestProducts.observe(viewLifecycleOwner) { chosenProductsPair ->
            if (chosenProductsPair != null) {
                val selectedCount = chosenProductsPair.first
                val totalCount = chosenProductsPair.second

                if (totalCount > 0) {
                    // Same counting and labelling rules as the own side, driven by the guest pair
                    // and applied to the other-side views.
                    binding.otherSideProductsChosenText.text = String.format(getString(R.string.chosen_products_format), selectedCount, totalCount)
                    binding.otherSideProductsAll.text = getString(if (selectedCount < totalCount) R.string.choose_all else R.string.reset_all).underline()
                }
                binding.otherSideProductsContainer.setHidden(totalCount == 0)
            }
        }

        lifecycleScope.launch {
            // The collectors below start whenever the view reaches STARTED and are cancelled when
            // it stops. Each restart resubscribes to the three flows.
            viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                parentViewModel.showOtherLocationField
                    .onEach { show ->
                        binding.otherLocationSpinner.setHidden(!show)
                        if (show) {
                            // Focus jumps to the other-location spinner only when it becomes
                            // shown; hiding it leaves focus where it is.
                            binding.otherLocationSpinner.requestFocus()
                        }
                    }.launchIn(this)

                parentViewModel.showOwnSelectGroup
                    .onEach { show ->
                        binding.ownGroupContainer.setHidden(!show)
                    }.launchIn(this)

                parentViewModel.showOtherSelectGroup
                    .onEach { show ->
                        binding.otherSideGroupContainer.setHidden(!show)
                    }.launchIn(this)
            }
        }
    }

    /**
     * The selected accounts are passed as the initial checked set. The tag marks which side the
     * answer belongs to, and showing the dialog on childFragmentManager makes it a child of this
     * fragment.
     */
    private fun addPerson(availablePersons: List<Account>, selectedPersons: List<Account>, tag: String) {
        ListDialogFragment.newInstance(
            R.string.choose_members,
            availablePersons,
            selectedPersons
        ).show(childFragmentManager, tag)
    }

    /**
     * Reapplies ColorManager colors to this screen's own views. The person adapters are told their
     * data changed so every chip rebinds and can pick up the new palette.
     */
    override fun updateColors() {
        super.updateColors()

        binding.requestInfo.setTextColor(ColorManager.color4)

        binding.guestPlusWrapCard.setCardBackgroundColor(ColorManager.color1)
        binding.guestPlusTitle.setTextColor(ColorManager.color6)
        guestAdapter?.notifyDataSetChanged()

        binding.hostPlusWrapCard.setCardBackgroundColor(ColorManager.color1)
        binding.hostPlusTitle.setTextColor(ColorManager.color6)
        hostAdapter?.notifyDataSetChanged()

        binding.nextPageBtn.setBackgroundColor(ColorManager.color2)
        binding.nextPageBtnTitle.setTextColor(ColorManager.color6)
        binding.nextPageBtnIcon.setTextColor(ColorManager.color6)
    }

    override fun onListDialogConfirmSelection(
        fragment: Fragment,
        items: List<ListDialogFragment.ItemCheckable>
    ) {
        // Keeps only checked entries, unwrapping them to their underlying items. Unchecking
        // everything sends an empty list, which clears that side.
        val selected = items.filter {it.isChecked }.map { it.item }
        // A dialog with any other tag is ignored, so its selection is dropped.
        when (fragment.tag) {
            TAG_GUEST -> {
                parentViewModel.updateGuests(selected)
            }

            TAG_HOST -> {
                parentViewModel.updateHosts(selected)
            }
        }

    }

    /**
     * Treats position 0 of its list as a greyed row that cannot be picked from the dropdown.
     */
    inner class HintArrayAdapter(context: Context, res: Int, objects: List<String>) : ArrayAdapter<String>(context, res, objects) {
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val defaultView = super.getDropDownView(position, convertView, parent)
            if (defaultView is AppCompatTextView) {
                // The colour is applied only when the row view is an AppCompatTextView; other row
                // types keep their default colour.
                defaultView.setTextColor(ContextCompat.getColor(defaultView.context, if (position == 0) R.color.cacaca else R.color.c232323))
            }
            return defaultView
        }

        fun update(objects: List<String>) {
            // Turning off auto-notify stops clear and addAll from each notifying. ArrayAdapter's
            // notifyDataSetChanged sends one update and also turns automatic notification back on.
            setNotifyOnChange(false)
            clear()
            addAll(objects)
            notifyDataSetChanged()
        }

        override fun isEnabled(position: Int): Boolean {
            // Disables the first row in the dropdown, so the user can never choose the hint.
            return position > 0
        }
    }
}
