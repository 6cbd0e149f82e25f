/*
 * Builds a configurable info or error dialog. newInstance packs the title, status, reason, button
 * labels, error flag and Style into the arguments, and onCreate unpacks them with defaults.
 * onCreateView tints the dialog window with the style's colour. onViewCreated then sets the icon,
 * title, message and buttons. Each button tap first reports to a DismissListener, looked up on the
 * parent fragment and then on the activity, and then dismisses.
 */
package com.teldelor.demo.dialogs

import android.graphics.Color
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf

import com.teldelor.demo.R
import com.teldelor.demo.databinding.DialogErrorLayoutBinding
import com.teldelor.demo.fragments.FixedDialogFragment
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

class InfoDialogFragment : FixedDialogFragment() {

    /**
     * Each constant pairs a window background colour with a title string resource, and the
     * constant travels through the arguments Bundle as a Parcelable.
     */
    enum class Style(@ColorRes val colorRes: Int, @StringRes val titleRes: Int): Parcelable {
        Error(R.color.error_overlay, R.string.error),
        Success(R.color.success_overlay, R.string.success),
        NoConnection(R.color.no_connection_overlay, R.string.no_internet_connection),
        Ordinary(R.color.black_overlay, R.string.info);

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only the constant's name is written, so createFromParcel can rebuild it with
            // valueOf; a name that matches no constant, or a null string, makes it throw.
            dest.writeString(name)
        }

        companion object CREATOR: Parcelable.Creator<Style> {
            override fun createFromParcel(parcel: Parcel): Style {
                return valueOf(parcel.readString()!!)
            }
            override fun newArray(size: Int): Array<Style?> {
                return arrayOfNulls(size)
            }
        }
    }

    private lateinit var binding: DialogErrorLayoutBinding
    private var titleText: String? = null
    private var status: String? = null
    private var reason: String? = null
    private lateinit var positiveTitle: String
    private var negativeTitle: String? = null
    private var isErrorInfo: Boolean = false
    private var styleType: Style = Style.Ordinary

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            titleText = it.getString(ARGUMENT_TITLE, null)
            status = it.getString(ARGUMENT_STATUS, null)
            reason = it.getString(ARGUMENT_REASON, null)
            // Bundle.getString falls back to the default when the value is null as well as when
            // the key is absent, so passing positive = null still yields the localized "ok" label.
            positiveTitle = it.getString(ARGUMENT_POSITIVE, resources.getString(R.string.ok))
            negativeTitle = it.getString(ARGUMENT_NEGATIVE, null)
            isErrorInfo = it.getBoolean(ARGUMENT_ERROR, false)
            // This reads back the Style stored by newInstance and falls back to Ordinary if none
            // is found.
            styleType = it.getParcelable(ARGUMENT_STYLE) ?: Style.Ordinary
            // The error flag takes precedence over the passed style; for example, isError = true
            // with Style.Success ends up as Style.Error.
            if (isErrorInfo) styleType = Style.Error
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogErrorLayoutBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // The style's colour resource is applied as the whole window background, which is why the
        // dialog must already exist at this point.
        dialog?.window?.setBackgroundDrawableResource(styleType.colorRes)
        dialog?.setCancelable(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = true

        // A tap anywhere on the content dismisses the dialog without calling either
        // DismissListener method.
        view.setOnSingleClickListener {
            dismiss()
        }

        val title = titleText;
        // Only Error shows the icon and uses the fixed title colour. Every other style hides the
        // icon and uses ColorManager.color4. Without a custom title, Error falls back to
        // R.string.error and every other style falls back to R.string.info.
        when (styleType) {
            Style.Error -> {
                binding.errorIcon.visibility = View.VISIBLE
                binding.title.setTextColor(Color.parseColor("#ff7059"))
                if (title == null) {
                    binding.title.setText(R.string.error)
                } else {
                    binding.title.setHtml(title)
                }
            }
            else -> {
                binding.errorIcon.visibility = View.GONE
                binding.title.setTextColor(ColorManager.color4)
                if (title == null) {
                    binding.title.setText(R.string.info)
                } else {
                    binding.title.setHtml(title)
                }
            }
        }
        // Null parts are dropped before joining. Status "500" with reason "Timeout" gives "500:
        // Timeout", "500" with a null reason gives "500", and two nulls give an empty message.
        val message = listOf(status, reason).filterNotNull().joinToString(": ")

        binding.message.setHtml(message)
        binding.message.setTextColor(ColorManager.color4)

        binding.confirmButton.setTextColor(ColorManager.color1)
        binding.confirmButton.setHtml(positiveTitle)
        binding.confirmButton.setOnSingleClickListener {
            // The listener is notified before dismiss(), so it still receives this dialog while it
            // is attached.
            val listener = parentFragment as? DismissListener ?: activity as? DismissListener
            listener?.onPositiveButton(this)
            dismiss()
        }

        binding.negativeButton.setTextColor(ColorManager.color1)
        binding.negativeButton.setHtml(negativeTitle)
        binding.negativeButton.setOnSingleClickListener {
            val listener = parentFragment as? DismissListener ?: activity as? DismissListener
            listener?.onNegativeButton(this)
            dismiss()
        }
    }

    interface DismissListener {
        fun onPositiveButton(dialog: InfoDialogFragment)
        fun onNegativeButton(dialog: InfoDialogFragment)
    }

    companion object {
        private const val TAG = "ErrorInfoDialogFragment"
        private const val ARGUMENT_TITLE = "ErrorInfoDialogFragment.title"
        private const val ARGUMENT_STATUS = "ErrorInfoDialogFragment.status"
        private const val ARGUMENT_REASON = "ErrorInfoDialogFragment.reason"
        private const val ARGUMENT_POSITIVE = "ErrorInfoDialogFragment.positive"
        private const val ARGUMENT_NEGATIVE = "ErrorInfoDialogFragment.negative"
        private const val ARGUMENT_ERROR = "ErrorInfoDialogFragment.error"
        private const val ARGUMENT_STYLE = "ErrorInfoDialogFragment.style"

        /**
         * Status and reason have no defaults, so callers must pass them explicitly, even as null.
         */
        fun newInstance(
            title: String? = null,
            status: String?,
            reason: String?,
            positive: String? = null,
            negative: String? = null,
            isError: Boolean = false,
            style: Style = Style.Ordinary,
        ): InfoDialogFragment {
            return InfoDialogFragment().apply {
                arguments = bundleOf(
                    ARGUMENT_STATUS to status,
                    ARGUMENT_REASON to reason,
                    ARGUMENT_POSITIVE to positive,
                    ARGUMENT_NEGATIVE to negative,
                    ARGUMENT_ERROR to isError,
                    ARGUMENT_TITLE to title,
                    ARGUMENT_STYLE to style,
                )
            }
        }
    }

}
