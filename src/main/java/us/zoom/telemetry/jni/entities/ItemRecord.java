/*
 * Holds a titled item with a count, a limit and an enabled flag, all mutable through setters and
 * read back with no check between count and limit.
 */
package us.zoom.telemetry.jni.entities;

public class ItemRecord {

    private String title;

    private int count;

    /**
     * A default instance starts with -1 here and enabled true; the four-argument constructor
     * replaces both with whatever is passed.
     */
    private int limit = -1;

    private boolean enabled = true;

    public ItemRecord() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCount() {
        return this.count;
    }

    public int getLimit() {
        return this.limit;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public ItemRecord(String title, int count, int limit, boolean enabled) {
        this.title = title;
        this.count = count;
        this.limit = limit;
        this.enabled = enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
