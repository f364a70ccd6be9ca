package us.zoom.zmsg.view.mm;

import androidx.annotation.Nullable;

/**
 * The action data of a template card's edit, select or change-page action: the message and session of the card,
 * the template's name, address and extra data, and the page it is on.
 */
public class MessageTemplateActionArgs implements MessageActionArgs {
    @Nullable
    private final String messageId;
    @Nullable
    private final String sessionId;
    @Nullable
    private final String templateName;
    @Nullable
    private final String templateUrl;
    @Nullable
    private final String templateExtra;
    private final int pageIndex;

    public MessageTemplateActionArgs(@Nullable String messageId, @Nullable String sessionId, @Nullable String templateName,
            @Nullable String templateUrl, @Nullable String templateExtra, int pageIndex) {
        this.messageId = messageId;
        this.sessionId = sessionId;
        this.templateName = templateName;
        this.templateUrl = templateUrl;
        this.templateExtra = templateExtra;
        this.pageIndex = pageIndex;
    }

    @Nullable
    public String getMessageId() {
        return messageId;
    }

    @Nullable
    public String getSessionId() {
        return sessionId;
    }

    @Nullable
    public String getTemplateName() {
        return templateName;
    }

    @Nullable
    public String getTemplateUrl() {
        return templateUrl;
    }

    @Nullable
    public String getTemplateExtra() {
        return templateExtra;
    }

    public int getPageIndex() {
        return pageIndex;
    }
}
