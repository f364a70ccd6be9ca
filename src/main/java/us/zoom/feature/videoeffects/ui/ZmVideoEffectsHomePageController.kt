/*
 * Backs the video effects home page, which shows the effects features, the setting toggles and the
 * camera preview. onPrepare fills private mutable flows with the enabled features, the setting
 * items, a new preview state and the current toggle values, and the UI reads them through the
 * read-only getters. Click handlers write to those flows: a setting switch writes through the data
 * source and then reads all statuses back, and a camera switch copies the new camera id and index
 * into the preview state. The controller registers as a callback only between onActivate and
 * onDeactivate, so onCameraListUpdated rebuilds the preview state only while the page is active.
 */
package us.zoom.feature.videoeffects.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.core.helper.LogHelper
import us.zoom.feature.videoeffects.api.CallbackDataSource
import us.zoom.feature.videoeffects.api.VideoEffectsCallback
import us.zoom.feature.videoeffects.api.VideoEffectsDataSource
import us.zoom.feature.videoeffects.api.VideoEffectsEventTrackDataSource
import us.zoom.feature.videoeffects.domain.VideoEffectsUseCase
import us.zoom.feature.videoeffects.utils.VideoEffectsUtils
import us.zoom.libtools.utils.ZmOsUtils

/**
 * Implements VideoEffectsCallback so it can register itself with callbackDataSource, and stores
 * each constructor argument in a private field.
 */
class ZmVideoEffectsHomePageController(
    veGlobalState: VeGlobalState,
    veUseCase: VideoEffectsUseCase,
    veSource: VideoEffectsDataSource,
    veTrackSource: VideoEffectsEventTrackDataSource,
    callbackDataSource: CallbackDataSource,
    utils: VideoEffectsUtils,
    appCtx: Context
) : ZmAbsComposePageController(), VideoEffectsCallback {

    companion object {
        const val TAG = "ZmVideoEffectsHomePageController"
    }

    private val globalState = veGlobalState
    private val useCase = veUseCase
    private val source = veSource
    private val trackSource = veTrackSource
    private val callbackDataSource = callbackDataSource
    private val utils = utils

    override val context: Context = appCtx

    /**
     * Holds a default VideoPreviewState until onPrepare replaces it with createState.
     */
    private val uiStateFlow = MutableStateFlow(VideoPreviewState())
    private val featuresFlow = MutableStateFlow<List<ZmVideoEffectsFeature>>(emptyList())
    private val settingsFlow = MutableStateFlow<List<VideoEffectSetting>>(emptyList())
    /**
     * VIRTUAL_BACKGROUNDS is only the starting value; onPrepare replaces it if it is not among the
     * enabled features.
     */
    private val selectedFeatureFlow = MutableStateFlow(ZmVideoEffectsFeature.VIRTUAL_BACKGROUNDS)

    private val settingsVisibleFlow = MutableStateFlow(false)

    /**
     * A setting missing from this map counts as off in onClickSettingSwitch.
     */
    private val settingsStatusFlow = MutableStateFlow<Map<VideoEffectSetting, Boolean>>(emptyMap())

    /**
     * Read-only views of the mutable flows, so only this controller can emit new values.
     */
    private val state: StateFlow<VideoPreviewState> = uiStateFlow
    private val featuresState: StateFlow<List<ZmVideoEffectsFeature>> = featuresFlow
    private val settingsState: StateFlow<List<VideoEffectSetting>> = settingsFlow
    private val selectedFeatureState: StateFlow<ZmVideoEffectsFeature> = selectedFeatureFlow

    private val settingsVisibleState: StateFlow<Boolean> = settingsVisibleFlow

    private val settingsStatusState: StateFlow<Map<VideoEffectSetting, Boolean>> =
        settingsStatusFlow

    /**
     * Reads every status fresh from source; the mirror flag is the second element of the pair from
     * getMirrorEffectStatus.
     */
    private fun collectSettingStatuses(): Map<VideoEffectSetting, Boolean> {
        val map = mutableMapOf<VideoEffectSetting, Boolean>()
        map[VideoEffectSetting.MirrorSetting] = source.getMirrorEffectStatus().second
        map[VideoEffectSetting.KeepBackgroundSetting] = source.isKeepVBInAllInstance()
        map[VideoEffectSetting.KeepFilterSetting] = source.isKeepVFInAllInstance()
        map[VideoEffectSetting.KeepAvatarSetting] = source.isKeepAvatarInAllInstance()
        return map
    }

    /**
     * isCameraOpen is always true here; with one camera, or no camera permission, showSwitchCamera
     * is false.
     */
    private fun createState(): VideoPreviewState {
        val r = VideoPreviewState(
            cameraId = source.getUserSelectedCamera(),
            isCameraOpen = true,
            showSwitchCamera = hasCameraPermission() && utils.getCameraCount() >= 2,
            cameraIndex = utils.getDefaultCameraIndex()
        )
        return r
    }

    /**
     * Below Android M there are no runtime permission checks, so the camera counts as granted.
     */
    private fun hasCameraPermission(): Boolean {
        return if (ZmOsUtils.isAtLeastM()) {
            context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }

    fun getSettingsVisible(): StateFlow<Boolean> = settingsVisibleState

    fun getSettingsStatus(): StateFlow<Map<VideoEffectSetting, Boolean>> = settingsStatusState

    fun getState(): StateFlow<VideoPreviewState> = state

    fun getFeaturesState(): StateFlow<List<ZmVideoEffectsFeature>> = featuresState

    fun getSettingsState(): StateFlow<List<VideoEffectSetting>> = settingsState

    fun getSelectedFeatureState(): StateFlow<ZmVideoEffectsFeature> = selectedFeatureState

    fun getGlobalState(): VeGlobalState = globalState

    override fun onActivate() {
        super.onActivate()
        // Registers after the base activation, and onDeactivate unregisters before the base
        // deactivation, so callbacks arrive only while the page is active.
        callbackDataSource.registerVECallback(this)
    }

    override fun onDeactivate() {
        callbackDataSource.unregisterVECallback(this)
        super.onDeactivate()
    }

    override fun onPrepare() {
        super.onPrepare()
        val features = useCase.enabledFeatures
        val settings = useCase.videoEffectsItems

        // Fills the feature list before the selection check below, which depends on it.
        uiStateFlow.value = createState()
        featuresFlow.value = features
        settingsFlow.value = settings
        settingsStatusFlow.value = collectSettingStatuses()

        // Select first enabled feature
        if (selectedFeatureState.value !in features) {
            // For example, if the features are AVATARS and then filters, and VIRTUAL_BACKGROUNDS
            // is absent, AVATARS is chosen; an empty list falls back to VIRTUAL_BACKGROUNDS.
            selectedFeatureFlow.value = features.firstOrNull()
                ?: ZmVideoEffectsFeature.VIRTUAL_BACKGROUNDS
        }
    }

    // --- Event Handlers ---

    fun onClickTopLeftBtn() {
        LogHelper.e(TAG, "onClickTopLeftBtn called")
        // Logic to open settings
        settingsVisibleFlow.value = true
    }

    fun onClickTopRightBtn() {
        LogHelper.e(TAG, "onClickTopRightBtn called")
        // Flips a boolean held in the shared VeGlobalState, so every holder of that state sees the
        // change.
        globalState.getTopRightFlow().value = !globalState.getTopRightFlow().value
    }

    fun onClickSwitchCamera() {
        LogHelper.e(TAG, "onClickSwitchCamera called")

        // switchToNextCamera returns the new camera id; copy keeps the other preview fields and
        // replaces only the id and index.
        val s = utils.switchToNextCamera()
        uiStateFlow.value = uiStateFlow.value.copy(
            cameraId = s,
            cameraIndex = utils.getCameraIndex(s)
        )
    }

    fun onClickSettingDismiss() {
        LogHelper.e(TAG, "onClickSettingDismiss called")

        settingsVisibleFlow.value = false
    }

    fun onClickSettingSwitch(setting: VideoEffectSetting) {
        LogHelper.log(TAG, "onClickSettingSwitch called, setting=$setting")
        // An absent entry reads as false, so the first click on such a setting turns it on.
        val current = settingsStatusState.value.get(setting) ?: false
        val invertValue = !current

        // A setting outside these four writes nothing, but the statuses are still read back below.
        if (setting == VideoEffectSetting.MirrorSetting) {
            source.setMirrorEffect(invertValue)
        } else if (setting == VideoEffectSetting.KeepBackgroundSetting) {
            source.setKeepVBInAllInstance(invertValue)
        } else if (setting == VideoEffectSetting.KeepFilterSetting) {
            source.setKeepVFInAllInstance(invertValue)
        } else if (setting == VideoEffectSetting.KeepAvatarSetting) {
            source.setKeepAvatarInAllInstance(invertValue)
        }

        // Reads the values back from source instead of storing invertValue, so the map shows what
        // source actually holds.
        settingsStatusFlow.value = collectSettingStatuses()
    }

    fun onClickTab(feature: ZmVideoEffectsFeature) {
        LogHelper.log(TAG, "onClickTab called, feature=$feature")
        if (feature == ZmVideoEffectsFeature.AVATARS) {
            // Only the avatars tab sends a tracking event; every tab still updates the selection.
            trackSource.trackClickAvatarTab()
        }
        selectedFeatureFlow.value = feature
    }

    override fun onCameraListUpdated() {
        LogHelper.e(TAG, "onCameraListUpdated called")

        clearScope.launch {
            // Replaces the whole preview state, so a camera chosen earlier through switch camera
            // gives way to the user-selected camera and the default index.
            uiStateFlow.value = createState()
        }
    }
}
