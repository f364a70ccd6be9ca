/*
 * Holds a schedule's meeting settings: title, a selected option item, password, a description, and
 * waiting-room and mute-on-entry flags, all parcelled after the base fields. The schedule-for
 * getters read the same fields as the title, password, description3 and meetingType getters, so
 * setting one also changes the other. resetPending is kept only in memory.
 */
package com.belrozo.videobox.view.schedule;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public class ZmScheduleMeetingData extends ScheduleExtraInfo {

    @Nullable
    private String title = null;

    @Nullable
    private ScheduleOptionParcelable meetingType = null;

    @Nullable
    private String password = null;
    @Nullable
    private String description3 = null;
    /**
     * Each boolean travels as one byte, 1 for true and 0 for false; readers treat any non-zero
     * byte as true.
     */
    private boolean useWaitingRoom = false;
    private boolean muteOnEntry = false;
    /**
     * Not parcelled: an instance built from a parcel has it false, and readFromParcel leaves it
     * unchanged.
     */
    private boolean resetPending = false;

    public ZmScheduleMeetingData() {
    }

    public void setMeetingType(@Nullable ScheduleOptionParcelable meetingType) {
        this.meetingType = meetingType;
    }

    /**
     * Must read in the same order as writeToParcel: base fields, title, meetingType, password,
     * description3, then the two flag bytes.
     */
    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);

        title = in.readString();

        // The option is read with its own class loader; a null option written by writeParcelable
        // comes back null.
        meetingType = in.readParcelable(ScheduleOptionParcelable.class.getClassLoader());

        password = in.readString();
        description3 = in.readString();

        useWaitingRoom = in.readByte() != 0;
        muteOnEntry = in.readByte() != 0;
    }

    /**
     * CREATOR uses this constructor; it reads the same layout as readFromParcel but into a new
     * instance, so resetPending keeps its false default.
     */
    public ZmScheduleMeetingData(Parcel in) {
        super(in);

        title = in.readString();

        meetingType = in.readParcelable(ScheduleOptionParcelable.class.getClassLoader());

        password = in.readString();
        description3 = in.readString();

        useWaitingRoom = in.readByte() != 0;
        muteOnEntry = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ZmScheduleMeetingData> CREATOR = new Parcelable.Creator<ZmScheduleMeetingData>() {
        @Override
        public ZmScheduleMeetingData createFromParcel(Parcel in) {
            return new ZmScheduleMeetingData(in);
        }

        @Override
        public ZmScheduleMeetingData[] newArray(int size) {
            return new ZmScheduleMeetingData[size];
        }
    };

    @Nullable
    public ScheduleOptionParcelable getMeetingType() {
        return meetingType;
    }

    @Nullable
    public String getDescription3() {
        return description3;
    }

    @Nullable
    public String getPassword() {
        return password;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    public boolean isUseWaitingRoom() {
        return useWaitingRoom;
    }

    public boolean isMuteOnEntry() {
        return muteOnEntry;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setDescription3(@Nullable String description3) {
        this.description3 = description3;
    }

    public void setPassword(@Nullable String password) {
        this.password = password;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    public void setUseWaitingRoom(boolean useWaitingRoom) {
        this.useWaitingRoom = useWaitingRoom;
    }

    public void setMuteOnEntry(boolean muteOnEntry) {
        this.muteOnEntry = muteOnEntry;
    }

    /** The id of the user the meeting is scheduled for, kept in the password field. */
    @Nullable
    public String getScheduleForId() {
        return password;
    }

    /** The name of the user the meeting is scheduled for, kept in the title field. */
    @Nullable
    public String getScheduleForName() {
        return title;
    }

    /** The description of the user the meeting is scheduled for, kept in description3. */
    @Nullable
    public String getScheduleForDescription() {
        return description3;
    }

    /**
     * Writes description3, the same field that setDescription3 sets and getScheduleForDescription
     * reads.
     */
    public void setDescription2(@Nullable String description) {
        this.description3 = description;
    }

    /** The schedule-for entry last picked, kept in the meeting type field. */
    @Nullable
    public ScheduleOptionParcelable getSelectedOption() {
        return meetingType;
    }

    public boolean isResetPending() {
        return resetPending;
    }

    public void setResetPending(boolean resetPending) {
        this.resetPending = resetPending;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(title);

        dest.writeParcelable(meetingType, flags);

        dest.writeString(password);
        dest.writeString(description3);

        // The flag bytes go last, waiting room before mute on entry, and readers use readByte in
        // that same order.
        dest.writeByte((byte) (useWaitingRoom ? 1 : 0));
        dest.writeByte((byte) (muteOnEntry ? 1 : 0));
    }
}
