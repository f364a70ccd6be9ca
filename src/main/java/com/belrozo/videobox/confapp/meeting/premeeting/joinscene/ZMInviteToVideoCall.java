package com.belrozo.videobox.confapp.meeting.premeeting.joinscene;

import android.content.Context;

import androidx.annotation.NonNull;

import com.belrozo.videobox.ptapp.ZmPTApp;

import us.zoom.core.helper.LogHelper;

/**
 * Starts a video call (an instant meeting) with one contact, given by jid. Returns 0 on success,
 * 1 when context is null and otherwise the engine's error code.
 */
public class ZMInviteToVideoCall {
    private static final String TAG = "ZMInviteToVideoCall";

    @NonNull
    private final String mJid;
    private final int mCallType;

    public ZMInviteToVideoCall(@NonNull String jid, int callType) {
        mJid = jid;
        mCallType = callType;
    }

    public int startConfrence(Context context) {
        LogHelper.e(TAG, "startConfrence callType==" + mCallType);
        if (context == null) {
            return 1;
        }
        return ZmPTApp.getInstance().getConfApp().inviteToVideoCall(mJid, mCallType);
    }
}
