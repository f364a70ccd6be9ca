package us.zoom.zmsg.dataflow;

/**
 * A list item model that records which of its fields changed since it was last shown, one bit per
 * field id (ids 0 to getFieldCount() - 1, at most 64), so the list can patch only the changed
 * parts of its view. K is the type of the item's key in the list.
 */
public abstract class ChangeTrackedBase<K> {

    private long dirtyBits;

    /** A hash of the content that decides the item's place in a sorted list. */
    public abstract long getContentHash();

    /** The item's key in its list. */
    public abstract K getKey();

    /** How many field ids the item has. */
    public abstract int getFieldCount();

    /** Marks the field as changed. */
    protected void markChanged(int field) {
        if (field >= 0 && field < 64) {
            dirtyBits |= 1L << field;
        }
    }

    /** Whether any field changed since the changes were last cleared. */
    public boolean isChanged() {
        return dirtyBits != 0;
    }

    /** The changed fields, bit i set for field id i. */
    public long getDirtyBits() {
        return dirtyBits;
    }

    /** Forgets the recorded changes, once the view shows the current values. */
    public void clearChanges() {
        dirtyBits = 0;
    }
}
