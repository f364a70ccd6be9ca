package us.zoom.proguard;

import androidx.annotation.NonNull;

import us.zoom.business.common.BusinessAppManager;

/**
 * Where the chat on screen runs: the meeting's own chat (in the conference process) or the team chat.
 */
public final class ChatSessionState {

    @NonNull
    private static final ChatSessionState instance = new ChatSessionState();

    private ChatSessionState() {
    }

    @NonNull
    public static ChatSessionState getInstance() {
        return instance;
    }

    /** Whether the chat is a meeting's chat, shown inside the meeting. */
    public boolean isMeetingChatMode() {
        return BusinessAppManager.getInstance().isInConfProcess();
    }
}
