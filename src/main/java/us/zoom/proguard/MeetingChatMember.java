package us.zoom.proguard;

import androidx.annotation.Nullable;

/**
 * One member listed on a meeting chat card: the member's jid and the name to show for them.
 */
public class MeetingChatMember {
    @Nullable
    public String jid;
    @Nullable
    public String screenName;

    public MeetingChatMember() {
    }

    public MeetingChatMember(@Nullable String jid, @Nullable String screenName) {
        this.jid = jid;
        this.screenName = screenName;
    }
}
