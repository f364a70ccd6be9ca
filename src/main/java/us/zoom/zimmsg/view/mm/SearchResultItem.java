/*
 * Holds one search result, filled once by the constructor; every field is final and is only read
 * back through getters. ExistingMucAdapter uses the display name, description, time text and the
 * group's public flag to draw a row. It puts the session id on the row for clicks.
 */
package us.zoom.zimmsg.view.mm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;

import us.zoom.zmsg.view.mm.MMZoomGroup;

/**
 * One existing group chat found for the selected contacts: its id, names, last-message line and
 * time text, the chat topic's member names and the group itself.
 */
public class SearchResultItem {
    @NonNull
    private final String sessionId;
    @NonNull
    private final String sessionName;
    @NonNull
    private final String displayName;
    @NonNull
    private final String displayDescription;
    @NonNull
    private final String timeText;
    /**
     * The only nullable field, so callers must check it before use. Every other field is marked
     * non-null.
     */
    @Nullable
    private final IMProtos.MucNameList mucNameList;
    @NonNull
    private final MMZoomGroup zoomGroup;

    public SearchResultItem(@NonNull String sessionId, @NonNull String sessionName, @NonNull String displayName,
                            @NonNull String displayDescription, @NonNull String timeText,
                            @Nullable IMProtos.MucNameList mucNameList, @NonNull MMZoomGroup zoomGroup) {
        // Stores the references exactly as given, with no copying or checks, so non-null values
        // depend on the callers.
        this.sessionId = sessionId;
        this.sessionName = sessionName;
        this.displayName = displayName;
        this.displayDescription = displayDescription;
        this.timeText = timeText;
        this.mucNameList = mucNameList;
        this.zoomGroup = zoomGroup;
    }

    @NonNull
    public String getSessionId() {
        return sessionId;
    }

    @NonNull
    public String getSessionName() {
        return sessionName;
    }

    @NonNull
    public String getDisplayName() {
        return displayName;
    }

    @NonNull
    public String getDisplayDescription() {
        return displayDescription;
    }

    @NonNull
    public String getTimeText() {
        return timeText;
    }

    @Nullable
    public IMProtos.MucNameList getMucNameList() {
        return mucNameList;
    }

    @NonNull
    public MMZoomGroup getZoomGroup() {
        return zoomGroup;
    }
}
