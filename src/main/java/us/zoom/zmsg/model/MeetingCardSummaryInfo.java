package us.zoom.zmsg.model;

import androidx.annotation.Nullable;

/**
 * The summary text of a meeting card (the meeting's assets), as the engine reports it for the
 * card's message.
 */
public class MeetingCardSummaryInfo {
    @Nullable
    public final String summary;

    public MeetingCardSummaryInfo(@Nullable String summary) {
        this.summary = summary;
    }
}
