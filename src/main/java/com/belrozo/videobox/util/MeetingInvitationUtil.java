package com.belrozo.videobox.util;

import android.content.Context;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;

import com.belrozo.videobox.view.ScheduledMeetingItem;

import us.zoom.libtools.utils.StringUtils;

/**
 * The invitation text of a scheduled meeting: the engine's invitation content, with the meeting's start
 * time in front when asked.
 */
public final class MeetingInvitationUtil {

    private MeetingInvitationUtil() {
    }

    @NonNull
    public static String buildInvitationContent(@NonNull Context context, @NonNull ScheduledMeetingItem item,
                                                boolean withTime) {
        String content = StringUtils.safeString(item.getInvitationEmailContent());
        long startTime = item.getRealStartTime();
        if (!withTime || startTime <= 0) {
            return content;
        }
        String time = DateUtils.formatDateTime(context, startTime,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_YEAR);
        return time + "\n\n" + content;
    }
}
