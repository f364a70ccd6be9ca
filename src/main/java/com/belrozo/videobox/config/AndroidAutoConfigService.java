/*
 * An InitConfigListener that, once the initial config is ready, asks the common app whether the
 * FEATURE_ANDROID_AUTO feature is enabled. It saves the answer as the boolean preference
 * "INIT_CONFIG_ANDROID_AUTO" and logs it, so later readers of that key get it without asking
 * again.
 */
package com.belrozo.videobox.config;

import com.belrozo.annotate.MessageFormatHelper;
import com.belrozo.videobox.ptapp.ZmPTApp;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.storage.PreferenceUtil;

public class AndroidAutoConfigService implements InitConfigListener {
    private static final String TAG = "AndroidAutoInitConfigService";

    public AndroidAutoConfigService() {

    }

    @Override
    public void onInitConfigReady() {
        boolean isEnable = ZmPTApp.getInstance().getCommonApp().isFeatureConfigEnabled(InitConfigDispatcher.FEATURE_ANDROID_AUTO);

        PreferenceUtil.saveBooleanValue("INIT_CONFIG_ANDROID_AUTO", isEnable);
        LogHelper.e(TAG, MessageFormatHelper.format("OnRequestInitialConfigReadyImpl Android_auto ==", isEnable));
    }
}
