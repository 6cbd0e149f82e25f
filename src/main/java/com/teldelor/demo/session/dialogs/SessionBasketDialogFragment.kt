/*
 * Shows a dialog that either sends the user to the basket screen or closes itself. onCreateView
 * inflates the binding and registers this fragment as the layout's SessionBasketHandler, which
 * makes onBasket and onContinue reachable from bound views. onViewCreated reads that same binding,
 * so it relies on onCreateView having run first.
 */
package com.teldelor.demo.session.dialogs

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.SessionBasketDialogLayoutBinding
import com.teldelor.demo.fragments.FixedDialogFragment
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.tools.ColorManager
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

class SessionBasketDialogFragment : FixedDialogFragment(), SessionBasketHandler {
    private lateinit var binding: SessionBasketDialogLayoutBinding

    override fun onBasket(view: View) {
        // If the app config, its basket menu or the host activity is null, the tap does nothing.
        // Even when the screen is launched, this dialog is not dismissed here.
        AppDelegate.instance.config?.appMenuBasket?.let { model ->
            activity?.let {
                val intent = Intent(it, MainActivity::class.java)
                intent.action = "action menu select"
                // If MainActivity is already in the task, CLEAR_TOP finishes the activities above
                // it. SINGLE_TOP then hands the intent to that existing instance instead of
                // creating a new one.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                intent.putExtra(MainActivity.ARG_MENU, model)
                // The overload that takes an options bundle exists from API 16. A negative request
                // code means no result is returned to onActivityResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    it.startActivityForResult(intent, -1, null)
                } else {
                    it.startActivityForResult(intent, -1)
                }
            }
        }
    }

    override fun onContinue(view: View) {
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SessionBasketDialogLayoutBinding.inflate(inflater, container, false).apply {
            // The binding's LiveData updates are tied to the view lifecycle, not the fragment
            // lifecycle.
            lifecycleOwner = viewLifecycleOwner
            handler = this@SessionBasketDialogFragment
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The card and text colors come from ColorManager at runtime, not from the layout.
            basketBtnWrap.setCardBackgroundColor(ColorManager.color2)
            basketBtnTitle.setTextColor(ColorManager.color6)
            basketShoppingCartIcon.setTextColor(ColorManager.color6)

            closeButtonView.setOnSingleClickListener { dismiss() }
        }
    }

    companion object {
        private val TAG = SessionBasketDialogFragment::class.java.simpleName
    }
}
