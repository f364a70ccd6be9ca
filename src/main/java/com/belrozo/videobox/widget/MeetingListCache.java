package com.belrozo.videobox.widget;

import androidx.annotation.Nullable;

import com.belrozo.videobox.view.ScheduledMeetingItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What the meeting list shown outside the app (the home-screen widget) keeps between updates:
 * whether its meetings belong to a signed-in user.
 */
public final class MeetingListCache {

    private static volatile boolean meetingSignedIn;

    /** Meetings added since the last save. */
    private static final List<ScheduledMeetingItem> pendingItems = new ArrayList<>();

    /** The meetings as last saved. */
    private static volatile List<ScheduledMeetingItem> savedItems = Collections.emptyList();

    private MeetingListCache() {
    }

    public static boolean isMeetingSignIn() {
        return meetingSignedIn;
    }

    public static void setMeetingSignedIn(boolean signedIn) {
        meetingSignedIn = signedIn;
    }

    /** Adds a meeting to the list the next save keeps. */
    public static synchronized void addItem(@Nullable ScheduledMeetingItem item) {
        if (item != null) {
            pendingItems.add(item);
        }
    }

    /** Keeps the meetings added since the last save as the cached list, replacing the previous one. */
    public static synchronized void save() {
        savedItems = Collections.unmodifiableList(new ArrayList<>(pendingItems));
        pendingItems.clear();
    }
}
