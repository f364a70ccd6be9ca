package us.zoom.internal;

/**
 * When a reminder was shown (in seconds) and whether the user accepted it; 0 and not accepted
 * until the setters change them.
 */
public class ReminderEventLog {

    private long value = 0;
    private boolean enabled = false;

    public void setShowTime(long value) {
        this.value = value;
    }

    public void setAccepted(boolean enabled) {
        this.enabled = enabled;
    }

    public long getShowTime() {
        return value;
    }

    public boolean isAccepted() {
        return enabled;
    }
}
