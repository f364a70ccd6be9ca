package us.zoom.zmsg.view.mm;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.tempbean.MessageTemplate;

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

    /** A link preview made from a crawled page's meta (its favicon may be downloaded). */
    public static final int TYPE_LINK_PREVIEW = 1;
    /** A template card or a nested message: nothing of its own to download. */
    public static final int TYPE_CONTENT = 2;

    @Nullable private MessageTemplate template;
    @Nullable private String sessionId;
    @Nullable private String messageId;

    /** The card of a decoded message template, or null without a template. */
    @Nullable
    public static MessageCard fromTemplate(@Nullable MessageTemplate template, @Nullable String sessionId,
            @Nullable String messageId, @Nullable MessengerInstance messengerInst) {
        if (template == null) {
            return null;
        }
        MessageCard card = new MessageCard(TYPE_CONTENT);
        card.template = template;
        card.sessionId = sessionId;
        card.messageId = messageId;
        return card;
    }

    /**
     * The link preview of a crawled page: its url, description and image; the meta has no page title, so the
     * link itself is the title.
     */
    @Nullable
    public static MessageCard fromLinkMeta(@Nullable IMProtos.CrawlLinkMetaInfo metaInfo, @Nullable String sessionId,
            @Nullable String messageId) {
        if (metaInfo == null) {
            return null;
        }
        MessageCard card = new MessageCard(TYPE_LINK_PREVIEW);
        card.linkUrl = metaInfo.getUrl();
        card.title = metaInfo.getUrl();
        card.description = metaInfo.getDesc();
        card.imageUrl = metaInfo.getImgUrl();
        card.sessionId = sessionId;
        card.messageId = messageId;
        return card;
    }

    /** The card showing another message (e.g. a forwarded one) inside its parent, or null without one. */
    @Nullable
    public static MessageCard fromItem(@Nullable MessageItem item, @Nullable String sessionId,
            @Nullable String messageId, @Nullable MessengerInstance messengerInst) {
        if (item == null) {
            return null;
        }
        MessageCard card = new MessageCard(TYPE_CONTENT);
        card.messageItem = item;
        card.sessionId = sessionId;
        card.messageId = messageId;
        return card;
    }

    /** The template the card shows, or null for a link preview or a nested message. */
    @Nullable
    public MessageTemplate getTemplate() {
        return template;
    }

    @Nullable
    public String getSessionId() {
        return sessionId;
    }

    /** The message the card was made from. */
    @Nullable
    public String getMessageId() {
        return messageId;
    }
}
