package com.belrozo.videobox.confapp.meeting.premeeting;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.premeeting.ZmBaseConfirmParm;
import com.belrozo.videobox.conference.state.WindowManagerSessionMgr;
import com.belrozo.videobox.sdk.SdkConfManager;

import us.zoom.core.helper.LogHelper;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.model.ActivityValidator;

/**
 * A join prompt held back while the meeting screen was in the background: once the meeting screen
 * is in front again, its message goes to the meeting UI.
 */
public class ZMConfirmMeetingTask extends ActivityValidator {
    private static final String TAG = "ZMConfirmMeetingTask";

    @NonNull
    private final ZmBaseConfirmParm parm;

    public ZMConfirmMeetingTask(@Nullable String name, @NonNull ZmBaseConfirmParm parm) {
        super(name);
        this.parm = parm;
    }

    @Override
    public boolean isOtherProcessSupported() {
        return false;
    }

    @Override
    public boolean isValidActivity(@Nullable String activityClazzName) {
        return SdkConfManager.getInstance().getConfActivityImplClass().getName().equals(activityClazzName);
    }

    @Override
    public void run(@Nullable ZMActivity activity) {
        LogHelper.e(TAG, "run, instType=%d", parm.getInstType());
        WindowManagerSessionMgr.getInstance().dispatchConfNativeMsg(parm.toConfMessage());
    }
}
