/*
 * An InitConfigListener that, once the initial config is ready, asks the common app whether the
 * FEATURE_VOICE_RECORDING_WHITELIST feature is enabled. It saves the answer under the preference
 * key "CONFIG_ANDROID_F2F_WHITELIST" and logs it.
 */
package com.belrozo.videobox.config;

import com.belrozo.annotate.MessageFormatHelper;
import com.belrozo.videobox.ptapp.ZmPTApp;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.storage.PreferenceUtil;

public class F2FWhiteListConfigService  implements InitConfigListener {
    private static final String TAG = "AndroidF2FWhiteListConfigService";

    public F2FWhiteListConfigService() {

    }

    @Override
    public void onInitConfigReady() {
        boolean isEnable = ZmPTApp.getInstance().getCommonApp().isFeatureConfigEnabled(InitConfigDispatcher.FEATURE_VOICE_RECORDING_WHITELIST);

        PreferenceUtil.saveBooleanValue("CONFIG_ANDROID_F2F_WHITELIST", isEnable);
        LogHelper.e(TAG, MessageFormatHelper.format("OnRequestInitialConfigReadyImpl Android_f2f whitelist ==", isEnable));
    }
}
