package com.belrozo.videobox.conference.viewmodel.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.viewmodel.ZmBaseConfViewModel;
import com.belrozo.videobox.conference.viewmodel.model.ui.UICallConnectInfo;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;

import us.zoom.videomeetings.R;

/**
 * The call-connecting part of the meeting screen's view model: what the calling screen shows
 * while the call is placed (the call's name, the calling message), read from the conference.
 */
public class CallingViewModel extends ConfBaseModel {
    private static final String TAG = "CallingViewModel";

    @Nullable
    private UICallConnectInfo callConnectInfo;

    public CallingViewModel(@Nullable ZmBaseConfViewModel confViewModel) {
        super(confViewModel);
    }

    @NonNull
    @Override
    public String getTag() {
        return TAG;
    }

    /** What the calling screen shows now; null while the conference has no context. */
    @Nullable
    public UICallConnectInfo getCallConnectInfo() {
        IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
        if (confContext == null) {
            return null;
        }
        UICallConnectInfo info = new UICallConnectInfo();
        MeetingInfoProtos.MeetingInfoProto meetingItem = confContext.getMeetingItem();
        if (meetingItem != null) {
            info.setScreenName(meetingItem.getTopic());
        }
        if (confContext.isAudioOnlyMeeting()) {
            info.setCallingMessageId(R.string.zm_msg_audio_calling);
        }
        callConnectInfo = info;
        return info;
    }

    /** The calling screen went away: what it showed is dropped. */
    public void clear() {
        callConnectInfo = null;
    }
}
