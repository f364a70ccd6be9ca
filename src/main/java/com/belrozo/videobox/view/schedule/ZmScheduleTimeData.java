/*
 * Holds an hour and a minute, both starting at 0, and parcels them after the base fields in
 * writeToParcel, the Parcel constructor and readFromParcel.
 */
package com.belrozo.videobox.view.schedule;

import android.os.Parcel;
import android.os.Parcelable;

public class ZmScheduleTimeData extends ScheduleExtraInfo {

    /**
     * The setters store any int as given and no range is enforced here, so values such as 25 or -1
     * pass through to the parcel.
     */
    private int hour = 0;
    private int minute = 0;

    public ZmScheduleTimeData() {
    }

    public ZmScheduleTimeData(Parcel in) {
        super(in);
        // Hour is read before minute, the order in which writeToParcel writes them.
        hour = in.readInt();
        minute = in.readInt();
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        hour = in.readInt();
        minute = in.readInt();
    }

    public static final Parcelable.Creator<ZmScheduleTimeData> CREATOR = new Parcelable.Creator<ZmScheduleTimeData>() {
        @Override
        public ZmScheduleTimeData createFromParcel(Parcel in) {
            return new ZmScheduleTimeData(in);
        }

        @Override
        public ZmScheduleTimeData[] newArray(int size) {
            return new ZmScheduleTimeData[size];
        }
    };

    public int getMinute() {
        return minute;
    }

    public int getHour() {
        return hour;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(hour);
        dest.writeInt(minute);
    }
}
