package us.zoom.zmsg.view.mm;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.ZMsgProtos;

/**
 * One whiteboard preview of a message (its file index in the message), loading until its preview file arrives or the
 * request fails.
 */
public class WhiteboardPreviewItem {
    @Nullable
    private final String sessionId;
    @Nullable
    private final String messageId;
    private final long fileIndex;
    private boolean loading = true;

    private WhiteboardPreviewItem(@Nullable String sessionId, @Nullable String messageId, long fileIndex) {
        this.sessionId = sessionId;
        this.messageId = messageId;
        this.fileIndex = fileIndex;
    }

    /** The preview of the engine's preview info in the message; null without info. */
    @Nullable
    public static WhiteboardPreviewItem create(@Nullable ZMsgProtos.WBPreviewInfo info, @Nullable String sessionId,
            @Nullable String messageId) {
        return info == null ? null : new WhiteboardPreviewItem(sessionId, messageId, info.getFileIndex());
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isLoading() {
        return loading;
    }

    @Nullable
    public String getSessionId() {
        return sessionId;
    }

    @Nullable
    public String getMessageId() {
        return messageId;
    }

    public long getFileIndex() {
        return fileIndex;
    }
}
