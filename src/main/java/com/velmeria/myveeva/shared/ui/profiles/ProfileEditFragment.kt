/*
 * Runs a profile edit screen whose Compose content is fed by ProfileEditViewModel LiveData, and
 * manages the user's profile photo. renderEditContent observes the view model and passes values
 * and callbacks to ProfileEditContent. Field edits go back through updateField, and save outcomes
 * come in as view model events. For photos, onConfirm opens an options dialog. The ProfileListener
 * callbacks close it and start the gallery, the system photo picker or the camera, asking for
 * permission when needed. Results reach onActivityResult, are cropped, and the cropped image is
 * uploaded through ProfileService, with the returned person posted to the view model. Rx
 * subscriptions live in disposables until onDestroy.
 */
package com.velmeria.myveeva.shared.ui.profiles

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.theartofdev.edmodo.cropper.CropImage
import com.velmeria.myveeva.shared.HomeActivity
import com.velmeria.myveeva.shared.R
import com.velmeria.myveeva.shared.ui.ActionBarFragment
import app.config2.HomeConfig
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.EditHeaderBinding
import app.databinding.PhotoOptionsBinding
import app.databinding.WelcomeBackModalBinding
import app.ui.dialog.DiscardDialogHelper
import app.chatui.HomeViewModel
import app.chatui.ToolbarConfig
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.io.ByteArrayOutputStream
import java.io.File
import javax.inject.Inject
import app.livedata.observeTrigger
import app.ui.contracts.LifecycleHost
import app.contacts4.requestPermissionIfNeeded
import app.contacts3.ProfileEditViewModel
import app.ui.profiles.CancelListener
import app.ui.profiles.HiltDialogFragmentBase
import app.ui.profiles.ProfileEditContent
import app.ui.profiles.ProfileListener
import app.auth.LoggingService
import app.auth.ProfileService
import app.datetime.ResourceProvider
import app.ui.ComposeViewHelper
import app.ui.DialogHelper
import app.ui.ImageLoader
import app.ui.KeyboardUtils
import app.ui.WindowHelper

/**
 * The fragment is its own cancel and profile listener, and data bindings receive this instance as
 * their view model variable.
 */
@AndroidEntryPoint
class ProfileEditFragment : HiltDialogFragmentBase(), CancelListener, ProfileListener {

    /**
     * profileService uploads and fetches the photo. mvConfig only supplies the app name shown in
     * the permission-denied messages.
     */
    @Inject lateinit var profileService: ProfileService
    @Inject lateinit var mvConfig: HomeConfig

    /**
     * Scoped to the host activity and passed to ActionBarFragment.attach when the toolbar is set
     * up.
     */
    val pickerViewModel: HomeViewModel by activityViewModels()

    /**
     * Scoped to this fragment. onCreate calls loadProfile on every creation, including after
     * recreation.
     */
    internal val profileViewModel: ProfileEditViewModel by viewModels()

    /**
     * Collects the upload and fetch subscriptions. clear() in onDestroy disposes them, so their
     * callbacks no longer run on a destroyed fragment.
     */
    val disposables = CompositeDisposable()

    /**
     * Assigned in openCamera or restored in onCreate. Reading it before either happens throws
     * UninitializedPropertyAccessException, and the camera result branch depends on it.
     */
    lateinit var photoURI: Uri
    /**
     * Assigned only by onConfirm. Each listener callback dismisses it first, so those callbacks
     * need onConfirm to have run earlier.
     */
    lateinit var imageDialog: AlertDialog
    /**
     * Registered in onCreate, because result launchers must be registered before the fragment
     * reaches the started state.
     */
    lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    /**
     * Receives the photo picker result. A null URI means the picker closed without a choice, and
     * nothing happens.
     */
    private fun handlePickedImage(uri: Uri?) {
        if (uri == null) return
        LoggingService.info("Selected URI: $uri")
        ImageLoader.cropImageIfPresent(requireContext(), resources, this, uri)
    }

    /**
     * Each observeAsState turns a LiveData into Compose state, so any emission recomposes the
     * screen. Values are passed by position, so their order must match ProfileEditContent's
     * parameter list.
     */
    @Composable
    private fun renderEditContent() {
        val vm = profileViewModel
        val person = vm.person.observeAsState().value
        val countryHint = vm.countryHint.observeAsState().value
        val hcpVisible = vm.hcpVisible.observeAsState().value
        val introText = vm.topNameLabel.observeAsState().value
        val bodyText = vm.bottomNameLabel.observeAsState().value
        val nameText = vm.fullName.observeAsState().value
        val hcpEnabled = vm.hcpEnabled.observeAsState().value
        val subtitleText = vm.subtitle.observeAsState().value
        val repVisible = vm.repVisible.observeAsState().value
        val repReadOnly = vm.repReadOnly.observeAsState().value
        // A null groups value yields a null group name instead of failing.
        val groupValue = vm.groups.observeAsState().value?.nameOrNull
        val repEditable = vm.repEditable.observeAsState().value
        val repInfoText = vm.repInfo.observeAsState().value
        val secondaryLabelState = vm.countryName.observeAsState()
        val selectedCountryState = vm.selectedCountry.observeAsState()
        val countries = vm.filteredCountries.observeAsState().value
        // Comparing with true maps a value that has not been emitted yet (null) to false.
        val fieldFlag = vm.hcpFlag.observeAsState().value == true
        val saveEnabled = vm.canSubmit.observeAsState().value
        val reviewBanner = vm.reviewingLabel.observeAsState().value
        // The country picked by the user takes precedence over the prefilled label
        val typedCountry = selectedCountryState.value ?: secondaryLabelState.value

        // onConfirm opens the photo options dialog and updateField routes text edits. The two
        // lambdas pass country selection and search text to the view model.
        ProfileEditContent(
            person,
            countryHint,
            hcpVisible,
            introText,
            nameText,
            bodyText,
            hcpEnabled,
            subtitleText,
            repVisible,
            repReadOnly,
            groupValue,
            repEditable,
            repInfoText,
            typedCountry,
            countries,
            saveEnabled,
            reviewBanner,
            fieldFlag,
            ::onConfirm,
            ::updateField,
            vm::getFieldState,
            vm::getFieldError,
            vm::getFieldValue,
            ProfileEditFocusRef(vm),
            { profileViewModel.selectCountry(it) },
            { profileViewModel.filterCountries(it) },
            vm::submitHcp
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On the first creation the bundle is null and photoURI stays uninitialized. After
        // recreation the camera URI returns before any pending camera result arrives.
        savedInstanceState?.getParcelable<Uri>(KEY_PHOTO_URI)?.let { photoURI = it }
        profileViewModel.loadProfile()
        // With showsDialog off, the DialogFragment places its view in the container like an
        // ordinary fragment instead of opening a dialog window.
        showsDialog = false
        pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia(), ::handlePickedImage)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The toolbar is attached before the Compose view is returned, so the custom header is in
        // place when the screen appears.
        setupImagePicker()
        LoggingService.info("Edit Profile screen shown")
        return ComposeView(requireContext()).also {
            ComposeViewHelper.setComposeContent(it) {
                renderEditContent()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both handlers are bound to the view lifecycle. A save success shows the bottom result
        // sheet, and a save error shows the country confirmation alert.
        profileViewModel.saveSuccessEvent.observeTrigger(viewLifecycleOwner) {
            showSuccessDialog()
        }
        profileViewModel.saveErrorEvent.observeTrigger(viewLifecycleOwner) {
            showPermissionRationale()
        }

        // Holds back navigation while there are unsaved changes
        (requireActivity() as HomeActivity).addNavInterrupter(object : LifecycleHost {
            override val lifecycleOwner: LifecycleOwner = viewLifecycleOwner
            // Returning false blocks navigation. For example, with hasChanges true and reviewing
            // false, the discard dialog appears and navigation stops. After the dialog's callback
            // sets reviewing to true, the next check returns true.
            override val isReady: Boolean get() {
                if (isPromptPending()) {
                    suppressPrompt()
                    return false
                }
                return true
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes current subscriptions but leaves the composite usable.
        disposables.clear()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The check prevents an uninitialized lateinit access when the camera was never opened.
        if (::photoURI.isInitialized) outState.putParcelable(KEY_PHOTO_URI, photoURI)
    }

    /**
     * A null hasChanges counts as no changes. Setting reviewing turns the prompt off for the rest
     * of the view model's life.
     */
    internal fun isPromptPending(): Boolean = profileViewModel.hasChanges.value == true && !profileViewModel.reviewing

    internal fun suppressPrompt() {
        DiscardDialogHelper.showDiscardDialog(this) {
            // Setting reviewing in the callback lets the next navigation attempt pass isReady.
            profileViewModel.reviewing = true
        }
    }

    fun disableDialog() {
        showsDialog = false
    }

    /**
     * Builds the photo options sheet with this fragment bound as photoOptionsViewModel. The
     * ProfileListener methods below are the actions that dismiss it.
     */
    override fun onConfirm() {
        val dialogBuilder = MaterialAlertDialogBuilder(requireContext(), R.style.Dialog_Alert_Rounded)
        val binding = PhotoOptionsBinding.inflateIntoRoot(layoutInflater, null, false)
        binding.photoOptionsViewModel = this
        binding.lifecycleOwner = viewLifecycleOwner
        dialogBuilder.setView(binding.root)
        imageDialog = dialogBuilder.create().also { it.show() }

        // The remove option shows only when hasCountry is true. A null or false value hides it.
        binding.removePhotoText.visibility = if (profileViewModel.hasCountry.value == true) View.VISIBLE else View.GONE
        // Applied after show() so the dialog window exists and spans the full screen width.
        imageDialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, imageIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, imageIntent)
        // Only RESULT_OK is handled, so a cancelled gallery pick, crop or camera capture is
        // ignored silently.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                RESULT_LOAD_IMAGE -> {
                    LoggingService.info("Edit profile: user photo selected from existing images")
                    // A null data URI is passed through unchanged to ImageLoader.
                    ImageLoader.cropImageIfPresent(requireContext(), resources, this, imageIntent?.data)
                }
                CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                    // Reads the cropped image, decodes it to a bitmap and re-encodes it as JPEG at
                    // quality 100 into memory for upload.
                    val resultUri = CropImage.getActivityResult(imageIntent).uri
                    // use() closes the input stream even when decoding throws.
                    val imageBitmap = requireContext().contentResolver.openInputStream(resultUri).use { BitmapFactory.decodeStream(it) }
                    val stream = ByteArrayOutputStream()
                    imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)

                    // postValue is safe from a background thread. The error path moves to the UI
                    // thread before showing the alert and skips it when the fragment is detached,
                    // because activity is null.
                    val disposable = profileService.uploadUserPhoto(stream)
                        .subscribe({ person ->
                            profileViewModel.person.postValue(person)
                        }, {
                            LoggingService.error("Error uploading user profile photo")
                            activity?.runOnUiThread { showPermissionDenied() }
                        })
                    disposable.addTo(disposables)
                }
                CAMERA_REQUEST_CODE -> {
                    LoggingService.info("Edit profile: user photo taken from camera")
                    // photoURI is assigned in openCamera and restored from saved state in onCreate,
                    // so the camera result still has it after the fragment is recreated.
                    ImageLoader.cropImageIfPresent(requireContext(), resources, this, photoURI)
                }
            }
        }
    }

    /**
     * Below API 33 it needs READ_EXTERNAL_STORAGE. If that is already granted the gallery opens at
     * once, otherwise onRequestPermissionsResult continues. On API 33 and above it uses the system
     * photo picker, and does nothing if the picker is unavailable.
     */
    override fun onProfileRefreshed() {
        imageDialog.dismiss()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (requestPermissionIfNeeded(
                    requireActivity(),
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    PERMISSION_STORAGE_REQUEST
                )
            ) {
                pickFromGallery()
            }
        } else if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(requireContext())) {
            pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
    }

    /**
     * If camera permission is already held, the camera opens now. Otherwise the grant result
     * arrives in onRequestPermissionsResult.
     */
    override fun onProfileDeleted() {
        imageDialog.dismiss()
        if (requestPermissionIfNeeded(
                requireActivity(),
                this,
                Manifest.permission.CAMERA,
                PERMISSION_CAMERA_REQUEST
            )
        ) {
            openCamera()
        }
    }

    /**
     * Every capture writes the same file in the app's own DCIM folder, so a new photo overwrites
     * the last one.
     */
    fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val photoFile = File(requireContext().getExternalFilesDir(Environment.DIRECTORY_DCIM), "ProfilePhoto.jpeg")
        // The authority is the package name plus ".provider", which must match the FileProvider
        // declared for the app.
        photoURI = FileProvider.getUriForFile(requireContext(), requireContext().applicationContext.packageName + ".provider", photoFile)
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        startActivityForResult(takePictureIntent, CAMERA_REQUEST_CODE)
    }

    /**
     * The chosen image returns to onActivityResult under RESULT_LOAD_IMAGE.
     */
    fun pickFromGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, RESULT_LOAD_IMAGE)
    }

    /**
     * An empty grantResults array, as after an interrupted request, is treated as a denial. Only
     * the first result is checked, because each request asks for one permission.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_CAMERA_REQUEST -> {
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    DialogHelper.showAlertDialog(
                        requireContext(),
                        titleId = R.string.camera_permission_denied,
                        message = ResourceProvider.getString(R.string.camera_permission_denied_description, mvConfig.appName)
                    )
                } else openCamera()
            }
            PERMISSION_STORAGE_REQUEST -> {
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    DialogHelper.showAlertDialog(
                        requireContext(),
                        titleId = R.string.storage_permission_denied,
                        message = ResourceProvider.getString(R.string.storage_permission_denied_description, mvConfig.appName)
                    )
                } else pickFromGallery()
            }
        }
    }

    /**
     * Finds the handler for the field type in the view model and calls it with the new text.
     */
    internal fun updateField(fieldType: String, newValue: String) {
        profileViewModel.getFieldChangeHandler(fieldType)(newValue)
    }

    /**
     * Same pattern as the upload: success posts the returned person, and failure shows the generic
     * error alert on the UI thread.
     */
    fun subscribeProfileUpdates() {
        val disposable = profileService.fetchUserPhoto()
            .subscribe({ person ->
                profileViewModel.person.postValue(person)
            }, {
                LoggingService.error("Error fetching user profile photo")
                activity?.runOnUiThread { showPermissionDenied() }
            })
        disposable.addTo(disposables)
    }

    fun setupImagePicker() {
        // The toolbar shows the custom edit header and no back button, so leaving the screen goes
        // through onCancel or the system back action.
        val actionConfig = ToolbarConfig(
            inflateCustomView = { inflater, container -> createContentView(inflater, container) },
            hideBackButton = true
        )
        ActionBarFragment.attach(this, actionConfig, pickerViewModel)
    }

    private fun createContentView(layoutInflater: LayoutInflater, container: ViewGroup?): View {
        val editHeaderBinding = EditHeaderBinding.inflateIntoRoot(layoutInflater,container,true)
        // The header binds to both the view model and this fragment. executePendingBindings
        // applies them at once, before the view is returned.
        editHeaderBinding.editHeaderStatus = profileViewModel
        editHeaderBinding.editHeaderViewModel = this
        editHeaderBinding.lifecycleOwner = viewLifecycleOwner
        editHeaderBinding.executePendingBindings()

        return editHeaderBinding.root
    }

    override fun onCancel() {
        // Sends the cancel action through the activity's back dispatcher, so it is handled like a
        // system back press.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * The camera permission and camera capture share 0, and the storage permission and gallery
     * pick share 1. They arrive through different callbacks, so the shared values do not clash.
     */
    companion object {
        const val PERMISSION_CAMERA_REQUEST = 0

        const val CAMERA_REQUEST_CODE = 0

        const val RESULT_LOAD_IMAGE = 1

        const val PERMISSION_STORAGE_REQUEST = 1

        private const val KEY_PHOTO_URI = "photo_uri"
    }

    fun showResultDialog(title: String, successText: String) {
        KeyboardUtils.hideKeyboard(requireContext(), requireView())
        // The dialog is shown before setContentView, because AlertDialog sets up its own layout
        // when first shown and would replace content set earlier.
        val dialog = AlertDialog.Builder(requireContext()).setCancelable(true).create()
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.show()

        val dialogUpdateBinding = WelcomeBackModalBinding.inflateViewWithRoot(LayoutInflater.from(context), null, false)
        dialogUpdateBinding.titleText = title
        dialogUpdateBinding.successText = successText
        dialogUpdateBinding.okButtonView.setOnClickListener { dialog.dismiss() }

        dialog.setContentView(dialogUpdateBinding.root)
        // A transparent window background lets the layout's own shape show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Places the result sheet at the bottom of the screen.
        WindowHelper.setDialogGravity(dialog, Gravity.BOTTOM)
    }

    fun showSuccessDialog() {
        showResultDialog(
                ResourceProvider.getString(R.string.you_are_all_set),
                ResourceProvider.getString(R.string.you_can_always_change_your_profile_information_from_your_settings)
        )
    }

    /**
     * Shown when the view model reports a save error.
     */
    fun showPermissionRationale() {
        DialogHelper.showAlertDialog(
            requireContext(),
            titleId = R.string.welcome_back,
            messageId = R.string.please_confirm_your_selection_of_the_current_country
        )
    }

    /**
     * Generic error alert used by the photo upload and fetch failure paths.
     */
    internal fun showPermissionDenied() {
        DialogHelper.showAlertDialog(requireContext(), messageId = R.string.something_went_wrong)
    }

    /**
     * Dismisses the options sheet and asks for confirmation. Save starts subscribeProfileUpdates,
     * and Cancel only closes the dialog.
     */
    override fun onProfileSaved() {
        imageDialog.dismiss()
        MaterialAlertDialogBuilder(requireContext(), R.style.Dialog_Alert_Rounded)
            .setMessage(R.string.unsaved_changes_description)
            .setCancelable(true)
            .setPositiveButton(R.string.save) { dialog: DialogInterface, _: Int ->
                subscribeProfileUpdates()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }
            .create().run {
                // The title is set on the built dialog rather than through the builder, before
                // show().
                setTitle(R.string.unsaved_changes_title)
                show()
            }
    }

}
