package us.zoom.proguard;

import androidx.annotation.Nullable;

/** A chat app (add-on) command to send into a session: the command's id and its payload. */
public class AddonCommand {
    @Nullable
    private final String sessionId;
    @Nullable
    private final String commandId;
    @Nullable
    private final String commandPayload;

    public AddonCommand(@Nullable String sessionId, @Nullable String commandId, @Nullable String commandPayload) {
        this.sessionId = sessionId;
        this.commandId = commandId;
        this.commandPayload = commandPayload;
    }

    @Nullable
    public String getSessionId() {
        return sessionId;
    }

    @Nullable
    public String getCommandId() {
        return commandId;
    }

    @Nullable
    public String getCommandPayload() {
        return commandPayload;
    }
}
