package com.belrozo.videobox.confapp.meeting.premeeting.confIntent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A request to leave the current call for another meeting: whether that meeting is started (not
 * joined), whether the switch is confirmed, whether it comes from a meeting reminder, and the
 * meeting's number.
 */
public class ZMSwitchCallConfIntentWrapper extends ZMConfIntentWrapper {

    private final boolean isStart;

    private final boolean isConfidence;

    private final boolean isReminderStart;

    private final long meetingNum;

    public ZMSwitchCallConfIntentWrapper(@Nullable String screenName, @Nullable String urlAction, boolean isStart,
                                         boolean isConfidence, boolean isReminderStart, long meetingNum) {
        super(screenName, urlAction);
        this.isStart = isStart;
        this.isConfidence = isConfidence;
        this.isReminderStart = isReminderStart;
        this.meetingNum = meetingNum;
    }

    public boolean isStart() {
        return isStart;
    }

    public boolean isConfidence() {
        return isConfidence;
    }

    public boolean isReminderStart() {
        return isReminderStart;
    }

    public long getMeetingNum() {
        return meetingNum;
    }

    @NonNull
    @Override
    public String toString() {
        return "ZMSwitchCallConfIntentWrapper{isStart=" + isStart + ", isConfidence=" + isConfidence
                + ", isReminderStart=" + isReminderStart + ", meetingNum=" + meetingNum + ", " + super.toString() + '}';
    }
}
