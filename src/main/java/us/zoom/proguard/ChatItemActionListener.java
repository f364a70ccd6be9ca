package us.zoom.proguard;

/**
 * Told of what the user does on a meeting chat message's text: a long press on it, a tap on a
 * meeting join link, a tap on a deep link.
 */
public interface ChatItemActionListener {
    /** Returns whether the long press was handled. */
    boolean onLongClickMessage();

    void onJoinMeetingLink(String url);

    void onClickDeepLink(String url);
}
