/*
 * A dialog fragment for choosing people, either for a new group chat or for adding participants to
 * an existing chat. create() packs a chat id and an exclusion list into the arguments, and the
 * whole bundle is handed to the view model factory. The fragment sends search text and row checks
 * to the view model. It mirrors the view model's LiveData and flows onto list contents, container
 * visibility, the progress indicator and the confirm button's enabled state. onCreateView must set
 * up the binding before onViewCreated attaches any listener or collector.
 */
package com.teldelor.demo.messages.dialogs.create

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.DialogCreateGroupChatBinding
import com.teldelor.demo.fragments.FixedDialogFragment
import com.teldelor.demo.tools.ColorManager
import com.teldelor.libraries.utils.extension.hideKeyboard
import com.teldelor.libraries.utils.extension.makeClearableEditText
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setHintWithIcon
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CreateGroupChatDialog : FixedDialogFragment() {
	companion object {
		private val TAG = CreateGroupChatDialog::class.java.simpleName
		val ARG_DIALOG_CHAT_ID = "${TAG}.dialog.chat.id"
		val ARG_EXCLUDE_LIST = "${TAG}.exclude.list"
		/**
		 * chatId may be null, and the exclusion list is stored as a LongArray because a bundle
		 * holds primitive arrays rather than a List<Long>.
		 */
		fun create(chatId: String?, exclude: List<Long> = emptyList()): CreateGroupChatDialog {
			return CreateGroupChatDialog().apply {
				arguments = bundleOf(
					ARG_DIALOG_CHAT_ID to chatId,
					ARG_EXCLUDE_LIST to exclude.toLongArray()
				)
			}
		}
	}

	private lateinit var binding: DialogCreateGroupChatBinding
	/**
	 * The factory receives the arguments bundle built by create(), and viewModels() keeps the same
	 * instance across configuration changes.
	 */
	private val viewModel: CreateGroupChatViewModel by viewModels {
		CreateGroupChatViewModel.Factory(arguments)
	}

    /**
     * A ColorStateList takes the first state set that matches, and a negated attribute means that
     * state is absent, so the disabled entry must come before the enabled one.
     */
    private val states = arrayOf(
        intArrayOf(-android.R.attr.state_enabled),  // disabled
        intArrayOf(android.R.attr.state_enabled)   // enabled
    )
    /**
     * The disabled tint is color2 blended 33% toward white, so a disabled button reads as a paler
     * version of the enabled color.
     */
    private val colorStates = ColorStateList(
        states,
        intArrayOf(
            ColorUtils.blendARGB(ColorManager.color2, Color.WHITE, 0.33f),  //disabled
            ColorManager.color2,  //enabled
        )
    )

    /**
     * This returns null when the list has no PersonsListAdapter, and it reads binding, so it is
     * only usable after onCreateView.
     */
    private val adapter: PersonsListAdapter?
        get() = binding.list.adapter as? PersonsListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogCreateGroupChatBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // A tap on the root view closes the dialog.
        binding.root.setOnSingleClickListener {
            dismiss()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnSingleClickListener { dismiss() }
        binding.searchEditText.apply {
            setHintWithIcon(
                context.getString(R.string.icon_search),
                Typeface.create(ResourcesCompat.getFont(context, R.font.material), Typeface.NORMAL),
                context.getString(R.string.search_person_hint),
            )
            makeClearableEditText(null) {
                hideKeyboard()
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Each edit, including clearing the field, sends the full current text to search,
                // and a null Editable becomes a null query.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.search(s?.toString())
                }

            })
        }
        val showPlaceholder = AppDelegate.instance.commonSettings.showImagePlaceholders
        val list = binding.list
        list.layoutManager = LinearLayoutManager(
            list.context,
            LinearLayoutManager.VERTICAL,
            false
        )
        list.setHasFixedSize(false)
        list.isNestedScrollingEnabled = false
        // Tapping a row passes that person to viewModel.check, which decides the selection.
        list.adapter = PersonsListAdapter(showPlaceholder) { data ->
            viewModel.check(data)
        }
        // The progress indicator is shown at once and stays visible until the progress flow hides
        // it.
        binding.progress.setHidden(false)
        // Null emissions are skipped, so the list keeps its previous items until real data
        // arrives.
        viewModel.presentedData.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                adapter?.update(data)
            }
        }
        // Collection only runs while the lifecycle is at least STARTED, so views are not updated
        // while the dialog is stopped.
        lifecycleScope.launchWhenStarted {
            viewModel.apply {
                dismiss.onEach {
                    if (it) dismiss()
                }.launchIn(this@launchWhenStarted)
                infoSearchContainerVisible.onEach {
                    binding.infoEmptySearchContainer.setHidden(!it, false)
                }.launchIn(this@launchWhenStarted)

                searchContainerVisible.onEach {
                    binding.searchContainer.setHidden(!it)
                }.launchIn(this@launchWhenStarted)


                infoContainerVisible.onEach {
                    binding.infoEmptyListContainer.setHidden(!it, false)
                }.launchIn(this@launchWhenStarted)


                // The enabled state also selects the tint from colorStates applied below.
                enableCreateButton.onEach {
                    binding.confirmButton.isEnabled = it
                }.launchIn(this@launchWhenStarted)


                progress.onEach {
                    binding.progress.setHidden(!it)
                }.launchIn(this@launchWhenStarted)

                chatTitleVisible.onEach {
                    binding.chatTitleLayout.setHidden(!it)
                }.launchIn(this@launchWhenStarted)
                selectContainerVisible.onEach {
                    binding.listWrapView.setHidden(!it)
                }.launchIn(this@launchWhenStarted)
            }
        }

        binding.confirmButton.backgroundTintList = colorStates
        // A null or empty chat means a new group is being created; otherwise the button label says
        // participants are being added.
        binding.confirmButton.setText(
            if (viewModel.chat.isNullOrEmpty()) {
                R.string.create_grooup_chat
            } else {
                R.string.group_chat_add_participants
            }
        )
    }
}
