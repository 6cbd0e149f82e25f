/*
 * Edits the lead-capture details of a contact: a star score, a category, new or returning client,
 * contacted or not, a note and a product list. All state lives in an EditContactViewModel scoped
 * to the activity, so the host activity and any other fragment using it see the same values. User
 * input goes to the view model's update methods. The view model's flows are collected while the
 * view is at least STARTED and write the values back into the views. The category dialog reports
 * its choice through onConfirm, and the note editor activity returns text through a result
 * contract.
 */
package com.teldelor.demo.barcode.editcontact

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.teldelor.demo.R
import com.teldelor.demo.databinding.LeadCaptureEditLayoutBinding
import com.teldelor.demo.dialogs.SelectCategoryDialog
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.tools.ColorManager
import com.teldelor.libraries.utils.extension.doOnApplyWindowInsets
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class LeadCaptureEditFragment : BaseColorableFragment(), SelectCategoryDialog.InteractionListener {

    companion object {
        internal val TAG: String = LeadCaptureEditFragment::class.java.simpleName
        val TAG_FRAGMENT_PRODUCTS = TAG + ".fragment.products"
        private val TAG_FRAGMENT_CATEGORY = TAG + ".fragment.category"

    }

    /**
     * The first row matches enabled and checked buttons and the second matches any unchecked one.
     * A checked but disabled button matches neither row.
     */
    private val checkedStates = arrayOf(
        intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checked),
        intArrayOf(-android.R.attr.state_checked)
    )

    /**
     * Scoped to the activity, so changes made here outlive this fragment and are shared with the
     * activity.
     */
    internal val viewModel: EditContactViewModel by activityViewModels()
    /**
     * Registered as a property initializer, because result callers must be registered before the
     * fragment is created. A null result leaves the note unchanged.
     */
    private val openNoteEditActivity = registerForActivityResult(NoteEditActivity.ActivityContract()) {
        it?.let {
            viewModel.updateNote(it)
        }
    }

    /**
     * Set in onCreateView. Any access before that throws.
     */
    internal lateinit var binding: LeadCaptureEditLayoutBinding

    /**
     * Passes the current category index to the dialog. The dialog is shown in the child fragment
     * manager, so it reports back to this fragment.
     */
    private fun showSelectCategoryDialog(index: Int) {
        SelectCategoryDialog.create(index).show(childFragmentManager, TAG_FRAGMENT_CATEGORY)
    }

    /**
     * Results from any other dialog type are ignored.
     */
    override fun onConfirm(dialog: DialogFragment, index: Int) {
        if (dialog is SelectCategoryDialog) {
            viewModel.updateCategory(index)
        }
    }

    override fun onDismiss(dialog: DialogFragment) {
        //do nothing...
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LeadCaptureEditLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.handler = viewModel



        // Runs only on the first creation. After recreation the child fragment manager restores
        // the products list itself, and replacing it again would discard that instance.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().apply {
                replace(
                    R.id.productsListWrap,
                    ProductsLeadListFragment.newInstance(true),
                    TAG_FRAGMENT_PRODUCTS
                )
            }.commit()
        }

        binding.category.setOnSingleClickListener {
            showSelectCategoryDialog(viewModel.categoryIndex.value)
        }

        // The listener also fires on uncheck events, which are skipped. The collector that calls
        // check() also triggers this listener, which feeds the same value back to the view model.
        binding.clientToggleButton.addOnButtonCheckedListener { group, checkedId, isChecked ->
            if (isChecked) {
                when(checkedId){
                    R.id.client_new -> {
                        viewModel.updateNewStatus(true)
                    }
                    R.id.client_old -> {
                        viewModel.updateNewStatus(false)
                    }
                }
            }
        }
        binding.contactedToggleButton.addOnButtonCheckedListener { group, checkedId, isChecked ->
            if (isChecked) {
                when(checkedId){
                    R.id.contacted_yes -> {
                        viewModel.updateContactedStatus(true)
                    }
                    R.id.contacted_no -> {
                        viewModel.updateContactedStatus(false)
                    }
                }
            }
        }
        // Create and edit both open the editor with the current note text.
        binding.noteCreateButton.setOnSingleClickListener {
            openNoteEditActivity.launch(viewModel.notesLiveData.value)
        }
        binding.noteEditButton.setOnSingleClickListener {
            openNoteEditActivity.launch(viewModel.notesLiveData.value)
        }

        // Left and right padding are replaced by the system bar insets. Bottom keeps the view's
        // own padding and adds the bar inset, so content can scroll clear of the navigation bar.
        // The insets are returned, not consumed.
        binding.scrollContentContainer.doOnApplyWindowInsets { v, insets, padding ->
            insets.getInsets(WindowInsetsCompat.Type.systemBars()).let {
                v.updatePadding(left = it.left, right = it.right, bottom = padding.bottom + it.bottom)
                Log.d(TAG,"scrollContainer doOnApplyWindowInsets: insets $it, padding $padding")
            }
            insets
        }

        val categories = resources.getStringArray(R.array.scan_categories)

        // repeatOnLifecycle cancels every launchIn(this) collector when the view stops and
        // restarts them on STARTED, so views are never updated while stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.notesLiveData.onEach { notes ->
                    val noNotes = notes.isEmpty()
                    // An empty note shows only the create button. Otherwise the edit button and
                    // the text are shown.
                    binding.noteEditButton.visibility = if (noNotes) View.GONE else View.VISIBLE
                    binding.noteCreateButton.visibility = if (noNotes) View.VISIBLE else View.GONE
                    binding.noteText.visibility = if (noNotes) View.GONE else View.VISIBLE
                    binding.noteText.text = notes

                }.launchIn(this)

                // The index is 1-based: 1 shows categories[0]. Index 0 or an out-of-range index
                // gives null and clears the text.
                viewModel.categoryIndex.onEach { index ->
                    binding.category.text = categories.getOrNull(index - 1)
                }.launchIn(this)

                viewModel.clientIsNew.onEach { isNew ->
                    binding.clientToggleButton.check(if (isNew) R.id.client_new else R.id.client_old)
                }.launchIn(this)

                viewModel.clientIsContacted.onEach { isContacted ->
                    binding.contactedToggleButton.check(if (isContacted) R.id.contacted_yes else R.id.contacted_no)
                }.launchIn(this)

                viewModel.hot.onEach { hot ->
                    Log.d(TAG, "hot: $hot")
                    // Each star lights when the score exceeds its position minus one. For example,
                    // hot = 3 activates stars 1 to 3 and leaves 4 and 5 off.
                    binding.starIcon1.isActivated = hot > 0
                    binding.starIcon2.isActivated = hot > 1
                    binding.starIcon3.isActivated = hot > 2
                    binding.starIcon4.isActivated = hot > 3
                    binding.starIcon5.isActivated = hot > 4
                }.launchIn(this)

                // A null or empty product list hides the whole products section.
                viewModel.products.onEach { products ->
                    binding.productsWrap.visibility = if ((products?.size ?: 0) > 0) View.VISIBLE else View.GONE
                }.launchIn(this)
            }
        }

    }

    /**
     * Runs super first, then applies ColorManager colors to the titles, hints and toggle buttons,
     * which all need binding to be set.
     */
    override fun updateColors() {
        super.updateColors()

        val backgroundTintList = ColorStateList(
            checkedStates, intArrayOf(
                ColorManager.color1,
                Color.WHITE
            )
        )

        // The empty second row matches every state, and both rows use color4, so the icon tint is
        // the same whatever the state.
        val iconColor = arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf())
        val colors = intArrayOf(ColorManager.color4, ColorManager.color4)
        val iconTintList = ColorStateList(iconColor, colors)

        binding.scoreTitle.setTextColor(ColorManager.color4)
        binding.scoreHint.setTextColor(ColorManager.color5)

        binding.categoryTitle.setTextColor(ColorManager.color4)
        binding.categoryHint.setTextColor(ColorManager.color5)
        binding.category.setTextColor(ColorManager.color5)

        binding.clientTitle.setTextColor(ColorManager.color4)
        binding.clientNew.backgroundTintList = backgroundTintList
        binding.clientOld.backgroundTintList = backgroundTintList

        binding.contactedTitle.setTextColor(ColorManager.color4)
        binding.contactedYes.backgroundTintList = backgroundTintList
        binding.contactedNo.backgroundTintList = backgroundTintList

        binding.noteTitle.setTextColor(ColorManager.color4)
        binding.noteHint.setTextColor(ColorManager.color5)
        binding.noteCreateButton.setTextColor(ColorManager.color5)
        binding.noteCreateButton.iconTint = iconTintList
        binding.noteEditButton.iconTint = iconTintList

        binding.productTitle.setTextColor(ColorManager.color4)
        binding.productHint.setTextColor(ColorManager.color5)
    }

}
