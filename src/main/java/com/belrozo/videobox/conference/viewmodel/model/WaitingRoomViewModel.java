package com.belrozo.videobox.conference.viewmodel.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.viewmodel.ZmBaseConfViewModel;
import com.belrozo.videobox.conference.viewmodel.model.ui.EnabledCountInfo;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * The waiting room screen's data: the meeting's topic, which layout the host's waiting room
 * settings call for, and the waiting room chat's unread messages.
 */
public class WaitingRoomViewModel extends ZmBaseConfViewModel {

    /** The meeting's topic; null without the meeting item. */
    @Nullable
    public String getMeetingTopic(@Nullable MeetingInfoProtos.MeetingInfoProto meetingItem) {
        return meetingItem == null ? null : meetingItem.getTopic();
    }

    /**
     * 2: the host set a video (downloading, downloaded or failed); 1: the host set a title,
     * description or logo; 0: the default layout.
     */
    public int getWaitingRoomType(@NonNull ConfAppProtos.CmmWaitingRoomSplashData splashData) {
        if (splashData.getVideoDownloadStatus() != 0 || !StringUtils.isEmptyOrNull(splashData.getVideoPath())) {
            return 2;
        }
        if (!StringUtils.isEmptyOrNull(splashData.getTitle())
                || !StringUtils.isEmptyOrNull(splashData.getDescription())
                || !StringUtils.isEmptyOrNull(splashData.getLogoPath())) {
            return 1;
        }
        return 0;
    }

    /** Whether the chat is on (enabled) and the meeting chat session's unread message count. */
    @NonNull
    public EnabledCountInfo getUnreadMsgInfo() {
        EnabledCountInfo info = new EnabledCountInfo();
        IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
        info.setEnabled(confContext != null && !confContext.isChatOff());
        ZoomMessenger messenger = MeetMessengerProvider.getInstance().getZoomMessenger();
        if (messenger != null) {
            ZoomChatSession session = messenger.getSessionById(messenger.getSeesionID());
            if (session != null) {
                info.setCount(session.getUnreadMessageCount());
            }
        }
        return info;
    }
}
