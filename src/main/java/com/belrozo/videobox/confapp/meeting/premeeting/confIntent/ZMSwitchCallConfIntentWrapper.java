/*
 * Carries the other meeting's details through a Parcel, so the request survives being passed
 * between screens, and then starts or joins that meeting by number through the conference app. The
 * constructor sets all six fields once. The Parcel constructor and writeToParcel must keep the
 * same field order and types.
 */
package com.belrozo.videobox.confapp.meeting.premeeting.confIntent;

import android.content.Context;
import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.ZmPTApp;

/**
 * A request to leave the meeting going on for another one: the meeting screen asks first (the
 * switch-call dialog reads screen name, URL action, start or join, reminder start, meeting number
 * and confidence from here); once left, startConfrence starts or joins the other meeting.
 */
public class ZMSwitchCallConfIntentWrapper extends ZMConfIntentWrapper {

    @Nullable
    private final String mScreenName;
    @Nullable
    private final String mUrlAction;
    private final boolean isStart;
    private final boolean isConfidence;
    private final boolean isReminderStart;
    private final long meetingNum;

    public static final Creator<ZMSwitchCallConfIntentWrapper> CREATOR = new Creator<ZMSwitchCallConfIntentWrapper>() {
        @Override
        public ZMSwitchCallConfIntentWrapper createFromParcel(Parcel in) {
            return new ZMSwitchCallConfIntentWrapper(in);
        }

        @Override
        public ZMSwitchCallConfIntentWrapper[] newArray(int size) {
            return new ZMSwitchCallConfIntentWrapper[size];
        }
    };

    public ZMSwitchCallConfIntentWrapper(@Nullable String screenName, @Nullable String urlAction, boolean isStart,
            boolean isConfidence, boolean isReminderStart, long meetingNum) {
        this.mScreenName = screenName;
        this.mUrlAction = urlAction;
        this.isStart = isStart;
        this.isConfidence = isConfidence;
        this.isReminderStart = isReminderStart;
        this.meetingNum = meetingNum;
    }

    protected ZMSwitchCallConfIntentWrapper(@NonNull Parcel in) {
        // Reads in the exact order writeToParcel writes: two strings, three flag bytes, then the
        // long. Changing one side without the other shifts every later field, so meetingNum would
        // read from the wrong bytes.
        mScreenName = in.readString();
        mUrlAction = in.readString();
        // Any nonzero byte counts as true; writeToParcel only ever writes 1 or 0.
        isStart = in.readByte() != 0;
        isConfidence = in.readByte() != 0;
        isReminderStart = in.readByte() != 0;
        meetingNum = in.readLong();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // writeString accepts null, so a null screen name or URL action comes back as null.
        dest.writeString(mScreenName);
        dest.writeString(mUrlAction);
        dest.writeByte((byte) (isStart ? 1 : 0));
        dest.writeByte((byte) (isConfidence ? 1 : 0));
        dest.writeByte((byte) (isReminderStart ? 1 : 0));
        dest.writeLong(meetingNum);
    }

    /** Starts (as host) or joins the other meeting; 0 when the engine took the request, else 11. */
    @Override
    public int startConfrence(Context context) {
        if (context == null) {
            return 1;
        }
        // isStart chooses the call. With true it starts with the meeting number; with false it
        // joins with the meeting number and an empty string. Either call returns whether the
        // engine took the request.
        boolean ok = isStart
                ? ZmPTApp.getInstance().getConfApp().startMeetingByNumber(meetingNum, true)
                : ZmPTApp.getInstance().getConfApp().joinMeetingByNumber(meetingNum, "");
        // For example, a refused join gives 11, while a missing context gave 1 above.
        return ok ? 0 : 11;
    }

    @Nullable
    public String getmScreenName() {
        return mScreenName;
    }

    @Nullable
    public String getmUrlAction() {
        return mUrlAction;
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
}
