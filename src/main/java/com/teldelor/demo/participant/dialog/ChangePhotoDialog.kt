/*
 * Lets the user pick an image with the camera or a gallery chooser, crop it to a square, upload it
 * for the current user, and close only after the upload succeeds. A tap on the upload button runs
 * takePhoto, which may ask for camera permission and then opens the chooser. The chosen URI may
 * first need read-storage permission and is then sent to the crop screen. The cropped URI goes to
 * DialogViewModel.sendPhoto, which uploads on an IO thread and reports back through LiveData for
 * progress, errors and dismissal. The fragment observes that LiveData to show a spinner or a
 * snackbar, or to tell the parent fragment and close.
 */
package com.teldelor.demo.participant.dialog

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.databinding.DialogChangePhotoLayoutBinding
import com.teldelor.demo.fragments.FixedDialogFragment
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.demo.tools.request.response.UpdateImageResponse
import com.teldelor.demo.tools.utils.FileUtils
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.weak
import com.teldelor.libraries.utils.networking.Resource
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Keeps the pending crop URI and the upload state in a fragment-scoped view model, so the fragment
 * itself holds only the view binding and the result launchers.
 */
class ChangePhotoDialog : FixedDialogFragment() {

    companion object {
        private const val TAG = "ChangePhotoDialog"
    }

    private lateinit var binding: DialogChangePhotoLayoutBinding

    private val viewModel by viewModels<DialogViewModel>()

    /**
     * Registered when the fragment is constructed, because result launchers must be registered
     * before it is created. takePhoto launches it only when CropImage reports that camera
     * permission must be asked for. A grant continues to the chooser.
     */
    private val requestCameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                startPickImage()
            } else {
                showMessage("Cancelling, required permissions are not granted")
            }
        }
    /**
     * The callback receives only the grant flag, so the URI is read from the view model. The !!
     * relies on openPickImageChooser having stored the URI before it launched this request.
     */
    private val requestCropStoragePermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                val mCropImageUri = viewModel.mCropImageUri!!
                startCropImageActivity(mCropImageUri)
            } else {
                showMessage("Cancelling, required permissions are not granted")
            }
        }

    /**
     * The button is re-enabled for any outcome. A null URI, meaning the chooser returned something
     * other than RESULT_OK, ends the flow here. A URI that needs read permission is stored and the
     * permission is requested; otherwise cropping starts at once.
     */
    private val openPickImageChooser =
        registerForActivityResult(PickImageChooserContract()) { result ->
            binding.uploadButtonWrap.isEnabled = true
            result?.let {
                if (CropImage.isReadExternalStoragePermissionsRequired(
                        EPApplication.epApp,
                        it
                    )
                )
                    run {
                        viewModel.mCropImageUri = it
                        requestCropStoragePermission.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                    }
                else run {
                    startCropImageActivity(it)
                }
            }
        }
    private val openCropImage =
        registerForActivityResult(CropImageContract()) { result ->
            binding.uploadButtonWrap.isEnabled = true
            if (result == null)
                return@registerForActivityResult
            // RESULT_OK with a URI starts the upload, and the crop error code shows its message.
            // Any other code, such as a cancel, is ignored.
            when (result.first) {
                Activity.RESULT_OK -> {
                    result.second?.uri?.let {
                        viewModel.sendPhoto(it)
                    }
                }
                CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                    result.second?.error?.message?.let {
                        showMessage("Cropping failed: $it")
                    }
                }
            }
        }

    /**
     * Calls are ignored until toDismiss turns true after a successful upload, so the dialog stays
     * open through failed or unfinished uploads.
     */
    override fun dismiss() {
        if (viewModel.toDismiss.value == true) {
            super.dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogChangePhotoLayoutBinding.inflate(inflater, container, false)
        // Lets the data-bound layout observe LiveData only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A snackbar is shown only when the event yields a message through infoOrNull.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            it?.infoOrNull?.let { message ->
                showMessage(message)
            }
        }

        // By the time dismiss() runs here, toDismiss is already true, so it gets past the check in
        // the overridden dismiss.
        viewModel.toDismiss.observe(viewLifecycleOwner) {
            if (it == true) {
                (parentFragment as? OnChangePhotoListener)?.didChangedPhoto()
                dismiss()
            }
        }

        // A null value counts as idle, so the spinner is hidden and the button enabled until an
        // upload raises progress.
        viewModel.inProgress.observe(viewLifecycleOwner) {
            binding.userProfilePhotoProgress.setHidden(it != true)
            binding.uploadButtonWrap.isEnabled = it != true
        }

        binding.userProfilePhotoProgress.indeterminateDrawable.colorFilter =
            PorterDuffColorFilter(ColorManager.color1, PorterDuff.Mode.SRC_ATOP)

        // Disabling the button at once stops repeated taps from starting a second chooser. The
        // launcher callbacks or inProgress enable it again.
        binding.uploadButtonWrap.setOnSingleClickListener {
            binding.uploadButtonWrap.isEnabled = false
            takePhoto()
        }
    }

    /**
     * With no message, the generic string resource is shown.
     */
    private fun showMessage(message: String? = null) {
        val snackbar = if (message == null) {
            Snackbar.make(binding.root, R.string.something_wrong, Snackbar.LENGTH_LONG)
        } else {
            Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
        }
        snackbar.show()
    }

    private fun startCropImageActivity(imageUri: Uri) {
        openCropImage.launch(imageUri)
    }

    private fun startPickImage() {
        // The 0 is a dummy input that PickImageChooserContract.createIntent ignores.
        openPickImageChooser.launch(0)
    }

    private fun takePhoto() {
        // With no activity attached, nothing is launched.
        activity?.let {
            if (CropImage.isExplicitCameraPermissionRequired(it)) {
                requestCameraPermission.launch(Manifest.permission.CAMERA)
            } else
                startPickImage()
        }
    }

    class DialogViewModel : ViewModel() {

        /**
         * Keeps the URI path, raises progress, and awaits handleSendImage. Back on Main, each of
         * the Success, Error and null branches lowers progress once and then publishes either
         * dismissal or an error message.
         */
        fun sendPhoto(uri: Uri) {
            croppedFileName = uri.path
            // The upload result is applied only while the view model is still reachable
            val weakRef by weak(this)
            // Runs on the main thread so LiveData values and progress can be set directly. Only
            // the upload itself moves to IO.
            CoroutineScope(Dispatchers.Main).launch {
                progress++
                val reply = handleSendImage(uri)
                // A null reply means FileUtils could not turn the URI into a file.
                when (val status = reply?.status) {
                    Resource.Status.Success -> {
                        weakRef?.let { model ->
                            model.progress--
                            model._enableDismiss.value = true
                        }
                    }
                    is Resource.Status.Error -> {
                        weakRef?.let { model ->
                            model.progress--
                            Log.e(TAG, "uploadImage ${status.error.message}")
                            model._errorMessage.value = SingleEventInfo(status.error.message)
                        }
                    }
                    null -> {
                        weakRef?.let { model ->
                            model.progress--
                            model._errorMessage.value = SingleEventInfo("Could not read the image file")
                        }
                    }
                    else -> Unit
                }
            }
        }

        /**
         * Holds the picked URI across the storage permission request, which cannot carry it.
         */
        var mCropImageUri: Uri? = null

        private var croppedFileName: String? = null

        private val errorHandler = CoroutineExceptionHandler { _, e ->
            Log.e(TAG, "handled", e)
        }

        /**
         * Resolves the URI to a file; if that fails the result is null. The media type comes from
         * the content resolver and may be null. The request sends the user id, the token and
         * "photo" as plain parts, plus the file as form field "data" named image.jpg. Any
         * exception is logged and reported to Crashlytics, then returned as an error Resource with
         * code -1 and its message, or an empty string if it has none.
         */
        private suspend fun handleSendImage(uri: Uri): Resource<UpdateImageResponse>? =
            withContext(Dispatchers.IO + errorHandler) {
                val context = EPApplication.epApp.applicationContext
                return@withContext try {
                    val file = FileUtils.getFile(context, uri) ?: return@withContext null
                    val type = context.contentResolver?.getType(uri)?.toMediaTypeOrNull()
                    val requestFile = file.asRequestBody(type)
                    ApiServiceRepository().uploadImage(
                        AppDelegate.instance.userId.toString().toRequestBody(),
                        AppDelegate.instance.userToken.toRequestBody(),
                        "photo".toRequestBody(),
                        MultipartBody.Part.createFormData("data", "image.jpg", requestFile)
                    )
                } catch (e: Exception) {
                    Log.e(TAG, "handleSendImage", e)
                    FirebaseCrashlytics.getInstance().recordException(e)
                    Resource.error(e.localizedMessage ?: "", -1, e)
                }
            }

        /**
         * Starts false, so dismiss() is blocked until an upload succeeds.
         */
        private val _enableDismiss : MutableLiveData<Boolean> = MutableLiveData(false)
        private val _errorMessage = MutableLiveData<SingleEventInfo<String>>()
        private val _inProgress: MutableLiveData<Boolean> = MutableLiveData()

        val inProgress: LiveData<Boolean> = _inProgress
        val errorMessage: LiveData<SingleEventInfo<String>> = _errorMessage
        val toDismiss: LiveData<Boolean> = _enableDismiss

        /**
         * Counts uploads still running. Two overlapping uploads give 2, and inProgress stays true
         * until both have finished. A decrement below zero is clamped to 0, and inProgress is read
         * from the clamped value.
         */
        var progress = 0
            set(value) {
                field = value.coerceAtLeast(0)
                _inProgress.value = progress > 0
            }
    }

    /**
     * Looked up by casting parentFragment, so the callback reaches only a parent fragment that
     * implements it, never a hosting activity.
     */
    interface OnChangePhotoListener {
        fun didChangedPhoto()
    }

    /**
     * Opens the combined camera and gallery chooser. The Int input is unused.
     */
    class PickImageChooserContract : ActivityResultContract<Int, Uri?>() {
        override fun createIntent(context: Context, input: Int): Intent =
            CropImage.getPickImageChooserIntent(context)

        /**
         * Any result code other than RESULT_OK yields null, and the application context is used
         * instead of the launching one.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
            if (resultCode == Activity.RESULT_OK) CropImage.getPickImageResultUri(EPApplication.epApp, intent) else null
    }

    /**
     * Forces a fixed 1:1 crop with guidelines shown. The parsed crop result is paired with the raw
     * result code and may be null.
     */
    private class CropImageContract : ActivityResultContract<Uri, Pair<Int, CropImage.ActivityResult?>>() {
        override fun createIntent(context: Context, input: Uri): Intent =
            CropImage.activity(input)
                .setAspectRatio(1, 1)
                .setFixAspectRatio(true)
                .setGuidelines(CropImageView.Guidelines.ON)
                .getIntent(context)

        override fun parseResult(resultCode: Int, intent: Intent?) =
            Pair(resultCode, CropImage.getActivityResult(intent))
    }
}
