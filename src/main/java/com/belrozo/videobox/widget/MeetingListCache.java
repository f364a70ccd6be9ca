package com.belrozo.videobox.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.view.ScheduledMeetingItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.annotation.Nullable;

import com.belrozo.videobox.view.ScheduledMeetingItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What the meeting list shown outside the app (the home-screen widget) keeps between updates:
 * whether its meetings belong to a signed-in user, and the meetings it shows.
 */
public final class MeetingListCache {

    private static volatile boolean meetingSignedIn;
    @NonNull
    private static volatile List<ScheduledMeetingItem> widgetMeetings = Collections.emptyList();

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

    /** Keeps a copy of the meetings the widget shows. */
    public static void updateWidgets(@Nullable List<ScheduledMeetingItem> meetings) {
        widgetMeetings = meetings == null ? Collections.<ScheduledMeetingItem>emptyList()
                : Collections.unmodifiableList(new ArrayList<>(meetings));
    }

    @NonNull
    public static List<ScheduledMeetingItem> getWidgetMeetings() {
        return widgetMeetings;
    }

    /** Asks this app's widgets to redraw from the kept meetings. */
    public static void refreshWidgets() {
        Context context = VideoBoxApplication.getNonNullInstance();
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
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
