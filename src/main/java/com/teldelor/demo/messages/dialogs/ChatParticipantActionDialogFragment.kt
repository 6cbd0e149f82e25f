/*
 * Builds a menu of participant actions at runtime from an ActionContainer passed in the arguments.
 * An action with id 0 becomes a divider row, and every other action becomes a tappable row with an
 * icon and a title. A tapped row reports the action and the container's participant to the parent
 * fragment's ActionListener, then dismisses. Because onDismiss always reports (null, null), the
 * listener also gets that call after any selection. After the first layout, the sheet's minimum
 * height is raised so an overflowing list can use more of the visible screen.
 */
package com.teldelor.demo.messages.dialogs

import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import com.teldelor.demo.R
import com.teldelor.demo.databinding.DetailMenuBinding
import com.teldelor.demo.databinding.DialogParticipantsActionBinding
import com.teldelor.demo.fragments.FixedDialogFragment
import com.teldelor.demo.messages.group.participants.ActionContainer
import com.teldelor.demo.messages.group.participants.ParticipantAction
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.ChatGroupParticipant
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

class ChatParticipantActionDialogFragment : FixedDialogFragment() {
    companion object {
        private val TAG = ChatParticipantActionDialogFragment::class.java.simpleName
        private val ARG_CONTAINER = "$TAG.container"

        fun create(container: ActionContainer) =
            ChatParticipantActionDialogFragment().apply {
                arguments = bundleOf(
                    ARG_CONTAINER to container
                )
            }
    }

    internal lateinit var binding: DialogParticipantsActionBinding

    private var participant: ChatGroupParticipant? = null

    interface ActionListener {
        /**
         * @param participant == null when dialog dismiss without action
         */
        fun onActionSelect(dialog: DialogFragment, action: ParticipantAction?, participant: ChatGroupParticipant?)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogParticipantsActionBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.root.setOnSingleClickListener { dismiss() }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (parentFragment as? ActionListener)?.apply {
            // This runs on every dismissal, including the one right after a row click. A listener
            // therefore sees the selection first and then a (null, null) call.
            onActionSelect(this@ChatParticipantActionDialogFragment, null, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the arguments or the container are missing, the forEach below is skipped and the
        // menu stays empty.
        val container = arguments?.getParcelable<ActionContainer>(ARG_CONTAINER)
        val inflater = LayoutInflater.from(view.context)
        container?.list?.forEach { action ->
            val actionView = if (action.id == 0) {
                inflater.inflate(R.layout.menu_list_divider, binding.container, false)
            } else {
                val item = DetailMenuBinding.inflate(inflater, binding.container, false)
                item.root.setOnSingleClickListener {
                    (parentFragment as? ActionListener)?.apply {
                        onActionSelect(this@ChatParticipantActionDialogFragment, action, container.participant)
                    }
                    dismiss()
                }

                item.iconText.gone()
                item.iconImage.setImageResource(action.icon)
                item.title.setText(action.title)

                // A non-null color is converted with toInt and resolved as a color resource. A
                // null color falls back to ColorManager.color1, and the result tints both the icon
                // and the title.
                val color =
                    action.color?.let { ContextCompat.getColor(item.root.context, it.toInt()) }
                    ?: ColorManager.color1

                item.iconImage.setColorFilter(color)
                item.title.setTextColor(color)

                item.root
            }
            // Rows are appended in list order, so the order of container.list is the menu order.
            binding.container.addView(actionView)
        }

        // When the dialog or its window is null, no height adjustment is made.
        dialog?.window?.decorView?.let { window ->
            window.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener is removed at once, so the adjustment runs on the first layout
                    // pass only. The relayout caused by setting minimumHeight does not trigger it
                    // again.
                    window.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    val scroll = window.findViewById<NestedScrollView>(R.id.scroll_view)
                    val scrollPadding = scroll.run { this.paddingTop + this.paddingBottom }
                    val scrollHeight = scroll.height - scrollPadding

                    val scrollContent = scroll.getChildAt(0)
                    // Example: with 300px inner height, content 250px tall fits and the method
                    // returns. Content 900px tall continues below.
                    if (scrollContent.height <= scrollHeight) {
                        // scroll fit content, nothing to process here
                        return
                    }

                    val frame = Rect()
                    window.getWindowVisibleDisplayFrame(frame)
                    val windowPadding = window.run { this.paddingTop + this.paddingBottom }
                    // Example: a visible frame of 800px, decor padding of 20px and scroll padding
                    // of 10px give 770px available.
                    val windowHeight = frame.height() - windowPadding - scrollPadding

                    val bottomSheetContent = binding.root
                    // This is the height the sheet would need for the scroll view to show all
                    // content. Example: sheet 400, content 900 and scrollHeight 300 give 400 + 900
                    // − 300 = 1000.
                    val contentHeight = bottomSheetContent.height + scrollContent.height - scrollHeight

                    // The height is capped at the available window height. With the numbers above,
                    // min(770, 1000) = 770, so the list still scrolls but fills the screen.
                    bottomSheetContent.minimumHeight = Math.min(windowHeight, contentHeight)
                }
            })
        }
    }
}
