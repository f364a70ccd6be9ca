package us.zoom.proguard;

import androidx.annotation.Nullable;

import us.zoom.uicommon.widget.view.ZMTextView;

/**
 * Told of what the user does on a message's content: a long press on it, a long press on a link in it (the
 * link's context menu), a tap on a meeting join link, a deep link or a meeting number.
 */
public interface MessageContentActionListener extends ZMTextView.OnClickLinkListener {

    /** Returns whether the long press was handled. */
    boolean onLongClickContent();

    /** Returns whether a context menu for the link was shown. */
    boolean onContextMenuRequested(String url);

    void onJoinByUrl(String url);

    void onDeepLinkClick(String url);

    void onMeetingNoClick(String meetingNo);

    @Override
    default boolean onLongClickLink(String url) {
        return onContextMenuRequested(url);
    }

    /** A tapped link made of a meeting number (digits, maybe grouped by spaces or dashes) goes to onMeetingNoClick. */
    @Override
    default void onClickLink(@Nullable String url) {
        if (url == null) {
            return;
        }
        String digits = url.replace(" ", "").replace("-", "");
        if (!digits.isEmpty() && digits.matches("\\d+")) {
            onMeetingNoClick(digits);
        }
    }
}
