/*
 * Turns a decoded barcode into a scan record linked to an account and passes it to the screen.
 * handleBarcode launches a coroutine on viewModelScope. It resolves the account through
 * handleQRCode for QR codes, or directly through personFromJson for other formats, then builds a
 * ScanEntity from the constructor values. Depending on the account and the two mode flags, the
 * scan is published on scanToConfirm, saved through the app's scan store and then published, or
 * reported as a string-resource error on scanError. The UI should call clearError after showing an
 * error.
 */
package com.teldelor.demo.barcode.capture

import android.content.Intent
import android.net.Uri
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.demo.tools.db.scan.ScanEntity
import com.teldelor.libraries.utils.extension.weak

import com.google.android.gms.vision.barcode.Barcode
import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.time.ZonedDateTime

/**
 * Every ScanEntity built here copies these constructor values; ViewModelFactory fills them from
 * the app's current event and user.
 */
class BarcodeCaptureViewModel(
        private val event: Long,
        private val placeId: Long,
        private val user: Long,
        private val token: String,
        private val isLeadCaptureMode: Boolean,
        private val onlyScanMode: Boolean,
): ViewModel() {

    private val _scanToConfirm = MutableLiveData<SingleEventInfo<ScanAccountDbModel>>()
    val scanToConfirm: LiveData<SingleEventInfo<ScanAccountDbModel>> = _scanToConfirm

    /**
     * -1 means no error; any other value is a string resource id such as R.string.wrong_qr_code.
     */
    private val _scanError = MutableStateFlow<Int>(-1)
    val scanError = _scanError.asStateFlow()

    /**
     * Read once on first use and kept, while repository below is read from AppDelegate on every
     * access.
     */
    private val updateRepository: RepositoryUpdate? by lazy {
        AppDelegate.instance.updateRepository
    }

    private val repository: DbRepository?
        get() = AppDelegate.instance.dbRepository


    /**
     * A StateFlow does not re-emit an equal value, so the same error raised twice in a row reaches
     * collectors only if it was cleared in between.
     */
    fun clearError() {
        _scanError.value = -1
    }

    /**
     * Tries the whole string as a stored barcode first. Then it splits on commas and URL-decodes
     * each part: one part is looked up again as a barcode; several parts go to
     * Account.fromBarcode, then a lookup by id, then by the parsed barcode. Returns the account
     * paired with the barcode text it matched.
     */
    private suspend fun personFromJson(decodedString: String): Pair<Account?, String?> {
        val byBarcode = withContext(Dispatchers.IO) {
            Log.d(TAG, "personFromJson#decodedString '$decodedString'")
            // A null repository yields null here, so parsing continues below.
            repository?.accountByBarcode(decodedString)
        }
        byBarcode?.let {
            Log.d(TAG, "personFromJson#account '$byBarcode'")
            return byBarcode to decodedString
        }

        // A part that fails to decode is recorded and dropped rather than failing the whole scan.
        val lines = decodedString
                .split(",")
                .mapNotNull { try {
                        Uri.decode(it).trim()
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        null
                    }
                }
        Log.d(TAG, "personFromJson# lines: ${lines.size}")

        // split always returns at least one element, so this is empty only when every part failed
        // to decode.
        if (lines.isEmpty()) {
            return null to null
        }
        var name: String? = null
        // For example "abc" with no comma gives one part, looked up again in trimmed, decoded
        // form.
        if (lines.size == 1) {
            name = lines.first()
            return withContext(Dispatchers.IO) {
                repository?.accountByBarcode(name!!)
            } to name
        }
        val model = Account.fromBarcode(lines) ?: return null to null
        Log.d(TAG, "personFromJson# Account.fromBarcode# model $model")

        val attendee = withContext(Dispatchers.IO) {
            repository?.account(model.id)
        }
        if (attendee != null) {
            return attendee to name
        }
        var found: Account? = null
        model.account.barCode?.let { barcode ->
            name = barcode.toString()
            found = withContext(Dispatchers.IO) {
                repository?.accountByBarcode(barcode.toString())
            }
        }
        // Neither the id nor the barcode matched locally, so the parsed model is passed to
        // updateRepository.store and returned as the account itself.
        if (found == null) {
            updateRepository?.store(model)
            found = model
        }

        Log.d(TAG, "personFromJson# account: $found, barCode: $name")
        return found to name
    }

    /**
     * Runs on Dispatchers.Default and returns the code to record paired with the account. The code
     * starts as the raw text and is replaced by the external barcode when Account.fromExternalCode
     * finds one. A NumberFormatException is recorded and keeps whatever was set; other exceptions
     * propagate.
     */
    private suspend fun handleQRCode(barcode: String): Pair<String?, Account?> = withContext(Dispatchers.Default) {
        var code: String? = barcode
        var person: Account? = null
        try {
            person = personFromJson(barcode).first
            if (person == null) {
                Account.fromExternalCode(barcode)?.let { model ->
                    model.account.extBarcode?.let { attendeeHashId ->
                        code = attendeeHashId
                        // With no stored match, a new Account wrapping the parsed data is used.
                        person = withContext(Dispatchers.IO) {
                            repository?.accountByBarcode(attendeeHashId)
                        } ?: Account(model.account)
                    } ?: run {
                        person = Account(model.account)
                    }
                }
            }
        } catch (e: NumberFormatException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e(TAG, "handleQRCode# wrong number format", e)
        }
        Log.d(TAG, "personBarcode: $code")
        code to person
    }

    /**
     * fileName identifies the captured image; it becomes the scan's uuid and is removed when the
     * code is empty.
     */
    fun handleBarcode(barcode: Barcode, fileName:String? = null) {
        Log.d(TAG, "handleBarcode# ${barcode.rawValue}")

        viewModelScope.launch {
            val text = barcode.displayValue
            if (text.isEmpty()) {
                AppDelegate.instance.scanStoreManager.removeScanImage(fileName)
                _scanError.value = R.string.wrong_qr_code
                return@launch
            }

            var person: Account? = null
            var resultText : String = text
            // Non-QR formats skip external-code parsing, so resultText stays the display value.
            if (barcode.format != Barcode.QR_CODE) {
                person = personFromJson(text).first
            } else {
                with (handleQRCode(text)) {
                    first?.let { resultText = it }
                    person = second
                }
            }

            Log.d(TAG, "handleBarcode# person: $person, code: $resultText")

            // account is -1 when no person was resolved; the timestamp uses the device's default
            // time zone.
            val currentScan = ScanEntity(
                event = event,
                place = placeId,
                user = user,
                token = token,
                null,
                ZonedDateTime.now(),
                barcode = resultText,
                account = person?.id ?: -1,
                isLead = isLeadCaptureMode,
                uuid = fileName)

            val scanWithPerson = ScanAccountDbModel(
                scan = currentScan,
                account = person,
                emptyList())

            // Only accounts with a non-negative id are accepted; an unknown code goes to
            // confirmation, anything else is reported as a wrong code.
            if ((person?.id ?: -1) >= 0) {
                Log.d(TAG, "handleBarcode# person: $person")
                // In these modes the scan is not saved here and goes to confirmation unsaved.
                if (onlyScanMode || isLeadCaptureMode) {
                    _scanToConfirm.value = SingleEventInfo(scanWithPerson)
                } else {
                    // The save callback reaches the view model only through weakSelf and publishes
                    // the scan returned by saveScan in place of the unsaved one.
                    val weakSelf by weak(this@BarcodeCaptureViewModel)
                    AppDelegate.instance.scanStoreManager.saveScan(scanWithPerson.scan, emptyList()) {
                        val updatedModel = scanWithPerson.copy(scan = it)
                        // Relaunching on viewModelScope sets the LiveData on its main dispatcher,
                        // whatever thread the callback runs on.
                        weakSelf?.let { vm ->
                            vm.viewModelScope.launch { vm._scanToConfirm.value = SingleEventInfo(updatedModel) }
                        }
                    }
                }
            } else if (person == null) {
                // No account on the phone has this code: the scan goes to confirmation, where the
                // server is asked for the badge.
                _scanToConfirm.value = SingleEventInfo(scanWithPerson)
            } else {
                // An account was resolved but its id is negative.
                Log.d(TAG, "handleBarcode# is name")
                _scanError.value = R.string.wrong_qr_code
            }
        }
    }

    /**
     * Reads the event and user from AppDelegate when the model is created and throws
     * IllegalStateException if either is missing. Both mode flags come from intent extras and are
     * false when the extra or the intent is absent.
     */
    class ViewModelFactory(private val intent: Intent?) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val event = AppDelegate.instance.event ?: throw IllegalStateException("Missed event, user info")
            val user = AppDelegate.instance.user ?: throw IllegalStateException("Missed event, user info")
            val isLeadCapture = intent?.getBooleanExtra("leadcapture.mode", false) ?: false
            val onlyScanMode = intent?.getBooleanExtra("only.scan.mode", false) ?: false

            // Any other requested class throws IllegalArgumentException.
            return if (modelClass.isAssignableFrom(BarcodeCaptureViewModel::class.java)) {
                val model = BarcodeCaptureViewModel(event.id, event.placeId, user.accountId, user.token, isLeadCapture, onlyScanMode)
                @Suppress("UNCHECKED_CAST")
                model as T
            } else {
                throw IllegalArgumentException("ViewModel Not Found")
            }

        }
    }

    companion object {
        private val TAG = BarcodeCaptureViewModel::class.java.simpleName
    }
}
