package us.zoom.zmsg.eventbus;

import androidx.annotation.Nullable;

import us.zoom.zmsg.chat.ChatItemActionListener;

/**
 * Event-bus event that changes how one session's chat behaves: whether replies are allowed, whether
 * it is read-only, and who hears its item actions.
 */
public class ModalSheet {
    @Nullable
    public final String sessionId;
    public final boolean allowReply;
    @Nullable
    public final ChatItemActionListener listener;
    public final boolean readOnly;

    public ModalSheet(@Nullable String sessionId, boolean allowReply,
                      @Nullable ChatItemActionListener listener, boolean readOnly) {
        this.sessionId = sessionId;
        this.allowReply = allowReply;
        this.listener = listener;
        this.readOnly = readOnly;
    }
}
