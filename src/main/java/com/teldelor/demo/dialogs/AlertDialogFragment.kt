/*
 * Builds an AlertDialog entirely from the arguments bundle written by newInstance, with an
 * optional single-line text field for URI-style input. The positive button sends the trimmed field
 * text to a listener and the negative button sends false, after which the dialog is dismissed. The
 * listener is looked up on each call, trying the parent fragment first and then the activity.
 * Every dismissal is also reported through onAlertDialogDismiss, and enableBack decides whether
 * back presses and outside touches may close the dialog.
 */
package com.teldelor.demo.dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.teldelor.demo.R
import com.teldelor.demo.fragments.FixedDialogFragment

class AlertDialogFragment : FixedDialogFragment() {
    /**
     * The parent fragment wins over the activity; if neither implements the interface, results and
     * dismiss events are dropped silently.
     */
    private fun getListener(): AlertDialogListener? =
        (parentFragment as? AlertDialogListener) ?: (activity as? AlertDialogListener)

    /**
     * Reporting comes before dismiss(), so the listener receives onConfirm first and then
     * onAlertDialogDismiss from onDismiss.
     */
    private fun sendResult(allowed: Boolean, string: String? = null) {
        getListener()?.onConfirm(this, allowed, string)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A colour of 0 means "keep the default background", which is also what newInstance
            // stores when no colour is given.
            val color = it.getInt(ARGUMENT_COLOR, 0)
            if (color != 0)
                dialog?.window?.setBackgroundDrawable(ColorDrawable(color))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())

        // Stays false when there are no arguments, which leaves the dialog non-cancelable.
        var enableBack = false
        // Captured by the positive-button lambda; when no field is shown it stays null, so the
        // positive result string is null.
        var textField: EditText? = null
        arguments?.let {
            if (it.getBoolean(TAG_SHOW_FIELD)) {
                textField = EditText(context)

                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // The dimension is converted to pixels and truncated to an int, then used for all
                // four margins.
                val px = resources.getDimension(R.dimen.margin).toInt()
                lp.setMargins(px, px, px, px)
                textField!!.layoutParams = lp
                textField!!.maxLines = 1
                textField!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI

                builder.setView(textField)
            }

            // A missing title becomes an empty string rather than no title.
            builder.setTitle(it.getString(TAG_TITLE, ""))

            val message = it.getString(TAG_MESSAGE)
            if (message != null)
                builder.setMessage(message)

            enableBack = it.getBoolean(ARGUMENT_ENABLE_BACK)

            // A missing key reads as 0, and any id that is not positive leaves the button out;
            // newInstance only stores ids that are non-null.
            val positiveTitle = it.getInt(TAG_POSITIVE_BUTTON, 0)
            if (positiveTitle > 0)
                // The input is trimmed before it is sent, so "  example.org " is delivered as
                // "example.org".
                builder.setPositiveButton(positiveTitle) { _, _ ->
                    sendResult(true, textField?.text?.toString()?.trim())
                }

            val negativeTitle = it.getInt(TAG_NEGATIVE_BUTTON, 0)
            if (negativeTitle > 0)
                builder.setNegativeButton(negativeTitle) { _, _ ->
                    sendResult(false)
                }
        }

        return builder.create().also {
            // Outside touches, back presses and the hosting fragment are all governed by the same
            // enableBack flag.
            it.setCanceledOnTouchOutside(enableBack)
            val color = arguments?.getInt(ARGUMENT_COLOR, 0) ?: 0
            if (color != 0)
                it.window?.setBackgroundDrawable(ColorDrawable(color))
            it.setCancelable(enableBack)
            // DialogFragment applies its own cancelable flag to the dialog it hosts, so the flag
            // is set on the fragment as well as on the dialog.
            setCancelable(enableBack)
        }
    }

    /**
     * Runs for every kind of dismissal, including button presses and cancels, and notifies the
     * listener before the superclass handles it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        getListener()?.onAlertDialogDismiss(this)
        super.onDismiss(dialog)
    }

    interface AlertDialogListener {
        fun onAlertDialogDismiss(fragment: AlertDialogFragment)
        fun onConfirm(fragment: DialogFragment, allowed: Boolean, string: String?)
    }

    companion object {
        private const val TAG_TITLE = "title"
        private const val TAG_MESSAGE = "message"
        private const val TAG_POSITIVE_BUTTON = "positive"
        private const val TAG_NEGATIVE_BUTTON = "negative"
        private const val TAG_SHOW_FIELD = "input field"
        private const val ARGUMENT_ENABLE_BACK = "enable back"
        private const val ARGUMENT_COLOR = "color background"

        /**
         * A non-null titleStr takes priority over the title resource id. A null button id omits
         * that button entirely.
         */
        fun newInstance(
            context: Context,
            @StringRes title: Int = 0,
            titleStr: String? = null,
            message: String? = null,
            @StringRes positiveButtonTitle: Int? = null,
            @StringRes negativeButtonTitle: Int? = null,
            showField: Boolean = false,
            @ColorInt color: Int = 0,
            enableBack: Boolean = true
        ) = AlertDialogFragment().also {
            it.arguments = Bundle().apply {
                putString(TAG_TITLE, titleStr ?: context.getString(title))
                putString(TAG_MESSAGE, message)
                if (positiveButtonTitle != null)
                    putInt(TAG_POSITIVE_BUTTON, positiveButtonTitle)
                if (negativeButtonTitle != null)
                    putInt(TAG_NEGATIVE_BUTTON, negativeButtonTitle)
                putBoolean(TAG_SHOW_FIELD, showField)

                putInt(ARGUMENT_COLOR, color)
                putBoolean(ARGUMENT_ENABLE_BACK, enableBack)
            }
        }
    }
}
