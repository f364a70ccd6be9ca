/*
 * A ScheduleExtraInfo option that adds a repeating flag and an interval in minutes, which default
 * to false and 5. Both are written after the parent's fields, repeating as one byte and then the
 * interval as an int. The constructor and readFromParcel read them back in that same order.
 */
package com.belrozo.videobox.view.schedule;

import android.os.Parcel;

public class ScheduleReminderItem extends ScheduleExtraInfo {
    public static final Creator<ScheduleReminderItem> CREATOR =
            new Creator<ScheduleReminderItem>() {
                @Override
                public ScheduleReminderItem createFromParcel(Parcel in) {
                    return new ScheduleReminderItem(in);
                }

                @Override
                public ScheduleReminderItem[] newArray(int size) {
                    return new ScheduleReminderItem[size];
                }
            };
    private boolean repeating = false;
    /**
     * Not range-checked: any int, including zero or a negative value, is stored and sent through
     * the Parcel as it is.
     */
    private int     intervalMinutes = 5;

    public ScheduleReminderItem() {

    }

    public ScheduleReminderItem(Parcel in) {
        super(in);
        repeating = in.readByte() != 0;
        intervalMinutes = in.readInt();
    }

    public int getIntervalMinutes() {
        return intervalMinutes;
    }

    public boolean isRepeating() {
        return repeating;
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        repeating = in.readByte() != 0;
        intervalMinutes = in.readInt();
    }

    public void setIntervalMinutes(int intervalMinutes) {
        this.intervalMinutes = intervalMinutes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setRepeating(boolean repeating) {
        this.repeating = repeating;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (repeating ? 1 : 0));
        dest.writeInt(intervalMinutes);
    }
}
