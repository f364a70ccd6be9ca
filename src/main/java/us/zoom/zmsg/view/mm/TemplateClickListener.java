package us.zoom.zmsg.view.mm;

import androidx.annotation.NonNull;

import us.zoom.zmsg.tempbean.ActionButton;

/**
 * The actions of a template card's blocks: app shortcut and open-app buttons, a select or edit of an
 * element, a page change and a scheduled meeting's details.
 */
public interface TemplateClickListener {
    void onClickAppShortcut(@NonNull MessageItem message, @NonNull ActionButton actionButton, int position);

    void onClickOpenApp(@NonNull MessageItem message, @NonNull ActionButton actionButton);

    void onSelectTemplate(String sessionId, String messageId, String elementId, String itemId, int displayType);

    void onEditTemplate(String sessionId, String messageId, String elementId, String itemId,
            String originalTemplateJSON, int displayType);

    void onChangePage(String sessionId, String messageId, String elementId, String targetPage, int displayType);

    void onScheduleMeetingDetails(@NonNull MessageItem message);
}
