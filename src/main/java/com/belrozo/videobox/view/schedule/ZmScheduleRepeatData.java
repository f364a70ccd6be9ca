/*
 * Holds a repeat setting as two ints and two flags and parcels them after the base fields.
 * getFrequency and setFrequency work on repeatType, and getInterval and setInterval work on
 * repeatCount, so the two pairs of names share one pair of fields.
 */
package com.belrozo.videobox.view.schedule;

import android.os.Parcel;
import android.os.Parcelable;

public class ZmScheduleRepeatData extends ScheduleExtraInfo {

    private int repeatType = -1;
    /**
     * Both ints start at -1, so a fresh instance is not endless: isEndless needs repeatCount to be
     * exactly 0.
     */
    private int repeatCount = -1;

    private boolean allDay = false;

    private boolean custom = false;

    public ZmScheduleRepeatData() {
    }

    /**
     * Reads repeatType, repeatCount, then the two flag bytes, matching writeToParcel; any non-zero
     * byte counts as true.
     */
    public ZmScheduleRepeatData(Parcel in) {
        super(in);
        repeatType = in.readInt();
        repeatCount = in.readInt();
        allDay = in.readByte() != 0;
        custom = in.readByte() != 0;
    }

    /**
     * 是否永远重复
     */
    public boolean isEndless() {
        // Example: setInterval(0) makes this true, because the interval is stored in repeatCount.
        return repeatCount == 0;
    }

    public boolean isCustom() {
        return custom;
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        repeatType = in.readInt();
        repeatCount = in.readInt();
        allDay = in.readByte() != 0;
        custom = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ZmScheduleRepeatData> CREATOR = new Parcelable.Creator<ZmScheduleRepeatData>() {
        @Override
        public ZmScheduleRepeatData createFromParcel(Parcel in) {
            return new ZmScheduleRepeatData(in);
        }

        @Override
        public ZmScheduleRepeatData[] newArray(int size) {
            return new ZmScheduleRepeatData[size];
        }
    };

    public int getRepeatType() {
        return repeatType;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    /**
     * 重复的频率
     */
    public int getFrequency() {
        return repeatType;
    }

    /**
     * 什么间隔重复
     */
    public int getInterval() {
        return repeatCount;
    }

    public boolean isAllDay() {
        return allDay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setRepeatType(int repeatType) {
        this.repeatType = repeatType;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void setFrequency(int frequency) {
        // Writes the same field as setRepeatType, so when both are called the one that ran last
        // wins.
        repeatType = frequency;
    }

    public void setInterval(int interval) {
        // Writes the same field as setRepeatCount, so when both are called the one that ran last
        // wins.
        repeatCount = interval;
    }

    public void setAllDay(boolean allDay) {
        this.allDay = allDay;
    }

    public void setCustom(boolean custom) {
        this.custom = custom;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(repeatType);
        dest.writeInt(repeatCount);
        dest.writeByte((byte) (allDay ? 1 : 0));
        dest.writeByte((byte) (custom ? 1 : 0));
    }
}
