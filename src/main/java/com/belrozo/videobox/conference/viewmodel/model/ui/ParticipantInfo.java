/*
 * Holds a start time, an end time and an optional label and tag; the times start at 0 and the
 * label and tag start at null.
 */
package com.belrozo.videobox.conference.viewmodel.model.ui;

import androidx.annotation.Nullable;

public class ParticipantInfo {

    private long startTime;


    /**
     * Start and end are set independently; nothing checks that end is not before start.
     */
    private long endTime;

    /**
     * Package-private, so code in this package can assign label and tag directly as well as
     * through the setters.
     */
    @Nullable
    String label;

    @Nullable
    String tag;


    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }


    @Nullable
    public String getLabel() {
        return label;
    }

    public @Nullable
    String getTag() {
        return tag;
    }

    public void setLabel(@Nullable String label) {
        this.label = label;
    }

    public void setTag(@Nullable String tag) {
        this.tag = tag;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }


}
