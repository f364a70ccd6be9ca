/*
 * When init config is ready, reads the "Android_Logic_Multi-camera" feature flag from ZmPTApp's
 * common app, saves it under the INIT_CONFIG_LOGICAL_MULTI_CAMERA preference key and logs the
 * value at error level.
 */
package com.belrozo.videobox.config

import com.belrozo.videobox.ptapp.ZmPTApp
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.storage.PreferenceUtil

class CameraConfigService : InitConfigListener {

    companion object {

        private const val TAG = "AndroidCameraConfigService"

    }

    override fun onInitConfigReady() {
        val isLogicMultiCameraEnabled: Boolean = ZmPTApp.getInstance().commonApp.isFeatureConfigEnabled(
            "Android_Logic_Multi-camera"
        )
        PreferenceUtil.saveBooleanValue("INIT_CONFIG_LOGICAL_MULTI_CAMERA", isLogicMultiCameraEnabled)
        LogHelper.e(TAG, "OnRequestInitialConfigReadyImpl isLogicMultiCameraEnabled == $isLogicMultiCameraEnabled")
    }
}
