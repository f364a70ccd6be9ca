/*
 * Keeps one data regions item on top of the base schedule extra info. It parcels the item after
 * the base fields, in writeToParcel, the Parcel constructor and readFromParcel alike.
 */
package com.belrozo.videobox.view.schedule;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.meeting.DataRegionsParcelItem;

public class ZmScheduleRegionsData extends ScheduleExtraInfo {

    @Nullable
    private DataRegionsParcelItem regionsItem;

    public ZmScheduleRegionsData() {
    }

    public void setRegionsItem(@NonNull DataRegionsParcelItem regionsItem) {
        this.regionsItem = regionsItem;
    }

    public ZmScheduleRegionsData(Parcel in) {
        super(in);
        // Read with the item's class loader; a null item written earlier comes back as null.
        regionsItem = in.readParcelable(DataRegionsParcelItem.class.getClassLoader());
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        regionsItem = in.readParcelable(DataRegionsParcelItem.class.getClassLoader());
    }

    public static final Parcelable.Creator<ZmScheduleRegionsData> CREATOR = new Parcelable.Creator<ZmScheduleRegionsData>() {
        @Override
        public ZmScheduleRegionsData createFromParcel(Parcel in) {
            return new ZmScheduleRegionsData(in);
        }

        @Override
        public ZmScheduleRegionsData[] newArray(int size) {
            return new ZmScheduleRegionsData[size];
        }
    };

    @NonNull
    public DataRegionsParcelItem getRegionsItem() {
        // Creates and keeps a default item on first use, so edits made through the returned object
        // are what writeToParcel writes.
        if (regionsItem == null) {
            regionsItem = new DataRegionsParcelItem();
        }
        return regionsItem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records null when no item was ever set or fetched, so unparcelling can
        // leave the field null until the getter runs.
        dest.writeParcelable(regionsItem, flags);
    }
}
