package com.belrozo.videobox.confapp.meeting.chat;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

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
}
