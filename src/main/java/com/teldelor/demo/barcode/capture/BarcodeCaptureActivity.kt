package com.teldelor.demo.barcode.capture

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.teldelor.demo.R
import com.teldelor.demo.activities.BaseCheckAuthActivity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.barcode.ScannedPersonDialog
import com.teldelor.demo.barcode.editcontact.EditContactActivity
import com.teldelor.demo.databinding.BarcodeCaptureBinding
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity
import com.teldelor.demo.interfaces.ScannedPersonListener
import com.teldelor.demo.session.SpeakerProfileActivity
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import com.teldelor.demo.ui.camera.CameraSource
import com.teldelor.demo.ui.camera.GraphicOverlay
import com.teldelor.libraries.utils.extension.activityBinding
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.images.Size
import com.google.android.gms.vision.MultiProcessor
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.IOException
import java.util.UUID

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Activity that scans barcodes with the rear facing camera and opens the matching
 * profile or contact for the scanned badge.
 */
class BarcodeCaptureActivity : BaseCheckAuthActivity(), ScannedPersonListener {
  /**
   * Releases the camera preview.
   */
  override fun onDestroy() {
    super.onDestroy()
    binding.preview.release()
  }
  /**
   * Creates the camera source with a barcode detector attached.
   */
  @SuppressLint("InlinedApi")
  private fun createCameraSource(autoFocus: Boolean, useFlash: Boolean) {
    binding.noCameraContainer.gone()
    binding.preview.visible()
    val context = applicationContext

    // A barcode detector is created to track barcodes.  An associated multi-processor instance
    // is set to receive the barcode detection results, track the barcodes, and maintain
    // graphics for each barcode on screen.  The factory is used by the multi-processor to
    // create a separate tracker instance for each barcode.
    val barcodeDetector = BarcodeDetector.Builder(context).build()
    val barcodeFactory = BarcodeTrackerFactory(mGraphicOverlay, object : BarcodeTrackerFactory.OnBarcodeCreateListener {
      override fun didCreateBarcode(barcode: Barcode) {
        // Detection results are passed to the main thread so the barcodeReceived check and the
        // view changes all run there.
        runOnUiThread {
          onDetectBarcode(barcode)
        }
      }
    })
    barcodeDetector.setProcessor(MultiProcessor.Builder(barcodeFactory).build())
    if (!barcodeDetector.isOperational) {
      // Check for low storage.  If there is low storage, the native library will not be
      // downloaded, so detection will not become operational.
      val hasLowStorage = registerReceiver(null, IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW)) != null
      // With a null receiver nothing is registered; the call only returns the sticky storage-low
      // broadcast, which is non-null while storage is low.
      if (hasLowStorage) {
        Toast.makeText(this, R.string.low_storage_error, Toast.LENGTH_LONG).show()
      }
    }

    @SuppressLint("InlinedApi") val builder = CameraSource.Builder(context, barcodeDetector)
        .setFacing(CameraSource.CAMERA_FACING_BACK)
        .setRequestedFps(24.0f)
    // A null mode leaves the camera's own focus or flash setting in place.
    builder.setFocusMode(if (autoFocus) Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE else null)
    builder.setFlashMode(if (useFlash) Camera.Parameters.FLASH_MODE_TORCH else null)
    mCameraSource = builder
        .build()
  }

  private fun handleScan(model: ScanAccountDbModel) {
    // In only-scan mode (a check-in) the barcode is handed back to the caller.
    if (intent.getBooleanExtra(OnlyScanMode, false)) {
      setResult(Activity.RESULT_OK, Intent().putExtra(BarcodeObject, detectedBarcode).putExtra(FileImageUUID, model.scan.uuid))
      finish()
      return
    }
    // A badge of no account on the phone: the dialog asks the server for it and confirms the scan.
    if (model.account == null) {
      ScannedPersonDialog.instantiate(model).show(supportFragmentManager, TAG_DIALOG_SCANNED_PERSON)
      return
    }
    val user = AppDelegate.instance.user
    // Team members with lead capture enabled always go to contact editing, whatever role the
    // scanned account has.
    if (AppDelegate.instance.isTeam && user?.enableLeadCapture == true) {
      val exhibitorId: Long? = AppDelegate.instance.user?.account?.exhibitor?.id
      with(EditContactActivity) { this@BarcodeCaptureActivity.editScanContact(model, exhibitorId, true) }
      finish()
      return
    }

    val account = model.account
    if (account != null) {
      // Owner is checked first, so an owner who is also a speaker or moderator opens the exhibitor
      // profile.
      if (account.account.exhibitorRole == ExhibitorRole.Owner) {
        with(ExhibitorProfileActivity) { this@BarcodeCaptureActivity.showExhibitorProfile(account) }
      } else if (account.account.isSpeaker || account.account.isModerator) {
        with(SpeakerProfileActivity) { this@BarcodeCaptureActivity.startSpeakerProfile(account, null, account.account.isModerator) }
      } else {
        with(EditContactActivity) { this@BarcodeCaptureActivity.showProfile(account, true) }
      }
    }
    // Every path finishes, so one activity instance handles one scan; a null account opens
    // nothing.
    finish()
  }

  /**
   * Handles the first detected barcode: stops the preview and passes the barcode to the
   * view model, taking a picture of it first when an image file is requested.
   */
  private fun onDetectBarcode(barcode: Barcode) {
    // Detections can keep arriving after the first one; this flag lets only the first be handled
    // until startCameraSource clears it again.
    if (barcodeReceived) {
      return
    }
    barcodeReceived = true
    detectedBarcode = barcode

    // The same id goes to the picture callback and to the view model, so a saved image can be
    // matched to its scan result.
    val imageUUID = UUID.randomUUID().toString()

    fun processImage() {
      binding.preview.stop()
      viewModel.handleBarcode(barcode, imageUUID)
    }

    // With an image file requested, the preview is stopped and the barcode handed on only after
    // the picture callback runs.
    if (imageFileCreate) {
      mCameraSource?.let { cameraSource ->
        val width = cameraSource.previewSize?.width ?: 0
        val height = cameraSource.previewSize?.height ?: 0
        cameraSource.takePicture(null, ScanPictureCallback(Size(width, height), barcode.boundingBox, imageUUID, { processImage() }))
      }
    } else {
      processImage()
    }
  }

  /**
   * Handles the requesting of the camera permission.  This includes
   * showing a dialog about why the permission is needed when a rationale
   * should be shown, then sending the request.
   */
  private fun requestCameraPermission() {
    binding.preview.gone()
    binding.noCameraContainer.gone()
    val permissions = arrayOf(Manifest.permission.CAMERA)
    // When a rationale is due, the request is sent from the dialog's OK button instead of here.
    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
      showPermissionDeniedDialog(permissions)
      return
    }

    ActivityCompat.requestPermissions(this, permissions, RC_HANDLE_CAMERA_PERM)
  }

  /** The confirmed scan is stored and sent; the server's answer gives it its account. */
  override fun onSaveBadge(badge: ScanAccountDbModel) {
    AppDelegate.instance.scanStoreManager.saveScan(badge.scan, emptyList()) {}
    finish()
  }

  /** A dismissed scan drops its picture, and the camera takes the next barcode. */
  override fun onDismissDialog(badge: ScanAccountDbModel) {
    AppDelegate.instance.scanStoreManager.removeScanImage(badge.scan.uuid)
    startCameraSource()
  }

  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)
    binding.lifecycleOwner = this
    // The barcode boxes are drawn over the camera preview.
    mGraphicOverlay = GraphicOverlay<BarcodeGraphic?>(this, null).also { binding.cameraContainer.addView(it) }
    binding.progressBar.gone()
    setSupportActionBar(binding.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    // Without extras, autofocus is on, flash is off and no image file is created.
    val autoFocus = intent.getBooleanExtra(AutoFocus, true)
    val useFlash = intent.getBooleanExtra(UseFlash, false)
    imageFileCreate = intent.getBooleanExtra(ImageFileCreate, false)
    binding.noCameraContainer.setOnSingleClickListener {
      binding.noCameraContainer.gone()
      requestCameraPermission()
    }
    binding.errorButton.setOnSingleClickListener {
      // The error is cleared before restarting so showError switches back to the camera views.
      viewModel.clearError()
      startCameraSource()
    }
    // Check for the camera permission before accessing the camera.  If the
    // permission is not granted yet, request permission.
    val rc = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
    if (rc == PackageManager.PERMISSION_GRANTED) {
      createCameraSource(autoFocus, useFlash)
    } else {
      requestCameraPermission()
    }

    // Null values, or values without info, are ignored.
    viewModel.scanToConfirm.observe(this) {
      it?.infoOrNull?.let { model ->
        handleScan(model)
      }
    }

    lifecycleScope.launch {
      // Collection runs while the activity is at least CREATED and is cancelled when it is
      // destroyed.
      repeatOnLifecycle(Lifecycle.State.CREATED) {
        viewModel.scanError.onEach(action = ::showError).launchIn(this)
      }
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      onBackPressed()
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  /**
   * Starts the camera again when there is no scan error.
   */
  override fun onResume() {
    super.onResume()
    // -1 means no error; while an error is shown the camera stays off until the error button is
    // pressed.
    if (viewModel.scanError.value == -1) {
      startCameraSource()
    }
  }

  /**
   * Stops the camera.
   */
  override fun onPause() {
    super.onPause()
    binding.preview.stop()
  }

  override fun updateColors() {
    super.updateColors()
    binding.let { binding ->
      binding.title.setTextColor(ColorManager.color4)
      binding.hint.setTextColor(ColorManager.color5)
      binding.noCameraTitle.setTextColor(ColorManager.color5)
      binding.noCameraHint.setTextColor(ColorManager.color5)
      binding.errorTitle.setTextColor(ColorManager.color4)
      binding.errorText.setTextColor(ColorManager.color5)
    }
  }

  /**
   * Callback for the result from requesting permissions. This method
   * is invoked for every call on [ActivityCompat.requestPermissions]}.
   *
   *
   * **Note:** It is possible that the permissions request interaction
   * with the user is interrupted. In this case you will receive empty permissions
   * and results arrays which should be treated as a cancellation.
   *
   *
   * @param requestCode  The request code passed in [ActivityCompat.requestPermissions].
   * @param permissions  The requested permissions. Never null.
   * @param grantResults The grant results for the corresponding permissions
   * which is either [PackageManager.PERMISSION_GRANTED]
   * or [PackageManager.PERMISSION_DENIED]. Never null.
   * @see .requestCameraPermission
   */
  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    if (requestCode != RC_HANDLE_CAMERA_PERM) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults)
      return
    }
    // An empty result array means the request was interrupted and is handled as a denial.
    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      // we have permission, so create the camerasource
      val autoFocus = intent.getBooleanExtra(AutoFocus, true)
      val useFlash = intent.getBooleanExtra(UseFlash, false)
      // Uses the same defaults as onCreate so both paths build an identical source.
      createCameraSource(autoFocus, useFlash)
      return
    }
    Log.e(TAG, "Permission not granted: results len = " + grantResults.size +
        " Result code = " + if (grantResults.isNotEmpty()) grantResults[0] else "(empty)")
    // Tapping this container requests the permission again.
    binding.noCameraContainer.visible()
  }

  @SuppressLint("MissingPermission")
  @Throws(SecurityException::class)
  private fun startCameraSource() {
    // Cleared on every start, from onResume or the error retry button, so each restarted camera
    // accepts one new barcode.
    barcodeReceived = false
    // check that the device has play services available (0 means success).
    val code: Int = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
        applicationContext)
    // A non-zero code only shows the dialog; starting the camera is still attempted below.
    if (code != ConnectionResult.SUCCESS) {
      val dlg: Dialog? = GoogleApiAvailability.getInstance().getErrorDialog(this, code, RC_HANDLE_GMS)
      dlg?.show()
    }
    // The source is null before the camera permission is granted or after an earlier start failed;
    // then nothing is started.
    if (mCameraSource != null) {
      try {
        binding.preview.start(mCameraSource, mGraphicOverlay)
      } catch (e: RuntimeException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        Log.e(TAG, "Unable to start camera source.", e)
        // The failed source is dropped, so later starts skip it until createCameraSource builds a
        // new one.
        mCameraSource?.release()
        mCameraSource = null
      } catch (e: IOException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        Log.e(TAG, "Unable to start camera source.", e)
        mCameraSource?.release()
        mCameraSource = null
      }
    }
  }

  /**
   * Shows the camera views when [errorTextId] is -1, otherwise shows the error text.
   */
  private fun showError(errorTextId: Int) {
    binding.apply {
      if (errorTextId == -1) {
        topContainer.visible()
        cameraContainer.visible()
        errorContainer.gone()
        errorButton.gone()
      } else {
        topContainer.gone()
        cameraContainer.gone()
        errorContainer.visible()
        errorButton.visible()
        errorText.setText(errorTextId)
      }
    }
  }

  /**
   * Displays a dialog asking the user to grant permissions.
   */
  private fun showPermissionDeniedDialog(permissions: Array<String>) {
    val builder = AlertDialog.Builder(this)
    builder.setCancelable(true)
    builder.setMessage(getString(R.string.permission_camera_access_required))
    builder.setPositiveButton(R.string.ok) { dialog, _ ->
      dialog.dismiss()
      ActivityCompat.requestPermissions(this@BarcodeCaptureActivity, permissions, RC_HANDLE_CAMERA_PERM)
    }
    builder.show()
  }

  private var mCameraSource: CameraSource? = null
  private var mGraphicOverlay: GraphicOverlay<BarcodeGraphic?>? = null
  private var barcodeReceived = false
  private var detectedBarcode: Barcode? = null
  private var imageFileCreate = false
  internal val viewModel: BarcodeCaptureViewModel by viewModels {
    BarcodeCaptureViewModel.ViewModelFactory(intent)
  }
  private val binding: BarcodeCaptureBinding by activityBinding(R.layout.barcode_capture)

  class ActivityContract : ActivityResultContract<Boolean, BarcodeResult?>() {
    override fun createIntent(context: Context, input: Boolean): Intent {
      val intent = Intent(context, BarcodeCaptureActivity::class.java)
      // AutoFocus and UseFlash take their defaults; the scan is only handed back.
      intent.putExtra(ImageFileCreate, input)
      intent.putExtra(OnlyScanMode, true)
      return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): BarcodeResult? {
      val barcode = intent?.getParcelableExtra<Barcode>(BarcodeObject)
      val file = intent?.getStringExtra(FileImageUUID) ?: ""
      // Returns null unless the result is RESULT_OK and a barcode is present; a missing image id
      // becomes an empty string.
      return if (barcode != null) if (resultCode == Activity.RESULT_OK) BarcodeResult(barcode, file) else null else null
    }
  }

  companion object {
    private val TAG = BarcodeCaptureActivity::class.java.simpleName

    // intent request code to handle updating play services if needed.
    private const val RC_HANDLE_GMS = 9001

    // request code for the camera permission
    private const val RC_HANDLE_CAMERA_PERM = 257
    private const val TAG_DIALOG_SCANNED_PERSON = "tag dialog scanned person"
    const val AutoFocus = "AutoFocus"
    const val UseFlash = "UseFlash"
    const val ImageFileCreate = "image.file.create"
    const val BarcodeObject = "Barcode"
    const val FileImageUUID = "file.UUID"
    const val LeadCaptureMode = "leadcapture.mode"
    const val OnlyScanMode = "only.scan.mode"
  }
}
