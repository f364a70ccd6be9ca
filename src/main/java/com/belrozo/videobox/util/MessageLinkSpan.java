/*
 * Clickable span for a link inside a chat message. A click posts a MessageLinkClickEvent carrying
 * the whole MessageItem on the shared event bus, where a subscriber handles it, and drawing uses
 * the stored color with no underline.
 */
package com.belrozo.videobox.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import us.zoom.libtools.eventbus.EventBusManager;
import us.zoom.libtools.span.SpanInfo;
import us.zoom.zmsg.eventbus.MessageLinkClickEvent;
import us.zoom.zmsg.view.mm.MessageItem;

public class MessageLinkSpan extends ClickableSpan implements SpanInfo {

    /**
     * startIndex and endIndex are kept for callers of the span, and the span's own methods never
     * read them.
     */
    public int startIndex;
    public int endIndex;
    public int color;
    public String messageId;
    public MessageItem message;

    public MessageLinkSpan(@ColorInt int color, int startIndex, int endIndex, String messageId, @NonNull MessageItem message) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.color = color;
        this.messageId = messageId;
        this.message = message;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // Posting the event rather than opening anything here leaves the action to whichever
        // subscriber receives MessageLinkClickEvent.
        EventBusManager.getInstance().post(new MessageLinkClickEvent(message));
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // This replaces ClickableSpan's default link color and underline with the stored color and
        // no underline.
        ds.setColor(color);
        ds.setUnderlineText(false);
    }

    @Override
    public int getSpanType() {
        return 1;
    }

    @Override
    public boolean hasCustomTextColor() {
        return true;
    }

    @Override
    public boolean hasCustomBackgroundColor() {
        return true;
    }

    @Override
    public boolean showUnderline() {
        return false;
    }

}
