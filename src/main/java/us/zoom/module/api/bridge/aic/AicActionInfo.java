/*
 * Immutable action record whose name, label, timestamp and enabled flag are set once in the
 * constructor, with no checks, so name and label may be null.
 */
package us.zoom.module.api.bridge.aic;

public class AicActionInfo {
    public final String name;
    public final String label;
    public final long timestamp;
    public final boolean enabled;

    public AicActionInfo(String name, String label, long timestamp, boolean enabled) {
        this.name = name;
        this.label = label;
        this.timestamp = timestamp;
        this.enabled = enabled;
    }
}
