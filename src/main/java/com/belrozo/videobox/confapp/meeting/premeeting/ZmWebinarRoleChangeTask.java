package com.belrozo.videobox.confapp.meeting.premeeting;

import androidx.annotation.Nullable;

import com.belrozo.videobox.confinst.datasource.ConfinstTypeProvider;
import com.belrozo.videobox.conference.model.message.ConfMessageParams;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.state.WindowManagerSessionMgr;
import com.belrozo.videobox.sdk.SdkConfManager;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.model.ActivityValidator;

/**
 * The webinar role change (the prompt to become a panelist) received while the meeting screen was
 * in the background: shown once the meeting screen is in front again. One waits at a time.
 */
public class ZmWebinarRoleChangeTask extends ActivityValidator {

    public ZmWebinarRoleChangeTask(@Nullable String name) {
        super(name);
    }

    @Override
    public boolean isMultipleInstancesAllowed() {
        return false;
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
        WindowManagerSessionMgr.getInstance().dispatchConfUICommand(new ConfUICommand<>(
                new ConfMessageParams(ConfinstTypeProvider.getConfinstType(), ZmConfUICmdType.CHANGE_WEBINAR_ROLE_RECEIVE),
                Boolean.TRUE));
    }
}
