/*
 * An InitConfigListener that, once the initial config is ready, asks the common app whether the
 * FEATURE_TELEMETRY feature is enabled. It saves the answer as the boolean preference
 * "CONFIG_ANDROID_TELEMETRY" and logs it.
 */
package com.belrozo.videobox.config;

import com.belrozo.annotate.MessageFormatHelper;
import com.belrozo.videobox.ptapp.ZmPTApp;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.storage.PreferenceUtil;

public class TelemetryConfigService implements InitConfigListener {
    private static final String TAG = "AndroidTelemetryConfigService";

    public TelemetryConfigService() {

    }

    @Override
    public void onInitConfigReady() {
        boolean isEnable = ZmPTApp.getInstance().getCommonApp().isFeatureConfigEnabled(InitConfigDispatcher.FEATURE_TELEMETRY);

        PreferenceUtil.saveBooleanValue("CONFIG_ANDROID_TELEMETRY", isEnable);
        LogHelper.e(TAG, MessageFormatHelper.format("OnRequestInitialConfigReadyImpl Android_Telemetry ==", isEnable));
    }
}
