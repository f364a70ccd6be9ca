package us.zoom.proguard;

import androidx.annotation.Nullable;

/**
 * The chat a meeting card was posted to (or is to be posted to): session id, name and type (3 a channel), and the
 * posted message's guid and time (ms).
 */
public class MeetCardChatInfo {
    @Nullable
    public String sessionId;
    @Nullable
    public String sessionName;
    public int sessionType;
    @Nullable
    public String messageGuid;
    public long messageTime;
}
