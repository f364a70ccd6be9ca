/*
 * Keeps one approve-or-block regions option on top of the shared schedule extra info and parcels
 * it after the base fields. The item is written with writeParcelable and read back with its own
 * class loader. A null item round-trips as null, and getApproveOrBlockItem then creates an empty
 * one.
 */
package com.belrozo.videobox.view.schedule;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.meeting.ApproveOrBlockRegionsOptionParcelItem;

public class ZmScheduleApproveOrBlockData extends ScheduleExtraInfo {

    @Nullable
    private ApproveOrBlockRegionsOptionParcelItem approveOrBlockItem;

    public ZmScheduleApproveOrBlockData() {
    }

    public void setApproveOrBlockItem(@NonNull ApproveOrBlockRegionsOptionParcelItem approveOrBlockItem) {
        this.approveOrBlockItem = approveOrBlockItem;
    }

    public ZmScheduleApproveOrBlockData(Parcel in) {
        super(in);
        // Base fields come first because writeToParcel calls super before writing the item.
        approveOrBlockItem = in.readParcelable(ApproveOrBlockRegionsOptionParcelItem.class.getClassLoader());
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        approveOrBlockItem = in.readParcelable(ApproveOrBlockRegionsOptionParcelItem.class.getClassLoader());
    }

    public static final Parcelable.Creator<ZmScheduleApproveOrBlockData> CREATOR = new Parcelable.Creator<ZmScheduleApproveOrBlockData>() {
        @Override
        public ZmScheduleApproveOrBlockData createFromParcel(Parcel in) {
            return new ZmScheduleApproveOrBlockData(in);
        }

        @Override
        public ZmScheduleApproveOrBlockData[] newArray(int size) {
            return new ZmScheduleApproveOrBlockData[size];
        }
    };

    @NonNull
    public ApproveOrBlockRegionsOptionParcelItem getApproveOrBlockItem() {
        // Lazily creates and stores a default item, so callers can edit the returned object, and
        // later calls and writeToParcel see that same instance.
        if (approveOrBlockItem == null) {
            approveOrBlockItem = new ApproveOrBlockRegionsOptionParcelItem();
        }
        return approveOrBlockItem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(approveOrBlockItem, flags);
    }
}
