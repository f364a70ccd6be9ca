/*
 * Carries configuration flags and integer settings as a plain mutable holder: the no-argument
 * constructor starts from the field defaults, the full constructor overwrites every field, and
 * each value can then be read or replaced on its own with no rules between fields.
 */
package us.zoom.telemetry.jni.entities;

public class ConfigState {

    /**
     * The only flag that starts true; the other flags start false, and delay and retries start at
     * zero.
     */
    private boolean enabled = true;

    private boolean visible = false;

    private int delay = 0;

    private int retries = 0;

    private boolean ready = false;

    private boolean dirty = false;

    private boolean locked = false;

    /**
     * level, timeout and mode have no initializer, so a default instance holds zero for each.
     */
    private int level;

    private int timeout;

    private int mode;

    public ConfigState() {
    }

    public int getMode() {
        return this.mode;
    }

    public int getDelay() {
        return this.delay;
    }

    public int getTimeout() {
        return this.timeout;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getRetries() {
        return this.retries;
    }

    public int getLevel() {
        return this.level;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setRetries(int retries) {
        this.retries = retries;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Parameters come in a different order from the field declarations; level, delay, timeout,
     * mode and retries are all int, so passing two of them swapped still compiles and stores the
     * wrong values.
     */
    public ConfigState(boolean enabled, int level, boolean visible, int delay, int timeout, int mode, int retries, boolean ready, boolean dirty, boolean locked) {
        this.enabled = enabled;
        this.level = level;
        this.visible = visible;
        this.delay = delay;
        this.timeout = timeout;
        this.mode = mode;
        this.retries = retries;
        this.ready = ready;
        this.dirty = dirty;
        this.locked = locked;
    }

    public boolean isDirty() {
        return this.dirty;
    }

    public boolean isReady() {
        return this.ready;
    }

    public boolean isLocked() {
        return this.locked;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
