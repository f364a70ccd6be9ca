/*
 * Runs the avatar-creation page by moving a BuildingStage state machine and republishing the
 * title, preview-panel, button and picture states after each stage change. Pictures come from a
 * camera capture or a picked file and are kept newest-first in pickedBitmaps. onClickUseImage
 * turns the front picture into avatars on the IO dispatcher, then either records an error and
 * returns to IdleStage or prepends the results and emits a Selection event. Between onActivate and
 * onDeactivate the controller is registered as a video-effects callback, so a finished element
 * download can trigger the build-myself event. onClear cancels any generation and recycles every
 * bitmap it holds.
 */
package us.zoom.feature.videoeffects.ui.avatar.create

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.util.Size
import android.widget.Toast
import androidx.annotation.StringRes
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.core.helper.LogHelper
import us.zoom.feature.videoeffects.api.CallbackDataSource
import us.zoom.feature.videoeffects.api.VideoEffectsCallback
import us.zoom.feature.videoeffects.api.VideoEffectsDataSource
import us.zoom.feature.videoeffects.api.VideoEffectsEventTrackDataSource
import us.zoom.feature.videoeffects.api.data.AvatarErrorResult
import us.zoom.feature.videoeffects.api.data.AvatarResult
import us.zoom.feature.videoeffects.data.avatar.customized.CustomizedAvatarRepository
import us.zoom.feature.videoeffects.events.VEEvent
import us.zoom.feature.videoeffects.events.ZmVEEventBus
import us.zoom.feature.videoeffects.ui.ZmVideoEffectsHomePage
import us.zoom.feature.videoeffects.utils.VideoEffectsUtils
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.utils.FileIconUtils
import us.zoom.uicommon.utils.ZmPermissionUIUtils
import us.zoom.uicommon.widget.ToastUtils
import us.zoom.videomeetings.R

/**
 * Page controller and video-effects callback in one object; appCtx serves as the page context, the
 * string source for toasts and the target of the camera permission check.
 */
class ZmCreateAvatarPageController(
    private val eventBus: ZmVEEventBus,
    internal val cusAvatarRepo: CustomizedAvatarRepository,
    private val veSource: VideoEffectsDataSource,
    private val veTrackSource: VideoEffectsEventTrackDataSource,
    private val callbackDataSource: CallbackDataSource,
    private val utils: VideoEffectsUtils,
    private val appCtx: Context
): ZmAbsComposePageController(), VideoEffectsCallback {

    companion object {
        private const val TAG = "ZmCreateAvatarPageController"
        /**
         * 2 * 1024 * 1024 = 2,097,152 bytes, passed to copyImageToTempFile together with 1280 *
         * 960 = 1,228,800.
         */
        private const val MAX_FILE_BYTES = 2 * 1024 * 1024
        /**
         * Output size handed to avatar generation: 480 x 640 when the page is in portrait layout,
         * otherwise the 640 x 640 square below.
         */
        private val PORTRAIT_SIZE = Size(480, 640)
        private val SQUARE_SIZE = Size(640, 640)
    }

    override val context: Context
        get() = appCtx

    // Stateful UI states exposed to the page
    private val _titleStateFlow = MutableStateFlow(ZmCreateAvatarMainPanelState())
    /**
     * Carries the title, the optional description and errorCode; it is rewritten only by
     * setBuildingStage.
     */
    val titleStateFlow: StateFlow<ZmCreateAvatarMainPanelState>
        get() = _titleStateFlow

    private val _uiStateFlow = MutableStateFlow(ZmCreateAvatarPreviewPanelState())
    /**
     * Written in four ways: a full recompute in setBuildingStage and onStateChanged, and partial
     * copies in updateErrorBanner and onClickSwitchCamera that leave the other fields as they
     * were.
     */
    val uiStateFlow: StateFlow<ZmCreateAvatarPreviewPanelState>
        get() = _uiStateFlow

    private val _buttonStateFlow = MutableStateFlow(ZmCreateAvatarActionButtonState())
    val buttonStateFlow: StateFlow<ZmCreateAvatarActionButtonState>
        get() = _buttonStateFlow

    private val _previewStateFlow = MutableStateFlow(ZmCreateAvatarErrorState())
    /**
     * Holds only the front picked bitmap, or null when nothing has been picked or captured.
     */
    val previewStateFlow: StateFlow<ZmCreateAvatarErrorState>
        get() = _previewStateFlow

    /**
     * Created with no replay and no buffer, so emit suspends until current collectors take the
     * value, and a value emitted while nobody collects is dropped.
     */
    private val _eventFlow = MutableSharedFlow<ZmCreateAvatarPanelState>()
    val eventFlowView: SharedFlow<ZmCreateAvatarPanelState>
        get() = _eventFlow

    // Downloading state of the avatar elements
    private val _downloadingFlow = MutableStateFlow(false)
    /**
     * Mirrors the repository's download flag; it is refreshed after activation, after a download
     * is started and after the download callback.
     */
    val downloadingFlow: StateFlow<Boolean>
        get() = _downloadingFlow

    /**
     * String resource for the dismissible banner; kept apart from the flow so full recomputes of
     * the preview state keep showing it.
     */
    private var bannerErrorCode: Int? = null
    /**
     * String resource from getErrorMessageRes; while set, computeTitleState passes it on and drops
     * the description.
     */
    private var errorCode: Int? = null

    /**
     * Holds the one running generation; it is cancelled before a new one starts, on cancel and on
     * clear.
     */
    private var generateJob: Job? = null
    /**
     * Zero until setCameraHandle is called; passed unchanged to capturePictureInVideoPreview.
     */
    private var cameraHandle: Long = 0L
    private var buildingStage: BuildingStage = BuildingStage.IdleStage
    /**
     * Index 0 is always the newest picture; older ones stay in the list until clearAvatarBitmaps
     * recycles them.
     */
    private var pickedBitmaps = mutableListOf<Bitmap>()

    @Volatile
    private var generatedAvatars = mutableListOf<AvatarResult>()

    override fun onActivate() {
        // The flag is synced with the repository before registering, so a download already running
        // shows as such even if no callback follows.
        super.onActivate()
        _downloadingFlow.value = cusAvatarRepo.isDownloadingAllElementsInDefaultComponent()
        callbackDataSource.registerVECallback(this)
    }

    override fun onClear() {
        // Cancelling first makes the generation coroutine see isActive false, so it cannot prepend
        // results to the lists recycled next.
        generateJob?.cancel()
        generateJob = null
        clearAvatarBitmaps()
        super.onClear()
    }

    override fun onDeactivate() {
        callbackDataSource.unregisterVECallback(this)
        super.onDeactivate()
    }

    override fun onPrepare() {
        // A fresh page starts in IdleStage with no title error and no banner.
        super.onPrepare()
        errorCode = null
        updateErrorBanner(null)
        setBuildingStage(BuildingStage.IdleStage)
    }

    override fun onStateChanged() {
        LogHelper.info(TAG, "onCameraListUpdated called")
        // Recomputes the whole preview state, picking up the selected camera, the camera count and
        // the camera button text as they are now.
        clearScope.launch {
            _uiStateFlow.value = computeUiState()
        }
    }

    override fun onCustom3DAvatarAllElementsInDefaultComponentDownloaded(result: Boolean) {
        LogHelper.debug(TAG, "onCustom3DAvatarAllElementsInDefaultComponentDownloaded called, result=$result")
        // A successful download continues the way onClickBuildMyself does when elements are
        // already ready; the flag is refreshed whatever the result.
        if (result) {
            requestBuildAvatarMyself()
        }
        _downloadingFlow.value = cusAvatarRepo.isDownloadingAllElementsInDefaultComponent()
    }

    override fun onVideoFaceAttributeStatusChanged(status: Int) {
        LogHelper.debug(TAG, "onVideoFaceAttributeStatusChanged called, status=$status")
    }

    /** following methos are used to update states */
    fun setCameraHandle(handle: Long) {
        cameraHandle = handle
    }

    fun getCameraHandle(): Long = cameraHandle

    fun toggleFaceAttributeMonitor(isEnable: Boolean, cameraId: String) {
        LogHelper.debug(TAG, "enableFaceAttributeMonitor called, enable=$isEnable, cameraId=$cameraId")
        veSource.enableFaceAttributeMonitor(isEnable, cameraId)
    }

    // This method will try to decode the bitmap
    fun handleSelectedImage(data: Intent?): Boolean {
        LogHelper.debug(TAG, "onSelectImageFinished called")
        // With a multi-item result only the first clip item is used; the plain data URI is the
        // fallback.
        val file = data?.clipData?.getItemAt(0)?.uri?.toString() ?: data?.data?.toString() ?: return false
        val selectedImg = utils.copyImageToTempFile(file, "prefix", MAX_FILE_BYTES, 1280 * 960)
        if (selectedImg.isEmpty()) {
            LogHelper.error(TAG, "onAddItem failed, unsupported file, file=$file")
            ToastUtils.show(appCtx.getString(R.string.zm_alert_unsupported_format_723367), Toast.LENGTH_LONG)
            return false
        } else {
            utils.decodeBitmap(selectedImg)?.let {
                pickedBitmaps.add(0, it)
            }
            utils.deleteTempFile(selectedImg)
            errorCode = null
            // CapturedStage is a single object, so this flag stays set until the next capture or
            // pick, and getErrorMessageRes reads it later.
            setBuildingStage(BuildingStage.CapturedStage.also { it.setFromCamera(false) })
            return true
        }
    }

    fun onClickUseImage(isPortraitLayout: Boolean) {
        LogHelper.info(TAG, "onClickUseImage called")
        // Returns without changing stage when nothing has been picked or the front bitmap was
        // already recycled.
        val img = pickedBitmaps.getOrNull(0)?.takeIf { !it.isRecycled } ?: return
        // Example: a portrait layout gives w = 480 and h = 640; a landscape one gives 640 and 640.
        val size = if (isPortraitLayout) PORTRAIT_SIZE else SQUARE_SIZE
        setBuildingStage(BuildingStage.BuildingInProgressStage)
        generateJob?.cancel()
        val w = size.width
        val h = size.height
        // The stage is set to BuildingInProgressStage before launching, so the progress view and
        // the cancel path are in place while the work runs.
        generateJob = clearScope.launch {
            // Filled with the generated avatars on the IO dispatcher
            val avatarsRef = AtomicReference<List<AvatarResult>?>()
            // The block passed here runs on the IO dispatcher and must put a list into avatarsRef
            // before it returns, since the non-null assertion below depends on it.
            withContext(
                Dispatchers.IO,
                ZmCreateAvatarPageControllerOnClickUseImageClosure1x1(avatarsRef, this@ZmCreateAvatarPageController, w, h, img)
            )
            // After onClickCancelCreatingAvatar or onClear the coroutine is no longer active, so
            // the results are dropped and neither the stage nor generateJob is touched.
            if (isActive) {
                val avatars = avatarsRef.get()!!
                val avatar = avatars.getOrNull(0)
                // An empty list or an error result both count as failure. Example: a picked file
                // returning error 2 sets errorCode to the image invalid-pose string and goes back
                // to IdleStage.
                if (avatar == null || avatar is AvatarErrorResult) {
                    LogHelper.info(TAG, "generateAvatarWithPicture error")
                    errorCode = getErrorMessageRes((avatar as? AvatarErrorResult)?.error)
                    setBuildingStage(BuildingStage.IdleStage)
                } else {
                    LogHelper.info(TAG, "generateAvatarWithPicture success")
                    // The stage stays BuildingInProgressStage on success; what happens next is
                    // left to whoever collects the Selection event.
                    generatedAvatars.addAll(0, avatars)
                    requestStyleAvatar()
                }
                generateJob = null
                LogHelper.info(TAG, "generateAvatarWithPicture done")
            } else {
                LogHelper.info(TAG, "generateAvatarWithPicture coroutine canceled")
            }
        }
    }

    /**
     * Only works with a ZMActivity; the picker is launched only when the storage read check
     * passes, and a failed launch is logged, not rethrown.
     */
    fun onClickSelectImage(activity: Activity, requestCode: Int) {
        LogHelper.info(TAG, "onClickSelectImage called")
        veTrackSource.trackClickSelectImage()
        if (activity is ZMActivity) {
            val hasFeasiblePermission = ZmPermissionUIUtils.checkStoragePermission(
                activity, requestCode, ZmPermissionUIUtils.StorageType.READ
            )
            if (hasFeasiblePermission) {
                try {
                    FileIconUtils.choosePhoto(activity, R.string.zm_select_a_image, requestCode)
                } catch (e: ActivityNotFoundException) {
                    LogHelper.error(TAG, e, "onClickUploadPicture, choosePhoto failed, no system photo picker")
                } catch (e: Exception) {
                    LogHelper.error(TAG, e, "onClickUploadPicture, choosePhoto failed")
                }
            }
        }
    }

    // Error codes: 1 = no face found, 2 = invalid face pose, 3 = invalid face expression
    private fun getErrorMessageRes(error: Int?): Int {
        // The message set follows where the current picture came from, using the flag kept on the
        // CapturedStage object.
        if (BuildingStage.CapturedStage.isFromCamera()) {
            return when(error) {
                1 -> R.string.zm_video_effects_create_avatar_by_camera_error_no_face_428914
                2 -> R.string.zm_video_effects_create_avatar_by_camera_error_invalid_face_pose_428914
                3 -> R.string.zm_video_effects_create_avatar_by_camera_error_invalid_face_expression_428914
                else -> R.string.zm_video_effects_create_avatar_by_camera_error_unknown_428914
            }
        } else {
            return when(error) {
                1 -> R.string.zm_video_effects_create_avatar_by_image_error_no_face_428914
                2 -> R.string.zm_video_effects_create_avatar_by_image_error_invalid_face_pose_428914
                3 -> R.string.zm_video_effects_create_avatar_by_image_error_invalid_face_expression_428914
                else -> R.string.zm_video_effects_create_avatar_by_image_error_unknown_428914
            }
        }
    }

    private fun updateErrorBanner(@StringRes msgRes: Int?) {
        // Stored as well as published, so later full recomputes of the preview state carry the
        // same banner.
        bannerErrorCode = msgRes
        _uiStateFlow.value = _uiStateFlow.value.copy(errorMessageId = msgRes)
    }

    // Below private methods are used to update stateless UI(strings, e.g.)
    private fun setBuildingStage(stage: BuildingStage) {
        LogHelper.debug(TAG, "setBuildingStage called, stage will change from $buildingStage to $stage")
        // The stage must be assigned before the four computes, since each one reads buildingStage.
        buildingStage = stage
        _titleStateFlow.value = computeTitleState()
        _uiStateFlow.value = computeUiState()
        _buttonStateFlow.value = computeButtonState()
        _previewStateFlow.value = computePreviewState()
    }

    /**
     * Idle shows take picture, select image and build myself; Captured shows use image and retry;
     * Ready shows style and retry; Error shows only retry; BuildingInProgress shows no action
     * button.
     */
    private fun computeButtonState(): ZmCreateAvatarActionButtonState {
        return ZmCreateAvatarActionButtonState(
            showTakePicture = buildingStage == BuildingStage.IdleStage,
            showUseImage = buildingStage == BuildingStage.CapturedStage,
            showSelectImage = buildingStage == BuildingStage.IdleStage,
            showBuildMyself = buildingStage == BuildingStage.IdleStage,
            showStyleAvatar = buildingStage == BuildingStage.ReadyStage,
            showRetry = buildingStage == BuildingStage.CapturedStage || buildingStage == BuildingStage.ReadyStage || buildingStage == BuildingStage.ErrorStage
        )
    }

    private fun computePreviewState(): ZmCreateAvatarErrorState {
        return ZmCreateAvatarErrorState(pickedBitmaps.getOrNull(0))
    }

    private fun computeTitleState(): ZmCreateAvatarMainPanelState {
        @StringRes val titleId =  when (buildingStage) {
            BuildingStage.IdleStage -> R.string.zm_video_effects_title_build_avatar_428914
            BuildingStage.CapturedStage -> R.string.zm_video_effects_title_use_this_picture_428914
            BuildingStage.BuildingInProgressStage -> R.string.zm_video_effects_title_avatar_is_being_built_428914
            BuildingStage.ReadyStage -> R.string.zm_video_effects_title_avatar_is_ready_428914
            BuildingStage.ErrorStage -> R.string.zm_title_error
        }
        // Example: IdleStage with errorCode set gives the build-avatar title, a null description
        // and that errorCode, so the error takes the description's place.
        @StringRes val descriptionId = if (errorCode != null) {
            null
        } else {
            when (buildingStage) {
                BuildingStage.IdleStage -> R.string.zm_video_effects_description_build_avatar_with_camera_428914
                BuildingStage.CapturedStage -> R.string.zm_video_effects_description_picture_captured_428914
                BuildingStage.BuildingInProgressStage -> R.string.zm_empty_string
                BuildingStage.ReadyStage -> R.string.zm_video_effects_description_style_or_edit_428914
                BuildingStage.ErrorStage -> R.string.zm_empty_string
            }
        }
        return ZmCreateAvatarMainPanelState(titleId, descriptionId, errorCode)
    }

    private fun computeUiState(): ZmCreateAvatarPreviewPanelState {
        return ZmCreateAvatarPreviewPanelState(
            showCameraPreview = buildingStage == BuildingStage.IdleStage,
            showPicturePreview = buildingStage == BuildingStage.CapturedStage,
            showBuildingProgress = buildingStage == BuildingStage.BuildingInProgressStage,
            showAvatarPreview = buildingStage == BuildingStage.ReadyStage,
            showError = buildingStage == BuildingStage.ErrorStage,
            showCloseBtn = buildingStage != BuildingStage.BuildingInProgressStage,
            showSwitchCameraBtn = buildingStage == BuildingStage.IdleStage && isCameraPermissionGranted() && utils.getCameraCount() >= 2,
            cameraId = veSource.getUserSelectedCamera(),
            cameraBtnAxTextId = utils.getCameraBtnAxTextId(),
            errorMessageId = bannerErrorCode,
            imagePreviewBitmap = pickedBitmaps.getOrNull(0),
            avatarPreviewBitmap = generatedAvatars.getOrNull(0)?.image
        )
    }

    private fun isCameraPermissionGranted(): Boolean {
        // Below Android M permissions are granted at install time, so the camera counts as
        // allowed.
        return if (!ZmOsUtils.isAtLeastM()) {
            true
        } else {
            appCtx.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun requestBuildAvatarMyself() {
        // Emitted in activeScope, so the event goes out only while that scope is alive.
        activeScope.launch {
            _eventFlow.emit(ZmCreateAvatarPanelState.Placeholder)
        }
    }

    private fun requestStyleAvatar() {
        // Does nothing when there is no generated avatar; otherwise sends the type and index of
        // the front one.
        val avatar = generatedAvatars.getOrNull(0) ?: return
        activeScope.launch {
            _eventFlow.emit(ZmCreateAvatarPanelState.Selection(avatar.type, avatar.index))
        }
    }

    // Following methods below should consume the event from button UI to update the UI
    fun onClickCancelCreatingAvatar() {
        LogHelper.info(TAG, "onClickBtnCancelCreatingAvatar called")
        // Cancelling before the reset keeps a finishing generation from writing its result over
        // the new IdleStage.
        generateJob?.cancel()
        generateJob = null
        setBuildingStage(BuildingStage.IdleStage)
    }

    fun onClickBuildMyself() {
        LogHelper.info(TAG, "onClickBuildMyself called")
        veTrackSource.trackClickBuildMyself()
        // When elements are missing, only starting the download happens here; the build-myself
        // event waits for onCustom3DAvatarAllElementsInDefaultComponentDownloaded.
        if (cusAvatarRepo.areAllElementsInDefaultComponentReady()) {
            LogHelper.info(TAG, "onClickBuildMyself, elements ready")
            requestBuildAvatarMyself()
        } else {
            LogHelper.info(TAG, "onClickBuildMyself, download elements")
            val result = cusAvatarRepo.downloadAllElementsInDefaultComponent()
            if (result) {
                // The flag is refreshed only when the repository reports the download was started.
                _downloadingFlow.value = cusAvatarRepo.isDownloadingAllElementsInDefaultComponent()
            }
        }
    }

    fun onClickDismissErrorBanner() {
        LogHelper.info(TAG, "onClickDismissErrorBanner called")
        updateErrorBanner(null)
    }

    fun onClickRetry() {
        LogHelper.info(TAG, "onClickRetry called")
        // Clears the title error and goes back to IdleStage; picked bitmaps and the banner are
        // kept.
        errorCode = null
        setBuildingStage(BuildingStage.IdleStage)
    }

    fun onClickSwitchCamera() {
        LogHelper.info(TAG, "onClickSwitchCamera called")
        val newCameraId = utils.switchToNextCamera()
        // Updates only the camera fields, so the stage-based flags and the banner stay as they
        // are.
        _uiStateFlow.value = _uiStateFlow.value.copy(
            cameraId = newCameraId,
            cameraBtnAxTextId = utils.getCameraBtnAxTextIdById(newCameraId)
        )
    }

    fun onClickTakePicture() {
        LogHelper.info(TAG, "onClickTakePicture called")
        veTrackSource.trackClickTakePicture()
        // A null capture adds nothing; the stage still becomes CapturedStage, with fromCamera true
        // so camera error messages are used.
        veSource.capturePictureInVideoPreview(cameraHandle)?.let {
            pickedBitmaps.add(0, it)
        }
        errorCode = null
        setBuildingStage(BuildingStage.CapturedStage.also { it.setFromCamera(true) })
    }

    fun clearAvatarBitmaps() {
        // Every picked bitmap and every generated image is recycled before the lists are replaced
        // with new empty ones.
        pickedBitmaps.forEach {
            it.recycle()
        }
        generatedAvatars.forEach {
            it.image?.recycle()
        }
        pickedBitmaps = mutableListOf()
        generatedAvatars = mutableListOf()
    }

    fun addGeneratedAvatarToRepo(): Pair<Int, Int>? {
        LogHelper.debug(TAG, "addGeneratedAvatarToRepo called")
        // Returns null when there is no generated avatar or it has no image; otherwise returns the
        // repository's pair for the front avatar.
        return generatedAvatars.getOrNull(0)?.let { avatar ->
            avatar.image?.let {
                cusAvatarRepo.addGeneratedAvatarToRepo(avatar.type, avatar.index, it).also { ret ->
                    LogHelper.debug(TAG, "addGeneratedAvatarToRepo called, ret=$ret")
                }
            }
        }
    }

    fun closeCreateAvatarPage() {
        LogHelper.info(TAG, "closeCreateAvatarPage called")
        // Navigates back by emitting a page event for the home page route in activeScope.
        eventBus.emitInScope(
            activeScope, VEEvent.PageEvent(ZmVideoEffectsHomePage.route)
        )
    }

    /**
     * Each stage is a singleton object, so the == comparisons above match by identity.
     */
    sealed class BuildingStage {

        // We need to know whether the user opts to take the picture while viewing the camera or
        // he prefers to use the image from his/her files.
        object CapturedStage: BuildingStage() {
            private var fromCamera: Boolean = false
            fun isFromCamera(): Boolean = fromCamera
            fun setFromCamera(value: Boolean) {
                fromCamera = value
            }
        }

        object BuildingInProgressStage: BuildingStage()

        object IdleStage: BuildingStage()

        object ReadyStage: BuildingStage()

        object ErrorStage: BuildingStage()
    }
}
