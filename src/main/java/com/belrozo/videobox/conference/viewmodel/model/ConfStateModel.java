package com.belrozo.videobox.conference.viewmodel.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.viewmodel.ZmBaseConfViewModel;
import com.belrozo.videobox.conference.viewmodel.model.ui.WaitJoinInfo;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;

import us.zoom.libtools.utils.StringUtils;

/**
 * The conference state part of the meeting screen's view model: what the waiting-for-host screen
 * shows (the meeting's topic and number, read from the conference context).
 */
public class ConfStateModel extends ConfBaseModel {
    private static final String TAG = "ConfStateModel";

    @NonNull
    private final WaitJoinInfo waitJoinInfo = new WaitJoinInfo();

    public ConfStateModel(@Nullable ZmBaseConfViewModel confViewModel) {
        super(confViewModel);
    }

    @NonNull
    @Override
    public String getTag() {
        return TAG;
    }

    /**
     * The wait-join screen's info, refreshed from the conference context; the context gives no start
     * time, so the date and time rows are hidden.
     */
    @NonNull
    public WaitJoinInfo getWaitJoinInfo() {
        IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
        if (confContext != null) {
            MeetingInfoProtos.MeetingInfoProto meetingItem = confContext.getMeetingItem();
            if (meetingItem != null) {
                waitJoinInfo.setTopic(meetingItem.getTopic());
            }
            waitJoinInfo.setMeetingId(StringUtils.formatMeetingNumber(confContext.getConfNumber(), 0));
        }
        boolean hasStartTime = waitJoinInfo.getStartTime() > 0;
        waitJoinInfo.setShowDate(hasStartTime);
        waitJoinInfo.setShowTime(hasStartTime || !StringUtils.isEmpty(waitJoinInfo.getTimeText()));
        return waitJoinInfo;
    }
}
