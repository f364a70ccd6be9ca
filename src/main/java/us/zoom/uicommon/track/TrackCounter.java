/*
 * Holds three counts; copyFrom overwrites every field from another counter rather than adding to
 * them.
 */
package us.zoom.uicommon.track;

import androidx.annotation.NonNull;

public class TrackCounter {

    public int primaryCount;
    public int secondaryCount;
    public int tertiaryCount;

    public void copyFrom(@NonNull TrackCounter filterCounter) {
        this.primaryCount = filterCounter.primaryCount;
        this.secondaryCount = filterCounter.secondaryCount;
        this.tertiaryCount = filterCounter.tertiaryCount;
    }
}
