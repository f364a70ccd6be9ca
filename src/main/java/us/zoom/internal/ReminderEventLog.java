package us.zoom.internal;

/**
 * Starts with value 0 and disabled until the setters change them.
 */
public class ReminderEventLog {

    private long value = 0;
    private boolean enabled = false;

    public void setValue(long value) {
        this.value = value;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public long getValue() {
        return value;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
