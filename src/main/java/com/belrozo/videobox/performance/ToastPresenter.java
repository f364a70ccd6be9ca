/*
 * Shows APM toast messages through the app's ToastUtils, passing text and duration unchanged.
 */
package com.belrozo.videobox.performance;

import androidx.annotation.Nullable;

import us.zoom.apm.apis.ApmToaster;
import us.zoom.uicommon.widget.ToastUtils;

public class ToastPresenter implements ApmToaster {
    @Override
    public void show(@Nullable CharSequence cs, int duration) {
        ToastUtils.show(cs, duration);
    }
}
