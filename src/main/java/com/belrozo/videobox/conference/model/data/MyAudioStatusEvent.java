package com.belrozo.videobox.conference.model.data;

import androidx.annotation.NonNull;

/**
 * An audio status change of a user, sent to the UI with MY_AUDIO_STATUS_CHANGED: the meeting
 * instance, the event, whether it is me, the user and the new status.
 */
public class MyAudioStatusEvent {
    private final int confInstType;
    private final int event;
    private final boolean mySelf;
    private final int userId;
    private final long status;
    private final boolean skipDispatch;

    public MyAudioStatusEvent(int confInstType, int event, boolean mySelf, int userId, long status) {
        this.confInstType = confInstType;
        this.event = event;
        this.mySelf = mySelf;
        this.userId = userId;
        this.status = status;
        this.skipDispatch = false;
    }

    /** A change of my own audio status, with no particular event. */
    public MyAudioStatusEvent(int confInstType, boolean mySelf) {
        this.confInstType = confInstType;
        this.event = 0;
        this.mySelf = mySelf;
        this.userId = 0;
        this.status = 0;
        // carries no event, so it only refreshes the UI and is not dispatched as a status change
        this.skipDispatch = true;
    }

    public boolean isSkipDispatch() {
        return skipDispatch;
    }

    public int getConfInstType() {
        return confInstType;
    }

    public int getEvent() {
        return event;
    }

    public boolean isMySelf() {
        return mySelf;
    }

    public int getUserId() {
        return userId;
    }

    public long getStatus() {
        return status;
    }

    @NonNull
    @Override
    public String toString() {
        return "MyAudioStatusEvent{confInstType=" + confInstType + ", event=" + event + ", mySelf=" + mySelf
                + ", userId=" + userId + ", status=" + status + "}";
    }
}
