/*
 * Holds a mutable label, an active flag and a long timestamp, filled by the constructor and then
 * read or replaced through plain getters and setters with no validation.
 */
package us.zoom.telemetry.jni;

public class TelemetryRecord {

    private String label;

    private boolean active;

    private long timestamp;

    public void setLabel(String label) {
        this.label = label;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Nothing is checked here, so a null label or any timestamp value, negative included, is kept
     * as given.
     */
    public TelemetryRecord(String label, boolean active, long timestamp) {
        this.label = label;
        this.active = active;
        this.timestamp = timestamp;
    }

    public String getLabel() {
        return this.label;
    }

    public boolean isActive() {
        return this.active;
    }
}
