/*
 * Holds one snapshot of user events: an index, a visibility flag, a count and the event list, all
 * final and exposed only through getters.
 */
package com.belrozo.videobox.conference.viewmodel.model.ui;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.context.eventmodule.UserEventInfo;

import java.util.List;

/**
 * 新事件的快照
 */
public class ConfEventSnapshot {

    private final int index;

    private final boolean visible;

    private final int count;

    @NonNull
    private final List<UserEventInfo> events;

    /**
     * The list is stored as given, not copied, so later changes to the caller's list show through
     * getEvents; count is passed separately and is not computed from the list.
     */
    public ConfEventSnapshot(int index, boolean visible, int count,
            @NonNull List<UserEventInfo> events) {
        this.index = index;
        this.visible = visible;
        this.count = count;
        this.events = events;
    }

    public int getCount() {
        return count;
    }

    public int getIndex() {
        return index;
    }

    @NonNull
    public List<UserEventInfo> getEvents() {
        return events;
    }

    public boolean isVisible() {
        return visible;
    }

}
