/*
 * Plain mutable holder for a connection's display-style state: nine boolean flags, title and
 * summary strings, and six integer values. The no-argument constructor leaves field defaults in
 * place, while the long constructor sets every field. Afterwards each value is read or replaced
 * individually, with no checks between fields.
 */
package us.zoom.telemetry.jni.entities;

public class ConnectionState {

    /**
     * All nine boolean flags start true, so a default instance reports visible, enabled, muted,
     * ready, locked, expanded, checked, active and selected at once until setters change them.
     */
    private boolean visible = true;

    private boolean enabled = true;

    private boolean muted = true;

    private boolean ready = true;

    private boolean locked = true;

    private boolean expanded = true;

    private boolean checked = true;

    private boolean active = true;

    private boolean selected = true;

    /**
     * title and summary have no initializer and stay null in a default instance; the int fields
     * likewise start at zero.
     */
    private String title;

    private int width;

    private int height;

    private String summary;

    private int index;

    private int level;

    private int priority;

    private int rank;

    /**
     * Keeps the defaults above: every flag true, both strings null and every int zero.
     */
    public ConnectionState() {
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Any int is accepted, including zero or negative sizes.
     */
    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public int getLevel() {
        return this.level;
    }

    public String getTitle() {
        return this.title;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public String getSummary() {
        return this.summary;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public int getRank() {
        return this.rank;
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    public int getPriority() {
        return this.priority;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public int getIndex() {
        return this.index;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Takes all seventeen values positionally, in an order unlike the field declarations; many
     * neighbours share a type, such as width and height or priority and rank, so a swapped pair
     * compiles and silently lands in the wrong field.
     */
    public ConnectionState(String title, int width, int height, String summary, boolean visible, boolean enabled, boolean active, boolean locked, int level, boolean muted, boolean selected, boolean expanded, boolean checked, int index, boolean ready, int priority, int rank) {
        this.title = title;
        this.width = width;
        this.height = height;
        this.summary = summary;
        this.visible = visible;
        this.enabled = enabled;
        this.active = active;
        this.locked = locked;
        this.level = level;
        this.muted = muted;
        this.selected = selected;
        this.expanded = expanded;
        this.checked = checked;
        this.index = index;
        this.ready = ready;
        this.priority = priority;
        this.rank = rank;
    }

    public boolean isLocked() {
        return this.locked;
    }

    public boolean isChecked() {
        return this.checked;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isReady() {
        return this.ready;
    }

    public boolean isMuted() {
        return this.muted;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public boolean isActive() {
        return this.active;
    }
}
