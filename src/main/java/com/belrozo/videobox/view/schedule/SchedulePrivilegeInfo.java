/*
 * Extends ScheduleExtraInfo with a list of CompanionPrivilegeItem values, which is sent through a
 * Parcel after all of the parent's fields. Reading uses createTypedArrayList with the item's
 * CREATOR, matching writeTypedList in writeToParcel. requireNonNull throws if the parcel yields no
 * list, which keeps the field non-null as its annotation states.
 */
package com.belrozo.videobox.view.schedule;

import android.os.Parcel;

import androidx.annotation.NonNull;

import com.belrozo.videobox.confapp.meeting.CompanionPrivilegeItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SchedulePrivilegeInfo extends ScheduleExtraInfo {

    public static final Creator<SchedulePrivilegeInfo> CREATOR
            = new Creator<SchedulePrivilegeInfo>() {
        @Override
        public SchedulePrivilegeInfo createFromParcel(Parcel in) {
            return new SchedulePrivilegeInfo(in);
        }

        @Override
        public SchedulePrivilegeInfo[] newArray(int size) {
            return new SchedulePrivilegeInfo[size];
        }
    };
    @NonNull
    private List<CompanionPrivilegeItem> privileges = new ArrayList<>();

    public SchedulePrivilegeInfo() {
    }

    public void setPrivileges(@NonNull List<CompanionPrivilegeItem> privileges) {
        // Stores the caller's list itself, not a copy, so later changes to that list show up here.
        this.privileges = privileges;
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        privileges = Objects.requireNonNull(in.createTypedArrayList(CompanionPrivilegeItem.CREATOR));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public SchedulePrivilegeInfo(Parcel in) {
        super(in);
        privileges = Objects.requireNonNull(in.createTypedArrayList(CompanionPrivilegeItem.CREATOR));
    }

    @NonNull
    public List<CompanionPrivilegeItem> getPrivileges() {
        return privileges;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(privileges);
    }
}
