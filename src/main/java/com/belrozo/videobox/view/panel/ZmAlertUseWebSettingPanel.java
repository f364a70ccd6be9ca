package com.belrozo.videobox.view.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.belrozo.videobox.UserSettingProvider;
import com.belrozo.videobox.common.user.PTUserSetting;

/**
 * The schedule screen's notice that the host's meeting options are governed by a template and
 * are changed in the web settings.
 */
public class ZmAlertUseWebSettingPanel extends LinearLayout {

    public ZmAlertUseWebSettingPanel(Context context) {
        super(context);
    }

    public ZmAlertUseWebSettingPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmAlertUseWebSettingPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the notice when userId's meeting options are restricted by a template. */
    public void updateForUser(@Nullable String userId) {
        PTUserSetting setting = UserSettingProvider.getUserSetting();
        setVisibility(setting != null && setting.isTemplateRestricted(userId) ? VISIBLE : GONE);
    }
}
