package com.belrozo.videobox.eventbus;

import androidx.annotation.Nullable;

/**
 * Posted by the scheduled-SMS list when it leaves for a conversation: the schedule being opened for editing, or
 * that the user went back to the session to reply first.
 */
public class SmsScheduleMsgEvent {

    @Nullable
    private String scheduleId;
    private boolean backToSession;

    @Nullable
    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(@Nullable String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public boolean isBackToSession() {
        return backToSession;
    }

    public void setBackToSession(boolean backToSession) {
        this.backToSession = backToSession;
    }
}
