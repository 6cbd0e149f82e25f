/*
 * Full-screen note editor that is launched through its nested result contract with optional
 * starting text and hands back the edited text. The contract and the activity use one extra key:
 * the contract writes the input under it, the activity reads that key on first creation and writes
 * the final text back under it before finishing. Text is returned only from the edit field's
 * action callback. Navigating up finishes without setting a result, so the parser receives a null
 * intent and yields null.
 */
package com.teldelor.demo.barcode.editcontact

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContract
import com.teldelor.demo.R
import com.teldelor.demo.activities.BaseCheckAuthActivity
import com.teldelor.demo.databinding.ActivityNoteEditBinding
import com.teldelor.demo.tools.ColorManager
import com.teldelor.libraries.utils.extension.activityBinding
import com.teldelor.libraries.utils.extension.multilineAction

class NoteEditActivity : BaseCheckAuthActivity() {

    private val binding: ActivityNoteEditBinding by activityBinding(R.layout.activity_note_edit)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Seeds the field only on first creation; after recreation the field restores its own
        // text, which this would otherwise overwrite.
        if (savedInstanceState == null) {
            val initialValue = intent?.getStringExtra(KEY_RESULT)
            binding.editText.setText(initialValue)
        }

        binding.editText.apply {
            // The field's action sends the current text back and closes the screen.
            multilineAction(5) {
                sendResult()
            }
        }

    }

    private fun sendResult() {
        val intent = Intent().putExtra(KEY_RESULT, binding.editText.text?.toString())
        // The contract's parser ignores the result code and reads only the extra.
        setResult(ACTIVITY_RESULT_CODE, intent)
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Forces the keyboard open on every resume, after focusing the field so the input method
        // has a target.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        binding.editText.requestFocus()
        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(
            binding.root,
            InputMethodManager.SHOW_IMPLICIT
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun updateColors() {
        super.updateColors()
        binding.title.setTextColor(ColorManager.color4)
        binding.editText.setTextColor(ColorManager.color4)
    }

    /**
     * Callers get the edited text, or null when the editor closes without sending.
     */
    class ActivityContract : ActivityResultContract<String?, String?>() {
        override fun createIntent(context: Context, input: String?): Intent {
            return Intent(context, NoteEditActivity::class.java)
                .putExtra(KEY_RESULT, input)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): String? {
            return intent?.getStringExtra(KEY_RESULT)
        }
    }

    companion object {
        private val TAG = NoteEditActivity::class.java.simpleName
        private const val ACTIVITY_RESULT_CODE = 304
        /**
         * Built from the class name and used for both input and output.
         */
        private val KEY_RESULT = "${TAG}.key.result"
    }

}
