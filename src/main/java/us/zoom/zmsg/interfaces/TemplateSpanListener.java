package us.zoom.zmsg.interfaces;

import androidx.annotation.Nullable;

/**
 * Clicks on the spans of a template card's text: meeting links and urls, plain span text and span items.
 */
public interface TemplateSpanListener {
    void onClickMeetingLink(@Nullable String url);

    void onClickSpanText(@Nullable String text);

    void onClickSpanItem(@Nullable String text);

    void onClickMeetingUrl(@Nullable String url);
}
