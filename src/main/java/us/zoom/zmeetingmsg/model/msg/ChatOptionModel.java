package us.zoom.zmeetingmsg.model.msg;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

import us.zoom.zmeetingmsg.model.ChatOptionManager;
import us.zoom.zmsg.msgapp.model.ChatOption;

/**
 * The meeting chat's options: sessions can chat and send while the meeting's chat is on; there is
 * no proxy connect alert in a meeting.
 */
public class ChatOptionModel extends ChatOption {
    @Nullable
    private static ChatOptionModel instance;

    @NonNull
    public static synchronized ChatOptionModel getInstance() {
        if (instance == null) {
            instance = new ChatOptionModel();
        }
        return instance;
    }

    private ChatOptionModel() {
    }

    @NonNull
    @Override
    public SessionOption getSessionOption(@Nullable String sessionId, boolean isGroup) {
        IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
        boolean chatOn = confContext != null && !confContext.isChatOff();
        return new SessionOption(chatOn, chatOn);
    }

    @Override
    public boolean isConnectAlertEnabled() {
        return false;
    }

    /**
     * A message sent under a chat option (type other than 0) is allowed in this call only while
     * the meeting's chat option switch is on.
     */
    public boolean isAllowedInCall(int chatOptionType) {
        return chatOptionType == 0 || ChatOptionManager.getInstance().isOptionEnabled();
    }
}
