/*
 * Shows a dialog for rating a session with up to five stars. It must be created through
 * newInstance so that its arguments hold the rating before the view model is first used. The view
 * model's factory reads those arguments, and the view model's star count drives which star views
 * are activated. After a save, the view model's dismiss event closes the dialog.
 */
package com.teldelor.demo.session.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import com.teldelor.demo.databinding.SessionRateDialogLayoutBinding
import com.teldelor.demo.fragments.FixedDialogFragment
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.user.UserSessionRatingEntity
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

internal class SessionRateDialogFragment : FixedDialogFragment() {
    /**
     * The factory receives this fragment so it can read the rating argument on first access, which
     * happens in onCreateView.
     */
    private val viewModel: SessionRatingViewModel by viewModels {
        SessionRatingViewModel.ViewModelFactory(this)
    }
    private lateinit var binding: SessionRateDialogLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SessionRateDialogLayoutBinding.inflate(inflater, container, false).apply {
            this.viewModel = this@SessionRateDialogFragment.viewModel
            this.lifecycleOwner = viewLifecycleOwner
        }
        // Tapping anywhere on the root view, outside a child that handles clicks, closes the
        // dialog.
        binding.root.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.apply {
            // Each star is lit when the rating exceeds its index. For example, 3 lights stars 1 to
            // 3 and leaves 4 and 5 off, while 0 lights none.
            starRatingData.observe(viewLifecycleOwner) { rating ->
                with(binding) {
                    starRate1.isActivated = rating > 0
                    starRate2.isActivated = rating > 1
                    starRate3.isActivated = rating > 2
                    starRate4.isActivated = rating > 3
                    starRate5.isActivated = rating > 4
                }
            }
            // The observer closes the dialog only when infoOrNull returns a value.
            dismiss.observe(viewLifecycleOwner) { info ->
                if (info.infoOrNull != null) {
                    // The this@ label is needed because inside viewModel.apply a bare dismiss
                    // would resolve to the view model's LiveData.
                    this@SessionRateDialogFragment.dismiss()
                }
            }
        }

        with(binding) {
            rateBtnWrap.setCardBackgroundColor(ColorManager.color2)
            rateBtnTitle.setTextColor(ColorManager.color6)

            closeButtonView.setOnSingleClickListener { dismiss() }
        }
    }

    companion object {
        private const val TAG = "SessionRateDialogFragment"
        /**
         * This resolves to "SessionRateDialogFragment.rating". The factory in
         * SessionRatingViewModel reads the rating back under the same key.
         */
        const val ARGUMENT_RATING = "$TAG.rating"

        fun newInstance(rating: UserSessionRatingEntity) = SessionRateDialogFragment().apply {
            arguments = bundleOf(ARGUMENT_RATING to rating)
        }
    }
}
