package com.belrozo.videobox.ptapp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.ui.dialog.IncomingCallDialog;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;

/**
 * The conference invitation ringing on this device: shown on the front screen when it arrives, and
 * dismissed when a call action message between the inviter and this user arrives for it.
 */
public class IncomingCallManager {
    @Nullable
    private static IncomingCallManager instance;

    @Nullable
    private PTAppProtos.InvitationItem mRingingItem;

    @NonNull
    public static synchronized IncomingCallManager getInstance() {
        if (instance == null) {
            instance = new IncomingCallManager();
        }
        return instance;
    }

    private IncomingCallManager() {
    }

    public void onConfInvitation(@NonNull PTAppProtos.InvitationItem item) {
        mRingingItem = item;
        ZMActivity activity = ZMActivity.getFrontActivity();
        if (activity != null) {
            IncomingCallDialog.showIncomingCall(activity, item);
        }
    }

    public void handleCallActionMessage(String fromJid, String toJid, String actionType, String messageId,
            String content, long time, int code, String destAddress, long timeToLive, long arg7,
            long serverTime, boolean isOffline) {
        PTAppProtos.InvitationItem item = mRingingItem;
        if (item == null) {
            return;
        }
        String inviter = item.getSenderJID();
        if (!StringUtils.isSameString(inviter, fromJid) && !StringUtils.isSameString(inviter, toJid)) {
            return;
        }
        mRingingItem = null;
        ZMActivity activity = ZMActivity.getFrontActivity();
        if (activity != null) {
            IncomingCallDialog.dismissForMeeting(activity, item.getMeetingNumber());
        }
    }

    /** The meeting invitation still ringing, or null. */
    @Nullable
    public PTAppProtos.InvitationItem getRingingItem() {
        return mRingingItem;
    }
}
