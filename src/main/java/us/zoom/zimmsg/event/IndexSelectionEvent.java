/*
 * Event pairing a list index with a selected flag, held in public mutable fields with no range
 * checks.
 */
package us.zoom.zimmsg.event;

public class IndexSelectionEvent {

    public int index;
    public boolean selected;

    public IndexSelectionEvent(int index, boolean selected) {
        this.index = index;
        this.selected = selected;
    }
}
