package com.belrozo.videobox.conference.viewmodel.model.ui;

/**
 * Mutable enabled flag with a count. The count has no bounds and defaults to 0.
 */
public class EnabledCountInfo {

    private boolean enabled;
    private int count;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** For chat unread info: the chat is off (not enabled). */
    public boolean isChatOff() {
        return !enabled;
    }

    /** For chat unread info: the unread message count. */
    public int getUnreadCount() {
        return count;
    }
}
