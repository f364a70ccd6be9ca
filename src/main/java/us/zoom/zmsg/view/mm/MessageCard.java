package us.zoom.zmsg.view.mm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.tempbean.MessageTemplate;

/**
 * One card shown under a chat message: a crawled link preview, an app or shortcut template card, or a
 * forwarded message nested in a note. Cards of type {@link #TYPE_ITEM} carry a message item and no link.
 */
public class MessageCard {
    public static final int TYPE_LINK = 0;
    public static final int TYPE_TEMPLATE = 1;
    public static final int TYPE_ITEM = 2;

    private final int cardType;
    @Nullable
    private final String sessionId;
    @Nullable
    private final String messageId;
    @Nullable
    private String linkUrl;
    @Nullable
    private String title;
    @Nullable
    private String description;
    @Nullable
    private String imageUrl;
    @Nullable
    private String localPath;
    @Nullable
    private MessageTemplate template;
    @Nullable
    private MessageItem messageItem;
    private boolean fromRobot;

    private MessageCard(int cardType, @Nullable String sessionId, @Nullable String messageId) {
        this.cardType = cardType;
        this.sessionId = sessionId;
        this.messageId = messageId;
    }

    /** A card for an app or shortcut template; null when the template could not be parsed. */
    @Nullable
    public static MessageCard fromTemplate(@Nullable MessageTemplate template, @Nullable String sessionId,
            @Nullable String messageId, @NonNull MessengerInstance insts) {
        if (template == null) {
            return null;
        }
        MessageCard card = new MessageCard(TYPE_TEMPLATE, sessionId, messageId);
        card.template = template;
        return card;
    }

    /** A link preview card from crawled link metadata; the link itself stands as the title. */
    @Nullable
    public static MessageCard fromLinkMeta(@Nullable IMProtos.CrawlLinkMetaInfo metaInfo, @Nullable String sessionId,
            @Nullable String parentMessageId) {
        if (metaInfo == null) {
            return null;
        }
        MessageCard card = new MessageCard(TYPE_LINK, sessionId, parentMessageId);
        card.linkUrl = metaInfo.getUrl();
        card.title = metaInfo.getUrl();
        card.description = metaInfo.getDesc();
        card.imageUrl = metaInfo.getImgUrl();
        return card;
    }

    /** A card holding a forwarded message shown inside a note message. */
    @Nullable
    public static MessageCard fromItem(@Nullable MessageItem item, @Nullable String sessionId,
            @Nullable String messageId, @NonNull MessengerInstance insts) {
        if (item == null) {
            return null;
        }
        MessageCard card = new MessageCard(TYPE_ITEM, sessionId, messageId);
        card.messageItem = item;
        return card;
    }

    public int getCardType() {
        return cardType;
    }

    @Nullable
    public String getSessionId() {
        return sessionId;
    }

    @Nullable
    public String getMessageId() {
        return messageId;
    }

    @Nullable
    public String getLinkUrl() {
        return linkUrl;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }

    /** The downloaded favicon of a link card, when there is one. */
    @Nullable
    public String getLocalPath() {
        return localPath;
    }

    @Nullable
    public MessageTemplate getTemplate() {
        return template;
    }

    @Nullable
    public MessageItem getMessageItem() {
        return messageItem;
    }

    public void setMessageItem(@Nullable MessageItem messageItem) {
        this.messageItem = messageItem;
    }

    /** The forwarded message a note card holds (same as {@link #getMessageItem()}). */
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

    /** A card shows when it has something to show: a template, a message, or a link. */
    public boolean isVisible() {
        return template != null || messageItem != null || linkUrl != null;
    }

    /** The text the card stands for: the nested message's text, else the link. */
    @Nullable
    public String getText() {
        if (messageItem != null) {
            return messageItem.displayText;
        }
        return linkUrl;
    }
}
