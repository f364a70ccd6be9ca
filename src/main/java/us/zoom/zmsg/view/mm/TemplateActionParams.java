package us.zoom.zmsg.view.mm;

import androidx.annotation.Nullable;

/**
 * A template card's select, edit or change-page action as the card view reports it: session and
 * message, the element acted on, the picked item (or target page), the original template JSON for an
 * edit, and the card's display type.
 */
public class TemplateActionParams extends MessageTemplateActionArgs {

    public TemplateActionParams(@Nullable String sessionId, @Nullable String messageId,
            @Nullable String elementId, @Nullable String itemId, int displayType) {
        super(messageId, sessionId, elementId, itemId, null, displayType);
    }

    public TemplateActionParams(@Nullable String sessionId, @Nullable String messageId,
            @Nullable String elementId, @Nullable String itemId,
            @Nullable String originalTemplateJSON, int displayType) {
        super(messageId, sessionId, elementId, itemId, originalTemplateJSON, displayType);
    }
}
