package com.belrozo.videobox.confapp.meeting.chat;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.CmmUserList;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstManager;

/**
 * In-meeting chat state across conference instances; one shared instance.
 */
public class ZmChatMultiInstHelper {

    private static final ZmChatMultiInstHelper INSTANCE = new ZmChatMultiInstHelper();

    private ZmChatMultiInstHelper() {
    }

    @NonNull
    public static ZmChatMultiInstHelper getInstance() {
        return INSTANCE;
    }

    /** Whether the meeting has chat turned off; false while there is no conference context. */
    public boolean isChatOff() {
        IDefaultConfContext context = ConfInstMgr.getInstance().getDefaultConfContext();
        return context != null && context.isChatOff();
    }

    /** The users of the current conference instance. */
    @Nullable
    public CmmUserList getUserList() {
        ConfInstMgr mgr = ConfInstMgr.getInstance();
        return mgr.getConfInst(mgr.getCurrentConfInstType()).getUserList();
    }

    /** The user with this id in the current conference instance, or null. */
    @Nullable
    public CmmUser getUserById(long userId) {
        ConfInstMgr mgr = ConfInstMgr.getInstance();
        return mgr.getConfInst(mgr.getCurrentConfInstType()).getUserById(userId);
    }

    @NonNull
    private static ConfInstManager confInst() {
        return MeetingSdkManager.INSTANCE.getMeetingContainer().getConfInst();
    }

    /** Whether the meeting lets chat messages be deleted. */
    public boolean isMeetingSupportDelete() {
        ConfInstManager mgr = confInst();
        return mgr.getConfEventBus().isMeetingSupportDeleteChatMsg(mgr.getActiveConfInstInfo());
    }

    public boolean isInSilentMode() {
        return ConfHelper.isInSilentMode();
    }

    /** Whether this chat message may be deleted (by me, now). */
    public boolean chatMessageCanBeDelete(@Nullable String messageId) {
        ConfInstManager mgr = confInst();
        return mgr.getConfEventBus().chatMessageCanBeDelete(mgr.getActiveConfInstInfo(), messageId);
    }

    /** Whether saving the meeting chat is turned off. */
    public boolean isSaveChatOFF() {
        ConfInstManager mgr = confInst();
        return mgr.getConfStatus().isSaveChatOFF(mgr.getActiveConfInstInfo());
    }

    public boolean canCopyChatContent() {
        ConfInstManager mgr = confInst();
        return mgr.getConfStatus().canCopyChatContent(mgr.getActiveConfInstInfo());
    }

    /** Who may save the chat (the meeting's save-chat privilege level). */
    public int getSaveChatPrivilege() {
        ConfInstManager mgr = confInst();
        return mgr.getConfStatus().getSaveChatPrivilege(mgr.getActiveConfInstInfo());
    }

    public boolean isSameAccountWithHost() {
        ConfInstManager mgr = confInst();
        return mgr.getConfStatus().isSameAccountWithHost(mgr.getActiveConfInstInfo());
    }

    /** I am host, co-host or breakout-room moderator (in the default instance). */
    public boolean isHostCoHostBOModerator() {
        CmmUser myself = ConfInstMgr.getInstance().getConfInst(1).getMyself();
        return myself != null && (myself.isHostCoHost() || myself.isBOModerator());
    }

    public boolean isWebinarAttendee() {
        return ConfHelper.isWebinarAttendee();
    }

    /** Me in the current conference instance. */
    @Nullable
    public CmmUser getMyself() {
        ConfInstMgr mgr = ConfInstMgr.getInstance();
        return mgr.getConfInst(mgr.getCurrentConfInstType()).getMyself();
    }
}
