package us.zoom.zmsg.view.mm;

import androidx.annotation.Nullable;

/**
 * The action data of a template card's image: the image's url, and the message (with the file
 * index) the image belongs to when it is known.
 */
public class ImageMessageParams implements MessageActionArgs {
    @Nullable
    private final String imageUrl;
    @Nullable
    private final MessageItem messageItem;
    private final long fileIndex;

    public ImageMessageParams(@Nullable String imageUrl) {
        this(imageUrl, null, 0);
    }

    public ImageMessageParams(@Nullable String imageUrl, @Nullable MessageItem messageItem, long fileIndex) {
        this.imageUrl = imageUrl;
        this.messageItem = messageItem;
        this.fileIndex = fileIndex;
    }

    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }

    @Nullable
    public MessageItem getMessageItem() {
        return messageItem;
    }

    @Nullable
    public String getSessionId() {
        return messageItem != null ? messageItem.sessionId : null;
    }

    @Nullable
    public String getMessageId() {
        return messageItem != null ? messageItem.messageId : null;
    }

    @Nullable
    public String getFileId() {
        return messageItem != null ? MessageFileUtils.getFileId(messageItem, fileIndex) : null;
    }

    public long getFileIndex() {
        return fileIndex;
    }

    /** The image can be opened in the viewer only when its message is known. */
    public boolean canViewImage() {
        return messageItem != null && messageItem.sessionId != null && messageItem.messageId != null;
    }
}
