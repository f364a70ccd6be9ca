/*
 * Handles three meeting-reminder broadcasts, identified by the action strings declared here, and
 * logs each received action together with the receiver instance. Actions are matched only when a
 * context is supplied and the action is non-empty. Each matching action is logged under its own
 * name before MeetingReminderHelper.getImpl() is called.
 */
package com.belrozo.videobox.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.belrozo.videobox.view.schedule.MeetingReminderHelper;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;

public class ZmOldMeetingReminderReceiver extends BroadcastReceiver {
    public static final String ACTION_MEETING_REMINDER = "us.zoom.videomeetings.intent.action.MEETING_REMINDER";
    public static final String ACTION_MEETING_REMINDER_CANCEL = "us.zoom.videomeetings.intent.action.MEETING_REMINDER_CANCEL";
    public static final String ACTION_MEETING_REMINDER_OPEN = "us.zoom.videomeetings.intent.action.MEETING_REMINDER_OPEN";
    private static final String LOG_TAG = "ZmOldMeetingReminderReceiver";

    @Override
    public void onReceive(@Nullable Context context, Intent intent) {
        // getAction() can return null; the emptiness check below handles that before equals is
        // called.
        String action = intent.getAction();
        LogHelper.info(LOG_TAG, "action==" + action + " receiver==" + this);
        if (context != null && !StringUtils.isEmptyOrNull(action)) {
            // Matching uses exact string equality; an unrecognized action appears only in the log
            // line above.
            if (action.equals(ACTION_MEETING_REMINDER)) {
                LogHelper.info(LOG_TAG, ",ACTION_MEETING_REMINDER");
                MeetingReminderHelper.getImpl();
            } else if (action.equals(ACTION_MEETING_REMINDER_CANCEL)) {
                LogHelper.info(LOG_TAG, ",ACTION_MEETING_REMINDER_CANCEL");
                MeetingReminderHelper.getImpl();
            } else if (action.equals(ACTION_MEETING_REMINDER_OPEN)) {
                LogHelper.info(LOG_TAG, ",ACTION_MEETING_REMINDER_OPEN");
                MeetingReminderHelper.getImpl();
                MeetingReminderHelper.getImpl();
            }
        }
    }
}
