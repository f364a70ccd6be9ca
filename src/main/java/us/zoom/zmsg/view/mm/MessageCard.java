package us.zoom.zmsg.view.mm;

import androidx.annotation.Nullable;

/**
 * One card shown under a message: a link preview, or a nested (forwarded, quoted or template)
 * message. Hidden cards are kept in the list but not drawn.
 */
public class MessageCard {
    private final int cardType;
    @Nullable private String linkUrl;
    @Nullable private String title;
    @Nullable private String description;
    @Nullable private String imageUrl;
    /** Where the favicon of a link preview is kept on disk. */
    @Nullable private String localPath;
    @Nullable private String text;
    private boolean visible = true;
    @Nullable private MessageItem messageItem;
    private boolean fromRobot;

    public MessageCard(int cardType) {
        this.cardType = cardType;
    }

    public int getCardType() {
        return cardType;
    }

    @Nullable
    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(@Nullable String linkUrl) {
        this.linkUrl = linkUrl;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    public void setDescription(@Nullable String description) {
        this.description = description;
    }

    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Nullable
    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(@Nullable String localPath) {
        this.localPath = localPath;
    }

    @Nullable
    public String getText() {
        return text;
    }

    public void setText(@Nullable String text) {
        this.text = text;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /** The message the card shows inside its parent. */
    @Nullable
    public MessageItem getMessageItem() {
        return messageItem;
    }

    public void setMessageItem(@Nullable MessageItem messageItem) {
        this.messageItem = messageItem;
    }

    /** The same shown message, read where nested files and attachments are fetched. */
    @Nullable
    public MessageItem getNestedItem() {
        return messageItem;
    }

    public boolean isFromRobot() {
        return fromRobot;
    }

    public void setFromRobot(boolean fromRobot) {
        this.fromRobot = fromRobot;
    }
}
