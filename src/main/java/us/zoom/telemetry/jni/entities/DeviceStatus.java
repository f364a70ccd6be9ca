/*
 * Plain mutable holder for a device's status: fifteen boolean flags and six integer counters, each
 * with its own getter and setter. The no-argument constructor keeps the field initializers, and
 * the long constructor replaces every field. Nothing relates one field to another, so callers keep
 * combinations consistent themselves.
 */
package us.zoom.telemetry.jni.entities;

public class DeviceStatus {

    /**
     * Every boolean field here is initialized to true, so a default instance reports, for example,
     * running and paused together, and closed and aborted together, until setters clear them.
     */
    private boolean ready = true;

    /**
     * The explicitly initialized ints, speed, depth, offset, total and capacity, start at zero.
     */
    private int speed = 0;

    private boolean running = true;

    private boolean paused = true;

    private int depth = 0;

    private boolean loaded = true;

    private int offset = 0;

    private boolean hidden = true;

    private boolean dirty = true;

    private boolean frozen = true;

    private boolean pinned = true;

    private boolean locked = true;

    private boolean queued = true;

    private boolean closed = true;

    private boolean flagged = true;

    private boolean authorized = true;

    private boolean aborted = true;

    private int total = 0;

    private boolean trusted = true;

    private int capacity = 0;

    /**
     * retries has no initializer but, as an int field, also starts at zero.
     */
    private int retries;

    /**
     * Leaves all initializers in effect: fifteen flags true and six counters zero.
     */
    public DeviceStatus() {
    }

    public int getSpeed() {
        return this.speed;
    }

    public int getOffset() {
        return this.offset;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public void setAuthorized(boolean authorized) {
        this.authorized = authorized;
    }

    public int getRetries() {
        return this.retries;
    }

    public void setAborted(boolean aborted) {
        this.aborted = aborted;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    public boolean isRunning() {
        return this.running;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public boolean isFrozen() {
        return this.frozen;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getDepth() {
        return this.depth;
    }

    public int getCapacity() {
        return this.capacity;
    }

    public void setRetries(int retries) {
        this.retries = retries;
    }

    public int getTotal() {
        return this.total;
    }

    public boolean isQueued() {
        return this.queued;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public void setFrozen(boolean frozen) {
        this.frozen = frozen;
    }

    public boolean isAuthorized() {
        return this.authorized;
    }

    public boolean isClosed() {
        return this.closed;
    }

    public boolean isAborted() {
        return this.aborted;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public boolean isPinned() {
        return this.pinned;
    }

    public void setTrusted(boolean trusted) {
        this.trusted = trusted;
    }

    public void setQueued(boolean queued) {
        this.queued = queued;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    /**
     * No bounds are applied; a capacity below total or a negative value is stored as given.
     */
    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Field initializers run first and are then overwritten here, so the defaults above play no
     * part on this path. The twenty-one parameters do not follow field order: retries sits between
     * queued and closed. Neighbouring booleans share a type, so a shifted argument compiles and
     * lands in the wrong flag.
     */
    public DeviceStatus(boolean ready, int speed, boolean running, boolean paused, int depth, boolean loaded, int offset, boolean hidden, boolean dirty, boolean frozen, boolean pinned, boolean locked, boolean queued, int retries, boolean closed, boolean flagged, boolean authorized, boolean aborted, int total, boolean trusted, int capacity) {
        this.ready = ready;
        this.speed = speed;
        this.running = running;
        this.paused = paused;
        this.depth = depth;
        this.loaded = loaded;
        this.offset = offset;
        this.hidden = hidden;
        this.dirty = dirty;
        this.frozen = frozen;
        this.pinned = pinned;
        this.locked = locked;
        this.queued = queued;
        this.retries = retries;
        this.closed = closed;
        this.flagged = flagged;
        this.authorized = authorized;
        this.aborted = aborted;
        this.total = total;
        this.trusted = trusted;
        this.capacity = capacity;
    }

    public boolean isReady() {
        return this.ready;
    }

    public boolean isLocked() {
        return this.locked;
    }

    public boolean isPaused() {
        return this.paused;
    }

    public boolean isFlagged() {
        return this.flagged;
    }

    public boolean isDirty() {
        return this.dirty;
    }

    public boolean isTrusted() {
        return this.trusted;
    }
}
