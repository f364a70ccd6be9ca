/*
 * Wraps one native invitation record and answers it through native calls keyed on the meeting
 * number and sender jid. Sender and channel queries go to native code on every call, with no
 * caching. The valid flag is shared by all three answers and by invalidate; once it is false, each
 * answer returns WRONG_USAGE without calling native code.
 */
package us.zoom.internal.impl;

import androidx.annotation.NonNull;

import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.bean.NativeMeetingSDKInvitationInfo;
import us.zoom.sdk.IInvitationMeetingHandler;
import us.zoom.sdk.MobileRTCSDKError;

/**
 * One invitation to a meeting that a contact sent. It is answered once (accept, decline or time
 * out); after that, or after the presence helper invalidates it, every answer is a wrong usage.
 */
public class InvitationMeetingHandlerImpl implements IInvitationMeetingHandler {

    @NonNull
    private final NativeMeetingSDKInvitationInfo info;
    @NonNull
    private final ContactsPresenceHelper presenceHelper;
    /**
     * Sent only by accept, and stays empty unless setScreenName is called before it.
     */
    private String screenName = "";
    /**
     * Goes false once, through invalidate or an answer, and is never set back to true.
     */
    private boolean valid = true;

    public InvitationMeetingHandlerImpl(@NonNull NativeMeetingSDKInvitationInfo info, @NonNull ContactsPresenceHelper presenceHelper) {
        this.info = info;
        this.presenceHelper = presenceHelper;
    }

    /**
     * Not part of the handler interface; this jid and the meeting number identify the invitation
     * in every native call.
     */
    public String getFromJid() {
        return info._fromJid;
    }

    public void invalidate() {
        valid = false;
    }

    @Override
    public String getSenderName() {
        return getSenderNameImpl(info._meetingNo, info._fromJid);
    }

    @Override
    public long getMeetingNumber() {
        return info._meetingNo;
    }

    @Override
    public boolean isChannelInvitation() {
        return isChannelInvitationImpl(info._meetingNo, info._fromJid);
    }

    @Override
    public String getChannelName() {
        return getChannelNameImpl(info._meetingNo, info._fromJid);
    }

    @Override
    public long getChannelMemberCount() {
        return getChannelMemberCountImpl(info._meetingNo, info._fromJid);
    }

    @Override
    public void setScreenName(String screenName) {
        // Null is stored as empty, so acceptImpl never receives null.
        this.screenName = screenName == null ? "" : screenName;
    }

    @Override
    public MobileRTCSDKError accept() {
        if (!valid) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        return answered(acceptImpl(info._meetingNo, info._fromJid, screenName));
    }

    @Override
    public MobileRTCSDKError decline() {
        if (!valid) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        return answered(declineImpl(info._meetingNo, info._fromJid));
    }

    @Override
    public MobileRTCSDKError timeOut() {
        if (!valid) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        return answered(timeOutImpl(info._meetingNo, info._fromJid));
    }

    /**
     * Runs after any native answer, whatever its result: an accept that returns a failure code
     * still leaves the handler invalid and removed, so a second accept gives WRONG_USAGE.
     */
    private MobileRTCSDKError answered(int ret) {
        valid = false;
        presenceHelper.removeInvitation(this);
        return SdkErrorHelper.toSDKError(ret);
    }

    private native String getSenderNameImpl(long meetingNo, String fromJid);

    private native boolean isChannelInvitationImpl(long meetingNo, String fromJid);

    private native String getChannelNameImpl(long meetingNo, String fromJid);

    private native long getChannelMemberCountImpl(long meetingNo, String fromJid);

    private native int acceptImpl(long meetingNo, String fromJid, String screenName);

    private native int declineImpl(long meetingNo, String fromJid);

    private native int timeOutImpl(long meetingNo, String fromJid);
}
