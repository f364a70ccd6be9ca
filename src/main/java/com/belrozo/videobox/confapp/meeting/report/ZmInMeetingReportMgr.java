package com.belrozo.videobox.confapp.meeting.report;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Reports meeting users (participants by node id, webinar attendees by jid) for review; the engine
 * files the report for the meeting. Started from a screen, e.g. after removing the user.
 */
public class ZmInMeetingReportMgr {

    private static final ZmInMeetingReportMgr INSTANCE = new ZmInMeetingReportMgr();

    private ZmInMeetingReportMgr() {
    }

    @NonNull
    public static ZmInMeetingReportMgr getInstance() {
        return INSTANCE;
    }

    /** Starts a report on these users; false when there is no screen or no user, or the engine refused it. */
    public boolean startReport(@Nullable Activity activity, @Nullable ExpelAndReportUserInfo[] users) {
        if (activity == null || users == null || users.length == 0) {
            return false;
        }
        long[] nodeIds = new long[users.length];
        String[] jids = new String[users.length];
        int[] types = new int[users.length];
        for (int i = 0; i < users.length; i++) {
            ExpelAndReportUserInfo user = users[i];
            nodeIds[i] = user == null ? 0 : user.nodeId;
            jids[i] = user == null || user.jid == null ? "" : user.jid;
            types[i] = user == null ? 0 : user.type;
        }
        return startReportImpl(nodeIds, jids, types);
    }

    private static native boolean startReportImpl(long[] nodeIds, String[] jids, int[] types);

    /** Opens the report flow from the waiting room; false without an activity or when it cannot start. */
    public boolean startReportFromWaitingRoom(@Nullable Activity activity, boolean fromChat) {
        return activity != null && startReportFromWaitingRoomImpl(fromChat);
    }

    private static native boolean startReportFromWaitingRoomImpl(boolean fromChat);
}
