/*
 * Holds the picked region codes as one string list and writes that list as the parcel's only
 * value, so the reading constructor and writeToParcel must keep that single field in step. The
 * list is never null: the parcel constructor and the setter both turn null into an empty list.
 */
package com.belrozo.videobox.confapp.meeting;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * The data centers (region codes) picked for a meeting's data, carried between the schedule
 * screen and the region picker.
 */
public class DataRegionsParcelItem implements Parcelable {

    @NonNull
    private List<String> mSelectDataRegions = new ArrayList<>();

    public DataRegionsParcelItem() {
    }

    protected DataRegionsParcelItem(@NonNull Parcel in) {
        List<String> regions = in.createStringArrayList();
        mSelectDataRegions = regions != null ? regions : new ArrayList<>();
    }

    public static final Creator<DataRegionsParcelItem> CREATOR = new Creator<DataRegionsParcelItem>() {
        @Override
        public DataRegionsParcelItem createFromParcel(Parcel in) {
            return new DataRegionsParcelItem(in);
        }

        @Override
        public DataRegionsParcelItem[] newArray(int size) {
            return new DataRegionsParcelItem[size];
        }
    };

    @NonNull
    public List<String> getmSelectDataRegions() {
        // Returns the held list itself, not a copy, so a caller that changes it changes what is
        // parcelled next.
        return mSelectDataRegions;
    }

    public void setmSelectDataRegions(@Nullable List<String> selectDataRegions) {
        this.mSelectDataRegions = selectDataRegions != null ? selectDataRegions : new ArrayList<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The list here is never null, so the reader always gets a list back, empty for an empty
        // pick.
        dest.writeStringList(mSelectDataRegions);
    }
}
